package com.rennorio.minesweeper.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import com.rennorio.minesweeper.settings.Assets;
import com.rennorio.minesweeper.settings.Config;
import com.rennorio.minesweeper.ui.widget.ImageWidget;

/**
 * Cell-like button whose texture follows pressed and finished state in blockRegions.
 */
public class SmileyButton extends ImageWidget {
	public int columns;

	public boolean finished;

	public FrameImage faceImage;

	public boolean pressed;

	public int rows;

	public SmileyButton( )
	{
		super( Assets.blockRegions.get( 0 ) );

		this.faceImage = new FrameImage( );
	}

	/**
	 * Sets finished and clears pressed, showing blockRegions index 2.
	 */
	private void win( )
	{
		this.finished = true;
		this.pressed = false;
		setTexture( Assets.blockRegions.get( 2 ) );
	}

	/**
	 * Clears both flags, then picks texture by flag mode.
	 */
	private void reset( )
	{
		this.pressed = false;
		this.finished = false;
		showFace( );
	}

	/**
	 * Sequence: reset frame to 0, wait 0.1 seconds, restore stored frame.
	 */
	public void animatePress( )
	{
		addAction( Actions.sequence( Actions.run( new FrameResetTask( this ) ), Actions.delay( 0.1F ),
				Actions.run( new FrameStartTask( this ) ) ) );
	}

	/**
	 * Unpressed and unfinished presses; pressed goes to win or reset on marksEnabled; finished
	 * resets.
	 */
	public void release( )
	{
		if( !this.pressed && !this.finished )
		{
			press( );
		}
		else if( this.pressed )
		{
			if( Config.marksEnabled )
			{
				win( );
			}
			else
			{
				reset( );
			}
		}
		else
		{
			reset( );
		}
	}

	public void press( )
	{
		// The sound plays at Config.soundVolume, so a volume of 0 silences it.
		Assets.flagSound.play( Config.soundVolume );

		this.pressed = true;
		this.finished = false;
		setTexture( Assets.blockRegions.get( 1 ) );
	}

	/**
	 * Flag mode shows blockRegions index 3, otherwise index 0.
	 */
	public void showFace( )
	{
		if( Config.flagMode )
		{
			setTexture( Assets.blockRegions.get( 3 ) );
		}
		else
		{
			setTexture( Assets.blockRegions.get( 0 ) );
		}
	}

	/**
	 * A cell is active while still hidden; onCellRevealed hides the actor.
	 */
	public boolean isActive( )
	{
		return isVisible( );
	}

	/**
	 * Shows the flag on a mine left unflagged when the game is won.
	 */
	public void showFlag( )
	{
		setTexture( Assets.blockRegions.get( 1 ) );
	}

	public void setup( int columns, int rows, int frame )
	{
		this.columns = columns;
		this.rows = rows;

		// The frame is stored so FrameStartTask can restore it after animatePress.
		this.faceImage.setFrame( frame );
		setVisible( true );

		// Ends in the reset state, never pressed or finished.
		reset( );
	}
}
