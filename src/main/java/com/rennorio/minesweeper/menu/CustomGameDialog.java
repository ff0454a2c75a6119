/*
 * Lets the player enter a custom board height, width and mine count. The constructor builds, in
 * order, a tinted backdrop, a background image and a table of labels, digit-only fields and
 * OK/Cancel buttons, each offset by half its size so its center sits at the group's origin, and
 * leaves the group hidden. refreshValues fills the fields from the current level and shows the
 * dialog. shiftAside and restorePosition move the background and content up and back by one shared
 * amount, tracked by a flag. The OK, Cancel and field listeners hold this dialog and read its
 * package-visible fields.
 */
package com.rennorio.minesweeper.menu;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.ui.TextField.TextFieldFilter.DigitsOnlyFilter;
import com.badlogic.gdx.scenes.scene2d.ui.TextField.TextFieldStyle;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import com.rennorio.minesweeper.screen.GameScreen;
import com.rennorio.minesweeper.settings.Assets;
import com.rennorio.minesweeper.settings.Config;
import com.rennorio.minesweeper.settings.ScreenScale;
import com.rennorio.minesweeper.ui.widget.CallbackTextButton;

public class CustomGameDialog extends Group {
    /**
     * Vertical offset used by shiftAside and restorePosition; both must use the same amount to
     * return to the start position.
     */
    private final int shiftAmount = ScreenScale.scaleSize(100);
    /**
     * Owner of the stage and skin used while building; CustomOkAction also reaches startNewGame
     * and the board view through it.
     */
    GameScreen game;
    /**
     * Package-visible so CustomOkAction can parse the text; all three fields share one digits-only
     * filter and a 4-character limit.
     */
    TextField rowField;
    TextField colField;
    TextField minesField;
    private Image background;
    private Table content = new Table();
    /**
     * True while shifted up; it guards both shift methods so the offset is applied or removed at
     * most once.
     */
    private boolean shifted;

    public CustomGameDialog(GameScreen game) {
        // Set before building, because buildBackdrop reads the game's stage size and buildContent
        // reads its skin.
        this.game = game;
        // Added first, so the backdrop is drawn beneath the background and content.
        buildBackdrop();
        buildBackground();
        buildContent();
        setVisible(false);
    }

    /**
     * Hides the on-screen keyboard through each field and clears the stage's keyboard focus;
     * getStage() is dereferenced, so the group must already be on a stage.
     */
    final void clearFieldFocus() {
        rowField.getOnscreenKeyboard().show(false);
        colField.getOnscreenKeyboard().show(false);
        minesField.getOnscreenKeyboard().show(false);
        getStage().setKeyboardFocus(null);
    }

    /**
     * The scaled 320 by 190 image is moved back by half its size to center it on the group's
     * origin.
     */
    private void buildBackground() {
        background = new Image(Assets.dialogBackground);
        background.setSize(ScreenScale.scaleSize(320), ScreenScale.scaleSize(190));
        background.setPosition(-background.getWidth() / 2.0f, -background.getHeight() / 2.0f);
        addActor(background);
    }

    /**
     * A black tint at alpha 0.6 the size of the stage; because its bounds start at minus half the
     * stage size, it covers the whole stage only when the group's origin is at the stage center.
     */
    private void buildBackdrop() {
        Actor backdrop = new Image(new TextureRegionDrawable(Assets.rectTint)
                              .tint(new Color(0.0f, 0.0f, 0.0f, 0.6f)));
        backdrop.setBounds(-game.getStage().getWidth() / 2f, -game.getStage().getHeight() / 2f, game.getStage().getWidth(), game.getStage().getHeight());
        backdrop.addListener(new SubmitClickListener(this));
        addActor(backdrop);
    }

    private void buildContent() {
        LabelStyle labelStyle = game.getSkin().get("styleLabel", LabelStyle.class);
        Label titleLabel = new Label(Assets.bundle.get("custom.dialog.title"), labelStyle);
        titleLabel.setColor(Color.BLACK);
        titleLabel.setAlignment(Align.top);
        Actor heightLabel = new Label(Assets.bundle.get("custom.dialog.height"), labelStyle);
        heightLabel.setColor(Color.BLACK);
        Actor widthLabel = new Label(Assets.bundle.get("custom.dialog.width"), labelStyle);
        widthLabel.setColor(Color.BLACK);
        Actor minesLabel = new Label(Assets.bundle.get("custom.dialog.mines"), labelStyle);
        minesLabel.setColor(Color.BLACK);
        TextFieldStyle fieldStyle = game.getSkin().get("styleTextField", TextFieldStyle.class);
        DigitsOnlyFilter filter = new DigitsOnlyFilter();
        rowField = new TextField("", fieldStyle);
        // At most 4 digits, so parseInt in CustomOkAction stays within int range; range clamping
        // happens there, not here.
        rowField.setMaxLength(4);
        rowField.setTextFieldFilter(filter);
        // Each field gets its own enter listener and click listener, both holding this dialog.
        rowField.setTextFieldListener(new FirstFieldEnterListener(this));
        rowField.addListener(new CancelClickListener2(this));

        colField = new TextField("", fieldStyle);
        colField.setMaxLength(4);
        colField.setTextFieldFilter(filter);
        colField.setTextFieldListener(new SecondFieldEnterListener(this));
        colField.addListener(new SecondCancelClickListener(this));

        minesField = new TextField("", fieldStyle);
        minesField.setMaxLength(4);
        minesField.setTextFieldFilter(filter);
        minesField.setTextFieldListener(new ThirdFieldEnterListener(this));
        minesField.addListener(new ThirdCancelClickListener(this));

        Actor okButton = new CallbackTextButton(Assets.bundle.get("button.ok"), game.getSkin(), new CustomOkAction(this));
        CallbackTextButton cancelButton = new CallbackTextButton(Assets.bundle.get("button.cancel"), game.getSkin(), new CustomCancelAction(this));

        // Scaled layout sizes: label column 80, field column 56, input rows 30 high, spacer rows
        // 10 high.
        int labelWidth = ScreenScale.scaleSize(80);
        int fieldWidth = ScreenScale.scaleSize(56);
        int gap = ScreenScale.scaleSize(30);
        int smallGap = ScreenScale.scaleSize(10);
        Table grid = new Table();

        // Three label-and-field rows separated by two empty spacer rows, so the grid is 3*30 +
        // 2*10 = 110 scaled units tall.
        grid.row().height(gap);
        grid.add(heightLabel).width(labelWidth);
        grid.add(rowField).width(fieldWidth);
        grid.row().height(smallGap);
        grid.add();
        grid.row().height(gap);
        grid.add(widthLabel).width(labelWidth);
        grid.add(colField).width(fieldWidth);
        grid.row().height(smallGap);
        grid.add();
        grid.row().height(gap);
        grid.add(minesLabel).width(labelWidth);
        grid.add(minesField).width(fieldWidth);

        Table buttons = new Table();
        buttons.row();
        buttons.add(okButton);
        buttons.row();
        // The buttons stand in a column beside the grid: the pad between them is the grid's
        // height (3 gaps plus 2 small gaps) less two button heights.
        buttons.add().height((3 * gap + 2 * smallGap) - okButton.getHeight() * 2);
        buttons.row();
        buttons.add(cancelButton);

        // The title row spans all three columns: grid, a 30-wide spacer and the button column; an
        // empty 10-high row then pads the bottom.
        Cell topCell = content.row();
        topCell.height(ScreenScale.scaleSize(40));
        topCell.colspan(3);
        content.add(titleLabel);
        content.row();
        content.add(grid);
        content.add().width(ScreenScale.scaleSize(30));
        content.add(buttons);
        content.row().height(ScreenScale.scaleSize(10));
        content.add();
        // Same half-size centering as the background, using the table's size at this point.
        content.setPosition(-content.getWidth() / 2.0f, -content.getHeight() / 2.0f);
        addActor(content);
    }

    /**
     * Moves background and content back down by shiftAmount and clears field focus; when not
     * shifted, the call does nothing.
     */
    final void restorePosition() {
        if (shifted) {
            shifted = false;
            background.setY(background.getY() - shiftAmount);
            content.setY(content.getY() - shiftAmount);
            clearFieldFocus();
        }
    }

    /**
     * Moves background and content up by shiftAmount, leaving the backdrop in place; a second call
     * before restorePosition has no effect, and focus is left unchanged.
     */
    final void shiftAside() {
        if (!shifted) {
            shifted = true;
            background.setY(background.getY() + shiftAmount);
            content.setY(content.getY() + shiftAmount);
        }
    }

    /**
     * Loads the fields for the current level, for example EXPERT gives 16 rows, 30 columns and 99
     * mines, then resets any shift and shows the dialog.
     */
    public void refreshValues() {
        int rows;
        int cols;
        int mines;
        switch (Config.level) {
            case BEGINNER:
                rows = 9;
                cols = 9;
                mines = 10;
                break;
            case INTERMEDIATE:
                rows = 16;
                cols = 16;
                mines = 40;
                break;
            case EXPERT:
                rows = 16;
                cols = 30;
                mines = 99;
                break;
            default:
                // Any level not listed above, such as a custom one, shows the last saved custom
                // values.
                rows = Config.customRows;
                cols = Config.customCols;
                mines = Config.customMines;
                break;
        }
        rowField.setText(rows + "");
        colField.setText(cols + "");
        minesField.setText(mines + "");
        // Restoring first makes the dialog reopen centered even if it was hidden while shifted.
        restorePosition();
        setVisible(true);
    }
}
