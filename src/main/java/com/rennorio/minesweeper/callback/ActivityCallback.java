package com.rennorio.minesweeper.callback;

/**
 * Calls from the game to the platform activity that started it; handed in by the launcher.
 */
public interface ActivityCallback {
    /**
     * The harness implements this with a lambda, so it must stay the only abstract method.
     */
    void a(boolean value);
}
