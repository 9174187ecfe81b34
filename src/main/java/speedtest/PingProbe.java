/*
 * Scrapes two HTTP documents in sequence on its own thread. The first request fills minimum and
 * maximum from the first line that contains a marker. A failure there calls onError and returns
 * without setting finished. The second request turns each matching line into an id in values and a
 * seven-field list in entries, both keyed by a counter that starts at 0. Failures in the second
 * step are only printed, and onSuccess still fires with whatever was collected.
 */
package speedtest;

import app.ad.resolve.StringLookup;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class PingProbe extends Thread {

    /**
     * Shares its keys with entries: key n holds the id of the n-th matching line, and entries
     * holds that line's fields.
     */
    public HashMap<Integer, String> values = new HashMap<Integer, String>();
    public HashMap<Integer, List<String>> entries = new HashMap<Integer, List<String>>();
    public double minimum = 0.0;
    public double maximum = 0.0;
    public boolean finished = false;
    public PingListener listener;

    public interface PingListener {
        void onSuccess();

        void onError();
    }

    public HashMap<Integer, String> getValues() {
        return values;
    }

    public HashMap<Integer, List<String>> getEntries() {
        return entries;
    }

    public double getMinimum() {
        return minimum;
    }

    public double getMaximum() {
        return maximum;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setListener(PingListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {

        try {
            URL url = new URL(StringLookup.decode("", ""));
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();

            // getResponseCode opens the connection implicitly. A non-200 reply skips parsing,
            // leaves both bounds at 0.0, and the run goes on to the second request.
            int responseCode = urlConnection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                BufferedReader in = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));

                String inputLine = null;

                // Only the first matching line is parsed
                while ((inputLine = in.readLine()) != null) {
                    if (inputLine.contains(StringLookup.decode("", ""))) {
                        // Each bound takes the text after a split marker, cuts it at the first
                        // space, strips a marker and parses it. If the split marker is absent,
                        // index 1 throws and the run goes to the error path below.
                        minimum = Double.parseDouble(inputLine.split(StringLookup.decode("", ""))[1].split(" ")[0].replace(StringLookup.decode("", ""), ""));
                        maximum = Double.parseDouble(inputLine.split(StringLookup.decode("", ""))[1].split(" ")[0].replace(StringLookup.decode("", ""), ""));
                        break;
                    }
                }

                in.close();
            }
        } catch (Exception e) {
            e.printStackTrace();

            if (listener != null) {
                listener.onError();
            }

            return;
        }

        try {
            URL url = new URL(StringLookup.decode("", ""));
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();

            int responseCode = urlConnection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                BufferedReader in = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));

                String inputLine = null;

                // Counts only matching lines, so the keys run 0 to n-1 without gaps.
                int profile = 0;

                while ((inputLine = in.readLine()) != null) {
                    if (inputLine.contains(StringLookup.decode("", ""))) {
                        // The id is the text between a start marker and an end marker on the line;
                        // each list element below is extracted the same way.
                        String id = inputLine.split(StringLookup.decode("", ""))[1].split(StringLookup.decode("", ""))[0];
                        // Arrays.asList returns a fixed-size list of these seven values, so
                        // entries lists cannot be added to or removed from.
                        List<String> params = Arrays.asList(inputLine.split(StringLookup.decode("", ""))[1].split(StringLookup.decode("", ""))[0], inputLine.split(StringLookup.decode("", ""))[1].split(StringLookup.decode("", ""))[0], inputLine.split(StringLookup.decode("", ""))[1].split(StringLookup.decode("", ""))[0], inputLine.split(StringLookup.decode("", ""))[1].split(StringLookup.decode("", ""))[0], inputLine.split(StringLookup.decode("", ""))[1].split(StringLookup.decode("", ""))[0], inputLine.split(StringLookup.decode("", ""))[1].split(StringLookup.decode("", ""))[0], inputLine.split(StringLookup.decode("", ""))[1].split(StringLookup.decode("", ""))[0]);
                        values.put(profile, id);
                        entries.put(profile, params);
                        profile++;
                    }
                }

                in.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Also reached when the second request failed or returned non-200, so onSuccess may arrive
        // with empty maps.
        finished = true;

        if (listener != null) {
            listener.onSuccess();
        }
    }
}
