/*
 * Shared mutable game-wide values: screen sizes read by ScreenScale and Assets to pick sizes, a
 * fixed orientation and platform, and player settings that GamePrefs.loadSettings fills from
 * stored preferences.
 */
package com.rennorio.minesweeper.settings;

import com.rennorio.minesweeper.model.Difficulty;
import com.rennorio.minesweeper.model.Orientation;
import com.rennorio.minesweeper.model.Platform;

public class Config {
	
	public static int portraitSize = 480;
	
	public static int landscapeSize = 800;
	
	public static float scale = 1f;
	
	public static final Orientation orientation = Orientation.LANDSCAPE;
	
	public static final Platform platform = Platform.android;
	
	/* settings */
	
	public static Difficulty level = Difficulty.BEGINNER;
	
	public static boolean marksEnabled = true;
	
	public static boolean flagMode = false;
	
	/**
	 * loadSettings sets this to 1 when sound is on and 0 when it is off.
	 */
	public static float soundVolume = 1;
	
	public static String playerName = "";

	public static boolean helpShown;
	
	public static int customRows;

	public static int customCols;

	public static int customMines;
	
}
