package com.rennorio.minesweeper.ui;

import c.a.a.g.a.f_2;
import c.a.a.g.a.h;
import com.rennorio.minesweeper.model.Difficulty;
import com.rennorio.minesweeper.model.FaceState;
import com.rennorio.minesweeper.screen.GameScreen;
import com.rennorio.minesweeper.settings.Assets;
import com.rennorio.minesweeper.settings.Config;

class SmileyClickListener extends h
{
	final GameBoardView	view;
	final GameScreen	model;

	SmileyClickListener( GameBoardView view, GameScreen model )
	{
		this.view = view;
		this.model = model;
	}

	@Override
	public boolean a( f_2 event, float x, float y, int pointer, int button )
	{
		Assets.buttonClickSound.play( Config.soundVolume );

		// The CLICKED face reverts to NORMAL after 0.1 seconds in SmileyFace.a.
		view.smiley.setFace( FaceState.CLICKED );
		// A null difficulty is passed to startNewGame on every restart.
		model.startNewGame( (Difficulty)null );
		return true;
	}
}
