package ru.gardetra.sbis.map.entity

import kotlin.math.max

/**
 * Описание отступов по каждой из 4 сторон в пикселях.
 *
 * @param top верхний отступ.
 * @param right правый отступ.
 * @param bottom нижний отступ.
 * @param left левый отступ.
 */
data class SbisMapInsets(
    val left: Int = 0,
    val top: Int = 0,
    val right: Int = 0,
    val bottom: Int = 0
) {
    /**
     * Argument order is left, top, right, bottom. This fills all four sides, so SbisMapInsets(8)
     * gives 8 on every side.
     */
    constructor(all: Int) : this(all, all, all, all)

    /**
     * Создаёт новый набор отступов из поля и заданных
     *
     * @param [insets] заданные отступы
     * @return новые отступы
     * */
    internal fun notLess(insets: SbisMapInsets): SbisMapInsets {
        // Each side takes the larger value. For example, (10, 0, 5, 0) with (4, 6, 4, 6) gives
        // (10, 6, 5, 6).
        return SbisMapInsets(
            max(left, insets.left),
            max(top, insets.top),
            max(right, insets.right),
            max(bottom, insets.bottom)
        )
    }

    /**
     * The zero defaults leave a side that is not negative unchanged.
     */
    internal fun notLess(
        minLeft: Int = 0, minTop: Int = 0, minRight: Int = 0, minBottom: Int = 0
    ): SbisMapInsets {
        return SbisMapInsets(
            max(left, minLeft),
            max(top, minTop),
            max(right, minRight),
            max(bottom, minBottom)
        )
    }

    /**
     * Сложение отступов.
     */
    operator fun plus(inserts: SbisMapInsets) =
        SbisMapInsets(
            left + inserts.left,
            top + inserts.top,
            right + inserts.right,
            bottom + inserts.bottom
        )
}
