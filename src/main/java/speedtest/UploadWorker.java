/*
 * Sends repeated HTTPS requests to url, each carrying a 150 KiB buffer of zero bytes, for about
 * eight seconds. After each request's response code is read, it adds 150 to
 * UploadTest.transferredKb. UploadTest runs four of these at once on its pool. Any exception ends
 * this worker's loop.
 */
package speedtest;

import app.ad.resolve.StringLookup;

import java.io.DataOutputStream;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public class UploadWorker extends Thread {

    public URL url;

    public UploadWorker(URL url) {
        this.url = url;
    }

    @Override
    public void run() {
        // Java zero-fills new arrays, so every request carries 153,600 zero bytes.
        byte[] outBuff = new byte[150 * 1024];

        // Each worker measures its own eight seconds from this point.
        long t = System.currentTimeMillis();

        try {
            while (true) {
                HttpsURLConnection urlConnection = (HttpsURLConnection) url.openConnection();
                urlConnection.setDoOutput(true);
                urlConnection.setRequestMethod(StringLookup.decode("", ""));
                urlConnection.setRequestProperty(StringLookup.decode("", ""), StringLookup.decode("", ""));
                urlConnection.setSSLSocketFactory((SSLSocketFactory) SSLSocketFactory.getDefault());

                urlConnection.setHostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());

                urlConnection.connect();
                DataOutputStream printout = new DataOutputStream(urlConnection.getOutputStream());
                printout.write(outBuff, 0, outBuff.length);
                printout.flush();

                // Reading the response code waits for the server's reply, so data is counted only
                // after its request has completed.
                urlConnection.getResponseCode();
                // 153,600 / 1024.0 = 150.0; the compound assignment converts the result back to
                // int.
                UploadTest.transferredKb += (outBuff.length / 1024.0);

                double dur = (double) (System.currentTimeMillis() - t) / 1000.0;

                // This fixed eight-second limit is separate from DownloadTest's durationLimit.
                if (dur >= 8) {
                    break;
                }

                printout.close();
                urlConnection.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
