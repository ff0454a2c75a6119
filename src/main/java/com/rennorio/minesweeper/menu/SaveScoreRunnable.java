/*
 * Runs SaveScoreDialog's save step. It reads the name field and stores the player name, writes the
 * time into the current level's record keys, reloads those records and stores their checksum. It
 * then hides the dialog, opens best times, and releases the on-screen keyboard and focus.
 */
package com.rennorio.minesweeper.menu;

import com.rennorio.minesweeper.settings.Config;
import com.rennorio.minesweeper.settings.GamePrefs;

/**
 * Saves a new best time under the entered name into the slot chosen by GamePrefs.slowestSlot for
 * the current level.
 */
class SaveScoreRunnable implements Runnable {

    final SaveScoreDialog owner;

    SaveScoreRunnable(final SaveScoreDialog pOwner) {
        owner = pOwner;
    }

    @Override
    public void run() {
        // Guards against saving the same score twice
        if (!owner.saved) {
            owner.saved = true;
            String name = owner.nameField.getText();
            // An empty or whitespace-only name is saved as "Anonymous"; any other name is trimmed
            // first, so "  abc " becomes "abc".
            String playerName = name.trim().equals("") ? "Anonymous" : name.trim();
            // The name goes both into prefs and into Config.playerName, and it is written for
            // every level, including those whose switch case saves no record.
            GamePrefs.prefs.putString("player_name", playerName);
            Config.playerName = playerName;
            switch (Config.level) {
                case BEGINNER:
                    {
                        // Keys are a level prefix plus the slot index; for slot 3, the name goes
                        // under "b_n3" and the time under "b_t3".
                        GamePrefs.prefs.putString("b_n" + GamePrefs.slowestSlot, playerName);
                        GamePrefs.prefs.putInteger("b_t" + GamePrefs.slowestSlot, owner.time);
                        GamePrefs.prefs.flush();
                        GamePrefs.loadBeginnerRecords();
                        // Checksum is recomputed after the reload so it covers the updated list,
                        // and flushed after the switch.
                        GamePrefs.prefs.putString("cs_b", GamePrefs.serializeBeginner());
                        break;
                    }
                case INTERMEDIATE:
                    {
                        GamePrefs.prefs.putString("i_n" + GamePrefs.slowestSlot, playerName);
                        GamePrefs.prefs.putInteger("i_t" + GamePrefs.slowestSlot, owner.time);
                        GamePrefs.prefs.flush();
                        GamePrefs.loadIntermediateRecords();
                        GamePrefs.prefs.putString("cs_i", GamePrefs.serializeIntermediate());
                        break;
                    }
                case EXPERT:
                    {
                        GamePrefs.prefs.putString("e_n" + GamePrefs.slowestSlot, playerName);
                        GamePrefs.prefs.putInteger("e_t" + GamePrefs.slowestSlot, owner.time);
                        GamePrefs.prefs.flush();
                        GamePrefs.loadExpertRecords();
                        GamePrefs.prefs.putString("cs_e", GamePrefs.serializeExpert());
                        break;
                    }
                // For any other level, such as CUSTOM, no record or checksum is written.
                default:
                    break;
            }
            // This flush persists the player name and the checksum written after the reload.
            GamePrefs.prefs.flush();
            owner.setVisible(false);
            owner.screen.bestTimesDialog.show(Config.level);
            owner.screen.setBannerVisible(true);
            // The on-screen keyboard is hidden and stage keyboard focus is cleared, so the hidden
            // name field no longer receives typed keys.
            owner.nameField.getOnscreenKeyboard().show(false);
            owner.getStage().setKeyboardFocus(null);
        }
    }

}
