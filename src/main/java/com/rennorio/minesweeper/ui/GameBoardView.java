/*
 * Builds the top bar and the guide overlay for its controls. The constructor creates each control,
 * places it with per-resolution offsets at one shared top margin, and adds it after the bar image
 * so it draws on top. layoutGuides has every control call back into addGuide, which puts a cyan
 * line and a label on the stage under names built from the control's tag. setGuidesVisible finds
 * them by those names, so layoutGuides must run first and the view must be on a stage.
 */
package com.rennorio.minesweeper.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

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
public class GameBoardView extends Group
{
	/**
	 * Owning screen; addGuide reads the label style from its skin, and the controls use it for
	 * menu, pause, flag and restart actions.
	 */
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

		Image topBar = new Image( Assets.topBar );
		// Its listener claims every touch-down on the bar background, so presses on empty parts of
		// the bar count as handled.
		topBar.addListener( new MenuTouchBlocker( this ) );

		gameButton = new GameGuideButton( this, Assets.btnMenuRegions, board );

		// lit is true only when the volume is exactly 0, which SoundToggleButton treats as sound
		// off.
		soundButton = new SoundToggleButton( this, Assets.btnSoundRegions,
				Config.soundVolume == 0.0f );

		smiley = new SmileyGuideButton( this );
		smiley.addListener( new SmileyClickListener( this, board ) );

		flagButton = new FlagToggleButton( this, Assets.btnFlagRegions, Config.flagMode, board );

		pauseButton = new PauseGuideButton( this, Assets.btnPauseRegions, board );

		mineCounter = new MineGuideCounter( this );
		mineCounter.addListener( new MineTouchBlocker( this ) );

		timeCounter = new TimeGuideCounter( this );
		timeCounter.addListener( new GuideTouchBlocker( this ) );

		// Each value is one of three per-resolution choices, e.g. a margin of 10, 13 or 18.
		int leftMargin = ScreenScale.pickByResolution( 10, 13, 18 );
		int yTopMargin = ScreenScale.pickByResolution( 10, 13, 18 );

		gameButton.setPosition( leftMargin, yTopMargin );
		soundButton.setPosition( ScreenScale.pickByResolution( 42, 63, 94 ), yTopMargin );
		smiley.setPosition( ScreenScale.pickByResolution( 306, 457, 684 ), yTopMargin );
		flagButton.setPosition( ScreenScale.pickByResolution( 570, 851, 1274 ), yTopMargin );
		pauseButton.setPosition( ScreenScale.pickByResolution( 602, 901, 1350 ), yTopMargin );
		mineCounter.setPosition( ScreenScale.pickByResolution( 251, 370, 548 ), yTopMargin );
		timeCounter.setPosition( ScreenScale.pickByResolution( 344, 516, 776 ), yTopMargin );

		addActor( topBar );
		addActor( gameButton );
		addActor( soundButton );
		addActor( smiley );
		addActor( flagButton );
		addActor( pauseButton );
		addActor( mineCounter );
		addActor( timeCounter );
	}

	/**
	 * Each call adds a fresh line and label for every control to the stage, seven pairs in all.
	 */
	public void layoutGuides( )
	{
		Stage root = getParent( ).getStage( );

		// The five middle controls get 10-unit lines; the menu and pause buttons at the bar's ends
		// get 42.
		smiley.onClick( root, ScreenScale.scaleSize( 10 ) );
		mineCounter.onClick( root, ScreenScale.scaleSize( 10 ) );
		timeCounter.onClick( root, ScreenScale.scaleSize( 10 ) );

		soundButton.onClick( root, ScreenScale.scaleSize( 10 ) );
		flagButton.onClick( root, ScreenScale.scaleSize( 10 ) );

		gameButton.onClick( root, ScreenScale.scaleSize( 42 ) );
		pauseButton.onClick( root, ScreenScale.scaleSize( 42 ) );
	}

	/**
	 * Looks up each guide by the name addGuide gave it. If layoutGuides has not run on this stage,
	 * findActor returns null and the first call throws NullPointerException.
	 */
	public void setGuidesVisible( boolean visible )
	{
		Stage root = getParent( ).getStage( );

		root.getRoot( ).findActor( "smiley-guide-line" ).setVisible( visible );
		root.getRoot( ).findActor( "smiley-guide-label" ).setVisible( visible );

		root.getRoot( ).findActor( "digitalMine-guide-line" ).setVisible( visible );
		root.getRoot( ).findActor( "digitalMine-guide-label" ).setVisible( visible );

		root.getRoot( ).findActor( "digitalTime-guide-line" ).setVisible( visible );
		root.getRoot( ).findActor( "digitalTime-guide-label" ).setVisible( visible );

		root.getRoot( ).findActor( "btnSound-guide-line" ).setVisible( visible );
		root.getRoot( ).findActor( "btnSound-guide-label" ).setVisible( visible );

		root.getRoot( ).findActor( "btnFlag-guide-line" ).setVisible( visible );
		root.getRoot( ).findActor( "btnFlag-guide-label" ).setVisible( visible );

		root.getRoot( ).findActor( "btnGame-guide-line" ).setVisible( visible );
		root.getRoot( ).findActor( "btnGame-guide-label" ).setVisible( visible );

		root.getRoot( ).findActor( "btnPause-guide-line" ).setVisible( visible );
		root.getRoot( ).findActor( "btnPause-guide-label" ).setVisible( visible );
	}

	/**
	 * Adds a vertical line below the actor and a label under the line, both named after the actor tag.
	 */
	final void addGuide( Actor actor, String actorTag, int size, Stage parent,
			String text, int lineLength, int height )
	{
		Actor line = new Image( new TextureRegionDrawable( Assets.rectTint ).tint( Color.CYAN ) );

		// Needs a LabelStyle named "styleLabel" in the owning screen's skin.
		Label label = new Label( text, board.getSkin( ).get( "styleLabel", LabelStyle.class ) );
		label.setAlignment( Align.center );
		label.setColor( Color.CYAN );

		// Converts the actor's bottom-left corner to stage coordinates, because the guide goes on
		// the stage, not the actor's parent.
		Vector2 actorPosition = new Vector2( );
		actorPosition.set( actor.getX( ), actor.getY( ) );
		actor.getParent( ).localToStageCoordinates( actorPosition );

		line.setSize( ScreenScale.scaleSize( 2 ), lineLength );
		line.setPosition( actorPosition.x + ( size - line.getWidth( ) ) / 2.0F,
				actorPosition.y - lineLength );
		// setGuidesVisible looks up this exact name, so the tag must match one listed there.
		line.setName( actorTag + "-guide-line" );

		label.setSize( ScreenScale.scaleSize( 80 ), height );
		// The label is centred the same way, right under the line; an 80-wide label over a 40-wide
		// actor starts at actorX - 20.
		label.setPosition( actorPosition.x + ( size - label.getWidth( ) ) / 2.0F,
				line.getY( ) - label.getHeight( ) );
		label.setName( actorTag + "-guide-label" );

		parent.addActor( line );
		parent.addActor( label );
	}
}
