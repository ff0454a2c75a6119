package com.rennorio.minesweeper.menu;

import c.a.a.d.b_2;
import c.a.a.g.a.b.e_2;
import c.a.a.g.a.b.g;
import c.a.a.g.a.b.j;
import com.rennorio.minesweeper.screen.GameScreen;
import com.rennorio.minesweeper.settings.Assets;
import com.rennorio.minesweeper.settings.ScreenScale;
import com.rennorio.minesweeper.ui.widget.CallbackTextButton;
import com.rennorio.minesweeper.ui.widget.OverlayScreen;

/**
 * Help overlay: a scaled background in the body and wrapped instruction labels plus an OK button
 * in the footer.
 */
public class HelpDialog extends OverlayScreen {

    GameScreen game;

    public HelpDialog(GameScreen game) {
        super(game.getSkin());
        this.game = game;
    }

    @Override
    public void buildBody() {
        // Background
        g bg = new g(Assets.dialogBackground);
        // Background cell is fixed at 620 by 265 base units, scaled for the screen.
        e_2 cell = bodyTable.c(bg);
        cell.e(ScreenScale.scaleSize(620));
        cell.a((float) ScreenScale.scaleSize(265));
    }

    @Override
    public void buildFooter() {
        j.a_2 labelStyle = skin.a("styleLabel", j.a_2.class);

        j lblTarget = new j(Assets.bundle.a("help.dialog.target"), labelStyle);
        // Wrapping is enabled so long translated text breaks inside the 600-unit cell width rather
        // than overflowing.
        lblTarget.c(true);
        lblTarget.a(b_2.e);

        j lblTapBlock = new j(Assets.bundle.a("help.dialog.tap.block"), labelStyle);
        lblTapBlock.c(true);
        lblTapBlock.a(b_2.e);

        j lblTapBlockNumber = new j(Assets.bundle.a("help.dialog.tap.number"), labelStyle);
        lblTapBlockNumber.c(true);
        lblTapBlockNumber.a(b_2.e);

        j lblLongPress = new j(Assets.bundle.a("help.dialog.long.press"), labelStyle);
        lblLongPress.c(true);
        lblLongPress.a(b_2.e);

        j lblFlagMode = new j(Assets.bundle.a("help.dialog.flag.mode"), labelStyle);
        lblFlagMode.c(true);
        lblFlagMode.a(b_2.e);

        CallbackTextButton btnOK = new CallbackTextButton(Assets.bundle.a("button.ok"), skin, new HelpCloseAction(this));

        float padding = ScreenScale.scaleSize(8);
        // Labels are 600 units wide, narrower than the 620-unit background.
        float width = ScreenScale.scaleSize(600);
        e_2 cell;

        footerTable.U();
        cell = footerTable.c(lblTarget);
        cell.e(width);
        // Each label is followed by its own padding row to space the instructions evenly.
        footerTable.U().a(padding);
        footerTable.P();

        footerTable.U();
        cell = footerTable.c(lblTapBlock);
        cell.e(width);
        footerTable.U().a(padding);
        footerTable.P();

        footerTable.U();
        cell = footerTable.c(lblTapBlockNumber);
        cell.e(width);
        footerTable.U().a(padding);
        footerTable.P();

        footerTable.U();
        cell = footerTable.c(lblLongPress);
        cell.e(width);
        footerTable.U().a(padding);
        footerTable.P();

        footerTable.U();
        cell = footerTable.c(lblFlagMode);
        cell.e(width);
        footerTable.U().a(padding);
        footerTable.P();

        // A 40-unit gap separates the last instruction from the OK button.
        footerTable.U().a((float) ScreenScale.scaleSize(40));
        footerTable.c(btnOK);
    }
}
