/*
 * Image on the mine sheet that remembers its frame index, so the frame can be shown again later.
 */
package com.rennorio.minesweeper.ui;

import com.rennorio.minesweeper.settings.Assets;
import com.rennorio.minesweeper.ui.widget.ImageWidget;

public class FrameImage extends ImageWidget {
	public int frame;

	public FrameImage( )
	{
		super( Assets.mineRegions.get( 0 ) );
	}

	public void setFrame( int frame )
	{
		setTexture( Assets.mineRegions.get( frame ) );
		// FrameStartTask reads this to restore the texture after a press.
		this.frame = frame;
	}
}
