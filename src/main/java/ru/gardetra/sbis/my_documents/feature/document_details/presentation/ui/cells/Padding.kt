/*
 * Parcelable set of four optional theme attribute references for a cell's start, top, end and
 * bottom offsets. A null side carries no attribute. Being a data class, it gets the value equality
 * that the cells' `equals` relies on. The companion holds named attribute constants, mostly from
 * the design resources.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells

import android.os.Parcelable
import androidx.annotation.AttrRes
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.my_documents_ui_resources.R

@Parcelize
data class Padding(
    @AttrRes val start: Int? = null,
    @AttrRes val top: Int? = null,
    @AttrRes val end: Int? = null,
    @AttrRes val bottom: Int? = null
) : Parcelable {
    /**
     * The constants are internal, so only code in this module can use them.
     */
    companion object {
        @AttrRes
        internal val PADDING_ZERO: Int = R.attr.my_documents_offset_zero

        @AttrRes
        internal val PADDING_2: Int = ru.gardetra.sbis.design.R.attr.offset_3xs

        @AttrRes
        internal val PADDING_4: Int = ru.gardetra.sbis.design.R.attr.offset_2xs

        @AttrRes
        internal val PADDING_6: Int = ru.gardetra.sbis.design.R.attr.offset_xs

        @AttrRes
        internal val PADDING_8: Int = ru.gardetra.sbis.design.R.attr.offset_s

        @AttrRes
        internal val PADDING_10: Int = ru.gardetra.sbis.design.R.attr.offset_st

        @AttrRes
        internal val PADDING_12: Int = ru.gardetra.sbis.design.R.attr.offset_m

        @AttrRes
        internal val PADDING_20: Int = ru.gardetra.sbis.design.R.attr.offset_xl
    }
}
