package app.shell;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

/**
 * 从 InputStream 读取数据到 outputList 的线程.
 * reads from an InputStream into 'outputList' Thread
 */
public class StreamGobbler extends Thread {

    public interface OnLineListener {
        void onLine(String line);
    }

    public final BufferedReader reader;
    public OnLineListener onLineListener;

    /**
     * 输出List，默认为null
     */
    public List<String> outputList;

    public StreamGobbler(InputStream inputStream, OnLineListener onLineListener) {
        reader = new BufferedReader(new InputStreamReader(inputStream));
        this.onLineListener = onLineListener;
    }

    public StreamGobbler(InputStream inputStream, List<String> outputList) {
        reader = new BufferedReader(new InputStreamReader(inputStream));
        this.outputList = outputList;
    }

    /**
     * run()会被线程的start调用执行；可以也可以直接调用但这样就不会是子线程了
     */
    @Override
    public void run() {
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                if (outputList != null) outputList.add(line);
                if (onLineListener != null) {
                    onLineListener.onLine(line);
                }
            }
        } catch (IOException ignored) {
        }
        try {
            // do not throw any exception from here
            reader.close();
        } catch (IOException ignored) {
        }
    }
}
