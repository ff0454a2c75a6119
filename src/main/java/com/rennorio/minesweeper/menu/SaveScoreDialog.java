package com.rennorio.minesweeper.menu;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.ui.TextField.TextFieldStyle;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import com.rennorio.minesweeper.screen.GameScreen;
import com.rennorio.minesweeper.settings.Assets;
import com.rennorio.minesweeper.settings.Config;
import com.rennorio.minesweeper.settings.ScreenScale;
import com.rennorio.minesweeper.ui.widget.CallbackTextButton;

/**
 * The dialog to enter the player name for the best times table
 */
public class SaveScoreDialog extends Group {
    //The game screen
    GameScreen screen;

    //The dialog background
    private Image backgroundTable;

    //The main content table
    private Table contentTable = new Table();

    //The title
    private Label titleLabel;

    //Name field
    TextField nameField;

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
        this.screen = game;
        // The overlay is added before the background and content, so it is drawn beneath them and
        // only catches touches outside the dialog.
        buildOverlay();
        buildBackground();
        buildContent();
        // The dialog starts hidden; show makes it visible.
        setVisible(false);

    }

    /**
     * Setup the dialog background
     */
    private void buildBackground() {
        backgroundTable = new Image(Assets.dialogBackground);
        backgroundTable.setSize(ScreenScale.scaleSize(320),
                ScreenScale.scaleSize(186));
        // Centres the background on the group origin by offsetting half its size in each
        // direction, e.g. 320 by 186 gives an offset of -160, -93.
        backgroundTable.setPosition(-backgroundTable.getWidth() / 2, -backgroundTable.getHeight() / 2);
        addActor(backgroundTable);
    }

    /**
     * Create a tinted overlay covering the screen
     */
    private void buildOverlay() {
        Image overlay = new Image(new TextureRegionDrawable(Assets.rectTint).tint(new Color(0, 0, 0, .6f)));
        // Covers the whole stage around the group origin, so the group is expected to sit at the
        // stage centre.
        overlay.setBounds(-screen.getStage().getWidth() / 2f, -screen.getStage().getHeight() / 2f,
                screen.getStage().getWidth(), screen.getStage().getHeight());
        // A touch on the tint outside the dialog goes to ConfirmClickListener.
        overlay.addListener(new ConfirmClickListener(this));
        addActor(overlay);
    }

    /**
     * Setup the main content of the dialog
     */
    private void buildContent() {
        //Header
        titleLabel = new Label("", screen.getSkin().get("styleLabel", LabelStyle.class));
        titleLabel.setColor(Color.BLACK);
        titleLabel.setAlignment(Align.center);

        //Name field
        nameField = new TextField(Config.playerName, screen.getSkin().get("styleTextField", TextFieldStyle.class));
        nameField.setMaxLength(12);
        // Typed keys are passed to NameFieldKeyListener.
        nameField.setTextFieldListener(new NameFieldKeyListener(this));
        // A touch on the field goes to CancelClickListener.
        nameField.addListener(new CancelClickListener(this));

        CallbackTextButton okButton = new CallbackTextButton(Assets.bundle.get("button.ok"),
                screen.getSkin(), new SaveScoreRunnable(this));

        //Main content table
        contentTable.setBounds(0f, 0f, ScreenScale.scaleSize(320),
                ScreenScale.scaleSize(186));
        contentTable.row().height(ScreenScale.scaleSize(76));
        contentTable.add(titleLabel);
        contentTable.row().height(ScreenScale.scaleSize(30));
        contentTable.add(nameField).width(ScreenScale.scaleSize(200));
        contentTable.row().height(ScreenScale.scaleSize(20));
        contentTable.add();
        contentTable.row().height(ScreenScale.scaleSize(40));
        contentTable.add(okButton);
        contentTable.row().height(ScreenScale.scaleSize(20));
        contentTable.add();

        // Centred the same way as the background, which keeps both moving together when shifted.
        contentTable.setPosition(-contentTable.getWidth() / 2, -contentTable.getHeight() / 2);
        addActor(contentTable);
    }

    /**
     * Restore dialog position and hide the on-screen keyboard
     */
    final void restorePosition() {
        // The flag keeps the shift from being undone twice, which would push the dialog below its
        // resting place.
        if (keyboardShifted) {
            keyboardShifted = false;
            backgroundTable.setY(backgroundTable.getY() - keyboardShift);
            contentTable.setY(contentTable.getY() - keyboardShift);

            // Hides the on-screen keyboard, but only when a shift had been applied.
            nameField.getOnscreenKeyboard().show(false);
        }
    }

    /**
     * Shift the dialog up to make space for input
     */
    final void shiftAside() {
        // Guards against stacking the shift when the field is touched again while already raised.
        if (!keyboardShifted) {
            keyboardShifted = true;
            backgroundTable.setY(backgroundTable.getY() + keyboardShift);
            contentTable.setY(contentTable.getY() + keyboardShift);
        }
    }

    /**
     * Entry point to show the dialog
     * @param parent    the stage that gets the keyboard focus
     * @param time      player's time in seconds
     */
    public void show(Stage parent, final int time) {
        // The time is kept for the save action, which runs after this call returns.
        this.time = time;
        this.saved = false;
        setVisible(true);
        // Keyboard focus goes to the name field so the player can type at once.
        parent.setKeyboardFocus(nameField);

        //Set title according to difficulty
        switch (Config.level) {
            // A level outside these three cases leaves the title from the previous showing.
            case BEGINNER:
                titleLabel.setText(Assets.bundle.get("save.score.dialog.beginner"));
                break;
            case INTERMEDIATE:
                titleLabel.setText(Assets.bundle.get("save.score.dialog.intermediate"));
                break;
            case EXPERT:
                titleLabel.setText(Assets.bundle.get("save.score.dialog.expert"));
                break;
        }

        //Undo any shift left over from a previous showing
        restorePosition();
    }
}
