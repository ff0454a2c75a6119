package com.rennorio.minesweeper.menu;

import c.a.a.g.a.b.C;
import c.a.a.g.a.b.g;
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
 * a(float) once the timer finishes, then the menu closes.
 */
public class MainMenuDialog extends c.a.a.g.a.e_2 {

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
    private g beginnerCheck;
    private g intermediateCheck;
    private g expertCheck;
    private g customCheck;
    private g soundCheck;
    private g marksCheck;
    CountdownTimer timer = new CountdownTimer();

    public MainMenuDialog(GameScreen game) {
        super();
        this.state = MenuState.NORMAL;
        this.game = game;
        // Dialog size is given in base units and scaled for the screen; the background and table
        // both use it.
        final float width = ScreenScale.scaleSize(298);
        final float height = ScreenScale.scaleSize(420);

        final g bg = new g(Assets.dialogBackground);
        bg.b(0, 0, width, height);
        b(bg);

        newGameButton = new NewGameItem(this, Assets.bundle.a("game.dialog.new.game"), game.getSkin());
        beginnerButton = new BeginnerItem(this, Assets.bundle.a("game.dialog.beginner"), game.getSkin());
        intermediateButton = new IntermediateLabel(this, Assets.bundle.a("game.dialog.intermediate"), game.getSkin());
        expertButton = new ExpertLabel(this, Assets.bundle.a("game.dialog.expert"), game.getSkin());
        customButton = new CustomLabel(this, Assets.bundle.a("game.dialog.custom"), game.getSkin());
        marksButton = new MarksLabel(this, Assets.bundle.a("game.dialog.marks"), game.getSkin());
        soundButton = new SoundLabel(this, Assets.bundle.a("game.dialog.sound"), game.getSkin(), game);
        bestBeginnerButton = new BestBeginnerLabel(this, Assets.bundle.a("game.dialog.best.beginner"), game.getSkin());
        bestIntermediateButton = new BestIntermediateLabel(this, Assets.bundle.a("game.dialog.best.intermediate"), game.getSkin());
        bestExpertButton = new BestExpertTimesItem(this, Assets.bundle.a("game.dialog.best.expert"), game.getSkin());
        leaderboardsButton = new OnlineLeaderboardsItem(this, Assets.bundle.a("game.dialog.online.leaderboards"), game.getSkin());
        helpButton = new HelpItem(this, Assets.bundle.a("game.dialog.help"), game.getSkin());
        aboutButton = new AboutItem(this, Assets.bundle.a("game.dialog.about"), game.getSkin());

        // Checkboxes Images
        beginnerCheck = new g(Assets.mark);
        beginnerCheck.a(com.badlogic.gdx.utils.H.none);

        intermediateCheck = new g(Assets.mark);
        intermediateCheck.a(com.badlogic.gdx.utils.H.none);

        expertCheck = new g(Assets.mark);
        expertCheck.a(com.badlogic.gdx.utils.H.none);

        customCheck = new g(Assets.mark);
        customCheck.a(com.badlogic.gdx.utils.H.none);

        soundCheck = new g(Assets.mark);
        soundCheck.a(com.badlogic.gdx.utils.H.none);

        marksCheck = new g(Assets.mark);
        marksCheck.a(com.badlogic.gdx.utils.H.none);

        final float checkboxPadding = ScreenScale.scaleSize(24);
        final float separatorHeight = Assets.separator.a();
        final float lowPadding = ScreenScale.scaleSize(4);
        final float mediumPadding = ScreenScale.scaleSize(32);
        final float largePadding = ScreenScale.scaleSize(30);

        C table = new C();
        table.b(0, 0, width, height);

        // Top Padding
        table.U().a((float) ScreenScale.scaleSize(2)).b(2);
        table.P();

        // New Game
        table.U().a(mediumPadding);
        table.P();
        // Labels fill the width left after the checkbox column, so each row stays within the
        // dialog width.
        table.c(newGameButton).e(width - checkboxPadding).a(8);

        // Separator
        table.U().a(separatorHeight).b(2);
        // Separators are inset by lowPadding on both sides, so they span width minus twice that
        // padding.
        table.c(new c.a.a.g.a.b.g(Assets.separator))
                .e(width - (lowPadding * 2))
                .b(lowPadding)
                .c(lowPadding);

        // Level Items
        table.U().a(mediumPadding);
        // Only the first checkbox cell passes a(1); the checkbox cells below it only set a width.
        table.c(beginnerCheck).e(checkboxPadding).a(1);
        table.c(beginnerButton).e(width - checkboxPadding).a(8);
        table.U().a(largePadding);
        table.c(intermediateCheck).e(checkboxPadding);
        table.c(intermediateButton).e(width - checkboxPadding).a(8);
        table.U().a(largePadding);
        table.c(expertCheck).e(checkboxPadding);
        table.c(expertButton).e(width - checkboxPadding).a(8);
        table.U().a(mediumPadding);
        table.c(customCheck).e(checkboxPadding);
        table.c(customButton).e(width - checkboxPadding).a(8);

        // Separator
        table.U().a(separatorHeight).b(2);
        table.c(new c.a.a.g.a.b.g(Assets.separator))
                .e(width - (lowPadding * 2))
                .b(lowPadding)
                .c(lowPadding);

        // Game Items
        table.U().a(mediumPadding);
        // These check cells set no width, unlike the level checkboxes.
        table.c(soundCheck);
        table.c(marksButton).e(width - checkboxPadding).a(8);
        table.U().a(mediumPadding);
        table.c(marksCheck);
        table.c(soundButton).e(width - checkboxPadding).a(8);

        // Separator
        table.U().a(separatorHeight).b(2);
        table.c(new c.a.a.g.a.b.g(Assets.separator))
                .e(width - (lowPadding * 2))
                .b(lowPadding)
                .c(lowPadding);

        // Scores Items
        table.U().a(mediumPadding);
        table.P();
        table.c(bestBeginnerButton).e(width - checkboxPadding).a(8);
        table.U().a(largePadding);
        table.P();
        table.c(bestIntermediateButton).e(width - checkboxPadding).a(8);
        table.U().a(largePadding);
        table.P();
        table.c(bestExpertButton).e(width - checkboxPadding).a(8);
        table.U().a(mediumPadding);
        table.P();
        table.c(leaderboardsButton).e(width - checkboxPadding).a(8);

        // Separator
        table.U().a(separatorHeight).b(2);
        table.c(new c.a.a.g.a.b.g(Assets.separator))
                .e(width - (lowPadding * 2))
                .b(lowPadding)
                .c(lowPadding);

        // Info Items
        table.U().a(mediumPadding);
        table.P();
        table.c(helpButton).e(width - checkboxPadding).a(8);
        table.U().a(mediumPadding);
        table.P();
        table.c(aboutButton).e(width - checkboxPadding).a(8);

        // Bottom Padding
        table.U().a((float) ScreenScale.scaleSize(2)).b(2);
        table.P();

        b(table);
        // Built hidden; show() makes it visible after syncing the check marks.
        b(false);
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
     * Check marks are refreshed from Config on every show, so they reflect changes made while the
     * menu was hidden.
     */
    public void show() {
        beginnerCheck.b(Config.level == Difficulty.BEGINNER);
        intermediateCheck.b(Config.level == Difficulty.INTERMEDIATE);
        expertCheck.b(Config.level == Difficulty.EXPERT);
        customCheck.b(Config.level == Difficulty.CUSTOM);
        // The sound check follows marksEnabled and the marks check follows soundVolume; in the
        // table, soundCheck sits beside the marks item and marksCheck beside the sound item, so
        // each mark lines up with the setting it reflects.
        soundCheck.b(Config.marksEnabled);
        // Only a volume of exactly 1 shows as checked; any other value, including partial volume,
        // shows unchecked.
        marksCheck.b(Config.soundVolume == 1f);
        b(true);
    }

    @Override
    public void a(float delta) {
        // NORMAL means no item is pending; every other state advances the shared timer each frame
        // and acts exactly once when it finishes, because close() resets state to NORMAL.
        switch (state) {
            case NORMAL:
                break;

            case NEW:
                timer.update(delta);
                if (timer.isFinished()) {
                    // A null difficulty is passed for "New"; how GameScreen treats it is up to
                    // startNewGame.
                    game.startNewGame((Difficulty) null);
                    game.boardView.smiley.setFace(FaceState.NORMAL);
                    // Resets the item's color after the highlight shown while the timer ran.
                    newGameButton.a(c.a.a.d.b_2.e);
                    close();
                }
                break;

            case BEGINNER:
                timer.update(delta);
                if (timer.isFinished()) {
                    game.startNewGame(Difficulty.BEGINNER);
                    game.boardView.smiley.setFace(FaceState.NORMAL);
                    beginnerButton.a(c.a.a.d.b_2.e);
                    close();
                }
                break;

            case INTERMEDIATE:
                timer.update(delta);
                if (timer.isFinished()) {
                    game.startNewGame(Difficulty.INTERMEDIATE);
                    game.boardView.smiley.setFace(FaceState.NORMAL);
                    intermediateButton.a(c.a.a.d.b_2.e);
                    close();
                }
                break;

            case EXPERT:
                timer.update(delta);
                if (timer.isFinished()) {
                    game.startNewGame(Difficulty.EXPERT);
                    game.boardView.smiley.setFace(FaceState.NORMAL);
                    expertButton.a(c.a.a.d.b_2.e);
                    close();
                }
                break;

            case CUSTOM:
                timer.update(delta);
                if (timer.isFinished()) {
                    customButton.a(c.a.a.d.b_2.e);
                    // Custom opens its own dialog instead of starting a game; the new game is
                    // started from that dialog.
                    game.customGameDialog.refreshValues();
                    game.setBannerVisible(true);
                    close();
                }
                break;

            case MARKS:
                timer.update(delta);
                // Marks and Sound only reset the item and close here; any settings change belongs
                // to their label classes.
                if (timer.isFinished()) {
                    marksButton.a(c.a.a.d.b_2.e);
                    close();
                }
                break;

            case SOUND:
                timer.update(delta);
                if (timer.isFinished()) {
                    soundButton.a(c.a.a.d.b_2.e);
                    close();
                }
                break;

            case BEST_BEGINNER_TIMES:
                timer.update(delta);
                if (timer.isFinished()) {
                    game.bestTimesDialog.show(Difficulty.BEGINNER);
                    bestBeginnerButton.a(c.a.a.d.b_2.e);
                    game.setBannerVisible(true);
                    close();
                }
                break;

            case BEST_INTERMEDIATE_TIMES:
                timer.update(delta);
                if (timer.isFinished()) {
                    game.bestTimesDialog.show(Difficulty.INTERMEDIATE);
                    bestIntermediateButton.a(c.a.a.d.b_2.e);
                    game.setBannerVisible(true);
                    close();
                }
                break;

            case BEST_EXPERT_TIMES:
                timer.update(delta);
                if (timer.isFinished()) {
                    game.bestTimesDialog.show(Difficulty.EXPERT);
                    bestExpertButton.a(c.a.a.d.b_2.e);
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
                    leaderboardsButton.a(c.a.a.d.b_2.e);
                    close();
                }
                break;

            case HELP:
                timer.update(delta);
                if (timer.isFinished()) {
                    helpButton.a(c.a.a.d.b_2.e);
                    game.setGuideMode(true);
                    game.setBannerVisible(true);
                    close();
                }
                break;

            case ABOUT:
                timer.update(delta);
                if (timer.isFinished()) {
                    game.aboutDialog.b(true);
                    aboutButton.a(c.a.a.d.b_2.e);
                    game.setBannerVisible(true);
                    close();
                }
                break;

            default:
                break;
        }

        // Must run after the state handling so the base class still updates its children and
        // actions every frame.
        super.a(delta);
    }
}
