package com.rennorio.minesweeper.menu;

import com.rennorio.minesweeper.screen.GameScreen;
import com.rennorio.minesweeper.settings.Assets;
import com.rennorio.minesweeper.settings.Config;
import com.rennorio.minesweeper.settings.ScreenScale;
import com.rennorio.minesweeper.ui.widget.CallbackTextButton;

/**
 * Modal dialog for entering custom board rows, columns and mine count.
 */
public class CustomGameDialog extends c.a.a.g.a.e_2 {
    /**
     * Horizontal offset used by shiftAside and restorePosition; both must use the same amount to
     * return to the start position.
     */
    private final int shiftAmount = ScreenScale.scaleSize(100);
    GameScreen game;
    c.a.a.g.a.b.F rowField;
    c.a.a.g.a.b.F colField;
    c.a.a.g.a.b.F minesField;
    private c.a.a.g.a.b.g background;
    private c.a.a.g.a.b.C content = new c.a.a.g.a.b.C();
    private boolean shifted;

    public CustomGameDialog(GameScreen game) {
        this.game = game;
        // Backdrop is added first so it draws beneath the background and content.
        buildBackdrop();
        buildBackground();
        buildContent();
        // Starts hidden; refreshValues fills the fields and shows it.
        b(false);
    }

    /**
     * Called before hiding so no field keeps keyboard focus after the dialog closes.
     */
    final void clearFieldFocus() {
        rowField.N().a(false);
        colField.N().a(false);
        minesField.N().a(false);
        x().c(null);
    }

    private void buildBackground() {
        background = new c.a.a.g.a.b.g(Assets.dialogBackground);
        background.e(ScreenScale.scaleSize(320), ScreenScale.scaleSize(190));
        // Centres the panel on the origin, matching the backdrop and content which are centred the
        // same way.
        background.c(-background.z() / 2.0f, -background.p() / 2.0f);
        b(background);
    }

    private void buildBackdrop() {
        c.a.a.g.a.b_2 backdrop = new c.a.a.g.a.b.g(new c.a.a.g.a.c.p(Assets.rectTint)
                              .a(new c.a.a.d.b_2(0.0f, 0.0f, 0.0f, 0.6f)));
        // Covers the whole stage, centred on the origin, with a 60% black tint over the game.
        backdrop.b(-game.getStage().u() / 2f, -game.getStage().q() / 2f, game.getStage().u(), game.getStage().q());
        // Clicks on the dimmed area outside the panel go to this listener.
        backdrop.a(new SubmitClickListener(this));
        b(backdrop);
    }

    private void buildContent() {
        c.a.a.g.a.b.j.a_2 labelStyle = game.getSkin().a("styleLabel", c.a.a.g.a.b.j.a_2.class);
        c.a.a.g.a.b.j titleLabel = new c.a.a.g.a.b.j(Assets.bundle.a("custom.dialog.title"), labelStyle);
        titleLabel.a(c.a.a.d.b_2.e);
        titleLabel.c(2);
        c.a.a.g.a.b_2 heightLabel = new c.a.a.g.a.b.j(Assets.bundle.a("custom.dialog.height"), labelStyle);
        heightLabel.a(c.a.a.d.b_2.e);
        c.a.a.g.a.b_2 widthLabel = new c.a.a.g.a.b.j(Assets.bundle.a("custom.dialog.width"), labelStyle);
        widthLabel.a(c.a.a.d.b_2.e);
        c.a.a.g.a.b_2 minesLabel = new c.a.a.g.a.b.j(Assets.bundle.a("custom.dialog.mines"), labelStyle);
        minesLabel.a(c.a.a.d.b_2.e);
        c.a.a.g.a.b.F.g fieldStyle = game.getSkin().a("styleTextField", c.a.a.g.a.b.F.g.class);
        // One filter instance is shared by all three fields.
        c.a.a.g.a.b.F.e_2.a_2 filter = new c.a.a.g.a.b.F.e_2.a_2();
        rowField = new c.a.a.g.a.b.F("", fieldStyle);
        // Each field takes input up to a length of 4.
        rowField.c(4);
        rowField.a(filter);
        rowField.a(new FirstFieldEnterListener(this));
        rowField.a(new CancelClickListener2(this));

        colField = new c.a.a.g.a.b.F("", fieldStyle);
        colField.c(4);
        colField.a(filter);
        colField.a(new SecondFieldEnterListener(this));
        colField.a(new SecondCancelClickListener(this));

        minesField = new c.a.a.g.a.b.F("", fieldStyle);
        minesField.c(4);
        minesField.a(filter);
        minesField.a(new ThirdFieldEnterListener(this));
        minesField.a(new ThirdCancelClickListener(this));

        c.a.a.g.a.b_2 okButton = new CallbackTextButton(Assets.bundle.a("button.ok"), game.getSkin(), new CustomOkAction(this));
        CallbackTextButton cancelButton = new CallbackTextButton(Assets.bundle.a("button.cancel"), game.getSkin(), new CustomCancelAction(this));

        int labelWidth = ScreenScale.scaleSize(80);
        int fieldWidth = ScreenScale.scaleSize(56);
        int gap = ScreenScale.scaleSize(30);
        int smallGap = ScreenScale.scaleSize(10);
        c.a.a.g.a.b.C grid = new c.a.a.g.a.b.C();

        grid.U().a((float) gap);
        grid.c(heightLabel).e((float) labelWidth);
        grid.c(rowField).e((float) fieldWidth);
        grid.U().a((float) smallGap);
        grid.P();
        grid.U().a((float) gap);
        grid.c(widthLabel).e((float) labelWidth);
        grid.c(colField).e((float) fieldWidth);
        grid.U().a((float) smallGap);
        grid.P();
        grid.U().a((float) gap);
        grid.c(minesLabel).e((float) labelWidth);
        grid.c(minesField).e((float) fieldWidth);

        c.a.a.g.a.b.C buttons = new c.a.a.g.a.b.C();
        buttons.U();
        buttons.c(okButton);
        buttons.U();
        // The buttons stand in a column beside the grid: the pad between them is the grid's
        // height (3 gaps plus 2 small gaps) less two button heights.
        buttons.P().a((float) (3 * gap + 2 * smallGap) - okButton.p() * 2);
        buttons.U();
        buttons.c(cancelButton);

        c.a.a.g.a.b.e_2 topCell = content.U();
        topCell.a((float) (ScreenScale.scaleSize(40)));
        topCell.b(3);
        content.c(titleLabel);
        content.U();
        content.c(grid);
        content.P().e(ScreenScale.scaleSize(30));
        content.c(buttons);
        content.U().a((float) (ScreenScale.scaleSize(10)));
        content.P();
        // Content is laid out before centring so its size is known here.
        content.c(-content.z() / 2.0f, -content.p() / 2.0f);
        b(content);
    }

    /**
     * Undoes shiftAside; the flag keeps repeated calls from moving the panel twice.
     */
    final void restorePosition() {
        if (shifted) {
            shifted = false;
            background.e(background.B() - shiftAmount);
            content.e(content.B() - shiftAmount);
            clearFieldFocus();
        }
    }

    /**
     * Moves background and content together by shiftAmount; a no-op if already shifted.
     */
    final void shiftAside() {
        if (!shifted) {
            shifted = true;
            background.e(background.B() + shiftAmount);
            content.e(content.B() + shiftAmount);
        }
    }

    /**
     * Preloads the fields with the current level's board, using the standard 9x9/10, 16x16/40 and
     * 16x30/99 presets, or the saved custom values, then shows the dialog unshifted.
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
                rows = Config.customRows;
                cols = Config.customCols;
                mines = Config.customMines;
                break;
        }
        rowField.b(rows + "");
        colField.b(cols + "");
        minesField.b(mines + "");
        restorePosition();
        b(true);
    }
}
