/*
 * Holds four optional theme attribute references, one per cell side, and the shared instances
 * built from them; only getWithDefault forces top, start and end to be non-null.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells

import androidx.annotation.AttrRes
import ru.gardetra.sbis.design.R

data class Paddings(
    @AttrRes val top: Int?,
    @AttrRes val start: Int?,
    @AttrRes val end: Int?,
    @AttrRes val bottom: Int?
) {
    companion object {
        val PADDING_6 = R.attr.offset_xs
        val PADDING_8 = R.attr.offset_s
        val PADDING_10 = R.attr.offset_st
        val PADDING_12 = R.attr.offset_m
        val PADDING_16 = R.attr.offset_l
        val PADDING_20 = R.attr.offset_xl

        /**
         * Only bottom may be null here, and it defaults to null.
         */
        fun getWithDefault(
            @AttrRes top: Int = PADDING_6,
            @AttrRes start: Int = PADDING_12,
            @AttrRes end: Int = PADDING_12,
            @AttrRes bottom: Int? = null
        ) = Paddings(top, start, end, bottom)

        val EMPTY = Paddings(null, null, null, null)

        /**
         * Must stay below the PADDING_ values, which are initialized in order: it yields top
         * PADDING_6, start and end PADDING_12, bottom null.
         */
        val DEFAULT = getWithDefault()
    }
}
