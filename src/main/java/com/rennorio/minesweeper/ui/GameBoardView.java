package com.rennorio.minesweeper.ui;

import c.a.a.g.a.b_2;
import c.a.a.g.a.e_2;
import c.a.a.g.a.i;
import c.a.a.g.a.b.g;
import c.a.a.g.a.b.j;
import c.a.a.g.a.c.p;
import com.badlogic.gdx.math.A;
import com.rennorio.minesweeper.screen.GameScreen;
import com.rennorio.minesweeper.settings.Assets;
import com.rennorio.minesweeper.settings.Config;
import com.rennorio.minesweeper.settings.ScreenScale;
import com.rennorio.minesweeper.ui.widget.DualImageButton;
import com.rennorio.minesweeper.ui.widget.ToggleImageButton;

/**
 * Top bar with the game, sound, flag and pause buttons, the smiley and the mine and time counters, and the guide
 * lines and labels for them.
 */
public class GameBoardView extends e_2
{
	private GameScreen		board;

	private DualImageButton	gameButton;
	public ToggleImageButton soundButton;
	public SmileyFace		smiley;
	private ToggleImageButton flagButton;
	private DualImageButton	pauseButton;
	public MineCounter		mineCounter;
	public TimeCounter		timeCounter;

	public GameBoardView( GameScreen board )
	{
		this.board = board;

		// Added first and blocks touches, so presses on empty bar area stop here.
		g topBar = new g( Assets.topBar );
		topBar.a( new MenuTouchBlocker( this ) );

		gameButton = new GameGuideButton( this, Assets.btnMenuRegions, board );

		soundButton = new SoundToggleButton( this, Assets.btnSoundRegions,
				Config.soundVolume == 0.0f );

		smiley = new SmileyGuideButton( this );
		// The click listener is attached only to the smiley.
		smiley.a( new SmileyClickListener( this, board ) );

		flagButton = new FlagToggleButton( this, Assets.btnFlagRegions, Config.flagMode, board );

		pauseButton = new PauseGuideButton( this, Assets.btnPauseRegions, board );

		mineCounter = new MineGuideCounter( this );
		mineCounter.a( new MineTouchBlocker( this ) );

		timeCounter = new TimeGuideCounter( this );
		timeCounter.a( new GuideTouchBlocker( this ) );

		// Three values per resolution tier; the left margin equals the top margin.
		int XOffset = ScreenScale.pickByResolution( 10, 13, 18 );
		int yTopMargin = ScreenScale.pickByResolution( 10, 13, 18 );

		gameButton.c( XOffset, yTopMargin );
		soundButton.c( ScreenScale.pickByResolution( 42, 63, 94 ), yTopMargin );
		smiley.c( ScreenScale.pickByResolution( 306, 457, 684 ), yTopMargin );
		flagButton.c( ScreenScale.pickByResolution( 570, 851, 1274 ), yTopMargin );
		pauseButton.c( ScreenScale.pickByResolution( 602, 901, 1350 ), yTopMargin );
		// The counters sit on either side of the smiley.
		mineCounter.c( ScreenScale.pickByResolution( 251, 370, 548 ), yTopMargin );
		timeCounter.c( ScreenScale.pickByResolution( 344, 516, 776 ), yTopMargin );

		b( topBar );
		b( gameButton );
		b( soundButton );
		b( smiley );
		b( flagButton );
		b( pauseButton );
		b( mineCounter );
		b( timeCounter );
	}

	/**
	 * Builds guide lines and labels under the root actor; calling it twice adds duplicates.
	 */
	public void layoutGuides( )
	{
		i root = t( ).x( );

		smiley.onClick( root, ScreenScale.scaleSize( 10 ) );
		mineCounter.onClick( root, ScreenScale.scaleSize( 10 ) );
		timeCounter.onClick( root, ScreenScale.scaleSize( 10 ) );

		soundButton.onClick( root, ScreenScale.scaleSize( 10 ) );
		flagButton.onClick( root, ScreenScale.scaleSize( 10 ) );

		// Corner buttons get longer lines (42) than the middle ones (10).
		gameButton.onClick( root, ScreenScale.scaleSize( 42 ) );
		pauseButton.onClick( root, ScreenScale.scaleSize( 42 ) );
	}

	/**
	 * The names must match actorTag plus "-guide-line" or "-guide-label" from addGuide.
	 */
	public void setGuidesVisible( boolean visible )
	{
		i root = t( ).x( );

		root.s( ).b( "smiley-guide-line" ).b( visible );
		root.s( ).b( "smiley-guide-label" ).b( visible );

		root.s( ).b( "digitalMine-guide-line" ).b( visible );
		root.s( ).b( "digitalMine-guide-label" ).b( visible );

		root.s( ).b( "digitalTime-guide-line" ).b( visible );
		root.s( ).b( "digitalTime-guide-label" ).b( visible );

		root.s( ).b( "btnSound-guide-line" ).b( visible );
		root.s( ).b( "btnSound-guide-label" ).b( visible );

		root.s( ).b( "btnFlag-guide-line" ).b( visible );
		root.s( ).b( "btnFlag-guide-label" ).b( visible );

		root.s( ).b( "btnGame-guide-line" ).b( visible );
		root.s( ).b( "btnGame-guide-label" ).b( visible );

		root.s( ).b( "btnPause-guide-line" ).b( visible );
		root.s( ).b( "btnPause-guide-label" ).b( visible );
	}

	/**
	 * Adds a vertical line below the actor and a label under the line, both named after the actor tag.
	 */
	final void addGuide( b_2 actor, String actorTag, int size, i parent,
			String text, int maxWidth, int height )
	{
		b_2 background = new g( new p( Assets.rectTint ).a( c.a.a.d.b_2.m ) );

		j label = new j( text, board.getSkin( ).a( "styleLabel", j.a_2.class ) );
		label.c( 1 );
		label.a( c.a.a.d.b_2.m );

		// Converts the actor origin to stage coordinates so guides land correctly under root.
		A abInActor = new A( );
		abInActor.a( actor.A( ), actor.B( ) );
		actor.t( ).b( abInActor );

		background.e( ScreenScale.scaleSize( 2 ), maxWidth );
		// Centres a 2-unit-wide line under the actor: x = left + (size - width) / 2.
		background.c( abInActor.d + ( size - background.z( ) ) / 2.0F,
				abInActor.e - maxWidth );
		background.a( actorTag + "-guide-line" );

		label.e( ScreenScale.scaleSize( 80 ), height );
		// The label is centred the same way and placed just below the line.
		label.c( abInActor.d + ( size - label.z( ) ) / 2.0F,
				background.B( ) - label.p( ) );
		label.a( actorTag + "-guide-label" );

		// Added to parent, not to this view, so they are found by name on root.
		parent.a( background );
		parent.a( label );
	}
}
