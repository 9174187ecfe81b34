/*
 * Base for tab fragments that share one layout. It inflates only the binding, left unattached so
 * the fragment system can attach it, and subclasses supply the rest.
 */
package neo.android.ctscroge.tjb.main

import android.view.LayoutInflater
import android.view.ViewGroup
import com.b.w.mobile.ui.core.BaseFragment
import neo.android.ctscroge.tjb.databinding.FragmentCommonWebTabBinding

abstract class CommonWebTabFragment : BaseFragment<FragmentCommonWebTabBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCommonWebTabBinding {
        return FragmentCommonWebTabBinding.inflate(inflater, container, false)
    }

}
