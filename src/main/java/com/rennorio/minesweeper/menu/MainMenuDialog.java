/*
 * Builds the game's popup menu as a scene2d Group made of a background image and a two-column
 * Table laid over it. The left column holds check images for the level, marks and sound items, and
 * the right column holds the clickable item labels. Each item label is built with this dialog as
 * its owner, which lets it reach the package-private state and timer. Each frame, act(float)
 * advances the timer while state is not NORMAL; when the timer finishes it runs that item's
 * outcome through GameScreen, sets the label back to black, and closes the menu. The group starts
 * hidden, and show() syncs the check marks with Config before revealing it.
 */
package com.rennorio.minesweeper.menu;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;

import com.rennorio.minesweeper.model.Difficulty;
import com.rennorio.minesweeper.model.FaceState;
import com.rennorio.minesweeper.screen.GameScreen;
import com.rennorio.minesweeper.settings.Assets;
import com.rennorio.minesweeper.settings.Config;
import com.rennorio.minesweeper.settings.CountdownTimer;
import com.rennorio.minesweeper.settings.ScreenScale;
import com.rennorio.minesweeper.ui.widget.ClickableLabel;

/**
 * Popup menu whose items don't act on tap; each sets state and the timer, and the action runs in
 * act(float) once the timer finishes, then the menu closes.
 */
public class MainMenuDialog extends Group {

    /**
     * NORMAL means nothing is pending. Every other value names one menu item, and act(float) has a
     * branch for each of them that runs once the timer finishes.
     */
    enum MenuState {
        NORMAL,
        NEW,
        BEGINNER,
        INTERMEDIATE,
        EXPERT,
        CUSTOM,
        MARKS,
        SOUND,
        BEST_BEGINNER_TIMES,
        BEST_INTERMEDIATE_TIMES,
        BEST_EXPERT_TIMES,
        ONLINE_LEADERBOARDS,
        HELP,
        ABOUT
    }

    private GameScreen game;
    /**
     * A single field, so at most one item's action is pending at a time; a later tap overwrites an
     * earlier one that has not fired yet.
     */
    MenuState state;
    private ClickableLabel beginnerButton;
    private ClickableLabel expertButton;
    private ClickableLabel intermediateButton;
    private ClickableLabel aboutButton;
    private ClickableLabel helpButton;
    private ClickableLabel leaderboardsButton;
    private ClickableLabel bestExpertButton;
    private ClickableLabel bestIntermediateButton;
    private ClickableLabel bestBeginnerButton;
    private ClickableLabel soundButton;
    private ClickableLabel marksButton;
    private ClickableLabel customButton;
    private ClickableLabel newGameButton;
    private Image beginnerCheck;
    private Image intermediateCheck;
    private Image expertCheck;
    private Image customCheck;
    private Image marksCheck;
    private Image soundCheck;
    /**
     * Shared by every item; act(float) advances it only in the branch of a pending state.
     */
    CountdownTimer timer = new CountdownTimer();

    public MainMenuDialog(GameScreen game) {
        super();
        this.state = MenuState.NORMAL;
        this.game = game;
        // Design-unit menu size, scaled once; the background and the layout table both use exactly
        // these bounds.
        final float width = ScreenScale.scaleSize(298);
        final float height = ScreenScale.scaleSize(420);

        final Image bg = new Image(Assets.dialogBackground);
        bg.setBounds(0, 0, width, height);
        addActor(bg);

        // Only the sound item also receives the GameScreen; the other items get just this dialog,
        // the bundle text and the skin.
        newGameButton = new NewGameItem(this, Assets.bundle.get("game.dialog.new.game"), game.getSkin());
        beginnerButton = new BeginnerItem(this, Assets.bundle.get("game.dialog.beginner"), game.getSkin());
        intermediateButton = new IntermediateLabel(this, Assets.bundle.get("game.dialog.intermediate"), game.getSkin());
        expertButton = new ExpertLabel(this, Assets.bundle.get("game.dialog.expert"), game.getSkin());
        customButton = new CustomLabel(this, Assets.bundle.get("game.dialog.custom"), game.getSkin());
        marksButton = new MarksLabel(this, Assets.bundle.get("game.dialog.marks"), game.getSkin());
        soundButton = new SoundLabel(this, Assets.bundle.get("game.dialog.sound"), game.getSkin(), game);
        bestBeginnerButton = new BestBeginnerLabel(this, Assets.bundle.get("game.dialog.best.beginner"), game.getSkin());
        bestIntermediateButton = new BestIntermediateLabel(this, Assets.bundle.get("game.dialog.best.intermediate"), game.getSkin());
        bestExpertButton = new BestExpertTimesItem(this, Assets.bundle.get("game.dialog.best.expert"), game.getSkin());
        leaderboardsButton = new OnlineLeaderboardsItem(this, Assets.bundle.get("game.dialog.online.leaderboards"), game.getSkin());
        helpButton = new HelpItem(this, Assets.bundle.get("game.dialog.help"), game.getSkin());
        aboutButton = new AboutItem(this, Assets.bundle.get("game.dialog.about"), game.getSkin());

        // Checkboxes Images
        beginnerCheck = new Image(Assets.mark);
        // Scaling.none draws the mark at its texture size, so the check is not stretched to fill
        // its 24-unit cell.
        beginnerCheck.setScaling(Scaling.none);

        intermediateCheck = new Image(Assets.mark);
        intermediateCheck.setScaling(Scaling.none);

        expertCheck = new Image(Assets.mark);
        expertCheck.setScaling(Scaling.none);

        customCheck = new Image(Assets.mark);
        customCheck.setScaling(Scaling.none);

        marksCheck = new Image(Assets.mark);
        marksCheck.setScaling(Scaling.none);

        soundCheck = new Image(Assets.mark);
        soundCheck.setScaling(Scaling.none);

        // The left column is checkboxPadding wide and every item label gets width -
        // checkboxPadding, so the two columns together span the menu; with a scale factor of 1
        // that is 24 + 274 = 298.
        final float checkboxPadding = ScreenScale.scaleSize(24);
        // Taken from the texture region's pixel height without ScreenScale, unlike the other sizes
        // here.
        final float separatorHeight = Assets.separator.getRegionHeight();
        final float lowPadding = ScreenScale.scaleSize(4);
        final float mediumPadding = ScreenScale.scaleSize(32);
        // largePadding (30) is used for the middle rows of a group and mediumPadding (32) for its
        // first and last rows, which puts slightly more space next to the separators.
        final float largePadding = ScreenScale.scaleSize(30);

        Table table = new Table();
        table.setBounds(0, 0, width, height);

        // Top Padding
        table.row().height(ScreenScale.scaleSize(2)).colspan(2);
        // colspan(2) on the row sets the default for cells added to it, so this single empty
        // spacer spans both columns; the separator rows work the same way.
        table.add();

        // New Game
        table.row().height(mediumPadding);
        // An empty left cell keeps New Game in the right column, aligned with the items that have
        // check marks.
        table.add();
        table.add(newGameButton).width(width - checkboxPadding).align(Align.left);

        // Separator
        table.row().height(separatorHeight).colspan(2);
        // The separator is narrowed by lowPadding on each side and then padded by the same amount,
        // so its cell still spans the full width; for example, 298 - 8 + 4 + 4 = 298.
        table.add(new Image(Assets.separator))
                .width(width - (lowPadding * 2))
                .padLeft(lowPadding)
                .padRight(lowPadding);

        // Level Items
        table.row().height(mediumPadding);
        // Only the first checkbox cell passes Align.center; the checkbox cells below it only set a width.
        table.add(beginnerCheck).width(checkboxPadding).align(Align.center);
        table.add(beginnerButton).width(width - checkboxPadding).align(Align.left);
        table.row().height(largePadding);
        table.add(intermediateCheck).width(checkboxPadding);
        table.add(intermediateButton).width(width - checkboxPadding).align(Align.left);
        table.row().height(largePadding);
        table.add(expertCheck).width(checkboxPadding);
        table.add(expertButton).width(width - checkboxPadding).align(Align.left);
        table.row().height(mediumPadding);
        table.add(customCheck).width(checkboxPadding);
        table.add(customButton).width(width - checkboxPadding).align(Align.left);

        // Separator
        table.row().height(separatorHeight).colspan(2);
        table.add(new Image(Assets.separator))
                .width(width - (lowPadding * 2))
                .padLeft(lowPadding)
                .padRight(lowPadding);

        // Game Items
        table.row().height(mediumPadding);
        // These check cells set no width, but a Table column is as wide as its widest cell, so
        // they still sit in the 24-unit column set by the rows above.
        table.add(marksCheck);
        table.add(marksButton).width(width - checkboxPadding).align(Align.left);
        table.row().height(mediumPadding);
        table.add(soundCheck);
        table.add(soundButton).width(width - checkboxPadding).align(Align.left);

        // Separator
        table.row().height(separatorHeight).colspan(2);
        table.add(new Image(Assets.separator))
                .width(width - (lowPadding * 2))
                .padLeft(lowPadding)
                .padRight(lowPadding);

        // Scores Items
        table.row().height(mediumPadding);
        // Score and info items have no check mark, so their left cells stay empty.
        table.add();
        table.add(bestBeginnerButton).width(width - checkboxPadding).align(Align.left);
        table.row().height(largePadding);
        table.add();
        table.add(bestIntermediateButton).width(width - checkboxPadding).align(Align.left);
        table.row().height(largePadding);
        table.add();
        table.add(bestExpertButton).width(width - checkboxPadding).align(Align.left);
        table.row().height(mediumPadding);
        table.add();
        table.add(leaderboardsButton).width(width - checkboxPadding).align(Align.left);

        // Separator
        table.row().height(separatorHeight).colspan(2);
        table.add(new Image(Assets.separator))
                .width(width - (lowPadding * 2))
                .padLeft(lowPadding)
                .padRight(lowPadding);

        // Info Items
        table.row().height(mediumPadding);
        table.add();
        table.add(helpButton).width(width - checkboxPadding).align(Align.left);
        table.row().height(mediumPadding);
        table.add();
        table.add(aboutButton).width(width - checkboxPadding).align(Align.left);

        // Bottom Padding
        table.row().height(ScreenScale.scaleSize(2)).colspan(2);
        table.add();

        // Added after the background, so the table draws on top of it.
        addActor(table);
        // Hidden until show() is called.
        setVisible(false);
    }

    /**
     * Hiding through the game also hides its dim layer; state goes back to NORMAL so a
     * finished action can't fire again next frame.
     */
    private void close() {
        game.dismissOverlay(this);
        this.state = MenuState.NORMAL;
    }

    /**
     * Recomputed from Config on every opening, so changes made since the last opening show up. The
     * sound check appears only when the volume is exactly 1f; any other value, including a partial
     * volume, hides it.
     */
    public void show() {
        beginnerCheck.setVisible(Config.level == Difficulty.BEGINNER);
        intermediateCheck.setVisible(Config.level == Difficulty.INTERMEDIATE);
        expertCheck.setVisible(Config.level == Difficulty.EXPERT);
        customCheck.setVisible(Config.level == Difficulty.CUSTOM);
        marksCheck.setVisible(Config.marksEnabled);
        soundCheck.setVisible(Config.soundVolume == 1f);
        setVisible(true);
    }

    @Override
    public void act(float delta) {
        // In NORMAL the timer is not advanced, so it counts only while an item's action is
        // pending.
        switch (state) {
            case NORMAL:
                break;

            case NEW:
                timer.update(delta);
                if (timer.isFinished()) {
                    // A null difficulty is passed for "New"; how GameScreen treats it is up to
                    // startNewGame.
                    game.startNewGame(null);
                    // After a new game starts, the board's smiley is reset to its normal face, and
                    // the same happens in the three level branches.
                    game.boardView.smiley.setFace(FaceState.NORMAL);
                    // The item's label goes back to black before the menu closes; every branch
                    // does this for its own label.
                    newGameButton.setColor(Color.BLACK);
                    // close() comes last, so state returns to NORMAL only after the action has
                    // run.
                    close();
                }
                break;

            case BEGINNER:
                timer.update(delta);
                if (timer.isFinished()) {
                    game.startNewGame(Difficulty.BEGINNER);
                    game.boardView.smiley.setFace(FaceState.NORMAL);
                    beginnerButton.setColor(Color.BLACK);
                    close();
                }
                break;

            case INTERMEDIATE:
                timer.update(delta);
                if (timer.isFinished()) {
                    game.startNewGame(Difficulty.INTERMEDIATE);
                    game.boardView.smiley.setFace(FaceState.NORMAL);
                    intermediateButton.setColor(Color.BLACK);
                    close();
                }
                break;

            case EXPERT:
                timer.update(delta);
                if (timer.isFinished()) {
                    game.startNewGame(Difficulty.EXPERT);
                    game.boardView.smiley.setFace(FaceState.NORMAL);
                    expertButton.setColor(Color.BLACK);
                    close();
                }
                break;

            case CUSTOM:
                timer.update(delta);
                if (timer.isFinished()) {
                    // Custom starts no game here; it refreshes the values in the custom game
                    // dialog and shows the banner.
                    customButton.setColor(Color.BLACK);
                    game.customGameDialog.refreshValues();
                    game.setBannerVisible(true);
                    close();
                }
                break;

            case MARKS:
                timer.update(delta);
                if (timer.isFinished()) {
                    // Marks and Sound only recolour their label and close; this branch changes no
                    // Config value.
                    marksButton.setColor(Color.BLACK);
                    close();
                }
                break;

            case SOUND:
                timer.update(delta);
                if (timer.isFinished()) {
                    soundButton.setColor(Color.BLACK);
                    close();
                }
                break;

            case BEST_BEGINNER_TIMES:
                timer.update(delta);
                if (timer.isFinished()) {
                    // Each best-times item opens the same dialog for its own difficulty and shows
                    // the banner.
                    game.bestTimesDialog.show(Difficulty.BEGINNER);
                    bestBeginnerButton.setColor(Color.BLACK);
                    game.setBannerVisible(true);
                    close();
                }
                break;

            case BEST_INTERMEDIATE_TIMES:
                timer.update(delta);
                if (timer.isFinished()) {
                    game.bestTimesDialog.show(Difficulty.INTERMEDIATE);
                    bestIntermediateButton.setColor(Color.BLACK);
                    game.setBannerVisible(true);
                    close();
                }
                break;

            case BEST_EXPERT_TIMES:
                timer.update(delta);
                if (timer.isFinished()) {
                    game.bestTimesDialog.show(Difficulty.EXPERT);
                    bestExpertButton.setColor(Color.BLACK);
                    game.setBannerVisible(true);
                    close();
                }
                break;

            case ONLINE_LEADERBOARDS:
                timer.update(delta);
                if (timer.isFinished()) {
                    game.showLeaderboards();
                    // Unlike the other dialog-opening items, this one hides the banner, since
                    // leaderboards are shown by the platform through game.showLeaderboards().
                    game.setBannerVisible(false);
                    leaderboardsButton.setColor(Color.BLACK);
                    close();
                }
                break;

            case HELP:
                timer.update(delta);
                if (timer.isFinished()) {
                    helpButton.setColor(Color.BLACK);
                    // Help turns guide mode on; HelpCloseAction turns it off again when the help
                    // dialog's OK button is pressed.
                    game.setGuideMode(true);
                    game.setBannerVisible(true);
                    close();
                }
                break;

            case ABOUT:
                timer.update(delta);
                if (timer.isFinished()) {
                    // About only makes the screen's about dialog visible; unlike Help, it sets no
                    // mode.
                    game.aboutDialog.setVisible(true);
                    aboutButton.setColor(Color.BLACK);
                    game.setBannerVisible(true);
                    close();
                }
                break;

            default:
                break;
        }

        // Runs after the state step in every state, so the group's children and any actions on
        // them keep updating.
        super.act(delta);
    }
}
