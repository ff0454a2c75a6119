/*
 * A clickable label that, when tapped, opens a store page chosen by Config.platform: one URI for
 * android, another for ios, and none for any other platform.
 */
package com.rennorio.minesweeper.menu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import com.rennorio.minesweeper.settings.Config;
import com.rennorio.minesweeper.ui.widget.ClickableLabel;

/**
 * Custom button which redirect to app store
 */
class StoreLinkButton extends ClickableLabel {
    final AboutDialog dialog;

    StoreLinkButton(final AboutDialog dialog,
                           final CharSequence text, final Skin skin) {
        super(text, skin);
        this.dialog = dialog;
	}

    @Override
    public void onClick() {
        try {
            switch (Config.platform) {
                case android:
                    Gdx.net.openURI("market://search?q=pub:Example+Publisher");
                    break;
                case ios:
                    Gdx.net.openURI("https://itunes.apple.com/us/developer/example-publisher/id0000000000");
                    break;
            }
        } catch (Exception e) {
            // If openURI throws on either platform branch, the handler opens this web page URI
            // instead.
            Gdx.net.openURI("https://play.google.com/store/apps/developer?id=Example+Publisher");
        }
    }
}
