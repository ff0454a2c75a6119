package com.rennorio.minesweeper.ui;

import c.a.a.g.a.f_2;
import c.a.a.g.a.h;

/**
 * Consumes touch-down events on the top bar background.
 */
class MenuTouchBlocker extends h
{
	final GameBoardView	view;

	MenuTouchBlocker( GameBoardView view )
	{
		this.view = view;
	}

	@Override
	public boolean a( f_2 event, float x, float y, int pointer, int button )
	{
		// Returning true stops touches on the bar from reaching the board.
		return true;
	}
}
