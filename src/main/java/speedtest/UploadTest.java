/*
 * Measures upload throughput. run starts four UploadWorker tasks on a fixed pool of four threads
 * and waits until all have ended. It then turns the static transferredKb counter, which the
 * workers add to, into megabits per second. calculateSpeed gives a live figure while the run is in
 * progress. Because transferredKb is static, it is shared by every instance and reset at the start
 * of each run.
 */
package speedtest;

import app.ad.resolve.StringLookup;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UploadTest extends Thread {

    public String url = "";
    public double duration = 0.0;
    public boolean done = false;
    public UploadListener listener;
    /**
     * Counts 1024-byte units; each completed worker request adds 150.
     */
    public static int transferredKb = 0;
    public double elapsedSeconds = 0.0;
    public long startTime;
    public double speed = 0.0;

    public interface UploadListener {
        void onComplete();
    }

    public UploadTest(String host) {
        this.url = StringLookup.decode("", "");
    }

    public double getSpeed() {
        return roundTo(speed, 2);
    }

    /**
     * Works out a live speed from the shared counter. For example, 1500 after 3.0 seconds gives
     * 1500/1000×8 = 12 megabits, which is 4.0 Mbit/s. As a side effect it also updates
     * elapsedSeconds.
     */
    public double calculateSpeed() {
        try {
            new BigDecimal(transferredKb);
        } catch (Exception e) {
            return 0.0;
        }

        if (transferredKb >= 0) {
            double dur = elapsedSeconds = (double) (System.currentTimeMillis() - startTime) / 1000.0;
            return roundTo(Double.valueOf((transferredKb / 1000.0 * 8.0) / dur), 2);
        } else {
            return 0;
        }
    }

    public boolean isDone() {
        return done;
    }

    public final double roundTo(double value, int dec) {
        if (dec < 0) {
            throw new IllegalArgumentException();
        }

        BigDecimal bd = null;

        try {
            bd = new BigDecimal(value);
        } catch (Exception e) {
            return 0.0;
        }

        bd = bd.setScale(dec, RoundingMode.HALF_UP);

        return bd.doubleValue();
    }

    public void setListener(UploadListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            URL url = new URL(this.url);

            transferredKb = 0;
            startTime = System.currentTimeMillis();

            ExecutorService executor = Executors.newFixedThreadPool(4);

            for (int i = 0; i < 4; i++) {
                executor.execute(new UploadWorker(url));
            }

            // shutdown refuses new tasks but lets the four running ones finish. The loop below
            // checks every 100 ms and ignores interrupts, so run returns only after every worker
            // has ended.
            executor.shutdown();

            while (!executor.isTerminated()) {
                try {
                    Thread.sleep(100L);
                } catch (InterruptedException ign) {}
            }

            duration = (double) (System.currentTimeMillis() - startTime) / 1000.0;

            // Same formula as calculateSpeed, stored unrounded; getSpeed rounds it to two places.
            speed = Double.valueOf((transferredKb / 1000.0 * 8.0) / duration);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Set even when an exception occurred, so completion is always reported.
        done = true;

        if (listener != null) {
            listener.onComplete();
        }
    }
}
