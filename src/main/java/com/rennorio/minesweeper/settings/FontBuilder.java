package com.rennorio.minesweeper.settings;

import c.a.a.d.q;
import c.a.a.g_2;

public class FontBuilder {

	public static com.badlogic.gdx.graphics.g2d.b_2 createFont(String fontName, int size, String characters) {
		// The font is generated once at the requested size, and the generator is disposed right
		// after, so the returned font stands on its own.
		com.badlogic.gdx.graphics.g2d.freetype.b_2 ttf =  new com.badlogic.gdx.graphics.g2d.freetype.b_2(g_2.e.internal("fonts/" + fontName));
		com.badlogic.gdx.graphics.g2d.freetype.b_2.b_3 param = new com.badlogic.gdx.graphics.g2d.freetype.b_2.b_3();
		param.a = size;
		param.z = q.a_2.Linear;
		param.y = q.a_2.Linear;
		param.t = characters;
		param.d = c.a.a.d.b_2.a;
		
		com.badlogic.gdx.graphics.g2d.b_2 font = ttf.a(param);
		ttf.dispose();
		return font;
	}
}
