/*
 * Holds optional start, top, end and bottom paddings as theme attribute ids, where null means
 * unset. It can be passed in a Parcel, and its companion collects the offset attributes that cells
 * use.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.ui.cells

import android.os.Parcelable
import androidx.annotation.AttrRes
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.personal_documents_common.R

/**
 * Отступы в ячейке списка
 */
@Parcelize
data class Padding(
    @AttrRes
    val start: Int? = null,
    @AttrRes
    val top: Int? = null,
    @AttrRes
    val end: Int? = null,
    @AttrRes
    val bottom: Int? = null,
) : Parcelable {
    /**
     * Named arguments pick this constructor, e.g. Padding(horizontal = PADDING_8, vertical =
     * PADDING_4) gives start = end = PADDING_8 and top = bottom = PADDING_4.
     */
    constructor(
        @AttrRes horizontal: Int? = null,
        @AttrRes vertical: Int? = null
    ) : this(horizontal, vertical, horizontal, vertical)

    /**
     * Each value is an attribute id that the theme resolves to a size, not a pixel count.
     */
    companion object {
        @AttrRes
        internal val PADDING_ZERO = R.attr.my_documents_offset_zero

        @AttrRes
        internal val PADDING_2 = ru.gardetra.sbis.design.R.attr.offset_3xs
        @AttrRes
        internal val PADDING_4 = ru.gardetra.sbis.design.R.attr.offset_2xs
        @AttrRes
        internal val PADDING_6 = ru.gardetra.sbis.design.R.attr.offset_xs
        @AttrRes
        internal val PADDING_8 = ru.gardetra.sbis.design.R.attr.offset_s
        @AttrRes
        internal val PADDING_10 = ru.gardetra.sbis.design.R.attr.offset_st
        @AttrRes
        internal val PADDING_12 = ru.gardetra.sbis.design.R.attr.offset_m
        @AttrRes
        internal val PADDING_20 = ru.gardetra.sbis.design.R.attr.offset_xl
        @AttrRes
        internal val PADDING_24 = ru.gardetra.sbis.design.R.attr.offset_2xl
    }
}
