/*
 * Returning true from touchDown marks the press as handled, so scene2d also gives this listener
 * the touch focus for the matching release.
 */
package com.rennorio.minesweeper.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * Consumes touch-down events on the time counter.
 */
class GuideTouchBlocker extends InputListener
{
	final GameBoardView	view;

	GuideTouchBlocker( GameBoardView view )
	{
		this.view = view;
	}

	@Override
	public boolean touchDown( InputEvent event, float x, float y, int pointer, int button )
	{
		return true;
	}
}
