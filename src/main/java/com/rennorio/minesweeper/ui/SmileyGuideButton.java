package com.rennorio.minesweeper.ui;

import c.a.a.g.a.i;
import com.rennorio.minesweeper.settings.Assets;
import com.rennorio.minesweeper.settings.ScreenScale;

class SmileyGuideButton extends SmileyFace {
	final GameBoardView	view;

	SmileyGuideButton( GameBoardView view )
	{
		this.view = view;
	}

	@Override
	public void onClick( i parent, int lineLength )
	{
		// Guide height 40, taller than the 28 used for menu, pause and time.
		view.addGuide( this, "smiley", (int)z( ), parent,
				Assets.bundle.a( "guide.smiley" ), lineLength, ScreenScale.scaleSize( 40 ) );
	}
}
