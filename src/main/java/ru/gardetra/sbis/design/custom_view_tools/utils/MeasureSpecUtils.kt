package ru.gardetra.sbis.design.custom_view_tools.utils

import android.view.View.MeasureSpec

/**
 * Утилиты для работы с [MeasureSpec].
 */
object MeasureSpecUtils {

    /** Спецификация без ограничения размера. */
    @JvmStatic
    fun makeUnspecifiedSpec(size: Int = 0): Int =
        MeasureSpec.makeMeasureSpec(size.coerceAtLeast(0), MeasureSpec.UNSPECIFIED)

    /** Спецификация с ограничением размера сверху. */
    @JvmStatic
    fun makeAtMostSpec(size: Int): Int =
        MeasureSpec.makeMeasureSpec(size.coerceAtLeast(0), MeasureSpec.AT_MOST)

    /** Спецификация точного размера. */
    @JvmStatic
    fun makeExactlySpec(size: Int): Int =
        MeasureSpec.makeMeasureSpec(size.coerceAtLeast(0), MeasureSpec.EXACTLY)

    /**
     * Итоговый размер по желаемому [desiredSize] с учётом спецификации [measureSpec].
     */
    @JvmStatic
    fun measureDimension(desiredSize: Int, measureSpec: Int): Int {
        val size = MeasureSpec.getSize(measureSpec)
        return when (MeasureSpec.getMode(measureSpec)) {
            MeasureSpec.EXACTLY -> size
            MeasureSpec.AT_MOST -> minOf(desiredSize, size)
            else -> desiredSize
        }
    }
}
