package com.rennorio.minesweeper.ui;

import c.a.a.g.a.i;
import com.rennorio.minesweeper.settings.Assets;
import com.rennorio.minesweeper.settings.ScreenScale;

class TimeGuideCounter extends TimeCounter {
	final GameBoardView	view;

	TimeGuideCounter( GameBoardView view )
	{
		this.view = view;
	}

	@Override
	public void onClick( i parent, int lineLength )
	{
		// The width comes from the digit background, since the counter has no single image.
		view.addGuide( this, "digitalTime", Assets.digitBackground.b(),
				parent, Assets.bundle.a( "guide.time" ), lineLength, ScreenScale.scaleSize( 28 ) );
	}
}
