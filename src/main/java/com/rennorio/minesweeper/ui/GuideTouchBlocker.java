package com.rennorio.minesweeper.ui;

import c.a.a.g.a.f_2;
import c.a.a.g.a.h;

/**
 * Consumes touch-down events on the time counter.
 */
class GuideTouchBlocker extends h
{
	final GameBoardView	view;

	GuideTouchBlocker( GameBoardView view )
	{
		this.view = view;
	}

	@Override
	public boolean a( f_2 event, float x, float y, int pointer, int button )
	{
		// Returning true consumes touch-down so it does not reach actors beneath.
		return true;
	}
}
