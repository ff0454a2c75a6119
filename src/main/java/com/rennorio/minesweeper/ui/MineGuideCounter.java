/*
 * Mine counter that adds its own guide. The guide is centred on the digit background region's
 * width, because DigitDisplay never sets its own size and getWidth would give 0.
 */
package com.rennorio.minesweeper.ui;

import com.badlogic.gdx.scenes.scene2d.Stage;

import com.rennorio.minesweeper.settings.Assets;
import com.rennorio.minesweeper.settings.ScreenScale;

class MineGuideCounter extends MineCounter {
	final GameBoardView	view;

	MineGuideCounter( GameBoardView view )
	{
		this.view = view;
	}

	@Override
	public void onClick( Stage parent, int lineLength )
	{
		view.addGuide( this, "digitalMine", Assets.digitBackground.getRegionWidth( ),
				parent, Assets.bundle.get( "guide.mine" ), lineLength, ScreenScale.scaleSize( 40 ) );
	}
}
