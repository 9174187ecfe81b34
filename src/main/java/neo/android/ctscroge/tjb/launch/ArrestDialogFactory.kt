/*
 * Returns a fresh AgreementArrestDialog on each invoke, so it can act as a no-argument dialog
 * supplier.
 */
package neo.android.ctscroge.tjb.launch

internal object ArrestDialogFactory : () -> AgreementArrestDialog {
    override fun invoke(): AgreementArrestDialog = AgreementArrestDialog()
}
