package geometry

/** The y of a point on a circle (DialView's ticks): [centerY] plus the sine of [angle] (radians) times [radius]. Written from its caller. */
object Trigonometry {
    fun pointY(angle: Double, radius: Double, centerY: Double): Double = centerY + Math.sin(angle) * radius
}
