package unnamed

import kotlin.math.roundToInt as kRoundToInt

/**
 * Математические утилиты.
 */
object MathUtils {

    /** Округлить [value] до ближайшего целого. */
    @JvmStatic
    fun roundToInt(value: Float): Int = value.kRoundToInt()
}
