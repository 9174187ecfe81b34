package auth;

/** A permission's prompt counters from the prefs store and whether it is granted (1), as AuthRemindManager records them. */
public class AuthRecord {
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;
    public final int have;

    public AuthRecord(int first, int second, int third, int fourth, int have) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.have = have;
    }
}
