package app.shell;

import androidx.annotation.NonNull;

import java.util.List;

public class CommandResult implements ExitCodes {
    @NonNull
    public final List<String> stdoutLines;
    @NonNull
    public final List<String> stderrLines;

    public final int exitCode;

    public CommandResult(@NonNull List<String> stdout_,
                         @NonNull List<String> stderr_,
                         int exitCode_) {
        stdoutLines = stdout_;
        stderrLines = stderr_;
        exitCode    = exitCode_;
    }

    /**
     * 用换行符拼接结果行
     */
    public static String joinLines(List<String> lines) {
        StringBuilder sb = new StringBuilder();
        if (lines != null) {
            String spr = "";
            for (String line : lines) {
                sb.append(spr).append(line);
                spr = "\n";
            }
        }
        return sb.toString();
    }

    public String getStderr() {
        return joinLines(stderrLines);
    }

    public String getStdout() {
        return joinLines(stdoutLines);
    }

    public boolean isSuccess() {
        return 0 == exitCode;
    }

    @Override
    public String toString() {
        return getStdout();
    }
}
