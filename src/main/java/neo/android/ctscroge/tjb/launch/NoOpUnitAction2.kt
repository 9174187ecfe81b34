/*
 * A second do-nothing no-argument action, for callers that need a callback but no work.
 */
package neo.android.ctscroge.tjb.launch

internal object NoOpUnitAction2 : () -> Unit {
    override fun invoke() {}
}
