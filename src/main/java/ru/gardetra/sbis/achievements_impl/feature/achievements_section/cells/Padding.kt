package ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells

import androidx.annotation.DimenRes

/**
 * Отступы ячейки.
 *
 * @param start    левый отступ. ( Ресурс )
 * @param top      верхний отступ. ( Ресурс )
 * @param end      правый отступ. ( Ресурс )
 * @param bottom   нижний отступ. ( Ресурс )
 */
data class Padding(
    @DimenRes
    val start: Int = 0,
    @DimenRes
    val top: Int = 0,
    @DimenRes
    val end: Int = 0,
    @DimenRes
    val bottom: Int = 0
)
