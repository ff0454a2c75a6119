/*
 * Shows the five best times for one difficulty in an overlay on the game screen. buildBody places
 * a background image. buildFooter creates a title label, one table per difficulty and a close
 * button, and puts the beginner table in the footer's middle row. show(Difficulty) loads that
 * difficulty's records through GamePrefs, rebuilds the matching table with a rank, name, time and
 * seconds label on each row, swaps the table into the middle row and makes the dialog visible.
 * currentTable tracks which table sits in that row, so each show can find and replace it; show
 * depends on buildFooter having run first.
 */
package com.rennorio.minesweeper.menu;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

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
    GameScreen screen;
    /**
     * labelStyle is set in buildFooter and used by both show and createSecondsLabel, so both need
     * buildFooter to have run.
     */
    private LabelStyle labelStyle;

    //The tables to contain rank, name and time
    private Table beginnerTable;
    private Table intermediateTable;
    private Table expertTable;
    /**
     * currentTable is whichever of the three tables sits in the footer's middle cell. show looks
     * that cell up by this actor, so the field must change whenever the cell's actor changes.
     */
    private Table currentTable;

    //The dialog title
    private Label titleLabel;

    //Constants for displaying records on table
    private final int rowSpacing = ScreenScale.scaleSize(40);
    /**
     * Before scaling, the four column widths 30, 170, 44 and 70 add to 314, which fits inside the
     * 340 table width set in buildFooter.
     */
    private final int rankWidth = ScreenScale.scaleSize(30);
    private final int nameWidth = ScreenScale.scaleSize(170);
    private final int timeWidth = ScreenScale.scaleSize(44);
    private final int secondsWidth = ScreenScale.scaleSize(70);

    /**
     * The skin comes from the game screen, and the screen reference is kept so the close action
     * can hide the banner.
     */
    public BestTimesDialog(final GameScreen game) {
        super(game.getSkin());
        this.screen = game;
    }

    /**
     * @return the "seconds" label
     */
    private Label createSecondsLabel() {
        // A new label is made for every row because an actor can sit in only one table cell at a
        // time.
        Label secondsLabel = new Label(Assets.bundle
                .get("game.dialog.best.second"), labelStyle);
        secondsLabel.setAlignment(Align.right);
        secondsLabel.setColor(Color.BLACK);
        return secondsLabel;
    }

    /**
     * Get the beginner record name stored in a slot
     * @param slot		the slot, 1 to 4; any other value gives the fifth
     */
    private String getBeginnerName(final int slot) {
        // Slots 1 to 4 map to their own preference fields. Every other value, including 0 or a
        // negative number, falls to the fifth slot, so an out-of-range slot still returns a record
        // instead of failing.
        switch (slot) {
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
     * @param slot 	the slot, 1 to 4; any other value gives the fifth
     */
    private int getBeginnerTime(final int slot) {
        // This mirrors getBeginnerName over the time fields. show passes both getters the same
        // slot, so a row's name and time come from one record.
        switch (slot) {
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
     * @param slot		the slot, 1 to 4; any other value gives the fifth
     */
    private String getExpertName(final int slot) {
        // This uses the same slot mapping as the beginner getters, reading the expert name fields.
        switch (slot) {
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
     * @param slot 	the slot, 1 to 4; any other value gives the fifth
     */
    private int getExpertTime(final int slot) {
        // This uses the same slot mapping, reading the expert time fields.
        switch (slot) {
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
     * @param slot		the slot, 1 to 4; any other value gives the fifth
     */
    private String getIntermediateName(final int slot) {
        // This uses the same slot mapping, reading the intermediate name fields.
        switch (slot) {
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
     * @param slot 	the slot, 1 to 4; any other value gives the fifth
     */
    private int getIntermediateTime(final int slot) {
        // This uses the same slot mapping, reading the intermediate time fields.
        switch (slot) {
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
        Cell bodyCell;
        Image backgroundImage = new Image(
                Assets.dialogBackground);
        // The background is 340 by 315 after scaling. The footer's unscaled row heights 5, 40,
        // 200, 10, 40 and 20 also add up to 315.
        bodyCell = bodyTable.add(backgroundImage);
        bodyCell.width(ScreenScale.scaleSize(340));
        bodyCell.height(ScreenScale.scaleSize(315));

        // TouchBlocker claims touch-downs on the body, so they are reported as handled.
        bodyTable.addListener(new TouchBlocker(this));
    }

    @Override
    public void buildFooter() {
        labelStyle = skin
                .get("styleLabel", LabelStyle.class);
        // The title starts empty; show sets the difficulty title each time it runs.
        titleLabel = new Label("", labelStyle);
        titleLabel.setColor(Color.BLACK);

        final int tableWidth = ScreenScale.scaleSize(340);
        final int tableHeight = ScreenScale.scaleSize(200);

        beginnerTable = new Table();
        // All three tables share one size, so swapping them in show leaves the footer layout
        // unchanged.
        beginnerTable.setSize(tableWidth, tableHeight);

        intermediateTable = new Table();
        intermediateTable.setSize(tableWidth, tableHeight);

        expertTable = new Table();
        expertTable.setSize(tableWidth, tableHeight);

        // Beginner is the first table placed in the footer, so show has a cell to swap.
        currentTable = beginnerTable;

        CallbackTextButton closeButton = new CallbackTextButton(
				Assets.bundle.get("button.close"), skin,
                new BestTimesCloseAction(this));

        footerTable.setSize(ScreenScale.scaleSize(340),
                ScreenScale.scaleSize(215));
        footerTable.row().height(ScreenScale.scaleSize(5));
        footerTable.add();
        footerTable.row().height(ScreenScale.scaleSize(40));
        footerTable.add(titleLabel);
        footerTable.row().height(tableHeight);
        // This cell holds the current table. show finds it with getCell(currentTable) and replaces
        // its actor.
        footerTable.add(currentTable);
        footerTable.row().height(ScreenScale.scaleSize(10));
        footerTable.add();
        footerTable.row().height(ScreenScale.scaleSize(40));
        footerTable.add(closeButton);
        footerTable.row().height(ScreenScale.scaleSize(20));
        footerTable.add();
    }

    public void show(final Difficulty type) {
        // getCell searches by actor, so it finds this cell only while currentTable is still the
        // actor placed there. clearActor empties the cell before the new table is set.
        Cell tableCell = footerTable.getCell(currentTable);
        tableCell.clearActor();

        ArrayList<Integer> list;
        // The default branch covers EXPERT and any other value not matched by the later cases, so
        // every difficulty other than beginner or intermediate shows expert records.
        switch (type) {
            default:
                // Records are loaded before the rank order is taken, so each show reads the stored
                // values again.
                GamePrefs.loadExpertRecords();
                list = GamePrefs.expertRankOrder();
                titleLabel.setText(Assets.bundle
                        .get("best.times.dialog.expert"));

                // Clearing first stops repeated shows from adding a second set of five rows under
                // the first.
                expertTable.clearChildren();

                // i runs from 4 down to 0 and the row is labelled 5 - i. The first row is rank 1
                // and shows slot list.get(4); the last row is rank 5 and shows list.get(0). The
                // list must therefore hold at least five entries, and its last element is shown as
                // the best.
                for (int i = 4; i >= 0; i--) {
                    expertTable.row().height(rowSpacing);

                    Label rankLabel = new Label("" + (5 - i),
                            labelStyle);
                    rankLabel.setColor(Color.BLACK);
                    expertTable.add(rankLabel).width(rankWidth);

                    // Each list entry is a slot number that getExpertName and getExpertTime both
                    // resolve, so the name and time on a row come from the same record.
                    Label nameLabel = new Label(getExpertName(list.get(i)),
                            labelStyle);
                    nameLabel.setColor(Color.BLACK);
                    expertTable.add(nameLabel).width(nameWidth);

                    // The time is printed as a bare integer, right-aligned against the separate
                    // seconds label in the next column.
                    Label timeLabel = new Label("" + getExpertTime(list.get(i)),
                            labelStyle);
                    timeLabel.setAlignment(Align.right);
                    timeLabel.setColor(Color.BLACK);
                    expertTable.add(timeLabel).width(timeWidth);

                    expertTable.add(createSecondsLabel()).width(secondsWidth);
                }

                tableCell.setActor(expertTable);
                // Updating currentTable keeps the next show's getCell lookup pointed at this
                // table.
                currentTable = expertTable;
                break;
            case INTERMEDIATE:
                // This branch repeats the expert steps using the intermediate loader, rank order
                // and getters.
                GamePrefs.loadIntermediateRecords();
                list = GamePrefs.intermediateRankOrder();
                titleLabel.setText(Assets.bundle
                        .get("best.times.dialog.intermediate"));

                intermediateTable.clearChildren();

                for (int i = 4; i >= 0; i--) {
                    intermediateTable.row().height(rowSpacing);

                    Label rankLabel = new Label("" + (5 - i),
                            labelStyle);
                    rankLabel.setColor(Color.BLACK);
                    intermediateTable.add(rankLabel).width(rankWidth);

                    Label nameLabel = new Label(getIntermediateName(list.get(i)),
                            labelStyle);
                    nameLabel.setColor(Color.BLACK);
                    intermediateTable.add(nameLabel).width(nameWidth);

                    Label timeLabel = new Label("" + getIntermediateTime(list.get(i)),
                            labelStyle);
                    timeLabel.setAlignment(Align.right);
                    timeLabel.setColor(Color.BLACK);
                    intermediateTable.add(timeLabel).width(timeWidth);

                    intermediateTable.add(createSecondsLabel()).width(secondsWidth);
                }

                tableCell.setActor(intermediateTable);
                currentTable = intermediateTable;
                break;
            case BEGINNER:
                // This branch repeats the same steps for beginner records. This table is also the
                // one buildFooter placed first.
                GamePrefs.loadBeginnerRecords();
                list = GamePrefs.beginnerRankOrder();
                titleLabel.setText(Assets.bundle
                        .get("best.times.dialog.beginner"));

                beginnerTable.clearChildren();

                for (int i = 4; i >= 0; i--) {
                    beginnerTable.row().height(rowSpacing);

                    Label rankLabel = new Label("" + (5 - i),
                            labelStyle);
                    rankLabel.setColor(Color.BLACK);
                    beginnerTable.add(rankLabel).width(rankWidth);

                    Label nameLabel = new Label(getBeginnerName(list.get(i)),
                            labelStyle);
                    nameLabel.setColor(Color.BLACK);
                    beginnerTable.add(nameLabel).width(nameWidth);

                    Label timeLabel = new Label("" + getBeginnerTime(list.get(i)),
                            labelStyle);
                    timeLabel.setAlignment(Align.right);
                    timeLabel.setColor(Color.BLACK);
                    beginnerTable.add(timeLabel).width(timeWidth);

                    beginnerTable.add(createSecondsLabel()).width(secondsWidth);
                }

                tableCell.setActor(beginnerTable);
                currentTable = beginnerTable;
                break;
        }

        // Every branch reaches this line, so the dialog becomes visible whatever difficulty was
        // requested.
        setVisible(true);
    }
}
