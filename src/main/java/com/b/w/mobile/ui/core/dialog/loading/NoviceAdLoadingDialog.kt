package com.b.w.mobile.ui.core.dialog.loading

/** The ad-loading dialog of the novice placements (createAdLoadingDialog); it shows as AdLoadingDialog does. */
class NoviceAdLoadingDialog : AdLoadingDialog()
