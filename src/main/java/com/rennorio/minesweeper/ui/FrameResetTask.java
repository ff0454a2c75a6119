/*
 * First step of SmileyButton.animatePress: hides the button and shows mine frame 0 on its face
 * image.
 */
package com.rennorio.minesweeper.ui;

import com.rennorio.minesweeper.settings.Assets;

class FrameResetTask implements Runnable
{
	final SmileyButton	owner;

	FrameResetTask( SmileyButton owner )
	{
		this.owner = owner;
	}

	@Override
	public void run( )
	{
		owner.setVisible( false );
		// Only the texture changes; faceImage.frame keeps the value FrameStartTask restores.
		owner.faceImage.setTexture( Assets.mineRegions.get( 0 ) );
	}
}
