package com.rennorio.minesweeper.ui;

import com.badlogic.gdx.scenes.scene2d.Stage;

import com.rennorio.minesweeper.callback.ClickHandler;
import com.rennorio.minesweeper.settings.DigitSplitter;

/**
 * The counter that displays the time.
 */
public class TimeCounter extends DigitDisplay implements ClickHandler
{
	/**
	 * Collects fractional frame time until one second is reached.
	 */
	private float	accumulator	= 0f;

	public int		seconds		= 0;
	public boolean	stopped		= true;

	public TimeCounter( )
	{

	}

	/**
	 * Reset the timer to 0.
	 */
	public void reset( )
	{
		seconds = 0;
		accumulator = 0f;

		// A reset leaves the timer stopped; the caller must clear stopped to count.
		stopped = true;

		setDigits( DigitSplitter.splitDigits( seconds ) );
	}

	/**
	 * Advance the timer.
	 * 
	 * @param delta the time that has passed since the last frame
	 */
	public void advance( float delta )
	{
		// don't count if stopped or at the maximum
		if( seconds >= 999 || stopped )
		{
			return;
		}

		// Only one second is added per call even when delta exceeds 1.
		accumulator += delta;

		// advance the timer by 1 second once the accumulator reaches 1
		if( accumulator >= 1.0f )
		{
			++seconds;

			setDigits( DigitSplitter.splitDigits( seconds ) );

			// The remainder is dropped, so 0.7 + 0.6 gives one second and restarts at 0.
			accumulator = 0;
		}
	}

	@Override
	public void onClick( Stage parent, int lineLength )
	{
		// This throws NullPointerException if called; TimeGuideCounter overrides it.
		throw null;
	}
}
