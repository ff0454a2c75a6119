/*
 * Pause button of the top bar. A press dims the screen, shows the paused label, pauses the game
 * and shows the ad banner. Its guide label is 28 units tall.
 */
package com.rennorio.minesweeper.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;

import com.rennorio.minesweeper.screen.GameScreen;
import com.rennorio.minesweeper.settings.Assets;
import com.rennorio.minesweeper.settings.ScreenScale;
import com.rennorio.minesweeper.ui.widget.DualImageButton;

class PauseGuideButton extends DualImageButton {
	final GameBoardView	view;
	final GameScreen	model;

	PauseGuideButton( GameBoardView view, Array<AtlasRegion> regions,
			GameScreen board )
	{
		super( regions );
		this.view = view;
		this.model = board;
	}

	@Override
	public void onClick( Stage parent, int lineLength )
	{
		view.addGuide( this, "btnPause", (int)getWidth( ), parent,
				Assets.bundle.get( "guide.pause" ), lineLength, ScreenScale.scaleSize( 28 ) );
	}

	@Override
	public void defaultClick( )
	{
		model.dimOverlay.setVisible( true );
		model.pausedLabel.setVisible( true );
		model.setPaused( true );
		// Unlike the menu button, this one makes the banner visible while the game is paused.
		model.setBannerVisible( true );
	}
}
