package com.rennorio.minesweeper.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import com.rennorio.minesweeper.settings.Assets;
import com.rennorio.minesweeper.settings.Config;
import com.rennorio.minesweeper.ui.widget.ImageWidget;

/**
 * Cell-like button whose texture in blockRegions follows its flag and question mark.
 */
public class SmileyButton extends ImageWidget {
	public int row;

	public boolean questionMarked;

	public FrameImage faceImage;

	public boolean flagged;

	public int column;

	public SmileyButton( )
	{
		super( Assets.blockRegions.get( 0 ) );

		this.faceImage = new FrameImage( );
	}

	/**
	 * Sets questionMarked and clears flagged, showing blockRegions index 2.
	 */
	private void markQuestion( )
	{
		this.questionMarked = true;
		this.flagged = false;
		setTexture( Assets.blockRegions.get( 2 ) );
	}

	/**
	 * Clears both flags, then picks texture by flag mode.
	 */
	private void reset( )
	{
		this.flagged = false;
		this.questionMarked = false;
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
	 * A blank cell is flagged; a flag becomes a question mark when marksEnabled, else blank; a
	 * question mark becomes blank.
	 */
	public void cycleMark( )
	{
		if( !this.flagged && !this.questionMarked )
		{
			flag( );
		}
		else if( this.flagged )
		{
			if( Config.marksEnabled )
			{
				markQuestion( );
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

	public void flag( )
	{
		// The sound plays at Config.soundVolume, so a volume of 0 silences it.
		Assets.flagSound.play( Config.soundVolume );

		this.flagged = true;
		this.questionMarked = false;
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

	public void setup( int row, int column, int frame )
	{
		this.row = row;
		this.column = column;

		// The frame is stored so FrameStartTask can restore it after animatePress.
		this.faceImage.setFrame( frame );
		setVisible( true );

		// Ends in the reset state, neither flagged nor question-marked.
		reset( );
	}
}
