package com.rennorio.minesweeper.ui.widget;

import c.a.a.g.a.b.C;
import c.a.a.g.a.b.t;
import c.a.a.g.a.b.w;
import c.a.a.g.a.c.p;
import com.rennorio.minesweeper.settings.Assets;
import com.rennorio.minesweeper.settings.Config;

/**
 * Modal overlay base class with a full-screen tint and header, body and footer tables.
 */
public abstract class OverlayScreen extends w {

    protected t skin;
    protected c.a.a.g.a.b.g overlay;
    protected C headerTable;
    protected C bodyTable;
    protected C footerTable;


    public OverlayScreen(t skin) {
        this.skin = skin;
        // Bounds are centred on the origin and sized for the current resolution
        switch (Config.landscapeSize) {
            case 480:
                b(-427, -240, 854, 480);
                break;
            case 720:
                b(-640, -360, 1280, 720);
                break;
            case 1080:
            default:
                b(-960, -540, 1920, 1080);
                break;

        }
        this.overlay = new c.a.a.g.a.b.g();
        this.headerTable = new C();
        this.bodyTable = new C();
        this.footerTable = new C();

        // The overlay is set up before it is added so that the tint and the touch catcher are
        // already attached.
        setupOverlay();
        // buildBody runs before the tables are added, but buildFooter runs after they are in
        // place.
        buildBody();
        // The overlay is added first so that the tables are stacked above it and receive input
        // before it.
        b(this.overlay);
        b(this.headerTable);
        b(this.bodyTable);
        b(this.footerTable);
        buildFooter();

        // The screen starts hidden.
        b(false);
    }

    protected void setupOverlay() {
        this.overlay.a(new p(Assets.rectTint).a(this.skin.a("colorOverlay")));
        this.overlay.a(new TouchCatcher(this));
    }

    public abstract void buildBody();

    public abstract void buildFooter();

}
