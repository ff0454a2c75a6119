package com.rennorio.minesweeper.settings;

public class ScoreSerializer {

	/**
	 * Joins the five names and times of one level, slot by slot, into the single string that is
	 * stored beside them (cs_b, cs_i, cs_e).
	 */
	public static String serialize(String name1, String name2, String name3, String name4, String name5,
			int time1, int time2, int time3, int time4, int time5) {
		String[] names = {name1, name2, name3, name4, name5};
		int[] times = {time1, time2, time3, time4, time5};
		StringBuilder serialized = new StringBuilder();
		for (int i = 0; i < 5; i++) {
			// Names "A".."E" with times 1..5 give "A=1;B=2;C=3;D=4;E=5;"; a null name appends
			// "null".
			serialized.append(names[i]).append('=').append(times[i]).append(';');
		}
		return serialized.toString();
	}
}
