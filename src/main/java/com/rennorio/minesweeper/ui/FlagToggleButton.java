package com.rennorio.minesweeper.ui;

import c.a.a.g.a.i;
import com.badlogic.gdx.graphics.g2d.p;
import com.badlogic.gdx.utils.a_2;
import com.rennorio.minesweeper.screen.GameScreen;
import com.rennorio.minesweeper.settings.Assets;
import com.rennorio.minesweeper.settings.Config;
import com.rennorio.minesweeper.settings.GamePrefs;
import com.rennorio.minesweeper.settings.ScreenScale;
import com.rennorio.minesweeper.ui.widget.ToggleImageButton;

class FlagToggleButton extends ToggleImageButton {
	final GameBoardView	view;
	final GameScreen	model;

	FlagToggleButton( GameBoardView view, a_2<p.a_2> regions,
			boolean lit, GameScreen board )
	{
		super( regions, lit );
		this.view = view;
		this.model = board;
	}

	@Override
	public void toggle( )
	{
		super.toggle( );

		// The flag is flipped before updateFlagMode, so the model reads the new value.
		Config.flagMode = !Config.flagMode;
		model.showPressedFaces( );
		GamePrefs.saveValue( "flag_mode", Config.flagMode );
	}

	@Override
	public void onClick( i parent, int lineLength )
	{
		view.addGuide( this, "btnFlag", (int)z( ), parent,
				Assets.bundle.a( "guide.flag" ), lineLength, ScreenScale.scaleSize( 40 ) );
	}
}
