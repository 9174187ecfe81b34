package auth;

/** What a permission reminder's dialog tells its reminder: the user closed it or confirmed it. */
public interface Experimental {
    void onCancel();

    void onConfirm();
}
