/*
 * Rasterises a TrueType font from the internal "fonts/" folder into a BitmapFont at the given
 * pixel size, covering only the given characters.
 */
package com.rennorio.minesweeper.settings;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator.FreeTypeFontParameter;

public class FontBuilder {

	public static BitmapFont createFont(String fontName, int size, String characters) {
		FreeTypeFontGenerator ttf =  new FreeTypeFontGenerator(Gdx.files.internal("fonts/" + fontName));
		FreeTypeFontParameter param = new FreeTypeFontParameter();
		param.size = size;
		param.magFilter = TextureFilter.Linear;
		param.minFilter = TextureFilter.Linear;
		param.characters = characters;
		// White glyphs let callers tint the font with any colour.
		param.color = Color.WHITE;
		
		BitmapFont font = ttf.generateFont(param);
		// The generator is freed at once; disposing the returned font is the caller's job.
		ttf.dispose();
		return font;
	}
}
