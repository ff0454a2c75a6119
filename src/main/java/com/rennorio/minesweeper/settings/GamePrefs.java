/*
 * Reads and writes player settings and the five best times for each of three difficulties through
 * one libGDX Preferences store. Each load...Records call fills one difficulty's ten slot fields
 * from keys such as b_n1 and b_t1, with names defaulting to "-" and times to 999. If no serialized
 * copy exists yet, it also saves one under cs_b, cs_e or cs_i. The rank-order methods pass the
 * slot times to ScoreSorter, and the getSlowest methods use that order to find the slot a new time
 * replaces, writing it to slowestSlot. The matching load method must run first, since the slot
 * fields start as null and 0.
 */
package com.rennorio.minesweeper.settings;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import com.rennorio.minesweeper.model.Difficulty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GamePrefs {

	/**
	 * Created when the class is first used, so Gdx.app must already exist at that point.
	 */
	public static Preferences prefs = Gdx.app.getPreferences("com.rennorio.minesweeper.prefs");
	
	/**
	 * Names and times pair up by number within a difficulty; the number is a storage slot, not a
	 * rank, which comes from the rank-order methods.
	 */
	public static String beginnerName1;

	public static String beginnerName2;

	public static String beginnerName3;

	public static String beginnerName4;

	public static String beginnerName5;

	public static int beginnerTime1;

	public static int beginnerTime2;

	public static int beginnerTime3;

	public static int beginnerTime4;

	public static int beginnerTime5;

	public static String intermediateName1;

	public static String intermediateName2;

	public static String intermediateName3;

	public static String intermediateName4;

	public static String intermediateName5;

	public static int intermediateTime1;

	public static int intermediateTime2;

	public static int intermediateTime3;

	public static int intermediateTime4;

	public static int intermediateTime5;

	public static String expertName1;

	public static String expertName2;

	public static String expertName3;

	public static String expertName4;

	public static String expertName5;

	public static int expertTime1;
	
	/**
	 * Written by the getSlowest methods with the 1 to 5 slot that holds the slowest of the five
	 * times, the one a new best time replaces; only meaningful right after one of them is called.
	 */
	public static int slowestSlot;

	public static int expertTime2;

	public static int expertTime3;

	public static int expertTime4;

	public static int expertTime5;	
	
	/**
	 * Passes the five names and then the five times in slot order; loadBeginnerRecords stores the
	 * result under cs_b.
	 */
	public static String serializeBeginner() {
		return ScoreSerializer.serialize(beginnerName1, beginnerName2, beginnerName3, beginnerName4, beginnerName5, beginnerTime1, beginnerTime2, beginnerTime3, beginnerTime4, beginnerTime5);
	}
	
	public static String serializeExpert() {
		return ScoreSerializer.serialize(expertName1, expertName2, expertName3, expertName4, expertName5, expertTime1, expertTime2, expertTime3, expertTime4, expertTime5);
	}
	
	public static String serializeIntermediate() {
		return ScoreSerializer.serialize(intermediateName1, intermediateName2, intermediateName3, intermediateName4, intermediateName5, intermediateTime1, intermediateTime2, intermediateTime3, intermediateTime4, intermediateTime5);
	}
	
	/**
	 * Creates unsorted map of user times and fetches sorted keys based on the values  
	 */
	public static ArrayList<Integer> beginnerRankOrder() {
		// Slots 1 to 5 map to their times. ScoreSorter orders them slowest first, with ties going
		// to the lower slot, and the TreeMap's key set keeps that order. For times 50, 999, 30,
		// 999, 80 the result is [2, 4, 5, 1, 3].
		Map<Integer, Integer> unsortedMap = new HashMap<Integer, Integer>();
		unsortedMap.put(1, beginnerTime1);
		unsortedMap.put(2, beginnerTime2);
		unsortedMap.put(3, beginnerTime3);
		unsortedMap.put(4, beginnerTime4);
		unsortedMap.put(5, beginnerTime5);
		return new ArrayList<Integer>(ScoreSorter.sortByValue(unsortedMap).keySet());
	}
	
	/**
	 * Same ranking as beginnerRankOrder, over the expert slots.
	 */
	public static ArrayList<Integer> expertRankOrder() {
		Map<Integer, Integer> unsortedMap = new HashMap<Integer, Integer>();
		unsortedMap.put(1, expertTime1);
		unsortedMap.put(2, expertTime2);
		unsortedMap.put(3, expertTime3);
		unsortedMap.put(4, expertTime4);
		unsortedMap.put(5, expertTime5);
		return new ArrayList<Integer>(ScoreSorter.sortByValue(unsortedMap).keySet());
	}
	
	/**
	 * Same ranking as beginnerRankOrder, over the intermediate slots.
	 */
	public static ArrayList<Integer> intermediateRankOrder() {
		Map<Integer, Integer> unsortedMap = new HashMap<Integer, Integer>();
		unsortedMap.put(1, intermediateTime1);
		unsortedMap.put(2, intermediateTime2);
		unsortedMap.put(3, intermediateTime3);
		unsortedMap.put(4, intermediateTime4);
		unsortedMap.put(5, intermediateTime5);
		return new ArrayList<Integer>(ScoreSorter.sortByValue(unsortedMap).keySet());
	}
	
	public static int getSlowestBeginnerTime() {
		// Takes the first slot of the ranked order, the slowest time, and records it in slowestSlot;
		// with all defaults at 999, the tie rule in ScoreSorter puts slot 1 first.
		switch (beginnerRankOrder().get(0)) {
		case 1: slowestSlot = 1; return beginnerTime1;
		case 2: slowestSlot = 2; return beginnerTime2;
		case 3: slowestSlot = 3; return beginnerTime3;
		case 4: slowestSlot = 4; return beginnerTime4;
		default: slowestSlot = 5; return beginnerTime5;
		}
	}
	
	/**
	 * Each getSlowest call overwrites slowestSlot, so read it before calling another one.
	 */
	public static int getSlowestExpertTime() {
		switch (expertRankOrder().get(0)) {
		case 1: slowestSlot = 1; return expertTime1;
		case 2: slowestSlot = 2; return expertTime2;
		case 3: slowestSlot = 3; return expertTime3;
		case 4: slowestSlot = 4; return expertTime4;
		default: slowestSlot = 5; return expertTime5;
		}
	}
	
	/**
	 * Same as getSlowestBeginnerTime, over the intermediate slots.
	 */
	public static int getSlowestIntermediateTime() {
		switch (intermediateRankOrder().get(0)) {
		case 1: slowestSlot = 1; return intermediateTime1;
		case 2: slowestSlot = 2; return intermediateTime2;
		case 3: slowestSlot = 3; return intermediateTime3;
		case 4: slowestSlot = 4; return intermediateTime4;
		default: slowestSlot = 5; return intermediateTime5;
		}
	}
	
	public static void loadBeginnerRecords() {
		beginnerName1 = prefs.getString("b_n1", "-");
		beginnerName2 = prefs.getString("b_n2", "-");
		beginnerName3 = prefs.getString("b_n3", "-");
		beginnerName4 = prefs.getString("b_n4", "-");
		beginnerName5 = prefs.getString("b_n5", "-");

		// A missing time reads as 999, so empty slots rank slowest and are the first ones a new
		// time replaces.
		beginnerTime1 = prefs.getInteger("b_t1", 999);
		beginnerTime2 = prefs.getInteger("b_t2", 999);
		beginnerTime3 = prefs.getInteger("b_t3", 999);
		beginnerTime4 = prefs.getInteger("b_t4", 999);
		beginnerTime5 = prefs.getInteger("b_t5", 999);
        
        // store the serialized list the first time the records are loaded
        if (prefs.getString("cs_b", "").equals("")) {
        	// Runs only when cs_b is absent or empty, so later loads never overwrite a stored
        	// string; the serialized defaults are saved and flushed at once.
        	GamePrefs.saveValue("cs_b", GamePrefs.serializeBeginner());
        }
	}
	
	public static void loadExpertRecords() {
		expertName1 = prefs.getString("e_n1", "-");
		expertName2 = prefs.getString("e_n2", "-");
		expertName3 = prefs.getString("e_n3", "-");
		expertName4 = prefs.getString("e_n4", "-");
		expertName5 = prefs.getString("e_n5", "-");

		expertTime1 = prefs.getInteger("e_t1", 999);
		expertTime2 = prefs.getInteger("e_t2", 999);
		expertTime3 = prefs.getInteger("e_t3", 999);
		expertTime4 = prefs.getInteger("e_t4", 999);
		expertTime5 = prefs.getInteger("e_t5", 999);
		
		// store the serialized list the first time the records are loaded
        if (prefs.getString("cs_e", "").equals("")) {
        	// Same first-load rule as for beginner, under cs_e.
        	GamePrefs.saveValue("cs_e", GamePrefs.serializeExpert());
        }
	}
	
	public static void loadIntermediateRecords() {
		intermediateName1 = prefs.getString("i_n1", "-");
		intermediateName2 = prefs.getString("i_n2", "-");
		intermediateName3 = prefs.getString("i_n3", "-");
		intermediateName4 = prefs.getString("i_n4", "-");
		intermediateName5 = prefs.getString("i_n5", "-");

		intermediateTime1 = prefs.getInteger("i_t1", 999);
		intermediateTime2 = prefs.getInteger("i_t2", 999);
		intermediateTime3 = prefs.getInteger("i_t3", 999);
		intermediateTime4 = prefs.getInteger("i_t4", 999);
		intermediateTime5 = prefs.getInteger("i_t5", 999);
		
		// store the serialized list the first time the records are loaded
        if (prefs.getString("cs_i", "").equals("")) {
        	// Same first-load rule, under cs_i.
        	GamePrefs.saveValue("cs_i", GamePrefs.serializeIntermediate());
        }
	}
	
	public static void loadSettings() {
		// Sound is stored as an on/off flag and turned into full or zero volume.
		Config.soundVolume = prefs.getBoolean("sound", true) ? 1f : 0;
		Config.marksEnabled = prefs.getBoolean("mark", true);
		Config.flagMode = prefs.getBoolean("flag_mode", false);
		// The stored string must exactly name a Difficulty constant, or valueOf throws
		// IllegalArgumentException.
		Config.level = Difficulty.valueOf(prefs.getString("level", Difficulty.BEGINNER.toString()));
		// Without stored values, the custom board defaults to 9 by 9 with 10 mines.
		Config.customRows = prefs.getInteger("custom_row", 9);
		Config.customCols = prefs.getInteger("custom_col", 9);
		Config.customMines = prefs.getInteger("custom_mines", 10);
		Config.helpShown = prefs.getBoolean("help", false);
		Config.playerName = prefs.getString("player_name", "");
	}
	
	/**
	 * Stores an Integer, Long, String or Boolean under the key according to its runtime type; any
	 * other type, or null, writes nothing. Every call flushes, so each value persists at once,
	 * with one write per call.
	 */
	public static void saveValue(String key, Object value) {
		if (value instanceof Integer) {
			prefs.putInteger(key, (Integer) value);
		} else if (value instanceof Long) {
			prefs.putLong(key, (Long) value);
		} else if (value instanceof String) {
			prefs.putString(key, (String) value);
		} else if (value instanceof Boolean) {
			prefs.putBoolean(key, (Boolean) value);
		}
		
		prefs.flush();
	}

}
