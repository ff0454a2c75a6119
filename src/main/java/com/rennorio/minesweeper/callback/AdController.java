/*
 * Operations the game asks of its host: banner placement and visibility, interstitial and rewarded
 * ads, score submission and leaderboards.
 */
package com.rennorio.minesweeper.callback;

/**
 * AdController.
 */
public interface AdController {
    void showBanner();
    void setBannerGravity(int gravity);
    void setBannerVisible(boolean visible);
    void hideBanner();
    void showInterstitial();
    void showRewardedAd();
    void submitScore(int seconds);
    void showLeaderboards();
}
