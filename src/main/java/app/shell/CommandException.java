package app.shell;

import java.io.IOException;

public class CommandException extends IOException {
    public CommandException(String message) {
        super(message);
    }

    public CommandException(String message, Throwable cause) {
        super(message, cause);
    }
}
