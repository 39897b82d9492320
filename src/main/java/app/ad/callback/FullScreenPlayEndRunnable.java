/*
 * Tells the listener that the full-screen video finished playing; unlike the click, show and close
 * runnables, it sends no tracking event.
 */
package app.ad.callback;

public class FullScreenPlayEndRunnable implements Runnable{
    public final FullScreenVideoListener fullScreenListener;

    public FullScreenPlayEndRunnable(FullScreenVideoListener fullScreenListener) {
        this.fullScreenListener = fullScreenListener;
    }

    @Override
    public void run() {
        fullScreenListener.listener.onVideoEnd();
    }
}
