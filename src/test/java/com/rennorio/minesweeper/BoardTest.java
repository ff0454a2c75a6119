/*
 * Drives whole games on the default 9 by 9 level through GameHarness, which starts each test from
 * cleared settings and a fixed random seed, then taps, long-presses and renders frames of chosen
 * lengths. Cells are read through their face frame, where 9 marks a mine and lower values count
 * mined neighbours, and through isActive, which stays true while a cell is still covered. Each
 * test asserts on what a player would see: cell textures, the smiley's region, and the three-digit
 * counters read back through value or digits.
 */
package com.rennorio.minesweeper;

import com.badlogic.gdx.math.MathUtils;

import static com.rennorio.minesweeper.GameHarness.mine;
import static com.rennorio.minesweeper.GameHarness.value;
import static org.junit.Assert.*;

import com.rennorio.minesweeper.menu.SaveScoreDialog;
import com.rennorio.minesweeper.model.Difficulty;
import com.rennorio.minesweeper.settings.Assets;
import com.rennorio.minesweeper.ui.SmileyButton;

import org.junit.Test;

/** Play on the board: reveal, flood fill, flags, chords, losing and winning. */
public class BoardTest {

    @Test
    public void boardHoldsTheLevelsMinesAndTheirCounts() {
        // start() clears every setting except the guide flag, so the default level is in play: 81
        // cells holding 10 mines.
        GameHarness run = GameHarness.start();
        assertEquals(81, run.cells().size());
        int mines = 0;
        // Every safe cell's frame must equal the number of mines among its neighbours, which leave
        // out cells past the edge; mines are only counted.
        for (SmileyButton cell : run.cells()) {
            int around = 0;
            for (SmileyButton other : run.neighbours(cell)) {
                around += mine(other) ? 1 : 0;
            }
            if (mine(cell)) {
                mines++;
            } else {
                assertEquals(around, cell.faceImage.frame);
            }
        }
        assertEquals(10, mines);
        // Before any flag is placed, the mine counter shows the level's full mine count.
        assertEquals(10, value(run.screen.boardView.mineCounter));

        // A pick skipped for too many mined neighbours is made again, whatever the level's limit.
        int[] counts = {10, 40, 99};
        for (int level = 0; level < 3; level++) {
            // The level is set once, and each null restart keeps it while the reseeded random
            // draws a new layout, so each of the 1000 seeds per level must give exactly 10, 40 or
            // 99 mines.
            run.screen.startNewGame(Difficulty.values()[level]);
            for (int seed = 0; seed < 1000; seed++) {
                MathUtils.random.setSeed(seed);
                run.screen.startNewGame(null);
                assertEquals(counts[level], run.cells().stream().filter(GameHarness::mine).count());
            }
        }
    }

    @Test
    public void tappingANumberOpensItAloneAndAZeroFloods() {
        GameHarness run = GameHarness.start();
        // Picks the first cell in reading order showing a number from 1 to 8; a number opens only
        // itself, so 80 of the 81 cells stay covered.
        SmileyButton number = run.find(c -> c.faceImage.frame > 0 && c.faceImage.frame < 9);
        run.tap(number);
        assertFalse(number.isActive());
        assertEquals(80, count(run, true));

        // More than two open cells after tapping the first zero shows the fill spread beyond the
        // tapped cell.
        SmileyButton zero = run.find(c -> c.faceImage.frame == 0);
        run.tap(zero);
        assertTrue(count(run, false) > 2);
        // Every opened cell is safe, and every opened zero has all its neighbours opened as well,
        // which is the flood rule.
        for (SmileyButton cell : run.cells()) {
            if (!cell.isActive()) {
                assertFalse(mine(cell));
                if (cell.faceImage.frame == 0) {
                    for (SmileyButton other : run.neighbours(cell)) {
                        assertFalse("a zero opens all around it", other.isActive());
                    }
                }
            }
        }
    }

    @Test
    public void revealingAMineLosesAndLocksTheBoard() throws InterruptedException {
        GameHarness run = GameHarness.start();
        // The first safe cell gets a wrong flag and the first mine a right one, before the losing
        // tap lands on a different mine.
        SmileyButton wrongFlag = run.find(c -> !mine(c));
        run.longPress(wrongFlag);
        SmileyButton rightFlag = run.find(GameHarness::mine);
        run.longPress(rightFlag);
        SmileyButton hit = run.find(c -> mine(c) && c != rightFlag);
        // Runs the clock before the loss, so the later 1.5 s frame can show that the clock has
        // stopped.
        run.render(1.5f);
        run.tap(hit);

        // Losing opens every other mine and the wrongly flagged cell, but leaves the correctly
        // flagged mine covered.
        assertEquals(10, hit.faceImage.frame);
        assertEquals(11, wrongFlag.faceImage.frame);
        assertFalse(wrongFlag.isActive());
        assertTrue("the right flag stays", rightFlag.isActive());
        for (SmileyButton cell : run.cells()) {
            if (mine(cell) && cell != rightFlag) {
                assertFalse(cell.isActive());
            }
        }
        // After the loss the clock is frozen: a further 1.5 s frame leaves the seconds unchanged.
        assertSame(Assets.smileyRegions.get(3), run.screen.boardView.smiley.texture);
        int seconds = run.screen.boardView.timeCounter.seconds;
        run.render(1.5f);
        assertEquals(seconds, run.screen.boardView.timeCounter.seconds);

        // A tap on a safe cell that is still covered does nothing once the game is lost.
        SmileyButton safe = run.find(c -> c.isActive() && !mine(c));
        run.tap(safe);
        assertTrue("the board is locked", safe.isActive());
    }

    @Test
    public void longPressCyclesFlagQuestionBlankAndTheCounterFollows() throws InterruptedException {
        GameHarness run = GameHarness.start();
        // Uses the centre cell of the 9 by 9 board; each long press moves it one step from blank
        // to flag, question mark and back to blank.
        SmileyButton cell = run.cell(4, 4);
        run.longPress(cell);
        assertTrue(cell.flagged);
        assertSame(Assets.blockRegions.get(1), cell.texture);
        assertEquals(9, value(run.screen.boardView.mineCounter));
        // Root child 3 of the game stage is the flying flag: it shows at once and is hidden after
        // a 0.3 s frame plus one more.
        assertTrue("the flag flies onto the cell", run.screen.getStage().getRoot().getChildren().get(3).isVisible());
        run.render(0.3f);
        run.render(0.016f);
        assertFalse(run.screen.getStage().getRoot().getChildren().get(3).isVisible());

        // A question mark gives the mine back to the counter, 9 to 10, and going back to blank
        // leaves it at 10.
        run.longPress(cell);
        assertTrue(cell.questionMarked);
        assertSame(Assets.blockRegions.get(2), cell.texture);
        assertEquals(10, value(run.screen.boardView.mineCounter));

        run.longPress(cell);
        assertFalse(cell.flagged || cell.questionMarked);
        assertEquals(10, value(run.screen.boardView.mineCounter));
        assertTrue(cell.isActive());
    }

    @Test
    public void withMarksOffUnflaggingGivesTheMineBack() throws InterruptedException {
        GameHarness run = GameHarness.start();
        // Choosing the marks item turns marks off, since they start on, so the second long press
        // goes from flag straight back to blank.
        run.menu("game.dialog.marks");
        SmileyButton cell = run.cell(0, 0);
        run.longPress(cell);
        assertEquals(9, value(run.screen.boardView.mineCounter));
        run.longPress(cell);
        assertFalse(cell.flagged || cell.questionMarked);
        assertEquals(10, value(run.screen.boardView.mineCounter));
    }

    @Test
    public void chordOpensTheNeighboursOnlyWhenTheFlagsMatch() throws InterruptedException {
        GameHarness run = GameHarness.start();
        // Three smiley taps restart the board three times; the one-action check below shows the
        // restarts do not stack the chord's flash.
        for (int i = 0; i < 3; i++) {
            run.tap(run.screen.boardView.smiley);
        }
        SmileyButton number = run.find(c -> c.faceImage.frame > 0 && c.faceImage.frame < 9);
        run.tap(number);

        // Tapping the face of an opened number chords it; with no flags beside it, the covered
        // neighbours only flash, going invisible for a frame and then coming back after 0.2 s and
        // one more frame.
        run.tap(number.faceImage);
        run.render(0.016f);
        for (SmileyButton other : run.neighbours(number)) {
            assertFalse("unflagged neighbours are not flagged", other.flagged);
            assertFalse("hidden neighbours flash as pressed", other.isVisible());
            assertEquals("once, however often the board was restarted", 1, other.getActions().size);
        }
        run.render(0.2f);
        run.render(0.016f);
        for (SmileyButton other : run.neighbours(number)) {
            assertTrue("and come back", other.isActive());
        }
        assertEquals(10, value(run.screen.boardView.mineCounter));

        // Flagging exactly the mined neighbours makes the flag count match the number, so the next
        // chord opens every safe neighbour and leaves only the mines covered.
        for (SmileyButton other : run.neighbours(number)) {
            if (mine(other)) {
                run.longPress(other);
            }
        }
        run.tap(number.faceImage);
        for (SmileyButton other : run.neighbours(number)) {
            assertEquals(mine(other), other.isActive());
        }
    }

    @Test
    public void clearingEverySafeCellWins() {
        GameHarness run = GameHarness.start();
        // The first reveal starts the clock, and two 1 s frames bring it to 2 before the rest of
        // the board is cleared.
        run.tap(run.find(c -> !mine(c)));
        run.render(1.0f);
        run.render(1.0f);
        run.clearBoard();

        // A win puts flags on the mines left unflagged and reports the time to the services
        // straight away, but holds back the interstitial.
        assertSame(Assets.smileyRegions.get(4), run.screen.boardView.smiley.texture);
        for (SmileyButton cell : run.cells()) {
            if (mine(cell)) {
                assertSame("mines left unflagged get a flag", Assets.blockRegions.get(1), cell.texture);
            }
        }
        int seconds = run.screen.boardView.timeCounter.seconds;
        assertEquals(2, seconds);
        assertTrue(run.calls.contains("submitScore 2"));
        assertFalse(run.calls.contains("showInterstitial"));

        // 2 s beats the empty list's 999 defaults, so after 1.1 s and one more frame the save
        // dialog appears and the banner then the interstitial are the last two service calls,
        // while the clock stays frozen.
        run.render(1.1f);
        run.render(0.016f);
        assertEquals(seconds, run.screen.boardView.timeCounter.seconds);
        assertTrue("a top-five time is offered the save dialog",
                run.overlay(SaveScoreDialog.class).isVisible());
        assertEquals("setBannerVisible true", run.calls.get(run.calls.size() - 2));
        assertEquals("showInterstitial", run.calls.get(run.calls.size() - 1));
    }

    @Test
    public void clockAndMineCounterShowThreeDigits() {
        GameHarness run = GameHarness.start();
        // The 5 s frame before any move leaves the clock at 0.
        run.render(5f);
        assertEquals("the clock waits for the first move", 0, value(run.screen.boardView.timeCounter));
        // With the bar's flag button on, the 11 taps place 11 flags on a 10-mine board, so the
        // counter goes to 10 minus 11, which is -1, shown as minus sign, 0, 1; value would read
        // that as 1001, so the digits are compared instead.
        run.tap(run.barButton(4));
        for (int i = 0; i < 11; i++) {
            run.tap(run.cells().get(i));
        }
        assertArrayEquals(new int[] {10, 0, 1}, GameHarness.digits(run.screen.boardView.mineCounter));
        // 1005 one-second frames would pass 999, but both the display and the seconds field stop
        // at 999.
        for (int i = 0; i < 1005; i++) {
            run.render(1f);
        }
        assertEquals(999, value(run.screen.boardView.timeCounter));
        assertEquals(999, run.screen.boardView.timeCounter.seconds);
    }

    @Test
    public void smileyRestartsTheLevel() {
        GameHarness run = GameHarness.start();
        // Opens a cell and runs the clock for 3 s, so the restart has something to reset.
        run.tap(run.find(c -> !mine(c)));
        run.render(3f);
        run.tap(run.screen.boardView.smiley);
        // The smiley shows region 1 right after the tap and returns to region 0 after a 0.2 s
        // frame, while all 81 cells are covered again and both counters are reset.
        assertSame(Assets.smileyRegions.get(1), run.screen.boardView.smiley.texture);
        assertEquals(81, count(run, true));
        assertEquals(0, value(run.screen.boardView.timeCounter));
        assertEquals(10, value(run.screen.boardView.mineCounter));
        run.render(0.2f);
        assertSame(Assets.smileyRegions.get(0), run.screen.boardView.smiley.texture);
    }

    /**
     * Counts the cells whose covered state matches the flag: true counts covered cells, false
     * counts opened ones.
     */
    private static int count(GameHarness run, boolean hidden) {
        int count = 0;
        for (SmileyButton cell : run.cells()) {
            count += cell.isActive() == hidden ? 1 : 0;
        }
        return count;
    }
}
