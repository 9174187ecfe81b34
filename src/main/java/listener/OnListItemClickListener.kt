package listener

/** The item-click callback that the list adapter bases (BaseRecyclerViewAdapter, BaseRvAdapter) hold. */
fun interface OnListItemClickListener<E> {
    fun onItemClick(item: E, position: Int)
}
