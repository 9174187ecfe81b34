/*
 * Writes an ANDROID_ID into Robolectric's secure settings and reads the privacy config returned by
 * DisplayUtils.getConfigOrDefault(). It checks the reported device values and that location
 * follows the coarse-location permission.
 */
package neo.android.ctscroge.tjb.launch

import android.Manifest
import android.os.Build
import android.provider.Settings
import ads.cluster.DisplayUtils
import app.ad.resolve.DeviceInfoProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's start hands the ad SDKs this device's values through DeviceInfoProvider (AppInitializer's privacy config). */
@RunWith(RobolectricTestRunner::class)
class DeviceInfoProviderTest {
    @Test
    fun adConfigCarriesTheDeviceValuesAndLocationFollowsThePermission() {
        val app = RuntimeEnvironment.getApplication()
        // Set before the config is read, so the provider reports this value.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3")
        val privacy = DisplayUtils.getConfigOrDefault().privacyConfig
        assertTrue(privacy is DeviceInfoProvider)
        assertEquals("a1b2c3", privacy.androidId)
        assertEquals(Build.MODEL, privacy.deviceModel)
        // No OAID is available in this environment; the provider is expected to give an empty one.
        assertEquals("", privacy.oaid)
        assertFalse(privacy.isLocationAllowed)
        // The same privacy object flips after the grant, so isLocationAllowed is read at each
        // access, not fixed when the object is made.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        assertTrue(privacy.isLocationAllowed)
    }
}
