package com.rennorio.minesweeper.ui;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import com.rennorio.minesweeper.settings.Assets;
import com.rennorio.minesweeper.settings.ScreenScale;

/**
 * Three-digit panel; subclasses feed it split values through setDigits.
 */
public abstract class DigitDisplay extends Group
{
	private DigitSprite	hundreds;
	private DigitSprite	tens;
	private DigitSprite	ones;

	/**
	 * Create the panel with the background and set up the digits.
	 */
	public DigitDisplay( )
	{
		Image background = new Image( Assets.digitBackground );

		this.hundreds = new DigitSprite( );
		this.tens = new DigitSprite( );
		this.ones = new DigitSprite( );

		// Offsets per resolution tier; the three digits share one y and step right.
		this.hundreds.setPosition(
				ScreenScale.pickByResolution( 3, 4, 6 ),
				ScreenScale.pickByResolution( 3, 4, 4 ) );
		this.tens.setPosition(
				ScreenScale.pickByResolution( 17, 27, 42 ),
				ScreenScale.pickByResolution( 3, 4, 4 ) );
		this.ones.setPosition(
				ScreenScale.pickByResolution( 31, 50, 78 ),
				ScreenScale.pickByResolution( 3, 4, 4 ) );

		// Background is added first so the digits draw on top of it.
		addActor( background );

		addActor( this.hundreds );
		addActor( this.tens );
		addActor( this.ones );
	}

	/**
	 * Set the digits that should be displayed.
	 * 
	 * @param digits The array of digits to show. A negative value selects digit image 10.
	 */
	protected void setDigits( int[] digits )
	{
		// digits needs at least three entries; each negative entry shows image 10.
		this.hundreds.setDigit( digits[0] < 0 ? 10 : digits[0] );
		this.tens.setDigit( digits[1] < 0 ? 10 : digits[1] );
		this.ones.setDigit( digits[2] < 0 ? 10 : digits[2] );
	}
}
