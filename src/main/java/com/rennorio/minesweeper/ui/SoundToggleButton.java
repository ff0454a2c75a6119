package com.rennorio.minesweeper.ui;

import c.a.a.g.a.i;
import com.badlogic.gdx.graphics.g2d.p;
import com.badlogic.gdx.utils.a_2;
import com.rennorio.minesweeper.settings.Assets;
import com.rennorio.minesweeper.settings.Config;
import com.rennorio.minesweeper.settings.GamePrefs;
import com.rennorio.minesweeper.settings.ScreenScale;
import com.rennorio.minesweeper.ui.widget.ToggleImageButton;

class SoundToggleButton extends ToggleImageButton {
	final GameBoardView	view;

	SoundToggleButton( GameBoardView view, a_2<p.a_2> regions,
			boolean lit )
	{
		// lit is true when the volume is 0 at construction.
		super( regions, lit );
		this.view = view;
	}

	@Override
	public void toggle( )
	{
		super.toggle( );

		// The volume flips between 1 and 0, so anything else becomes 1.
		Config.soundVolume = ( Config.soundVolume == 1.0f ) ? 0.0f : 1.0f;
		// Stored as a boolean, true when sound is on.
		GamePrefs.saveValue( "sound", Config.soundVolume == 1.0f );
	}

	@Override
	public void onClick( i parent, int lineLength )
	{
		view.addGuide( this, "btnSound", (int)z( ), parent,
				Assets.bundle.a( "guide.sound" ), lineLength, ScreenScale.scaleSize( 40 ) );
	}
}
