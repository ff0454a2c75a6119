package com.rennorio.minesweeper.menu;

import c.a.a.d.b_2;
import c.a.a.g.a.b.e_2;
import c.a.a.g.a.b.g;
import c.a.a.g.a.b.j;
import com.rennorio.minesweeper.screen.GameScreen;
import com.rennorio.minesweeper.settings.Assets;
import com.rennorio.minesweeper.ui.widget.CallbackTextButton;
import com.rennorio.minesweeper.ui.widget.OverlayScreen;

/**
 * Dialog to show information about the application:
 * version and a link to the developer's store page
 */
public class AboutDialog extends OverlayScreen {
    //The game screen
    com.rennorio.minesweeper.screen.GameScreen app;
    public AboutDialog(final GameScreen game) {
        // The skin must be passed to the base class before it builds the body and footer, which
        // read it.
        super(game.getSkin());
        this.app = game;
    }

    @Override
    public void buildBody() {
        e_2 bodyCell;
        g backgroundImage = new g(
                Assets.dialogBackground);

        // The background sets the body size; the footer content is laid over it.
        bodyCell = bodyTable.c(backgroundImage);
        // Width and height match the footer table size given in buildFooter.
        bodyCell.e(com.rennorio.minesweeper.settings.ScreenScale.scaleSize(300));
        bodyCell.a((float) com.rennorio.minesweeper.settings.ScreenScale.scaleSize(146));
    }

    @Override
    public void buildFooter() {
        j.a_2 labelStyle = skin.a(
                "styleLabel", j.a_2.class);
        j versionLabel = new j(
                "Version 1.1.2", labelStyle);
        versionLabel.a(b_2.e);

        /*
         * Custom button that redirect to
         * application store
         */
        StoreLinkButton moreButton = new StoreLinkButton(this,
				Assets.bundle.a("about.dialog.more"), skin);
        moreButton.a(b_2.h);

        // A thin line tinted in the same colour as the link, drawn under it as an underline.
        g divider = new g(
				new c.a.a.g.a.c.p(Assets.rectTint).a(b_2.h));

        /*
         * Close button that effectively
         * closes the dialog
         */
        CallbackTextButton closeButton = new CallbackTextButton(
				Assets.bundle.a("button.close"), skin,
				new AboutCloseAction(this));

        // Same 300 by 146 size as the background cell in buildBody.
        footerTable.b(0f, 0f,
				com.rennorio.minesweeper.settings.ScreenScale.scaleSize(300),
				com.rennorio.minesweeper.settings.ScreenScale.scaleSize(146));
        footerTable.U().a((float) com.rennorio.minesweeper.settings.ScreenScale.scaleSize(10));
        footerTable.P();
        footerTable.U().a((float) com.rennorio.minesweeper.settings.ScreenScale.scaleSize(30));
        footerTable.c(versionLabel);
        footerTable.U().a((float) com.rennorio.minesweeper.settings.ScreenScale.scaleSize(10));
        footerTable.P();
        footerTable.U().a(
				(float) com.rennorio.minesweeper.settings.ScreenScale.scaleSize(15));
        footerTable.c(moreButton);
        footerTable.U().a((float) com.rennorio.minesweeper.settings.ScreenScale.scaleSize(1));
        // The divider width is picked by resolution rather than scaled like the other sizes.
        footerTable.c(divider).e(
                com.rennorio.minesweeper.settings.ScreenScale.pickByResolution(234, 360,
						540));
        footerTable.U().a(
				(float) com.rennorio.minesweeper.settings.ScreenScale.scaleSize(20));
        footerTable.P();
        footerTable.U().a(
				(float) com.rennorio.minesweeper.settings.ScreenScale.scaleSize(40));
        footerTable.c(closeButton);
        footerTable.U().a(
				(float) com.rennorio.minesweeper.settings.ScreenScale.scaleSize(20));
        footerTable.P();

    }
}
