/*
 * Groups offset types built from SbisDimen. Any Paddings side left unset defaults to one shared
 * zero-pixel dimension.
 */
package ru.gardetra.sbis.design.theme.res

/**
 * Отступы, заданные размерами [SbisDimen].
 */
object SbisOffsets {

    private val ZERO = SbisDimen.Px(0)

    /**
     * Внутренние отступы.
     */
    data class Paddings(
        val start: SbisDimen = ZERO,
        val top: SbisDimen = ZERO,
        val end: SbisDimen = ZERO,
        val bottom: SbisDimen = ZERO
    )
}
