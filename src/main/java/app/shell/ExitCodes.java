package app.shell;

public interface ExitCodes {
    /**
     * 执行成功后返回（0 - 成功；非 0 - 失败）
     */
    int success = 0;
    int generalError = -1;
    int misuseError = -2;
    int cannotExecute = -3;
    int commandNotFound = -4;
    int interruptedError = -5;
    /**
     * 脚本被ctrl-c终止
     */
    int interruptedBySignal = 128 + 2;
    /**
     * 命令调用无法执行
     */
    int cannotExecuteCode = 126;
    /**
     * 命令未找到
     */
    int notFoundCode = 127;
}
