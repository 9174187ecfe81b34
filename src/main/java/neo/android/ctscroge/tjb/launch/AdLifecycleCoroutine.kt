/*
 * Shows the ad in the binding container every time the activity resumes, then toggles the progress
 * crawl.
 */
package neo.android.ctscroge.tjb.launch

import SyraLio.AdAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun BaseLauncherActivity.runAdLifecycle(adFlyweight: AdAdapter) {
    // This call suspends until the lifecycle is destroyed, and the block reruns on each resume.
    lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        adFlyweight.show2(
            this@runAdLifecycle,
            binding.container,
            this@runAdLifecycle
        )
        progressController.toggleCrawl()
    }
}
