/*
 * Top-bar smiley that adds its guide, centred on its own width with a 40-unit label; GameBoardView
 * attaches the restart listener separately.
 */
package com.rennorio.minesweeper.ui;

import com.badlogic.gdx.scenes.scene2d.Stage;

import com.rennorio.minesweeper.settings.Assets;
import com.rennorio.minesweeper.settings.ScreenScale;

class SmileyGuideButton extends SmileyFace {
	final GameBoardView	view;

	SmileyGuideButton( GameBoardView view )
	{
		this.view = view;
	}

	@Override
	public void onClick( Stage parent, int lineLength )
	{
		view.addGuide( this, "smiley", (int)getWidth( ), parent,
				Assets.bundle.get( "guide.smiley" ), lineLength, ScreenScale.scaleSize( 40 ) );
	}
}
