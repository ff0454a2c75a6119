package com.rennorio.minesweeper.ui;

import c.a.a.g.a.e_2;
import c.a.a.g.a.b.g;
import com.rennorio.minesweeper.settings.Assets;
import com.rennorio.minesweeper.settings.ScreenScale;

/**
 * Three-digit panel; subclasses feed it split values through setDigits.
 */
public abstract class DigitDisplay extends e_2
{
	private DigitSprite	hundreds;
	private DigitSprite	tens;
	private DigitSprite	ones;

	/**
	 * Create the panel with the background and set up the digits.
	 */
	public DigitDisplay( )
	{
		g background = new g( Assets.digitBackground );

		this.hundreds = new DigitSprite( );
		this.tens = new DigitSprite( );
		this.ones = new DigitSprite( );

		// Offsets per resolution tier; the three digits share one y and step right.
		this.hundreds.c(
				ScreenScale.pickByResolution( 3, 4, 6 ),
				ScreenScale.pickByResolution( 3, 4, 4 ) );
		this.tens.c(
				ScreenScale.pickByResolution( 17, 27, 42 ),
				ScreenScale.pickByResolution( 3, 4, 4 ) );
		this.ones.c(
				ScreenScale.pickByResolution( 31, 50, 78 ),
				ScreenScale.pickByResolution( 3, 4, 4 ) );

		// Background is added first so the digits draw on top of it.
		b( background );

		b( this.hundreds );
		b( this.tens );
		b( this.ones );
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
