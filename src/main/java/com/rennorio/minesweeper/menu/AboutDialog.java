/*
 * Builds an overlay for the game screen with a background image, a version label, a link-style
 * label that opens a store page, and a close button. OverlayScreen supplies bodyTable, footerTable
 * and skin. buildBody fills the body with the background, and buildFooter stacks the text and
 * buttons in rows sized to the same 300 by 146 area. Closing runs AboutCloseAction, which hides
 * both this dialog and the game screen's banner.
 */
package com.rennorio.minesweeper.menu;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import com.rennorio.minesweeper.screen.GameScreen;
import com.rennorio.minesweeper.settings.Assets;
import com.rennorio.minesweeper.settings.ScreenScale;
import com.rennorio.minesweeper.ui.widget.CallbackTextButton;
import com.rennorio.minesweeper.ui.widget.OverlayScreen;

/**
 * Dialog to show information about the application:
 * version and a link to the developer's store page
 */
public class AboutDialog extends OverlayScreen {
    //The game screen
    GameScreen screen;
    /**
     * The skin passed up comes from the game screen, so the styles looked up in buildFooter come
     * from it too. The screen itself is kept so the close action can reach its banner.
     */
    public AboutDialog(final GameScreen game) {
        super(game.getSkin());
        this.screen = game;
    }

    @Override
    public void buildBody() {
        Cell bodyCell;
        Image backgroundImage = new Image(
                Assets.dialogBackground);

        bodyCell = bodyTable.add(backgroundImage);
        // The background is scaled to 300 by 146, the same size footerTable is given, so the
        // footer content lines up with the background.
        bodyCell.width(ScreenScale.scaleSize(300));
        bodyCell.height(ScreenScale.scaleSize(146));
    }

    @Override
    public void buildFooter() {
        LabelStyle labelStyle = skin.get(
                "styleLabel", LabelStyle.class);
        Label versionLabel = new Label(
                "Version 1.1.2", labelStyle);
        versionLabel.setColor(Color.BLACK);

        /*
         * Custom button that redirect to
         * application store
         */
        StoreLinkButton moreButton = new StoreLinkButton(this,
				Assets.bundle.get("about.dialog.more"), skin);
        moreButton.setColor(Color.BLUE);

        Image divider = new Image(
				new TextureRegionDrawable(Assets.rectTint).tint(Color.BLUE));

        /*
         * Close button that effectively
         * closes the dialog
         */
        CallbackTextButton closeButton = new CallbackTextButton(
				Assets.bundle.get("button.close"), skin,
				new AboutCloseAction(this));

        footerTable.setBounds(0f, 0f,
				ScreenScale.scaleSize(300),
				ScreenScale.scaleSize(146));
        // Empty cells act as spacers. The unscaled row heights 10, 30, 10, 15, 1, 20, 40 and 20
        // add up to 146, which fills the footer height.
        footerTable.row().height(ScreenScale.scaleSize(10));
        footerTable.add();
        footerTable.row().height(ScreenScale.scaleSize(30));
        footerTable.add(versionLabel);
        footerTable.row().height(ScreenScale.scaleSize(10));
        footerTable.add();
        footerTable.row().height(
				ScreenScale.scaleSize(15));
        footerTable.add(moreButton);
        footerTable.row().height(ScreenScale.scaleSize(1));
        // The divider width is one of the three candidates given to ScreenScale.pickByResolution,
        // not a scaleSize result like the other sizes.
        footerTable.add(divider).width(
                ScreenScale.pickByResolution(234, 360,
						540));
        footerTable.row().height(
				ScreenScale.scaleSize(20));
        footerTable.add();
        footerTable.row().height(
				ScreenScale.scaleSize(40));
        footerTable.add(closeButton);
        footerTable.row().height(
				ScreenScale.scaleSize(20));
        footerTable.add();

    }
}
