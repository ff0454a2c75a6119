/*
 * Opens the top bar's game menu, and the dialogs it leads to, through GameHarness, and checks what
 * each choice shows and what it leaves in Config and GamePrefs. Settings carry over between runs
 * only through the flushed preferences: GameHarness.restart rebuilds GamePrefs.prefs from disk and
 * resets the player name, so several tests check in their second half what a new run reads back.
 * Menu items are found by their bundle text, and dialogs are read as flat lists of label texts in
 * drawing order.
 */
package com.rennorio.minesweeper;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;

import static com.rennorio.minesweeper.GameHarness.all;
import static com.rennorio.minesweeper.GameHarness.labelled;
import static com.rennorio.minesweeper.GameHarness.texts;
import static org.junit.Assert.*;

import com.rennorio.minesweeper.menu.HelpDialog;
import com.rennorio.minesweeper.menu.SaveScoreDialog;
import com.rennorio.minesweeper.model.Difficulty;
import com.rennorio.minesweeper.settings.Assets;
import com.rennorio.minesweeper.settings.Config;
import com.rennorio.minesweeper.settings.GamePrefs;

import org.junit.Test;

import java.util.List;

/** The game menu and the dialogs it opens. */
public class MenuTest {

    /** The check mark in the cell before the item's. */
    private static Actor checkBeside(GameHarness run, String key) {
        // Finds the item by its localized label, then takes the actor in the table cell just
        // before the item's cell, which holds the check mark.
        Actor item = labelled(run.screen.mainMenu, Assets.bundle.get(key));
        Table table = (Table) item.getParent();
        return table.getCells().get(table.getCells().indexOf(table.getCell(item), true) - 1).getActor();
    }

    @Test
    public void levelItemsStartANewGameKeptAcrossRuns() {
        GameHarness run = GameHarness.start();
        // Bar button 1 opens the menu with the dim overlay behind it, and choosing an item hides
        // both again.
        run.tap(run.barButton(1));
        assertTrue(run.screen.mainMenu.isVisible());
        assertTrue(run.screen.dimOverlay.isVisible());
        run.choose(labelled(run.screen.mainMenu, Assets.bundle.get("game.dialog.intermediate")));
        assertFalse(run.screen.mainMenu.isVisible());
        assertFalse(run.screen.dimOverlay.isVisible());
        assertEquals(256, run.cells().size());

        // Intermediate gives 256 cells; the restart reads the level back from the settings, and
        // the menu then checks only the intermediate item.
        run = GameHarness.restart();
        assertEquals(Difficulty.INTERMEDIATE, Config.level);
        assertEquals(256, run.cells().size());
        run.tap(run.barButton(1));
        assertTrue(checkBeside(run, "game.dialog.intermediate").isVisible());
        assertFalse(checkBeside(run, "game.dialog.beginner").isVisible());
        // Expert gives 480 cells, and the new game item restarts at the level already chosen.
        run.choose(labelled(run.screen.mainMenu, Assets.bundle.get("game.dialog.expert")));
        assertEquals(480, run.cells().size());
        run.menu("game.dialog.new.game");
        assertEquals(480, run.cells().size());
    }

    @Test
    public void marksAndSoundItemsFlipTheirSettingAndCheck() {
        GameHarness run = GameHarness.start();
        run.tap(run.barButton(1));
        // On a run with no saved settings but the guide flag, marks and sound both start checked.
        assertTrue(checkBeside(run, "game.dialog.marks").isVisible());
        assertTrue(checkBeside(run, "game.dialog.sound").isVisible());
        // Turning sound off sets the volume to 0 and also checks the top bar's sound button; after
        // a restart both menu items stay unchecked.
        run.choose(labelled(run.screen.mainMenu, Assets.bundle.get("game.dialog.marks")));
        run.menu("game.dialog.sound");
        assertFalse(Config.marksEnabled);
        assertEquals(0f, Config.soundVolume, 0f);
        assertTrue("the top-bar sound button follows", run.screen.boardView.soundButton.checked);

        run = GameHarness.restart();
        run.tap(run.barButton(1));
        assertFalse(checkBeside(run, "game.dialog.marks").isVisible());
        assertFalse(checkBeside(run, "game.dialog.sound").isVisible());
    }

    @Test
    public void customDialogStartsAClampedCustomGameKeptAcrossRuns() {
        GameHarness run = GameHarness.start();
        run.menu("game.dialog.custom");
        Actor dialog = run.screen.customGameDialog;
        assertTrue(dialog.isVisible());
        // Fields in drawing order are rows, columns and mines; rows start at 9 and mines at 10.
        List<TextField> fields = all(dialog, TextField.class);
        assertEquals("9", fields.get(0).getText());
        assertEquals("10", fields.get(2).getText());

        // Child 2 of the dialog is the content that moves: touching a field lifts it 225 units,
        // and Enter or a touch on child 0, outside the content, puts it back.
        Actor content = ((Group) dialog).getChildren().get(2);
        float rest = content.getY();
        run.tap(fields.get(0));
        assertEquals("a touch on a field lifts the dialog", rest + 225, content.getY(), 0.5f);
        run.type("\r");
        assertEquals(rest, content.getY(), 0.5f);
        run.tap(fields.get(1));
        run.tap(((Group) dialog).getChildren().get(0));
        assertEquals("a touch outside puts it back", rest, content.getY(), 0.5f);

        // 40 rows, 99 columns and 999 mines are cut to 24 by 30, which is 720 cells, and the mines
        // to 666, which is 720 times 0.926 rounded down.
        run.retype(fields.get(0), "40");
        run.retype(fields.get(1), "99");
        run.retype(fields.get(2), "999");
        run.tap(labelled(dialog, Assets.bundle.get("button.ok")));
        assertFalse(dialog.isVisible());
        assertEquals(Difficulty.CUSTOM, Config.level);
        assertEquals(24 * 30, run.cells().size());
        assertEquals("mines stop at 92.6% of the cells", 666, GameHarness.value(run.screen.boardView.mineCounter));
        // The B key reaching the game ends the app, which the harness records in exited, so no
        // field can still be holding the keyboard.
        run.key(Input.Keys.B);
        assertTrue("the fields gave up the keys", GameHarness.exited);

        // The custom size is kept across runs and refills the rows field, and Cancel drops the
        // typed 12.
        run = GameHarness.restart();
        assertEquals(24 * 30, run.cells().size());
        run.menu("game.dialog.custom");
        fields = all(run.screen.customGameDialog, TextField.class);
        assertEquals("24", fields.get(0).getText());
        run.retype(fields.get(0), "12");
        run.tap(labelled(run.screen.customGameDialog, Assets.bundle.get("button.cancel")));
        assertFalse(run.screen.customGameDialog.isVisible());
        assertEquals(24, Config.customRows);
    }

    @Test
    public void customValuesBelowTheLimitsOrUnreadableFallBack() {
        GameHarness run = GameHarness.start();
        run.menu("game.dialog.custom");
        List<TextField> fields = all(run.screen.customGameDialog, TextField.class);
        // Each retype deletes up to 12 characters in both directions before typing; the field
        // rejects "x" and is left empty.
        run.retype(fields.get(0), "3");
        run.retype(fields.get(1), "x");
        run.retype(fields.get(2), "5");
        assertEquals("only digits are taken", "", fields.get(1).getText());
        // A rows value of 3 and the empty columns field both fall back to 9, and 5 mines are
        // raised to 10.
        run.tap(labelled(run.screen.customGameDialog, Assets.bundle.get("button.ok")));
        assertEquals(9, Config.customRows);
        assertEquals(9, Config.customCols);
        assertEquals(10, Config.customMines);

        run.menu("game.dialog.custom");
        // The same field list still works because the dialog keeps its fields between openings; 80
        // mines on a 9 by 9 board are cut to 75, which is 81 times 0.926 rounded down.
        run.retype(fields.get(2), "80");
        run.tap(labelled(run.screen.customGameDialog, Assets.bundle.get("button.ok")));
        assertEquals("a 9x9 board takes 75 mines at most", 75, Config.customMines);
    }

    @Test
    public void bestTimesDialogShowsFiveRanksAndCloses() {
        GameHarness run = GameHarness.start();
        run.menu("game.dialog.best.intermediate");
        Actor dialog = run.screen.bestTimesDialog;
        assertTrue(dialog.isVisible());
        List<String> texts = texts(dialog);
        assertTrue(texts.contains(Assets.bundle.get("best.times.dialog.intermediate")));
        for (String rank : new String[] {"1", "2", "3", "4", "5"}) {
            assertTrue(texts.contains(rank));
        }
        // With no saved times, all five ranks show 999; opening the dialog shows the banner and
        // closing it hides the banner again.
        assertEquals(5, texts.stream().filter("999"::equals).count());
        assertEquals("setBannerVisible true", run.calls.get(run.calls.size() - 1));

        run.tap(labelled(dialog, Assets.bundle.get("button.close")));
        assertFalse(dialog.isVisible());
        assertEquals("setBannerVisible false", run.calls.get(run.calls.size() - 1));
    }

    @Test
    public void aWinningTimeIsSavedUnderTheNameAndShown() {
        GameHarness run = GameHarness.start();
        // A 3 s win beats the defaults, so the save dialog opens for the beginner list.
        run.win(3);
        SaveScoreDialog dialog = run.overlay(SaveScoreDialog.class);
        assertTrue(dialog.isVisible());
        assertTrue(texts(dialog).contains(Assets.bundle.get("save.score.dialog.beginner")));
        // A name of spaces only is stored as "Anonymous", and the best-times dialog opens after
        // the save.
        run.retype(all(dialog, TextField.class).get(0), "   ");
        run.tap(labelled(dialog, Assets.bundle.get("button.ok")));
        assertFalse(dialog.isVisible());
        assertTrue(run.screen.bestTimesDialog.isVisible());
        assertTrue(texts(run.screen.bestTimesDialog).contains("Anonymous"));
        run.tap(labelled(run.screen.bestTimesDialog, Assets.bundle.get("button.close")));
        run.key(Input.Keys.B);
        assertTrue("the name field gave up the keys", GameHarness.exited);

        // After the restart, the name and time sit in the first beginner slot, and the stored cs_b
        // string matches serializeBeginner built from the loaded list.
        run = GameHarness.restart();
        assertEquals("Anonymous", GamePrefs.beginnerName1);
        assertEquals("the checksum was kept with the list", GamePrefs.serializeBeginner(),
                GamePrefs.prefs.getString("cs_b"));
        assertEquals(3, GamePrefs.beginnerTime1);
        run.menu("game.dialog.best.beginner");
        List<String> texts = texts(run.screen.bestTimesDialog);
        // In the dialog's texts, the name and then the time follow the rank "1".
        assertEquals("Anonymous", texts.get(texts.indexOf("1") + 1));
        assertEquals("3", texts.get(texts.indexOf("1") + 2));
        run.tap(labelled(run.screen.bestTimesDialog, Assets.bundle.get("button.close")));
        // The next win fills the name field with the last name saved.
        run.win(4);
        assertEquals("the last name is offered", "Anonymous",
                all(run.overlay(SaveScoreDialog.class), TextField.class).get(0).getText());
    }

    @Test
    public void aNewTimeTakesTheWorstSlotAndRanksInOrder() {
        GameHarness.start();
        // Seeds the five slots through the b_n and b_t keys; the 999 in slot 3 is the worst time,
        // so the 2 s win replaces it there.
        int[] times = {50, 10, 999, 30, 20};
        for (int slot = 1; slot <= 5; slot++) {
            GamePrefs.prefs.putString("b_n" + slot, "P" + slot);
            GamePrefs.prefs.putInteger("b_t" + slot, times[slot - 1]);
        }
        GamePrefs.prefs.flush();
        GameHarness run = GameHarness.restart();
        run.win(2);
        SaveScoreDialog dialog = run.overlay(SaveScoreDialog.class);
        // Surrounding spaces are trimmed, so " Ann " is stored as "Ann".
        run.retype(all(dialog, TextField.class).get(0), " Ann ");
        run.tap(labelled(dialog, Assets.bundle.get("button.ok")));
        assertEquals("Ann", GamePrefs.prefs.getString("b_n3"));
        assertEquals(2, GamePrefs.prefs.getInteger("b_t3"));
        List<String> texts = texts(run.screen.bestTimesDialog);
        // Sorted by time, 2, 10, 20, 30 and 50 give Ann, P2, P5, P4 and P1, whatever slot each
        // sits in.
        String[] expected = {"Ann", "P2", "P5", "P4", "P1"};
        for (int rank = 1; rank <= 5; rank++) {
            // Each row reads rank, name, time, seconds.
            assertEquals(expected[rank - 1], texts.get(texts.indexOf("1") + 4 * (rank - 1) + 1));
        }

        // The restart keeps the new list, whose worst time is 50, so a 60 s win offers nothing to
        // save.
        run = GameHarness.restart();
        run.win(60);
        assertFalse("slower than all five: nothing to save", run.overlay(SaveScoreDialog.class).isVisible());
    }

    @Test
    public void helpShowsTheGuidesUntilOk() {
        GameHarness run = GameHarness.start();
        run.menu("game.dialog.help");
        // Root child 2 of the game stage is the board, which the help hides while the pause
        // button's guide label shows on the overlay stage.
        Actor board = run.screen.getStage().getRoot().getChildren().get(2);
        assertFalse(board.isVisible());
        assertTrue(run.overlayStage().getRoot().findActor("btnPause-guide-label").isVisible());
        Actor help = run.overlay(HelpDialog.class);
        assertTrue(help.isVisible());
        run.tap(labelled(help, Assets.bundle.get("button.ok")));
        assertFalse(help.isVisible());
        assertTrue(board.isVisible());
        assertFalse(run.overlayStage().getRoot().findActor("btnPause-guide-label").isVisible());
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheStore() {
        GameHarness run = GameHarness.start();
        run.menu("game.dialog.about");
        Actor about = run.screen.aboutDialog;
        assertTrue(about.isVisible());
        // The more item hands a store link to Gdx.net, which the harness records in openedUri.
        assertTrue(texts(about).contains("Version 1.1.2"));
        run.tap(labelled(about, Assets.bundle.get("about.dialog.more")));
        assertEquals("market://search?q=pub:Example+Publisher", GameHarness.openedUri);
        run.tap(labelled(about, Assets.bundle.get("button.close")));
        assertFalse(about.isVisible());
    }

    @Test
    public void leaderboardsItemReachesTheServices() {
        GameHarness run = GameHarness.start();
        run.menu("game.dialog.online.leaderboards");
        // The services proxy logs each method name it receives, so the call shows the item reached
        // the services; the menu also closes.
        assertTrue(run.calls.contains("showLeaderboards"));
        assertFalse(run.screen.mainMenu.isVisible());
    }
}
