/*
 * Corner radii stored in eight-entry radii arrays.
 */
package ru.gardetra.sbis.widget_player.layout.options

private typealias Radii = FloatArray

@JvmInline
internal value class BorderRadius private constructor(val radii: Radii) {

    /**
     * For example, BorderRadius(8f) fills all eight entries with 4f, because every input is
     * halved.
     */
    constructor(value: Float) : this(value, value, value, value)

    // Each corner is stored as a pair of x/y radii.
    constructor(
        topLeft: Float,
        topRight: Float,
        bottomRight: Float,
        bottomLeft: Float,
    ) : this(
        radii = floatArrayOf(
            topLeft / 2.0f, topLeft / 2.0f,
            topRight / 2.0f, topRight / 2.0f,
            bottomRight / 2.0f, bottomRight / 2.0f,
            bottomLeft / 2.0f, bottomLeft / 2.0f,
        )
    )
}
