/*
 * Builds the help overlay on top of OverlayScreen, filling its inherited bodyTable and footerTable
 * with the inherited skin. The body holds only the dialog background image at a fixed scaled size.
 * The footer stacks five wrapped black help texts from the resource bundle, each on its own
 * fixed-width row followed by a spacer row, then an OK button. The OK button runs HelpCloseAction,
 * which reads the game field to switch guide mode back off after MainMenuDialog's Help item
 * switched it on.
 */
package com.rennorio.minesweeper.menu;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;

import com.rennorio.minesweeper.screen.GameScreen;
import com.rennorio.minesweeper.settings.Assets;
import com.rennorio.minesweeper.settings.ScreenScale;
import com.rennorio.minesweeper.ui.widget.CallbackTextButton;
import com.rennorio.minesweeper.ui.widget.OverlayScreen;

public class HelpDialog extends OverlayScreen {

    /**
     * Package-private so HelpCloseAction can reach the screen and call setGuideMode(false) on it.
     */
    GameScreen game;

    public HelpDialog(GameScreen game) {
        // The skin comes from the screen and goes to OverlayScreen's constructor; the game field
        // is only assigned after that call.
        super(game.getSkin());
        this.game = game;
    }

    @Override
    public void buildBody() {
        // Background
        Image bg = new Image(Assets.dialogBackground);
        Cell cell = bodyTable.add(bg);
        // Sizes are design units; ScreenScale.scaleSize converts them for the current screen, so
        // the background stays in proportion with the 600-wide footer labels.
        cell.width(ScreenScale.scaleSize(620));
        cell.height(ScreenScale.scaleSize(265));
    }

    @Override
    public void buildFooter() {
        // Skin.get throws if no LabelStyle named "styleLabel" is registered, so the skin must
        // define it.
        LabelStyle labelStyle = skin.get("styleLabel", LabelStyle.class);

        Label lblTarget = new Label(Assets.bundle.get("help.dialog.target"), labelStyle);
        // A wrapped Label breaks lines only at the width of its cell, which is set for each label
        // when it is added below.
        lblTarget.setWrap(true);
        lblTarget.setColor(Color.BLACK);

        Label lblTapBlock = new Label(Assets.bundle.get("help.dialog.tap.block"), labelStyle);
        lblTapBlock.setWrap(true);
        lblTapBlock.setColor(Color.BLACK);

        Label lblTapBlockNumber = new Label(Assets.bundle.get("help.dialog.tap.number"), labelStyle);
        lblTapBlockNumber.setWrap(true);
        lblTapBlockNumber.setColor(Color.BLACK);

        Label lblLongPress = new Label(Assets.bundle.get("help.dialog.long.press"), labelStyle);
        lblLongPress.setWrap(true);
        lblLongPress.setColor(Color.BLACK);

        Label lblFlagMode = new Label(Assets.bundle.get("help.dialog.flag.mode"), labelStyle);
        lblFlagMode.setWrap(true);
        lblFlagMode.setColor(Color.BLACK);

        // The button calls HelpCloseAction when pressed, so closing the dialog also ends guide
        // mode.
        CallbackTextButton btnOK = new CallbackTextButton(Assets.bundle.get("button.ok"), skin, new HelpCloseAction(this));

        float padding = ScreenScale.scaleSize(8);
        float width = ScreenScale.scaleSize(600);
        Cell cell;

        footerTable.row();
        cell = footerTable.add(lblTarget);
        cell.width(width);
        // A fixed-height row holding one empty cell leaves a vertical gap of 8 scaled units
        // between two texts; the same pattern follows every label.
        footerTable.row().height(padding);
        footerTable.add();

        footerTable.row();
        cell = footerTable.add(lblTapBlock);
        cell.width(width);
        footerTable.row().height(padding);
        footerTable.add();

        footerTable.row();
        cell = footerTable.add(lblTapBlockNumber);
        cell.width(width);
        footerTable.row().height(padding);
        footerTable.add();

        footerTable.row();
        cell = footerTable.add(lblLongPress);
        cell.width(width);
        footerTable.row().height(padding);
        footerTable.add();

        footerTable.row();
        cell = footerTable.add(lblFlagMode);
        cell.width(width);
        footerTable.row().height(padding);
        footerTable.add();

        // The last row is taller than the spacers and holds only the OK button, which keeps its
        // own width.
        footerTable.row().height(ScreenScale.scaleSize(40));
        footerTable.add(btnOK);
    }
}
