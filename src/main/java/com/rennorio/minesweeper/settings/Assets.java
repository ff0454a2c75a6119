/*
 * Static holder for texture regions, nine-patches, sounds, a font and the i18n bundle shared
 * across the game. queueSounds adds the seven sound files to an AssetManager. Once the manager has
 * finished loading them, along with the texture atlas and the "i18n/game" bundle, loadMainAssets
 * pulls each one out into these fields, so the fields stay null until that call.
 * disposeSoundsAndFont then frees the sounds and the generated font.
 */
package com.rennorio.minesweeper.settings;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.I18NBundle;

public class Assets {

	public static I18NBundle bundle;

	public static Sound buttonClickSound;

	public static Sound boomSound;

	public static Sound flagSound;

	public static Sound largeOpenSound;

	public static Sound surroundOpenSound;

	public static Sound surroundBlinkSound;

	public static Sound successSound;

	public static AtlasRegion topBar;

	public static AtlasRegion separator;

	public static AtlasRegion digitBackground;

	public static AtlasRegion mark;

	public static AtlasRegion flag;

	public static AtlasRegion cursor;

	public static AtlasRegion rectTint;

	/**
	 * Each array holds every atlas region sharing one name, as returned by findRegions, ordered
	 * from smallest to largest atlas index so callers can pick a frame by position.
	 */
	public static Array<AtlasRegion> blockRegions;

	public static Array<AtlasRegion> mineRegions;

	public static Array<AtlasRegion> smileyRegions;

	public static Array<AtlasRegion> digitRegions;

	public static Array<AtlasRegion> btnRegions;

	public static Array<AtlasRegion> btnMenuRegions;

	public static Array<AtlasRegion> btnPauseRegions;

	public static Array<AtlasRegion> btnSoundRegions;

	public static Array<AtlasRegion> btnFlagRegions;

	public static NinePatch boardBackground;

	public static NinePatch dialogBackground;

	public static NinePatch textField;

	public static BitmapFont font;

	public static void loadMainAssets(AssetManager assetManager, String textureAtlas) {
		// AssetManager.get throws if the atlas was not loaded under this exact name, so the
		// manager's loading must already be finished.
		TextureAtlas atlas = assetManager.get(textureAtlas, TextureAtlas.class);
		// findRegion returns null for a name that is not in the atlas, leaving that field null.
		topBar = atlas.findRegion("top_bar");
		separator = atlas.findRegion("separator");
		digitBackground = atlas.findRegion("digit_background");

		mark = atlas.findRegion("mark");
		flag = atlas.findRegion("flag");
		cursor = atlas.findRegion("cursor");
		rectTint = atlas.findRegion("rect_tint");

		// Nine-patches keep their corners fixed and stretch the edges and centre, so these
		// backgrounds can be drawn at any size.
		boardBackground = atlas.createPatch("board_background");
		dialogBackground = atlas.createPatch("dialog_background");
		textField = atlas.createPatch("text_field");

		blockRegions = atlas.findRegions("block");
		mineRegions = atlas.findRegions("mine");
		smileyRegions = atlas.findRegions("smiley");
		digitRegions = atlas.findRegions("digit");
		btnRegions = atlas.findRegions("btn");
		btnMenuRegions = atlas.findRegions("btn_menu");
		btnPauseRegions = atlas.findRegions("btn_pause");
		btnSoundRegions = atlas.findRegions("btn_sound");
		btnFlagRegions = atlas.findRegions("btn_flag");

		// load non atlas assets - font
		switch (Config.landscapeSize) {
		// Font size follows Config.landscapeSize whatever the orientation: 720 gives 36, 480 gives
		// 24, and anything else, such as the default 800, gives 54.
		case 720:
			// The font is generated with only these characters, so text drawn with it should stay
			// within this set.
			font = FontBuilder.createFont("coderscrux.ttf", 36, "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz." +
					"-_0123456789*()='!/,");
			break;
		case 480:
			font = FontBuilder.createFont("coderscrux.ttf", 24, "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz." +
					"-_0123456789*()='!/,");
			break;
		default:
			font = FontBuilder.createFont("coderscrux.ttf", 54, "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz." +
					"-_0123456789*()='!/,");
			break;
		}

		// The sounds and the bundle must also be loaded in the manager already, since get does not
		// load anything itself.
		loadSounds(assetManager);
		bundle = assetManager.get("i18n/game", I18NBundle.class);
	}

	private static void loadSounds(AssetManager assetManager) {
		buttonClickSound = assetManager.get("sounds/button_click.wav", Sound.class);
		boomSound = assetManager.get("sounds/boom.wav", Sound.class);
		flagSound = assetManager.get("sounds/flag.wav", Sound.class);
		largeOpenSound = assetManager.get("sounds/large_open.wav", Sound.class);
		surroundOpenSound = assetManager.get("sounds/surround_open.wav", Sound.class);
		surroundBlinkSound = assetManager.get("sounds/surround_blink.wav", Sound.class);
		successSound = assetManager.get("sounds/success.wav", Sound.class);
	}

	/**
	 * Only queues the files; the sounds can be read once the manager finishes loading, for example
	 * through update or finishLoading. These paths must match those in loadSounds.
	 */
	public static void queueSounds(AssetManager assetManager) {
		assetManager.load("sounds/button_click.wav", Sound.class);
		assetManager.load("sounds/boom.wav", Sound.class);
		assetManager.load("sounds/flag.wav", Sound.class);
		assetManager.load("sounds/large_open.wav", Sound.class);
		assetManager.load("sounds/surround_open.wav", Sound.class);
		assetManager.load("sounds/surround_blink.wav", Sound.class);
		assetManager.load("sounds/success.wav", Sound.class);
	}

	/**
	 * All seven sounds are disposed here, along with the font; a failure part way stops the rest
	 * and is only printed.
	 */
	public static void disposeSoundsAndFont() {
		try {
			buttonClickSound.dispose();
			boomSound.dispose();
			flagSound.dispose();
			largeOpenSound.dispose();
			surroundOpenSound.dispose();
			surroundBlinkSound.dispose();
			successSound.dispose();
			font.dispose();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
