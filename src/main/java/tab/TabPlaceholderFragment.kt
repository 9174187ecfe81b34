package tab

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

/** The page a tab shows while its fragment's class is not in the build: the class's name. */
class TabPlaceholderFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            gravity = Gravity.CENTER
            textSize = 18f
            text = requireArguments().getString(ARG_CLASS_NAME).orEmpty().substringAfterLast('.')
        }

    companion object {
        private const val ARG_CLASS_NAME = "className"

        fun newInstance(className: String) = TabPlaceholderFragment().apply {
            arguments = Bundle().apply { putString(ARG_CLASS_NAME, className) }
        }
    }
}
