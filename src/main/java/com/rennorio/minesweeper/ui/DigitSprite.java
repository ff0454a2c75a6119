/*
 * Counter digit image that starts on digit region 0.
 */
package com.rennorio.minesweeper.ui;

import com.rennorio.minesweeper.settings.Assets;
import com.rennorio.minesweeper.ui.widget.ImageWidget;

public class DigitSprite extends ImageWidget {
	public DigitSprite( )
	{
		super( Assets.digitRegions.get( 0 ) );
	}

	/**
	 * DigitDisplay passes index 10 for a negative digit.
	 */
	public void setDigit( int index )
	{
		setTexture( Assets.digitRegions.get( index ) );
	}
}
