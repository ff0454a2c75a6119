package com.rennorio.minesweeper;

import static com.rennorio.minesweeper.GameHarness.all;
import static com.rennorio.minesweeper.GameHarness.labelled;
import static com.rennorio.minesweeper.GameHarness.texts;
import static org.junit.Assert.*;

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
    private static c.a.a.g.a.b_2 checkBeside(GameHarness run, String key) {
        c.a.a.g.a.b_2 item = labelled(run.screen.mainMenu, Assets.bundle.a(key));
        c.a.a.g.a.b.C table = (c.a.a.g.a.b.C) item.t();
        return (c.a.a.g.a.b_2) table.getCells().get(table.getCells().indexOf(table.d(item), true) - 1).getActor();
    }

    @Test
    public void levelItemsStartANewGameKeptAcrossRuns() {
        GameHarness run = GameHarness.start();
        run.tap(run.barButton(1));
        assertTrue(run.screen.mainMenu.D());
        assertTrue(run.screen.dimOverlay.D());
        run.choose(labelled(run.screen.mainMenu, Assets.bundle.a("game.dialog.intermediate")));
        assertFalse(run.screen.mainMenu.D());
        assertFalse(run.screen.dimOverlay.D());
        assertEquals(256, run.cells().size());

        run = GameHarness.restart();
        assertEquals(Difficulty.INTERMEDIATE, Config.level);
        assertEquals(256, run.cells().size());
        run.tap(run.barButton(1));
        assertTrue(checkBeside(run, "game.dialog.intermediate").D());
        assertFalse(checkBeside(run, "game.dialog.beginner").D());
        run.choose(labelled(run.screen.mainMenu, Assets.bundle.a("game.dialog.expert")));
        assertEquals(480, run.cells().size());
        run.menu("game.dialog.new.game");
        assertEquals(480, run.cells().size());
    }

    @Test
    public void marksAndSoundItemsFlipTheirSettingAndCheck() {
        GameHarness run = GameHarness.start();
        run.tap(run.barButton(1));
        assertTrue(checkBeside(run, "game.dialog.marks").D());
        assertTrue(checkBeside(run, "game.dialog.sound").D());
        run.choose(labelled(run.screen.mainMenu, Assets.bundle.a("game.dialog.marks")));
        run.menu("game.dialog.sound");
        assertFalse(Config.marksEnabled);
        assertEquals(0f, Config.soundVolume, 0f);
        assertTrue("the top-bar sound button follows", run.screen.boardView.soundButton.checked);

        run = GameHarness.restart();
        run.tap(run.barButton(1));
        assertFalse(checkBeside(run, "game.dialog.marks").D());
        assertFalse(checkBeside(run, "game.dialog.sound").D());
    }

    @Test
    public void customDialogStartsAClampedCustomGameKeptAcrossRuns() {
        GameHarness run = GameHarness.start();
        run.menu("game.dialog.custom");
        c.a.a.g.a.b_2 dialog = run.screen.customGameDialog;
        assertTrue(dialog.D());
        List<c.a.a.g.a.b.F> fields = all(dialog, c.a.a.g.a.b.F.class);
        assertEquals("9", fields.get(0).O());
        assertEquals("10", fields.get(2).O());

        c.a.a.g.a.b_2 content = ((c.a.a.g.a.e_2) dialog).L().get(2);
        float rest = content.B();
        run.tap(fields.get(0));
        assertEquals("a touch on a field lifts the dialog", rest + 225, content.B(), 0.5f);
        run.type("\r");
        assertEquals(rest, content.B(), 0.5f);
        run.tap(fields.get(1));
        run.tap(((c.a.a.g.a.e_2) dialog).L().get(0));
        assertEquals("a touch outside puts it back", rest, content.B(), 0.5f);

        run.retype(fields.get(0), "40");
        run.retype(fields.get(1), "99");
        run.retype(fields.get(2), "999");
        run.tap(labelled(dialog, Assets.bundle.a("button.ok")));
        assertFalse(dialog.D());
        assertEquals(Difficulty.CUSTOM, Config.level);
        assertEquals(24 * 30, run.cells().size());
        assertEquals("mines stop at 92.6% of the cells", 666, GameHarness.value(run.screen.boardView.mineCounter));
        run.key(30);
        assertTrue("the fields gave up the keys", GameHarness.exited);

        run = GameHarness.restart();
        assertEquals(24 * 30, run.cells().size());
        run.menu("game.dialog.custom");
        fields = all(run.screen.customGameDialog, c.a.a.g.a.b.F.class);
        assertEquals("24", fields.get(0).O());
        run.retype(fields.get(0), "12");
        run.tap(labelled(run.screen.customGameDialog, Assets.bundle.a("button.cancel")));
        assertFalse(run.screen.customGameDialog.D());
        assertEquals(24, Config.customRows);
    }

    @Test
    public void customValuesBelowTheLimitsOrUnreadableFallBack() {
        GameHarness run = GameHarness.start();
        run.menu("game.dialog.custom");
        List<c.a.a.g.a.b.F> fields = all(run.screen.customGameDialog, c.a.a.g.a.b.F.class);
        run.retype(fields.get(0), "3");
        run.retype(fields.get(1), "x");
        run.retype(fields.get(2), "5");
        assertEquals("only digits are taken", "", fields.get(1).O());
        run.tap(labelled(run.screen.customGameDialog, Assets.bundle.a("button.ok")));
        assertEquals(9, Config.customRows);
        assertEquals(9, Config.customCols);
        assertEquals(10, Config.customMines);

        run.menu("game.dialog.custom");
        run.retype(fields.get(2), "80");
        run.tap(labelled(run.screen.customGameDialog, Assets.bundle.a("button.ok")));
        assertEquals("a 9x9 board takes 75 mines at most", 75, Config.customMines);
    }

    @Test
    public void bestTimesDialogShowsFiveRanksAndCloses() {
        GameHarness run = GameHarness.start();
        run.menu("game.dialog.best.intermediate");
        c.a.a.g.a.b_2 dialog = run.screen.bestTimesDialog;
        assertTrue(dialog.D());
        List<String> texts = texts(dialog);
        assertTrue(texts.contains(Assets.bundle.a("best.times.dialog.intermediate")));
        for (String rank : new String[] {"1", "2", "3", "4", "5"}) {
            assertTrue(texts.contains(rank));
        }
        assertEquals(5, texts.stream().filter("999"::equals).count());
        assertEquals("setBannerVisible true", run.calls.get(run.calls.size() - 1));

        run.tap(labelled(dialog, Assets.bundle.a("button.close")));
        assertFalse(dialog.D());
        assertEquals("setBannerVisible false", run.calls.get(run.calls.size() - 1));
    }

    @Test
    public void aWinningTimeIsSavedUnderTheNameAndShown() {
        GameHarness run = GameHarness.start();
        run.win(3);
        SaveScoreDialog dialog = run.overlay(SaveScoreDialog.class);
        assertTrue(dialog.D());
        assertTrue(texts(dialog).contains(Assets.bundle.a("save.score.dialog.beginner")));
        run.retype(all(dialog, c.a.a.g.a.b.F.class).get(0), "   ");
        run.tap(labelled(dialog, Assets.bundle.a("button.ok")));
        assertFalse(dialog.D());
        assertTrue(run.screen.bestTimesDialog.D());
        assertTrue(texts(run.screen.bestTimesDialog).contains("Anonymous"));
        run.tap(labelled(run.screen.bestTimesDialog, Assets.bundle.a("button.close")));
        run.key(30);
        assertTrue("the name field gave up the keys", GameHarness.exited);

        run = GameHarness.restart();
        assertEquals("Anonymous", GamePrefs.beginnerName1);
        assertEquals("the checksum was kept with the list", GamePrefs.serializeBeginner(),
                GamePrefs.prefs.getString("cs_b"));
        assertEquals(3, GamePrefs.beginnerTime1);
        run.menu("game.dialog.best.beginner");
        List<String> texts = texts(run.screen.bestTimesDialog);
        assertEquals("Anonymous", texts.get(texts.indexOf("1") + 1));
        assertEquals("3", texts.get(texts.indexOf("1") + 2));
        run.tap(labelled(run.screen.bestTimesDialog, Assets.bundle.a("button.close")));
        run.win(4);
        assertEquals("the last name is offered", "Anonymous",
                all(run.overlay(SaveScoreDialog.class), c.a.a.g.a.b.F.class).get(0).O());
    }

    @Test
    public void aNewTimeTakesTheWorstSlotAndRanksInOrder() {
        GameHarness.start();
        int[] times = {50, 10, 999, 30, 20};
        for (int slot = 1; slot <= 5; slot++) {
            GamePrefs.prefs.putString("b_n" + slot, "P" + slot);
            GamePrefs.prefs.putInteger("b_t" + slot, times[slot - 1]);
        }
        GamePrefs.prefs.flush();
        GameHarness run = GameHarness.restart();
        run.win(2);
        SaveScoreDialog dialog = run.overlay(SaveScoreDialog.class);
        run.retype(all(dialog, c.a.a.g.a.b.F.class).get(0), " Ann ");
        run.tap(labelled(dialog, Assets.bundle.a("button.ok")));
        assertEquals("Ann", GamePrefs.prefs.getString("b_n3"));
        assertEquals(2, GamePrefs.prefs.getInteger("b_t3"));
        List<String> texts = texts(run.screen.bestTimesDialog);
        String[] expected = {"Ann", "P2", "P5", "P4", "P1"};
        for (int rank = 1; rank <= 5; rank++) {
            // Each row reads rank, name, time, seconds.
            assertEquals(expected[rank - 1], texts.get(texts.indexOf("1") + 4 * (rank - 1) + 1));
        }

        run = GameHarness.restart();
        run.win(60);
        assertFalse("slower than all five: nothing to save", run.overlay(SaveScoreDialog.class).D());
    }

    @Test
    public void helpShowsTheGuidesUntilOk() {
        GameHarness run = GameHarness.start();
        run.menu("game.dialog.help");
        c.a.a.g.a.b_2 board = run.screen.getStage().s().L().get(2);
        assertFalse(board.D());
        assertTrue(run.overlayStage().s().b("btnPause-guide-label").D());
        c.a.a.g.a.b_2 help = run.overlay(com.rennorio.minesweeper.menu.HelpDialog.class);
        assertTrue(help.D());
        run.tap(labelled(help, Assets.bundle.a("button.ok")));
        assertFalse(help.D());
        assertTrue(board.D());
        assertFalse(run.overlayStage().s().b("btnPause-guide-label").D());
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheStore() {
        GameHarness run = GameHarness.start();
        run.menu("game.dialog.about");
        c.a.a.g.a.b_2 about = run.screen.aboutDialog;
        assertTrue(about.D());
        assertTrue(texts(about).contains("Version 1.1.2"));
        run.tap(labelled(about, Assets.bundle.a("about.dialog.more")));
        assertEquals("market://search?q=pub:Example+Publisher", GameHarness.openedUri);
        run.tap(labelled(about, Assets.bundle.a("button.close")));
        assertFalse(about.D());
    }

    @Test
    public void leaderboardsItemReachesTheServices() {
        GameHarness run = GameHarness.start();
        run.menu("game.dialog.online.leaderboards");
        assertTrue(run.calls.contains("showLeaderboards"));
        assertFalse(run.screen.mainMenu.D());
    }
}
