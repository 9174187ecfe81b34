/*
 * Callback interface that reports a selected index as an Int.
 */
package ui.flop

interface OnIndexSelectListener{
    fun onIndexSelected(index:Int)
}
