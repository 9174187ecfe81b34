package adapter

/** A list row that tells its adapter which of its row types it is. Not in the first commit: written from its implementer, `app.wifi.ListItem`. */
interface TypedItem {
    fun getItemType(): Int
}
