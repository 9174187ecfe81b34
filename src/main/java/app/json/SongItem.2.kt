package app.json

data class SongItem(
    val title: String,
    val time: String,
    val artist: String,
    val image2Url: String,
    val mp3Url: String,
    val level: String
)
