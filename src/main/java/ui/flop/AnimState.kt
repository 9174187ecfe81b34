package ui.flop

/** Where a flop card is in its flip: at rest, waiting its turn, flipping, or flipped over. */
enum class AnimState {
    STILLNESS,
    STANDBY,
    RUNNING,
    FLOP
}
