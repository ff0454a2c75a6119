package com.rennorio.minesweeper.menu;

import com.rennorio.minesweeper.settings.Config;
import com.rennorio.minesweeper.settings.Scores;

/**
 * Saves a new best time under the entered name into the slot chosen by Scores.newEntryIndex for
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
            String name = owner.nameField.O();
            // A blank or whitespace-only name is stored as "Anonymous"; other names are stored
            // trimmed.
            String playerName = name.trim().equals("") ? "Anonymous" : name.trim();
            // Saved as the default name for the next score entry.
            Scores.preferences.putString("player_name", playerName);
            Config.playerName = playerName;
            switch (Config.level) {
                case BEGINNER:
                    {
                        Scores.preferences.putString("b_n" + Scores.newEntryIndex, playerName);
                        Scores.preferences.putInteger("b_t" + Scores.newEntryIndex, owner.time);
                        // Flushed before the scores are reloaded, so the update reads the new
                        // entry.
                        Scores.preferences.flush();
                        Scores.updateBeginnerScores();
                        // Checksum is recomputed after the reload so it covers the updated list;
                        // it is not flushed here, so it is persisted only by a later flush.
                        Scores.preferences.putString("cs_b", Scores.beginnerChecksum());
                        break;
                    }
                case INTERMEDIATE:
                    {
                        Scores.preferences.putString("i_n" + Scores.newEntryIndex, playerName);
                        Scores.preferences.putInteger("i_t" + Scores.newEntryIndex, owner.time);
                        Scores.preferences.flush();
                        Scores.updateIntermediateScores();
                        Scores.preferences.putString("cs_i", Scores.intermediateChecksum());
                        break;
                    }
                case EXPERT:
                    {
                        Scores.preferences.putString("e_n" + Scores.newEntryIndex, playerName);
                        Scores.preferences.putInteger("e_t" + Scores.newEntryIndex, owner.time);
                        Scores.preferences.flush();
                        Scores.updateExpertScores();
                        Scores.preferences.putString("cs_e", Scores.expertChecksum());
                        break;
                    }
                // Custom games have no best-times table, so nothing is stored, but the dialog
                // still closes below.
                default:
                    break;
            }
            owner.b(false);
            // Shows the updated list for the level just played.
            owner.game.bestTimesDialog.show(Config.level);
            owner.game.onScoreSaved();
            // Drops keyboard focus from the name field, which can close the on-screen keyboard.
            owner.nameField.N().a(false);
        }
    }

}
