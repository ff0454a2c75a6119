/*
 * Drives the game screen through GameHarness with simulated taps, key presses, touches and frame
 * renders, then checks the stage, overlay, Config and Assets state that results.
 * GameHarness.firstRun and start begin a session, and GameHarness.restart begins a new one, so
 * each test can check what carries over between runs. The tests cover the first-run guide, the
 * sound and flag toggles, pause, zoom and pan on larger boards, and quitting.
 */
package com.rennorio.minesweeper;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;

import static com.rennorio.minesweeper.GameHarness.texts;
import static org.junit.Assert.*;

import com.rennorio.minesweeper.menu.HelpDialog;
import com.rennorio.minesweeper.settings.Assets;
import com.rennorio.minesweeper.settings.Config;
import com.rennorio.minesweeper.ui.SmileyButton;

import org.junit.Test;

import java.util.List;

/** Starting, the top bar's toggles, pause, zoom and pan, and quitting. */
public class ScreenTest {

    @Test
    public void firstRunOpensInGuideModeAndLaterRunsOnTheBoard() {
        GameHarness run = GameHarness.firstRun();
        // The first recorded call shows the activity callback got true on a first run.
        assertEquals("activity true", run.calls.get(0));
        // On a first run the stage root's third child is hidden, and every guide line and the help
        // dialog are shown instead; the restart below reverses all three.
        assertFalse(run.screen.getStage().getRoot().getChildren().get(2).isVisible());
        for (String guide : new String[] {"smiley", "digitalMine", "digitalTime", "btnSound", "btnFlag", "btnGame",
                "btnPause"}) {
            assertTrue(run.overlayStage().getRoot().findActor(guide + "-guide-line").isVisible());
        }
        assertEquals(Assets.bundle.get("guide.smiley"),
                ((Label) run.overlayStage().getRoot().findActor("smiley-guide-label")).getText().toString());
        HelpDialog help = run.overlay(HelpDialog.class);
        assertTrue(help.isVisible());
        List<String> texts = texts(help);
        for (String key : new String[] {"help.dialog.target", "help.dialog.tap.block", "help.dialog.tap.number",
                "help.dialog.long.press", "help.dialog.flag.mode"}) {
            assertTrue(texts.contains(Assets.bundle.get(key)));
        }

        run = GameHarness.restart();
        assertTrue(run.screen.getStage().getRoot().getChildren().get(2).isVisible());
        assertFalse(run.overlay(HelpDialog.class).isVisible());
        assertFalse(run.overlayStage().getRoot().findActor("smiley-guide-line").isVisible());
    }

    @Test
    public void soundAndFlagModeTogglesSwitchAndAreKept() {
        GameHarness run = GameHarness.start();
        run.tap(run.screen.boardView.soundButton);
        assertEquals(0f, Config.soundVolume, 0f);
        // The fifth bar button is the flag-mode toggle, since Config.flagMode turns true after
        // tapping it.
        run.tap(run.barButton(4));
        assertTrue(Config.flagMode);
        SmileyButton cell = run.cell(3, 3);
        // Unopened cells use block region 3 while flag mode is on, and region 0 once it is toggled
        // off.
        assertSame(Assets.blockRegions.get(3), cell.texture);
        run.tap(cell);
        assertTrue("a tap flags in flag mode", cell.flagged);
        // A tap in flag mode leaves the cell active, so it flags without revealing.
        assertTrue(cell.isActive());

        run = GameHarness.restart();
        assertEquals(0f, Config.soundVolume, 0f);
        assertTrue(run.screen.boardView.soundButton.checked);
        assertTrue(Config.flagMode);
        assertSame(Assets.blockRegions.get(3), run.cell(3, 3).texture);
        run.tap(run.barButton(4));
        assertSame(Assets.blockRegions.get(0), run.cell(3, 3).texture);
    }

    @Test
    public void pauseFreezesBoardAndClockUntilTheDimLayerIsTouched() {
        GameHarness run = GameHarness.start();
        // A non-mine cell is opened before pausing, so the one second counted after resuming shows
        // the clock is running.
        run.tap(run.find(c -> !GameHarness.mine(c)));
        run.tap(run.barButton(5));
        assertTrue(run.screen.dimOverlay.isVisible());
        assertTrue(run.screen.pausedLabel.isVisible());
        assertEquals(Assets.bundle.get("game.paused"), run.screen.pausedLabel.getText().toString());
        // Two seconds of frames leave the clock at 0 while paused.
        run.render(2f);
        assertEquals(0, run.screen.boardView.timeCounter.seconds);
        SmileyButton hidden = run.find(SmileyButton::isActive);
        run.tap(hidden);
        // Taps on the board have no effect while the dim layer is up.
        assertTrue(hidden.isActive());

        run.tap(run.screen.dimOverlay);
        assertFalse(run.screen.dimOverlay.isVisible());
        assertFalse(run.screen.pausedLabel.isVisible());
        run.render(1f);
        assertEquals(1, run.screen.boardView.timeCounter.seconds);
    }

    @Test
    public void largerBoardsZoomAndPanWithinLimits() {
        GameHarness run = GameHarness.start();
        run.menu("game.dialog.intermediate");
        // Intermediate opens at its widest zoom of 1.73; X zooms in by 0.05 to 1.68, and two Z
        // presses would reach 1.78 but stop at 1.73.
        assertEquals(1.73f, run.zoom(), 0.001f);
        run.key(Input.Keys.X);
        assertEquals(1.68f, run.zoom(), 0.001f);
        run.key(Input.Keys.Z);
        run.key(Input.Keys.Z);
        assertEquals("Z stops at the level's widest view", 1.73f, run.zoom(), 0.001f);

        // A pinch that doubles the distance halves the zoom, down to 1, and the top bar hides.
        run.input().touchDown(600, 360, 0, 0);
        run.input().touchDown(680, 360, 1, 0);
        run.input().touchDragged(760, 360, 1);
        assertEquals(1f, run.zoom(), 0.001f);
        assertFalse(run.screen.boardView.isVisible());
        run.input().touchUp(760, 360, 1, 0);
        run.input().touchUp(600, 360, 0, 0);
        // A single tap near the right edge, at x 1275, falls outside the board.
        run.input().touchDown(1275, 360, 0, 0);
        run.input().touchUp(1275, 360, 0, 0);
        assertTrue("a touch beside the board brings the bar back", run.screen.boardView.isVisible());

        Actor background = run.screen.getStage().getRoot().getChildren().get(0);
        float x = background.getX();
        // The drag runs from x 640 to 540, 100 px in all, so the background should move 100 px
        // left.
        run.input().touchDown(640, 360, 0, 0);
        run.input().touchDragged(600, 360, 0);
        run.input().touchDragged(540, 360, 0);
        run.input().touchUp(540, 360, 0, 0);
        assertEquals("the board follows the finger", x - 100, background.getX(), 0.5f);
        // Forty more drags of 140 px each ask for 5600 px, yet the background's right edge must
        // stay past -960.
        for (int i = 0; i < 40; i++) {
            run.input().touchDown(640, 360, 0, 0);
            run.input().touchDragged(600, 360, 0);
            run.input().touchDragged(500, 360, 0);
            run.input().touchUp(500, 360, 0, 0);
        }
        assertTrue("part of the board stays on screen", background.getX() + background.getWidth() > -960);

        run = GameHarness.start();
        run.key(Input.Keys.Z);
        assertEquals("Beginner does not zoom", 1f, run.zoom(), 0.001f);
        run.menu("game.dialog.expert");
        run.menu("game.dialog.custom");
        // The second text field of the custom dialog is set to 9, the column count the assertion
        // message refers to.
        run.retype(GameHarness.all(run.screen.customGameDialog, TextField.class).get(1), "9");
        run.tap(GameHarness.labelled(run.screen.customGameDialog, Assets.bundle.get("button.ok")));
        run.key(Input.Keys.Z);
        assertEquals("nor does a 9-column custom board after Expert", 1f, run.zoom(), 0.001f);
    }

    @Test
    public void backKeyAndBQuit() {
        GameHarness run = GameHarness.start();
        run.key(Input.Keys.BACK);
        // GameHarness.exited is a static flag, so the same assertion is repeated on a fresh start
        // with B.
        assertTrue(GameHarness.exited);
        run = GameHarness.start();
        run.key(Input.Keys.B);
        assertTrue(GameHarness.exited);
    }
}
