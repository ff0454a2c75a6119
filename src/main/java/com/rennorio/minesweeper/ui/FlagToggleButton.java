/*
 * Top-bar toggle for flag mode. Each toggle flips the global Config.flagMode, refreshes the
 * screen's pressed faces and saves the new value under "flag_mode". As a ClickHandler it adds the
 * flag guide.
 */
package com.rennorio.minesweeper.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;

import com.rennorio.minesweeper.screen.GameScreen;
import com.rennorio.minesweeper.settings.Assets;
import com.rennorio.minesweeper.settings.Config;
import com.rennorio.minesweeper.settings.GamePrefs;
import com.rennorio.minesweeper.settings.ScreenScale;
import com.rennorio.minesweeper.ui.widget.ToggleImageButton;

class FlagToggleButton extends ToggleImageButton {
	final GameBoardView	view;
	final GameScreen	model;

	/**
	 * GameBoardView passes Config.flagMode as lit, so the button starts in step with the saved
	 * setting.
	 */
	FlagToggleButton( GameBoardView view, Array<AtlasRegion> regions,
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

		// The flag is flipped before showPressedFaces, so the screen reads the new value.
		Config.flagMode = !Config.flagMode;
		model.showPressedFaces( );
		GamePrefs.saveValue( "flag_mode", Config.flagMode );
	}

	@Override
	public void onClick( Stage parent, int lineLength )
	{
		// The label is 40 scaled units tall, as for sound, smiley and mine; the menu, pause and
		// time guides use 28.
		view.addGuide( this, "btnFlag", (int)getWidth( ), parent,
				Assets.bundle.get( "guide.flag" ), lineLength, ScreenScale.scaleSize( 40 ) );
	}
}
