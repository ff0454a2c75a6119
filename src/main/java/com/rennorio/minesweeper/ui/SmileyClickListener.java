package com.rennorio.minesweeper.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import com.rennorio.minesweeper.model.FaceState;
import com.rennorio.minesweeper.screen.GameScreen;
import com.rennorio.minesweeper.settings.Assets;
import com.rennorio.minesweeper.settings.Config;

class SmileyClickListener extends InputListener
{
	final GameBoardView	view;
	final GameScreen	model;

	SmileyClickListener( GameBoardView view, GameScreen model )
	{
		this.view = view;
		this.model = model;
	}

	@Override
	public boolean touchDown( InputEvent event, float x, float y, int pointer, int button )
	{
		Assets.buttonClickSound.play( Config.soundVolume );

		// The CLICKED face reverts to NORMAL after 0.1 seconds in SmileyFace.act.
		view.smiley.setFace( FaceState.CLICKED );
		// A null difficulty is passed to startNewGame on every restart.
		model.startNewGame( null );
		return true;
	}
}
