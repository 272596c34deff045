/*
 * Sets AdManager.adShowAllowed back to true when run, after its posted delay.
 */
package app.ads2;

public final class ClickGuardReset implements Runnable {
	
	@Override
	public final void run() {
		AdManager.adShowAllowed = true;
	}
	
}
