/*
 * Describes a cell's padding inside its layout as four optional theme attribute ids, not pixel
 * sizes; Simple is the shown data-class implementation, and the companion lists the design
 * module's offset attributes to fill it.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.ui.cells

import androidx.annotation.AttrRes
import ru.gardetra.sbis.design.R

/**
 * Конфигурация расположения ячейки в спецификации.
 */
abstract class BaseConfig {

    /**
     * Конфиурация с возможностью указать сдвиг относительно границ спецификации.
     */
    data class Simple(
        @AttrRes override val paddingTop: Int? = null,
        @AttrRes override val paddingLeft: Int? = null,
        @AttrRes override val paddingRight: Int? = null,
        @AttrRes override val paddingBottom: Int? = null
    ) : BaseConfig()

    @get:AttrRes
    abstract val paddingLeft: Int?

    @get:AttrRes
    abstract val paddingRight: Int?

    @get:AttrRes
    abstract val paddingTop: Int?

    @get:AttrRes
    abstract val paddingBottom: Int?

    companion object {
        val OFFSET_XS = R.attr.offset_xs
        val OFFSET_S = R.attr.offset_s
        val OFFSET_M = R.attr.offset_m
        val OFFSET_L = R.attr.offset_l
        val OFFSET_XL = R.attr.offset_xl
        val OFFSET_2XL = R.attr.offset_2xl
        val OFFSET_3XL = R.attr.offset_3xl
    }
}
