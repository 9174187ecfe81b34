/*
 * Supplies the base launcher layout's binding, freshly inflated with the activity's layout
 * inflater on every invocation.
 */
package neo.android.ctscroge.tjb.launch

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import neo.android.ctscroge.tjb.databinding.ActivityBaseLauncherBinding

internal class ViewBindingFactory(private val activity: AppCompatActivity) : () -> ViewBinding {
    override fun invoke(): ViewBinding = ActivityBaseLauncherBinding.inflate(activity.layoutInflater)
}
