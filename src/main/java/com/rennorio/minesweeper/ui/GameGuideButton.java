/*
 * Menu button of the top bar. A press dims the screen, hides the ad banner and opens the main
 * menu. As a ClickHandler it adds the menu guide, with a label 28 units tall.
 */
package com.rennorio.minesweeper.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;

import com.rennorio.minesweeper.screen.GameScreen;
import com.rennorio.minesweeper.settings.Assets;
import com.rennorio.minesweeper.settings.ScreenScale;
import com.rennorio.minesweeper.ui.widget.DualImageButton;

class GameGuideButton extends DualImageButton {
	final GameBoardView	view;
	final GameScreen	model;

	GameGuideButton( GameBoardView view, Array<AtlasRegion> regions,
			GameScreen board )
	{
		super( regions );
		this.view = view;
		this.model = board;
	}

	@Override
	public void onClick( Stage parent, int lineLength )
	{
		// Its own width is the size addGuide centres the guide on.
		view.addGuide( this, "btnGame", (int)getWidth( ), parent,
				Assets.bundle.get( "guide.menu" ), lineLength, ScreenScale.scaleSize( 28 ) );
	}

	@Override
	public void defaultClick( )
	{
		// Shows the overlay before the menu; the banner is hidden here.
		model.dimOverlay.setVisible( true );
		model.setBannerVisible( false );
		model.mainMenu.show( );
	}
}
