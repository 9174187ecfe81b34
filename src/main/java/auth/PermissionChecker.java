package auth;

/** Told when the user closes a permission reminder without granting. */
public interface PermissionChecker {
    void onCancel();
}
