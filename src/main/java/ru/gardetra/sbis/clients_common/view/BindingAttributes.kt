/*
 * Data-binding adapters that set view properties from layout attributes: highlighted text with
 * match positions, translationZ for the name and phone search fields by search mode, and
 * visibility from a string. The two elevation adapters mirror each other, so exactly one field is
 * raised: PHONE lifts the phone field, while NAME and NOP lift the name field.
 */
package ru.gardetra.sbis.clients_common.view

import android.content.Context
import android.util.TypedValue
import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.clients_common.view_model.SearchMode
import ru.gardetra.sbis.common_views.HighlightedTextView

/**
 * Scales dp by the display density, e.g. 2dp on a 3x density screen gives 6px.
 */
private fun View.dp2px(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)


@BindingAdapter("bind_highlight_text", "bind_highlight_search_ranges")
fun setHighlightText(view: HighlightedTextView, str: String?, positionRanges: List<Int>?) {
    // A null string is shown as empty text, while the ranges are passed on as they are, null
    // included.
    view.setTextWithHighlightPositions(str.orEmpty(), positionRanges)
}

@BindingAdapter("bind_search_name_translation_z")
fun View.setSearchNameElevation(@SearchMode searchMode: Int) {
    // Any value other than the three SearchMode constants throws IllegalArgumentException.
    translationZ = when (searchMode) {
        SearchMode.PHONE -> dp2px(0f)
        SearchMode.NAME -> dp2px(2f)
        SearchMode.NOP -> dp2px(2f)
        else -> throw IllegalArgumentException("invalid search mode")
    }
}

@BindingAdapter("bind_search_phone_translation_z")
fun View.setSearchPhoneElevation(@SearchMode searchMode: Int) {
    translationZ = when (searchMode) {
        SearchMode.PHONE -> dp2px(2f)
        SearchMode.NAME -> dp2px(0f)
        SearchMode.NOP -> dp2px(0f)
        else -> throw IllegalArgumentException("invalid search mode")
    }
}

@BindingAdapter("visible_is_not_empty")
fun View.visibleIsNotEmpty(str: String?) {
    // A null or blank string such as "  " hides the view, and any other string shows it.
    isVisible = str?.isNotBlank() == true
}
