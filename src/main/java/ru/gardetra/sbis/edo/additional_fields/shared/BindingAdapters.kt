package ru.gardetra.sbis.edo.additional_fields.shared

import android.widget.TextView
import androidx.databinding.BindingAdapter

/**
 * Значение, которое означает отсутствие ресурса строки.
 */
const val NO_RES_ID: Int = 0

/**
 * Отображает значение заголовка фильтра, если полученный элемент предполагает, что это заголовок по ресурсу,
 * если нет, то по тексту.
 */
@BindingAdapter("titleResOrText")
internal fun TextView.setTitleResourceOrText(item: FilterWindowHeaderItem) {
    // Non-null titleText wins; titleRes is used only when there is no text and it is not
    // NO_RES_ID.
    if (item.titleText == null && item.titleRes != NO_RES_ID) {
        setText(item.titleRes)
    } else {
        text = item.titleText
    }
}
