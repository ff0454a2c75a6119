/*
 * STAND-IN for the phone build's ad and leaderboard services (not part of the game): there is no
 * ad network or sign-in here, so each call is printed with its values and nothing is shown.
 */
package com.rennorio.minesweeper.desktop;

import com.rennorio.minesweeper.callback.AdController;

class PrintingServices implements AdController {

    private static void print(String call) {
        System.out.println("[services] " + call);
    }

    @Override
    public void showBanner() {
        print("showBanner");
    }

    @Override
    public void setBannerGravity(int gravity) {
        print("setBannerGravity " + gravity);
    }

    @Override
    public void setBannerVisible(boolean visible) {
        print("setBannerVisible " + visible);
    }

    @Override
    public void hideBanner() {
        print("hideBanner");
    }

    @Override
    public void showInterstitial() {
        print("showInterstitial");
    }

    @Override
    public void showRewardedAd() {
        print("showRewardedAd");
    }

    @Override
    public void submitScore(int seconds) {
        print("submitScore " + seconds);
    }

    @Override
    public void showLeaderboards() {
        print("showLeaderboards");
    }
}
