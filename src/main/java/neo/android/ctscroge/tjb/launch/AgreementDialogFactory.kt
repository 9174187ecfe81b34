/*
 * Returns a fresh AgreementDialog on each invoke, so it can act as a no-argument dialog supplier.
 */
package neo.android.ctscroge.tjb.launch

import neo.android.ctscroge.tjb.main.AgreementDialog

internal object AgreementDialogFactory : () -> AgreementDialog {
    override fun invoke(): AgreementDialog = AgreementDialog()
}
