/*
 * Adds up frame deltas after start and stops once the duration is reached.
 */
package com.rennorio.minesweeper.settings;

public class CountdownTimer {

	private float elapsed;
	private float duration;
	private boolean running;
	private Runnable onFinish = null;

	public CountdownTimer() {
		reset();
	}

	public void start(float duration) {
		running = true;
		elapsed = 0f;
		this.duration = duration;
	}

	public void update(float deltaTime) {
		if (running) {
			elapsed += deltaTime;
			if (elapsed >= duration) {
				running = false;
			}
		}
	}

	/**
	 * Returns false after reset (0 of 1), and true straight after start when the duration is zero
	 * or negative.
	 */
	public boolean isFinished() {
		return elapsed >= duration;
	}

	public void reset() {
		running = false;
		elapsed = 0f;
		duration = 1f;
	}
}
