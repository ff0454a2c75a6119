/*
 * Turns the configured screen size into a size choice or a scaled pixel value, reading
 * portraitSize or landscapeSize according to Config.orientation.
 */
package com.rennorio.minesweeper.settings;

public class ScreenScale {

	/**
	 * Picks one of three sizes depending on the screen resolution.
	 */
	public static int pickByResolution(int size1, int size2, int size3) {
		// 480 gives size1, 720 or 768 give size2, and any other value, such as the default 800,
		// gives size3.
		switch (Config.orientation) {
		case PORTRAIT:
			switch (Config.portraitSize) {
			case 480:
				return size1;
			case 720:
			case 768:
				return size2;
			default:
				return size3;
			}
		case LANDSCAPE:
			switch (Config.landscapeSize) {
			case 480:
				return size1;
			case 720:
			case 768:
				return size2;
			default:
				return size3;
			}
		}
		return 0;
	}


	public static int scaleSize(int s) {
		// Android and desktop scale by 1 for 480, 1.5 for 720 or 768, and 2.25 for anything else.
		// iOS scales by 1.5 for 720 or 768, 2.25 for 1080, and 3 otherwise. With the defaults, s =
		// 20 gives round(45.0) = 45.
		switch (Config.platform) {
		case android:
		case desktop:
			switch (Config.orientation) {
			case PORTRAIT:
				switch (Config.portraitSize) {
				case 480:
					return s;
				case 720:
				case 768:
					return Math.round(s * 1.5f);
				default:
					return Math.round(s * 2.25f);
				}
			case LANDSCAPE:
				switch (Config.landscapeSize) {
				case 480:
					return s;
				case 720:
				case 768:
					return Math.round(s * 1.5f);
				default:
					return Math.round(s * 2.25f);
				}
			}
			break;
		case ios:
			switch (Config.orientation) {
			case PORTRAIT:
				switch (Config.portraitSize) {
				case 720:
				case 768:
					return Math.round(s * 1.5f);
				case 1080:
					return Math.round(s * 2.25f);
				default:
					return s * 3;
				}
			case LANDSCAPE:
				switch (Config.landscapeSize) {
				case 720:
				case 768:
					return Math.round(s * 1.5f);
				case 1080:
					return Math.round(s * 2.25f);
				default:
					return s * 3;
				}
			}
			break;
		}
		return 0;
	}
}
