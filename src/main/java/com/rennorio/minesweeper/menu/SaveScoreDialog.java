package com.rennorio.minesweeper.menu;

import c.a.a.d.b_2;
import c.a.a.g.a.e_2;
import c.a.a.g.a.i;
import c.a.a.g.a.b.g;
import c.a.a.g.a.b.j;
import c.a.a.g.a.b.C;
import c.a.a.g.a.b.F;
import com.rennorio.minesweeper.screen.GameScreen;
import com.rennorio.minesweeper.settings.Assets;
import com.rennorio.minesweeper.settings.Config;
import com.rennorio.minesweeper.settings.ScreenScale;
import com.rennorio.minesweeper.ui.widget.CallbackTextButton;

/**
 * The dialog to enter the player name for the best times table
 */
public class SaveScoreDialog extends e_2 {
    //The game screen
    com.rennorio.minesweeper.screen.GameScreen app;

    //The dialog background
    private g backgroundTable;

    //The main content table
    private C contentTable = new C();

    //The title
    private j titleLabel;

    //Name field
    F nameField;

    //Player time in seconds
    int time;

    //Whether the dialog is shifted up for the on-screen keyboard
    private boolean keyboardShifted;
    /**
     * Height the dialog moves up while the on-screen keyboard is shown; restorePosition subtracts
     * the same amount, so the two must stay paired.
     */
    private final int keyboardShift = ScreenScale.scaleSize(100);

    /**
     * Reset to false on every show, so a save from an earlier showing does not carry over.
     */
    boolean saved;

    /**
     * The constructor for the dialog
     * @param game          the game screen
     */
    public SaveScoreDialog(final GameScreen game) {
        // The screen reference is needed first, since buildOverlay reads the stage size from it.
        this.app = game;
        // The overlay is added before the background and content, so it is drawn beneath them and
        // only catches touches outside the dialog.
        buildOverlay();
        buildBackground();
        buildContent();
        // The dialog starts hidden; show makes it visible.
        b(false);

    }

    /**
     * Setup the dialog background
     */
    private void buildBackground() {
        backgroundTable = new g(Assets.dialogBackground);
        backgroundTable.e(ScreenScale.scaleSize(320),
                ScreenScale.scaleSize(186));
        // Centres the background on the group origin by offsetting half its size in each
        // direction, e.g. 320 by 186 gives an offset of -160, -93.
        backgroundTable.c(-backgroundTable.z() / 2, -backgroundTable.p() / 2);
        b(backgroundTable);
    }

    /**
     * Create a tinted overlay covering the screen
     */
    private void buildOverlay() {
        g overlay = new g(new c.a.a.g.a.c.p(Assets.rectTint).a(new b_2(0, 0, 0, .6f)));
        // Covers the whole stage around the group origin, so the group is expected to sit at the
        // stage centre.
        overlay.b(-app.getStage().u() / 2f, -app.getStage().q() / 2f,
                app.getStage().u(), app.getStage().q());
        // A touch on the tint outside the dialog goes to ConfirmClickListener.
        overlay.a(new ConfirmClickListener(this));
        b(overlay);
    }

    /**
     * Setup the main content of the dialog
     */
    private void buildContent() {
        //Header
        titleLabel = new j("", app.getSkin().a("styleLabel", j.a_2.class));
        titleLabel.a(b_2.e);
        titleLabel.c(1);

        //Name field
        nameField = new F(Config.playerName, app.getSkin().a("styleTextField", F.g.class));
        nameField.c(12);
        // Typed keys are passed to NameFieldKeyListener.
        nameField.a(new NameFieldKeyListener(this));
        // A touch on the field goes to CancelClickListener.
        nameField.a(new CancelClickListener(this));

        CallbackTextButton okButton = new CallbackTextButton(Assets.bundle.a("button.ok"),
                app.getSkin(), new SaveScoreRunnable(this));

        //Main content table
        contentTable.b(0f, 0f, ScreenScale.scaleSize(320),
                ScreenScale.scaleSize(186));
        contentTable.U().a((float) ScreenScale.scaleSize(76));
        contentTable.c(titleLabel);
        contentTable.U().a((float) ScreenScale.scaleSize(30));
        contentTable.c(nameField).e(ScreenScale.scaleSize(200));
        contentTable.U().a((float) ScreenScale.scaleSize(20));
        contentTable.P();
        contentTable.U().a((float) ScreenScale.scaleSize(40));
        contentTable.c(okButton);
        contentTable.U().a((float) ScreenScale.scaleSize(20));
        contentTable.P();

        // Centred the same way as the background, which keeps both moving together when shifted.
        contentTable.c(-contentTable.z() / 2, -contentTable.p() / 2);
        b(contentTable);
    }

    /**
     * Restore dialog position and hide the on-screen keyboard
     */
    final void restorePosition() {
        // The flag keeps the shift from being undone twice, which would push the dialog below its
        // resting place.
        if (keyboardShifted) {
            keyboardShifted = false;
            backgroundTable.e(backgroundTable.B() - keyboardShift);
            contentTable.e(contentTable.B() - keyboardShift);

            // Hides the on-screen keyboard, but only when a shift had been applied.
            nameField.N().a(false);
        }
    }

    /**
     * Shift the dialog up to make space for input
     */
    final void shiftAside() {
        // Guards against stacking the shift when the field is touched again while already raised.
        if (!keyboardShifted) {
            keyboardShifted = true;
            backgroundTable.e(backgroundTable.B() + keyboardShift);
            contentTable.e(contentTable.B() + keyboardShift);
        }
    }

    /**
     * Entry point to show the dialog
     * @param parent    the stage that gets the keyboard focus
     * @param time      player's time in seconds
     */
    public void show(i parent, final int time) {
        // The time is kept for the save action, which runs after this call returns.
        this.time = time;
        this.saved = false;
        b(true);
        // Keyboard focus goes to the name field so the player can type at once.
        parent.c(nameField);

        //Set title according to difficulty
        switch (Config.level) {
            // A level outside these three cases leaves the title from the previous showing.
            case BEGINNER:
                titleLabel.a((CharSequence) Assets.bundle.a("save.score.dialog.beginner"));
                break;
            case INTERMEDIATE:
                titleLabel.a((CharSequence) Assets.bundle.a("save.score.dialog.intermediate"));
                break;
            case EXPERT:
                titleLabel.a((CharSequence) Assets.bundle.a("save.score.dialog.expert"));
                break;
        }

        //Undo any shift left over from a previous showing
        restorePosition();
    }
}
