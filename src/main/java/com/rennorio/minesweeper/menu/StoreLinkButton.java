package com.rennorio.minesweeper.menu;

import c.a.a.g_2;
import c.a.a.g.a.b.t;
import com.rennorio.minesweeper.ui.widget.ClickableLabel;

/**
 * Custom button which redirect to app store
 */
class StoreLinkButton extends ClickableLabel {
    /**
     * Held but never read in the click handler.
     */
    final AboutDialog dialog;

    StoreLinkButton(final AboutDialog dialog,
                           final CharSequence text, final t style) {
        super(text, style);
        this.dialog = dialog;
	}

    @Override
    public void onClick() {
        try {
            // Platforms other than android and ios open nothing.
            switch (com.rennorio.minesweeper.settings.Config.platform) {
                case android:
                    g_2.net.openURI("market://search?q=pub:Example+Publisher");
                    break;
                case ios:
                    g_2.net.openURI("https://itunes.apple.com/us/developer/example-publisher/id0000000000");
                    break;
            }
        } catch (Exception e) {
            // If opening the platform link throws, the general web store page is tried instead.
            g_2.net.openURI("https://play.google.com/store/apps/developer?id=Example+Publisher");
        }
    }
}
