/*
 * Builds each fragment's view through the subclass's createBinding and stores it in binding.
 * onViewCreated then logs a screen view when isTrackingEnabled, may set FLAG_SECURE, and calls
 * initView last. The loading and dialog helpers act only when the host is a BaseActivity.
 */
package com.b.w.mobile.ui.core

import app.analytics.AnalyticsHub
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.android.util.AccessGate
import app.ad.resolve.StringLookup as Strings

abstract class BaseFragment<VB:ViewBinding> : Fragment() {
	/**
	 * Set in onCreateView; reading it earlier throws, which is why hideKeyboard checks
	 * isInitialized.
	 */
	lateinit var binding:VB
	abstract fun initView()
	abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?):VB
	fun dismissActivityLoading(){
		 // requireActivity throws when the fragment is detached, while the dialog helpers use
		 // activity and quietly skip a null host.
		 val baseActivity=requireActivity()
		if(baseActivity is BaseActivity){
			baseActivity.dismissLoadingDialog()
		}
	}




	fun showActivityDialog(){
		 val baseActivity=activity
		if(baseActivity is BaseActivity){
			baseActivity.showDialog()
		}
	}

	fun dismissActivityDialog(){
		 val baseActivity=activity
		if(baseActivity is BaseActivity){
			baseActivity.dismissDialog()
		}
	}

	fun showHint(hintTextRes: Int){
		 val baseActivity=requireActivity()
		if(baseActivity is BaseActivity){
			baseActivity.showLoadingHint(hintTextRes, requireActivity().supportFragmentManager)
		}
	}

	fun showHint(hintText: String = ""){
		 val baseActivity=requireActivity()
		if(baseActivity is BaseActivity){
			baseActivity.showLoadingMessageIn(hintText, requireActivity().supportFragmentManager)
		}
	}

	abstract val pageName:String

	/**
	 * Subclasses override this to false to stop the screen-view logging in onViewCreated, onResume
	 * and onPause.
	 */
	open val isTrackingEnabled: Boolean
		get() {
			return true
		}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding=createBinding(inflater, container)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		if (isTrackingEnabled) {
			AnalyticsHub.logScreenView(pageName + Strings.decode("", ""))
		}

		// FLAG_SECURE goes on the host activity's window, so it covers everything shown there, not
		// just this fragment.
		if(AccessGate.isFeatureAvailable()) {
			requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
		}
		initView()
	}

	override fun onResume() {
		super.onResume()
		if (isTrackingEnabled) {
			AnalyticsHub.logScreenView(pageName + Strings.decode("", ""))
		}
	}


	override fun onPause() {
		super.onPause()
		if (isTrackingEnabled) {
			AnalyticsHub.logScreenView(pageName + Strings.decode("", ""))
		}
	}

	  fun hideKeyboard() {
		if (::binding.isInitialized) {

			context?.let {
				// The as? cast and null-safe call make a missing or unexpected service a no-op.
				val imm = it.getSystemService(Strings.decode("", "")) as? InputMethodManager
				imm?.hideSoftInputFromWindow(binding.root.windowToken,InputMethodManager.HIDE_NOT_ALWAYS)
			}

		}
	}

}
