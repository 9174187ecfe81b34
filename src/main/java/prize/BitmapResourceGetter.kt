package prize

/** Gives the connector art drawn between treasure box [index] and the next one (TreasureBoxesItemDecoration). */
interface BitmapResourceGetter {
    fun resourceIdAt(index: Int): Int
}
