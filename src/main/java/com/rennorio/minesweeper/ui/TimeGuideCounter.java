/*
 * Time counter that adds its guide, centred on the digit background region's width because the
 * counter group has no size of its own; its label is 28 units tall.
 */
package com.rennorio.minesweeper.ui;

import com.badlogic.gdx.scenes.scene2d.Stage;

import com.rennorio.minesweeper.settings.Assets;
import com.rennorio.minesweeper.settings.ScreenScale;

class TimeGuideCounter extends TimeCounter {
	final GameBoardView	view;

	TimeGuideCounter( GameBoardView view )
	{
		this.view = view;
	}

	@Override
	public void onClick( Stage parent, int lineLength )
	{
		view.addGuide( this, "digitalTime", Assets.digitBackground.getRegionWidth(),
				parent, Assets.bundle.get( "guide.time" ), lineLength, ScreenScale.scaleSize( 28 ) );
	}
}
