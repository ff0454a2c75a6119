package com.rennorio.minesweeper.ui;

import com.badlogic.gdx.scenes.scene2d.Stage;

import com.rennorio.minesweeper.callback.ClickHandler;
import com.rennorio.minesweeper.settings.DigitSplitter;

/**
 * The counter that displays the number of remaining mines.
 */
public class MineCounter extends DigitDisplay implements ClickHandler
{
	public MineCounter( )
	{

	}

	/**
	 * Set the value to display.
	 * 
	 * @param value the number of mines to display
	 */
	public void setValue( int value )
	{
		// The value goes through DigitSplitter, so its three-digit and negative handling applies.
		setDigits( DigitSplitter.splitDigits( value ) );
	}

	@Override
	public void onClick( Stage parent, int lineLength )
	{
		// This throws NullPointerException if called; subclasses override it.
		throw null;
	}
}
