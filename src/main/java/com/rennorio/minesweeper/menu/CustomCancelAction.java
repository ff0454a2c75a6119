/*
 * Cancel handler for the custom-game dialog: it drops keyboard focus and on-screen keyboards, then
 * hides the dialog without touching Config.
 */
package com.rennorio.minesweeper.menu;

class CustomCancelAction implements Runnable {
    final CustomGameDialog dialog;

    CustomCancelAction(CustomGameDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.clearFieldFocus();
        dialog.setVisible(false);
    }
}
