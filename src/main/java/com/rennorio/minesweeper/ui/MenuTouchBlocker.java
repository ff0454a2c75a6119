/*
 * touchDown returns true unconditionally, so scene2d treats any press on the bar background as
 * handled and routes the release to this listener.
 */
package com.rennorio.minesweeper.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * Consumes touch-down events on the top bar background.
 */
class MenuTouchBlocker extends InputListener
{
	final GameBoardView	view;

	MenuTouchBlocker( GameBoardView view )
	{
		this.view = view;
	}

	@Override
	public boolean touchDown( InputEvent event, float x, float y, int pointer, int button )
	{
		return true;
	}
}
