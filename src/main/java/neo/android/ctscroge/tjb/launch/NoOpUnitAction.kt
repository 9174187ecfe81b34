/*
 * A no-argument action that does nothing, for callers that need a callback but no work.
 */
package neo.android.ctscroge.tjb.launch

internal object NoOpUnitAction : () -> Unit {
    override fun invoke() {}
}
