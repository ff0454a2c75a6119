/*
 * Splits a number into three digits through zero padding: 7 becomes "007", giving {0, 0, 7}.
 */
package com.rennorio.minesweeper.settings;

public class DigitSplitter {

	public static int[] splitDigits(int number) {
		int[] digits = new int[3];
		
		String num = String.format("%03d", number);
		for (int i = 0; i < 3; i++) {
			digits[i] = Character.getNumericValue(num.charAt(i));
		}
		return digits;
	}
}
