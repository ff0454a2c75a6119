package com.rennorio.minesweeper.menu;

import c.a.a.d.b_2;
import c.a.a.g.a.b.e_2;
import c.a.a.g.a.b.g;
import c.a.a.g.a.b.j;
import c.a.a.g.a.b.C;
import com.rennorio.minesweeper.model.Difficulty;
import com.rennorio.minesweeper.screen.GameScreen;
import com.rennorio.minesweeper.settings.Assets;
import com.rennorio.minesweeper.settings.GamePrefs;
import com.rennorio.minesweeper.settings.ScreenScale;
import com.rennorio.minesweeper.ui.widget.CallbackTextButton;
import com.rennorio.minesweeper.ui.widget.OverlayScreen;

import java.util.ArrayList;

/**
 * Dialog to show 5 best times record in each difficulty
 */
public class BestTimesDialog extends OverlayScreen {
    //The game screen
    com.rennorio.minesweeper.screen.GameScreen app;
    /**
     * Set in buildFooter; createSecondsLabel depends on it, so that method must not run earlier.
     */
    private j.a_2 labelStyle;

    //The tables to contain rank, name and time
    private C beginnerTable;
    private C intermediateTable;
    private C expertTable;
    private C currentTable;

    //The dialog title
    private j titleLabel;

    //Constants for displaying records on table
    private final int rowSpacing = com.rennorio.minesweeper.settings.ScreenScale.scaleSize(40);
    private final int rankWidth = ScreenScale.scaleSize(30);
    private final int nameWidth = ScreenScale.scaleSize(170);
    private final int timeWidth = ScreenScale.scaleSize(44);
    private final int secondsWidth = ScreenScale.scaleSize(70);

    public BestTimesDialog(final GameScreen game) {
        super(game.getSkin());
        this.app = game;
    }

    /**
     * @return the "seconds" label
     */
    private j createSecondsLabel() {
        // A fresh label is made for every row, since an actor can sit in only one table at a time.
        j secondsLabel = new j(Assets.bundle
                .a("game.dialog.best.second"), labelStyle);
        secondsLabel.c(16);
        secondsLabel.a(b_2.e);
        return secondsLabel;
    }

    /**
     * Get the beginner record name stored in a slot
     * @param i		the slot, 1 to 4; any other value gives the fifth
     */
    private String getRankName(final int i) {
        // Slot numbers from the rank order list are looked up here; anything but 1 to 4 falls to
        // slot five.
        switch (i) {
            case 1:
                return GamePrefs.beginnerName1;
            case 2:
                return GamePrefs.beginnerName2;
            case 3:
                return GamePrefs.beginnerName3;
            case 4:
                return GamePrefs.beginnerName4;
            default:
                return GamePrefs.beginnerName5;
        }
    }

    /**
     * Get the beginner record time stored in a slot
     * @param i 	the slot, 1 to 4; any other value gives the fifth
     */
    private int getRankId(final int i) {
        switch (i) {
            case 1:
                return GamePrefs.beginnerTime1;
            case 2:
                return GamePrefs.beginnerTime2;
            case 3:
                return GamePrefs.beginnerTime3;
            case 4:
                return GamePrefs.beginnerTime4;
            default:
                return GamePrefs.beginnerTime5;
        }
    }

    /**
     * Get the expert record name stored in a slot
     * @param i		the slot, 1 to 4; any other value gives the fifth
     */
    private String getRankTime(final int i) {
        switch (i) {
            case 1:
                return GamePrefs.expertName1;
            case 2:
                return GamePrefs.expertName2;
            case 3:
                return GamePrefs.expertName3;
            case 4:
                return GamePrefs.expertName4;
            default:
                return GamePrefs.expertName5;
        }
    }

    /**
     * Get the expert record time stored in a slot
     * @param i 	the slot, 1 to 4; any other value gives the fifth
     */
    private int getRankTimeId(final int i) {
        switch (i) {
            case 1:
                return GamePrefs.expertTime1;
            case 2:
                return GamePrefs.expertTime2;
            case 3:
                return GamePrefs.expertTime3;
            case 4:
                return GamePrefs.expertTime4;
            default:
                return GamePrefs.expertTime5;
        }
    }

    /**
     * Get the intermediate record name stored in a slot
     * @param i		the slot, 1 to 4; any other value gives the fifth
     */
    private String getRankDate(final int i) {
        switch (i) {
            case 1:
                return GamePrefs.intermediateName1;
            case 2:
                return GamePrefs.intermediateName2;
            case 3:
                return GamePrefs.intermediateName3;
            case 4:
                return GamePrefs.intermediateName4;
            default:
                return GamePrefs.intermediateName5;
        }
    }

    /**
     * Get the intermediate record time stored in a slot
     * @param i 	the slot, 1 to 4; any other value gives the fifth
     */
    private int getRankDateId(final int i) {
        switch (i) {
            case 1:
                return GamePrefs.intermediateTime1;
            case 2:
                return GamePrefs.intermediateTime2;
            case 3:
                return GamePrefs.intermediateTime3;
            case 4:
                return GamePrefs.intermediateTime4;
            default:
                return GamePrefs.intermediateTime5;
        }
    }

    @Override
    public void buildBody() {
        e_2 bodyCell;
        g backgroundImage = new g(
                Assets.dialogBackground);
        bodyCell = bodyTable.c(backgroundImage);
        bodyCell.e(ScreenScale.scaleSize(340));
        bodyCell.a((float) ScreenScale.scaleSize(315));

        // Stops touches on the dialog body from reaching the game board beneath.
        bodyTable.a(new TouchBlocker(this));
    }

    @Override
    public void buildFooter() {
        labelStyle = skin
                .a("styleLabel", j.a_2.class);
        titleLabel = new j("", labelStyle);
        titleLabel.a(b_2.e);

        final int tableWidth = ScreenScale.scaleSize(340);
        final int tableHeight = ScreenScale.scaleSize(200);

        beginnerTable = new C();
        beginnerTable.e(tableWidth, tableHeight);

        intermediateTable = new C();
        intermediateTable.e(tableWidth, tableHeight);

        expertTable = new C();
        expertTable.e(tableWidth, tableHeight);

        // Beginner is the first table placed in the footer, so show has a cell to swap.
        currentTable = beginnerTable;

        CallbackTextButton closeButton = new CallbackTextButton(
				Assets.bundle.a("button.close"), skin,
                new BestTimesCloseAction(this));

        footerTable.e(ScreenScale.scaleSize(340),
                ScreenScale.scaleSize(215));
        footerTable.U().a((float) ScreenScale.scaleSize(5));
        footerTable.P();
        footerTable.U().a((float) ScreenScale.scaleSize(40));
        footerTable.c(titleLabel);
        // The row height equals the table height, keeping space fixed when the tables swap.
        footerTable.U().a((float) tableHeight);
        footerTable.c(currentTable);
        footerTable.U().a((float) ScreenScale.scaleSize(10));
        footerTable.P();
        footerTable.U().a((float) ScreenScale.scaleSize(40));
        footerTable.c(closeButton);
        footerTable.U().a((float) ScreenScale.scaleSize(20));
        footerTable.P();
    }

    public void show(final Difficulty type) {
        // Finds the cell holding whichever table was shown last, so the new one can replace it.
        e_2 tableCell = footerTable.d(currentTable);
        tableCell.b();

        ArrayList<Integer> list;
        switch (type) {
            // Default comes first, so any difficulty other than intermediate or beginner shows
            // expert records.
            default:
                // Records are reloaded on every showing, so new times appear without rebuilding
                // the dialog.
                GamePrefs.loadExpertRecords();
                list = GamePrefs.expertRankOrder();
                titleLabel.a((CharSequence) Assets.bundle
                        .a("best.times.dialog.expert"));

                // Old rows are cleared first, or each showing would append another five rows.
                expertTable.I();

                // Walking the order list from the back puts its last entry at rank 1, e.g. i = 4
                // gives rank 1 and i = 0 gives rank 5.
                for (int i = 4; i >= 0; i--) {
                    expertTable.U().a((float) rowSpacing);

                    j rankLabel = new j("" + (5 - i),
                            labelStyle);
                    rankLabel.a(b_2.e);
                    expertTable.c(rankLabel).e(rankWidth);

                    // The list holds slot numbers; list.get(i) picks which stored slot feeds this
                    // row.
                    j timeName = new j(getRankTime(list.get(i)),
                            labelStyle);
                    timeName.a(b_2.e);
                    expertTable.c(timeName).e(nameWidth);

                    j rankTime = new j("" + getRankTimeId(list.get(i)),
                            labelStyle);
                    rankTime.c(16);
                    rankTime.a(b_2.e);
                    expertTable.c(rankTime).e(timeWidth);

                    expertTable.c(createSecondsLabel()).e(secondsWidth);
                }

                // The new table is set in the same cell and remembered, so the next call can find
                // and replace it.
                tableCell.a((c.a.a.g.a.b_2) expertTable);
                currentTable = expertTable;
                break;
            case INTERMEDIATE:
                GamePrefs.loadIntermediateRecords();
                list = GamePrefs.intermediateRankOrder();
                titleLabel.a((CharSequence) Assets.bundle
                        .a("best.times.dialog.intermediate"));

                // Cleared before refilling, the same as the expert table.
                intermediateTable.I();

                for (int i = 4; i >= 0; i--) {
                    intermediateTable.U().a((float) rowSpacing);

                    j rankLabel = new j("" + (5 - i),
                            labelStyle);
                    rankLabel.a(b_2.e);
                    intermediateTable.c(rankLabel).e(rankWidth);

                    j timeName = new j(getRankDate(list.get(i)),
                            labelStyle);
                    timeName.a(b_2.e);
                    intermediateTable.c(timeName).e(nameWidth);

                    j rankTime = new j("" + getRankDateId(list.get(i)),
                            labelStyle);
                    rankTime.c(16);
                    rankTime.a(b_2.e);
                    intermediateTable.c(rankTime).e(timeWidth);

                    intermediateTable.c(createSecondsLabel()).e(secondsWidth);
                }

                tableCell.a((c.a.a.g.a.b_2) intermediateTable);
                currentTable = intermediateTable;
                break;
            case BEGINNER:
                GamePrefs.loadBeginnerRecords();
                list = GamePrefs.beginnerRankOrder();
                titleLabel.a((CharSequence) Assets.bundle
                        .a("best.times.dialog.beginner"));

                // Cleared before refilling, the same as the expert table.
                beginnerTable.I();

                for (int i = 4; i >= 0; i--) {
                    beginnerTable.U().a((float) rowSpacing);

                    j rankLabel = new j("" + (5 - i),
                            labelStyle);
                    rankLabel.a(b_2.e);
                    beginnerTable.c(rankLabel).e(rankWidth);

                    j timeName = new j(getRankName(list.get(i)),
                            labelStyle);
                    timeName.a(b_2.e);
                    beginnerTable.c(timeName).e(nameWidth);

                    j rankTime = new j("" + getRankId(list.get(i)),
                            labelStyle);
                    rankTime.c(16);
                    rankTime.a(b_2.e);
                    beginnerTable.c(rankTime).e(timeWidth);

                    beginnerTable.c(createSecondsLabel()).e(secondsWidth);
                }

                tableCell.a((c.a.a.g.a.b_2) beginnerTable);
                currentTable = beginnerTable;
                break;
        }

        // Shown only after the table is filled, so rows are never seen half built.
        b(true);
    }
}
