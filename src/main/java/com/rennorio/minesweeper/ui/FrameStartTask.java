/*
 * Last step of SmileyButton.animatePress, 0.1 seconds after FrameResetTask: shows the button again
 * and redraws the face image's stored frame.
 */
package com.rennorio.minesweeper.ui;

import com.rennorio.minesweeper.settings.Assets;

class FrameStartTask implements Runnable
{
	final SmileyButton	owner;

	FrameStartTask( SmileyButton owner )
	{
		this.owner = owner;
	}

	@Override
	public void run( )
	{
		owner.setVisible( true );
		owner.faceImage.setTexture( Assets.mineRegions.get( owner.faceImage.frame ) );
	}
}
