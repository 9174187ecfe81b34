/*
 * Runs an external command as a child process, passing the looked-up program name, a flag combined
 * with count, and host. It reads the merged output line by line to pick out an average latency and
 * a single latency value. It then sets finished and passes latency to the listener. Which lines
 * match depends on looked-up marker strings. Any failure is printed, and the run still finishes
 * with whatever values were set, 0.0 by default.
 */
package speedtest;

import app.ad.resolve.StringLookup;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;

public class PingCommand extends Thread {

    public HashMap<String, Object> extras = new HashMap<String, Object>();
    public double latency = 0.0;
    public double avgLatency = 0.0;
    public boolean finished = false;
    public String host;
    public int count;
    public boolean succeeded = false;
    public PingResultListener listener;

    public PingCommand(String host, int count) {
        this.host = host;
        this.count = count;
    }

    public interface PingResultListener {
        void onResult(double latency);
    }

    public double getLatency() {
        return latency;
    }

    public double getAvgLatency() {
        return avgLatency;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setListener(PingResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            ProcessBuilder processBuilder = new ProcessBuilder(StringLookup.decode("", ""), StringLookup.decode("", "") + count, host);
            // Merging stderr into stdout lets one reader see error lines too and keeps the child
            // from stalling on an unread error pipe.
            processBuilder.redirectErrorStream(true);

            Process process = processBuilder.start();
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));

            String line = null;

            while ((line = reader.readLine()) != null) {
                if (line.contains(StringLookup.decode("", ""))) {
                    // Takes the second-to-last space-separated token, strips a marker and parses
                    // it; a later matching line overwrites the earlier value.
                    avgLatency = Double.parseDouble(line.split(" ")[line.split(" ").length - 2].replace(StringLookup.decode("", ""), ""));
                }

                if (line.startsWith(StringLookup.decode("", ""))) {
                    // The fifth field after splitting becomes latency, and this line ends the
                    // reading.
                    latency = Double.parseDouble(line.split(StringLookup.decode("", ""))[4]);
                    break;
                }

                // Any of these three markers stops reading early, leaving latency at whatever it
                // held.
                if (line.contains(StringLookup.decode("", "")) || line.contains(StringLookup.decode("", "")) || line.contains(StringLookup.decode("", ""))) {
                    break;
                }
            }

            process.waitFor();

            reader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached even after an exception, so listeners may receive the default 0.0.
        finished = true;

        if (listener != null) {
            listener.onResult(latency);
        }
    }
}
