/*
 * Top-bar toggle for sound. Each toggle switches Config.soundVolume between 0 and 1 and saves
 * whether sound is now on under "sound". As a ClickHandler it adds the sound guide.
 */
package com.rennorio.minesweeper.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;

import com.rennorio.minesweeper.settings.Assets;
import com.rennorio.minesweeper.settings.Config;
import com.rennorio.minesweeper.settings.GamePrefs;
import com.rennorio.minesweeper.settings.ScreenScale;
import com.rennorio.minesweeper.ui.widget.ToggleImageButton;

class SoundToggleButton extends ToggleImageButton {
	final GameBoardView	view;

	/**
	 * GameBoardView passes lit as true when the volume is 0.
	 */
	SoundToggleButton( GameBoardView view, Array<AtlasRegion> regions,
			boolean lit )
	{
		super( regions, lit );
		this.view = view;
	}

	@Override
	public void toggle( )
	{
		super.toggle( );

		// Any volume other than exactly 1.0 becomes 1.0: 0.0 gives 1.0, and 1.0 gives 0.0.
		Config.soundVolume = ( Config.soundVolume == 1.0f ) ? 0.0f : 1.0f;
		GamePrefs.saveValue( "sound", Config.soundVolume == 1.0f );
	}

	@Override
	public void onClick( Stage parent, int lineLength )
	{
		view.addGuide( this, "btnSound", (int)getWidth( ), parent,
				Assets.bundle.get( "guide.sound" ), lineLength, ScreenScale.scaleSize( 40 ) );
	}
}
