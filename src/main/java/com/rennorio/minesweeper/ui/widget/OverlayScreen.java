/*
 * Abstract stack that starts hidden and layers a tinted overlay image, which absorbs presses,
 * under header, body and footer tables. The constructor sets bounds from Config.landscapeSize,
 * creates the four children and sets up the overlay. It then calls buildBody, adds the children
 * back to front and calls buildFooter. Both hooks run inside the superclass constructor, so
 * subclass fields initialised in the subclass's own declarations or constructor are not yet set
 * when they run.
 */
package com.rennorio.minesweeper.ui.widget;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import com.rennorio.minesweeper.settings.Assets;
import com.rennorio.minesweeper.settings.Config;

public abstract class OverlayScreen extends Stack {

    protected Skin skin;
    protected Image overlay;
    protected Table headerTable;
    protected Table bodyTable;
    protected Table footerTable;


    public OverlayScreen(Skin skin) {
        this.skin = skin;
        // Bounds are centred on the origin and sized for the current resolution
        switch (Config.landscapeSize) {
            // For 480 the stack is 854 by 480 with its lower-left corner at (-427, -240), so the
            // origin is its centre.
            case 480:
                setBounds(-427, -240, 854, 480);
                break;
            case 720:
                setBounds(-640, -360, 1280, 720);
                break;
            case 1080:
            // Any size not listed, such as 600, falls through to the 1080 layout.
            default:
                setBounds(-960, -540, 1920, 1080);
                break;

        }
        this.overlay = new Image();
        this.headerTable = new Table();
        this.bodyTable = new Table();
        this.footerTable = new Table();

        // The overlay is tinted before buildBody runs, so subclasses see a ready overlay.
        setupOverlay();
        buildBody();
        // Children are added in this order so the overlay is drawn first and sits behind the three
        // tables.
        addActor(this.overlay);
        addActor(this.headerTable);
        addActor(this.bodyTable);
        addActor(this.footerTable);
        // buildFooter runs after the tables are in the stack, unlike buildBody, which runs before.
        buildFooter();

        setVisible(false);
    }

    protected void setupOverlay() {
        // Assets.rectTint is tinted with the skin's "colorOverlay" colour, and TouchCatcher claims
        // presses on it.
        this.overlay.setDrawable(new TextureRegionDrawable(Assets.rectTint).tint(this.skin.getColor("colorOverlay")));
        this.overlay.addListener(new TouchCatcher(this));
    }

    public abstract void buildBody();

    public abstract void buildFooter();

}
