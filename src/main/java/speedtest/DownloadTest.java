/*
 * Measures download throughput on its own thread. run fetches two HTTPS URLs in turn, each built
 * from url plus a looked-up suffix. It adds every chunk read to fileLength and refreshes
 * currentSpeed through updateSpeed after each read. Once the elapsed time reaches durationLimit
 * seconds it stops, computes the overall speed in megabits per second, sets done and notifies the
 * listener. Other threads poll getCurrentSpeed while it runs and getSpeed once isDone is true.
 */
package speedtest;

import app.ad.resolve.StringLookup;

import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public class DownloadTest extends Thread {

    public String url = "";
    public long startTime = 0;
    public long endTime = 0;
    public double duration = 0.0;
    public int fileLength = 0;
    public double speed = 0.0;
    public boolean done = false;
    public double currentSpeed = 0.0;
    public DownloadListener listener;
    /**
     * Limit in seconds, compared against duration, which counts from startTime across both
     * downloads rather than per file.
     */
    public int durationLimit = 8;
    public HttpsURLConnection urlConnection = null;

    public interface DownloadListener {
        void onComplete();
    }

    public DownloadTest(String host) {
        this.url = StringLookup.decode("", "");
    }

    public double getSpeed() {
        return roundTo(speed, 2);
    }

    public double getCurrentSpeed() {
        return currentSpeed;
    }

    public boolean isDone() {
        return done;
    }

    /**
     * Converts the exact binary value of the double and rounds half-up, so 12.345 (stored as
     * 12.3449999…) gives 12.34. new BigDecimal throws on NaN or infinity, so the catch returns
     * 0.0, for example when a speed was divided by a zero duration.
     */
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

    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }

    public void updateSpeed(int fileLength, double duration) {
        if (fileLength >= 0) {
            // The 8L widens the product to long before multiplying. For example, 2,500,000 bytes
            // gives 20,000,000 bits, which is 20.0 Mb; over 2.0 seconds that is 10.0 Mbit/s.
            long totalFileLengthBits = fileLength * 8L;
            double totalFileLengthMb = totalFileLengthBits / 1000000.0;

            currentSpeed = roundTo(Double.valueOf(totalFileLengthMb / duration), 2);
        } else {
            currentSpeed = 0;
        }
    }

    @Override
    public void run() {
        fileLength = 0;

        ArrayList<String> urls = new ArrayList<String>();
        urls.add(url + StringLookup.decode("", ""));
        urls.add(url + StringLookup.decode("", ""));

        // Set once before both downloads, so connection setup for every URL counts toward the
        // measured time.
        startTime = System.currentTimeMillis();

        // The label lets the time-limit check leave both the read loop and the URL loop at once.
        downloads:
        for (String u : urls) {
            int responseCode;
            try {
                URL url = new URL(u);
                urlConnection = (HttpsURLConnection) url.openConnection();
                urlConnection.setSSLSocketFactory((SSLSocketFactory) SSLSocketFactory.getDefault());

                urlConnection.setHostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());

                urlConnection.connect();

                responseCode = urlConnection.getResponseCode();
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }

            try {
                // A non-200 response skips to the next URL without reading any body.
                if (responseCode != HttpURLConnection.HTTP_OK) {
                    System.out.println(StringLookup.decode("", ""));
                    continue;
                }

                int bytesRead = -1;
                byte[] buffer = new byte[10 * 1024];
                InputStream inputStream = urlConnection.getInputStream();
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    fileLength += bytesRead;

                    endTime = System.currentTimeMillis();
                    duration = ((double) (endTime - startTime) / 1000);
                    updateSpeed(fileLength, duration);

                    // Time limit reached: the remaining files are not fetched
                    if (duration >= durationLimit) {
                        break downloads;
                    }
                }

                inputStream.close();
                urlConnection.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The final figures are recomputed after the loop. speed is left unrounded here and
        // getSpeed rounds it when read.
        endTime = System.currentTimeMillis();
        duration = ((double) (endTime - startTime) / 1000);
        long totalFileLengthBits = fileLength * 8L;
        double totalFileLengthMb = totalFileLengthBits / 1E06;
        speed = totalFileLengthMb / duration;
        done = true;

        // The callback runs on this test thread, not on the caller's thread.
        if (listener != null) {
            listener.onComplete();
        }
    }
}
