package com.rennorio.minesweeper.settings;

import com.badlogic.gdx.graphics.g2d.p;
import com.badlogic.gdx.utils.l;

public class Assets {

	public static l bundle;

	public static c.a.a.b.d_2 buttonClickSound;

	public static c.a.a.b.d_2 boomSound;

	public static c.a.a.b.d_2 flagSound;

	public static c.a.a.b.d_2 largeOpenSound;

	public static c.a.a.b.d_2 surroundOpenSound;

	public static c.a.a.b.d_2 surroundBlinkSound;

	public static c.a.a.b.d_2 successSound;

	public static p.a_2 topBar;

	public static p.a_2 separator;

	public static p.a_2 digitBackground;

	public static p.a_2 mark;

	public static p.a_2 flag;

	public static p.a_2 cursor;

	public static p.a_2 rectTint;

	public static com.badlogic.gdx.utils.a_2<p.a_2> blockRegions;

	public static com.badlogic.gdx.utils.a_2<p.a_2> mineRegions;

	public static com.badlogic.gdx.utils.a_2<p.a_2> smileyRegions;

	public static com.badlogic.gdx.utils.a_2<p.a_2> digitRegions;

	public static com.badlogic.gdx.utils.a_2<p.a_2> btnRegions;

	public static com.badlogic.gdx.utils.a_2<p.a_2> btnMenuRegions;

	public static com.badlogic.gdx.utils.a_2<p.a_2> btnPauseRegions;

	public static com.badlogic.gdx.utils.a_2<p.a_2> btnSoundRegions;

	public static com.badlogic.gdx.utils.a_2<p.a_2> btnFlagRegions;

	public static com.badlogic.gdx.graphics.g2d.e_2 boardBackground;

	public static com.badlogic.gdx.graphics.g2d.e_2 dialogBackground;

	public static com.badlogic.gdx.graphics.g2d.e_2 textField;

	public static com.badlogic.gdx.graphics.g2d.b_2 font;

	public static void loadMainAssets(c.a.a.a.e_2 assetManager, String textureAtlas) {
		// Region lookups below go through the atlas the asset manager already loaded, so the atlas
		// must be queued and finished loading before this call.
		p atlas = assetManager.a(textureAtlas, p.class);
		topBar = atlas.c("top_bar");
		separator = atlas.c("separator");
		digitBackground = atlas.c("digit_background");

		mark = atlas.c("mark");
		flag = atlas.c("flag");
		cursor = atlas.c("cursor");
		rectTint = atlas.c("rect_tint");

		boardBackground = atlas.a("board_background");
		dialogBackground = atlas.a("dialog_background");
		textField = atlas.a("text_field");

		// Each of these returns every region sharing the name, ordered by index, so the frame
		// position in the array is what callers select on.
		blockRegions = atlas.d("block");
		mineRegions = atlas.d("mine");
		smileyRegions = atlas.d("smiley");
		digitRegions = atlas.d("digit");
		btnRegions = atlas.d("btn");
		btnMenuRegions = atlas.d("btn_menu");
		btnPauseRegions = atlas.d("btn_pause");
		btnSoundRegions = atlas.d("btn_sound");
		btnFlagRegions = atlas.d("btn_flag");

		// load non atlas assets - font
		switch (Config.landscapeSize) {
		case 720:
			// Only the listed characters are generated; any other character in displayed text has
			// no glyph.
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

		// Sounds and the bundle must already be loaded in the manager, for example by queueSounds
		// for the sounds.
		loadSounds(assetManager);
		bundle = assetManager.a("i18n/game", l.class);
	}

	/**
	 * The paths here must match those queued in queueSounds exactly, or the lookup finds no loaded
	 * asset.
	 */
	private static void loadSounds(c.a.a.a.e_2 assetManager) {
		buttonClickSound = assetManager.a("sounds/button_click.wav", c.a.a.b.d_2.class);
		boomSound = assetManager.a("sounds/boom.wav", c.a.a.b.d_2.class);
		flagSound = assetManager.a("sounds/flag.wav", c.a.a.b.d_2.class);
		largeOpenSound = assetManager.a("sounds/large_open.wav", c.a.a.b.d_2.class);
		surroundOpenSound = assetManager.a("sounds/surround_open.wav", c.a.a.b.d_2.class);
		surroundBlinkSound = assetManager.a("sounds/surround_blink.wav", c.a.a.b.d_2.class);
		successSound = assetManager.a("sounds/success.wav", c.a.a.b.d_2.class);
	}

	public static void queueSounds(c.a.a.a.e_2 assetManager) {
		assetManager.b("sounds/button_click.wav", c.a.a.b.d_2.class);
		assetManager.b("sounds/boom.wav", c.a.a.b.d_2.class);
		assetManager.b("sounds/flag.wav", c.a.a.b.d_2.class);
		assetManager.b("sounds/large_open.wav", c.a.a.b.d_2.class);
		assetManager.b("sounds/surround_open.wav", c.a.a.b.d_2.class);
		assetManager.b("sounds/surround_blink.wav", c.a.a.b.d_2.class);
		assetManager.b("sounds/success.wav", c.a.a.b.d_2.class);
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
