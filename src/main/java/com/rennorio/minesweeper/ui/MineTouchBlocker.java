/*
 * touchDown returns true for every press, so scene2d marks it handled and sends the release back
 * here through touch focus.
 */
package com.rennorio.minesweeper.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * Consumes touch-down events on the mine counter.
 */
class MineTouchBlocker extends InputListener
{
	final GameBoardView	view;

	MineTouchBlocker( GameBoardView view )
	{
		this.view = view;
	}

	@Override
	public boolean touchDown( InputEvent event, float x, float y, int pointer, int button )
	{
		return true;
	}
}
