/*
 * Smiley image that swaps its texture by face state and reverts the short-lived faces by itself.
 * setFace picks one of five smiley regions and, for CLICKED or SURPRISE, starts a 0.1 second
 * countdown. act advances that countdown each frame and sets NORMAL once it ends. SAD and HAPPY
 * stay until setFace is called again.
 */
package com.rennorio.minesweeper.ui;

import com.badlogic.gdx.scenes.scene2d.Stage;

import com.rennorio.minesweeper.callback.ClickHandler;
import com.rennorio.minesweeper.model.FaceState;
import com.rennorio.minesweeper.settings.Assets;
import com.rennorio.minesweeper.settings.CountdownTimer;
import com.rennorio.minesweeper.ui.widget.ImageWidget;

/**
 * The clickable smiley face button.
 */
public class SmileyFace extends ImageWidget implements ClickHandler
{
	/**
	 * Shared by CLICKED and SURPRISE; setting either face again restarts it.
	 */
	private CountdownTimer	animation	= new CountdownTimer( );
	private FaceState		face		= FaceState.NORMAL;

	public SmileyFace( )
	{
		super( Assets.smileyRegions.get( 0 ) );
	}

	/**
	 * Set which FaceState should be displayed.
	 * 
	 * @param state the FaceState of the smiley
	 */
	public void setFace( FaceState state )
	{
		face = state;

		// Switching on a null state throws NullPointerException.
		switch( face )
		{
			case NORMAL:
				setTexture( Assets.smileyRegions.get( 0 ) );
				break;
			case CLICKED:
				setTexture( Assets.smileyRegions.get( 1 ) );
				animation.start( 0.1f );
				break;
			case SURPRISE:
				setTexture( Assets.smileyRegions.get( 2 ) );
				animation.start( 0.1f );
				break;
			case SAD:
				setTexture( Assets.smileyRegions.get( 3 ) );
				break;
			case HAPPY:
				setTexture( Assets.smileyRegions.get( 4 ) );
				break;
		}
	}

	@Override
	public void act( float delta )
	{
		// Only the two timed faces advance the countdown; the others leave it untouched.
		switch( face )
		{
			case CLICKED:
			case SURPRISE:
				animation.update( delta );

				if( animation.isFinished( ) )
				{
					setFace( FaceState.NORMAL );
				}
				break;
			default:
				break;
		}
	}

	@Override
	public void onClick( Stage parent, int lineLength )
	{
		throw null;
	}
}
