/*
 * Ignores the key and returns AppServices.PrefsStore.getConstants() on every call.
 */
package app.device;

public final class ServiceLocator {
	public static AppServices.ExternalConstants getService(String key) {
		return AppServices.PrefsStore.getConstants();
	}
}
