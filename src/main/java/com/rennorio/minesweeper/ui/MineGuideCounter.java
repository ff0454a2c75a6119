package com.rennorio.minesweeper.ui;

import c.a.a.g.a.i;
import com.rennorio.minesweeper.settings.Assets;
import com.rennorio.minesweeper.settings.ScreenScale;

class MineGuideCounter extends MineCounter {
	final GameBoardView	view;

	MineGuideCounter( GameBoardView view )
	{
		this.view = view;
	}

	@Override
	public void onClick( i parent, int lineLength )
	{
		// The width comes from the digit background, as for the time counter.
		view.addGuide( this, "digitalMine", Assets.digitBackground.b( ),
				parent, Assets.bundle.a( "guide.mine" ), lineLength, ScreenScale.scaleSize( 40 ) );
	}
}
