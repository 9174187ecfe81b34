package appstate

/** A list item was tapped (the Wi-Fi home's menu grid hands its tile over). */
interface ItemClickCallback<T> {
    fun onItemClick(item: T)
}
