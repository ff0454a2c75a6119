package com.rennorio.minesweeper.ui;

import c.a.a.g.a.i;
import com.badlogic.gdx.graphics.g2d.p;
import com.badlogic.gdx.utils.a_2;
import com.rennorio.minesweeper.screen.GameScreen;
import com.rennorio.minesweeper.settings.Assets;
import com.rennorio.minesweeper.settings.ScreenScale;
import com.rennorio.minesweeper.ui.widget.DualImageButton;

class GameGuideButton extends DualImageButton {
	final GameBoardView	view;
	final GameScreen	model;

	GameGuideButton( GameBoardView view, a_2<p.a_2> regions,
			GameScreen board )
	{
		super( regions );
		this.view = view;
		this.model = board;
	}

	@Override
	public void onClick( i parent, int lineLength )
	{
		// The actor width, cast to int, centres the guide line under the button.
		view.addGuide( this, "btnGame", (int)z( ), parent,
				Assets.bundle.a( "guide.menu" ), lineLength, ScreenScale.scaleSize( 28 ) );
	}

	@Override
	public void defaultClick( )
	{
		// Shows the overlay before the menu; the banner is hidden here.
		model.dimOverlay.b( true );
		model.setBannerVisible( false );
		model.mainMenu.show( );
	}
}
