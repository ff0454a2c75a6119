package com.rennorio.minesweeper.ui;

import c.a.a.g.a.i;
import com.badlogic.gdx.graphics.g2d.p;
import com.badlogic.gdx.utils.a_2;
import com.rennorio.minesweeper.screen.GameScreen;
import com.rennorio.minesweeper.settings.Assets;
import com.rennorio.minesweeper.settings.ScreenScale;
import com.rennorio.minesweeper.ui.widget.DualImageButton;

class PauseGuideButton extends DualImageButton {
	final GameBoardView	view;
	final GameScreen	model;

	PauseGuideButton( GameBoardView view, a_2<p.a_2> regions,
			GameScreen board )
	{
		super( regions );
		this.view = view;
		this.model = board;
	}

	@Override
	public void onClick( i parent, int lineLength )
	{
		view.addGuide( this, "btnPause", (int)z( ), parent,
				Assets.bundle.a( "guide.pause" ), lineLength, ScreenScale.scaleSize( 28 ) );
	}

	@Override
	public void defaultClick( )
	{
		// Overlay and pause panel are shown before the game is marked paused.
		model.dimOverlay.b( true );
		model.pausedLabel.b( true );
		model.setPaused( true );
		model.setBannerVisible( true );
	}
}
