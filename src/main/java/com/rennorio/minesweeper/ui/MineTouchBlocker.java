package com.rennorio.minesweeper.ui;

import c.a.a.g.a.f_2;
import c.a.a.g.a.h;

/**
 * Consumes touch-down events on the mine counter.
 */
class MineTouchBlocker extends h
{
	final GameBoardView	view;

	MineTouchBlocker( GameBoardView view )
	{
		this.view = view;
	}

	@Override
	public boolean a( f_2 event, float x, float y, int pointer, int button )
	{
		// Returning true consumes touches on the mine counter.
		return true;
	}
}
