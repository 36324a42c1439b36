/*
 * Binding adapter and limits for the vacation days input. An editable field gets the input
 * background, and a read-only one gets none. The constants set the allowed characters, maximum
 * length, decimal places and value range that the compensation-days cell and its decimal filter
 * apply.
 */
@file:JvmName("CompensationDaysCellKt")

package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells

import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.design.theme.global_variables.Offset

/**
 * Adapter, устанавливающий background для редактируемого поля, если оно активно
 */
@BindingAdapter("backgroundByReadOnly")
fun setBackgroundByReadOnly(view: View, readOnly: Boolean) {
    view.background = if (readOnly) null
    else ContextCompat.getDrawable(view.context, R.drawable.cadres_documents_vacations_input_view_bg)
    // Padding is set in both branches, so the text keeps the same inset whether or not the
    // background is drawn.
    val inputMarginPx = Offset.S.getDimenPx(view.context)
    view.setPadding(inputMarginPx, inputMarginPx, inputMarginPx, inputMarginPx)
}

internal const val DAYS_INPUT_MAX_LENGTH_WITH_DISMISSAL = 7 // "-999.99"
internal const val DAYS_INPUT_MAX_LENGTH_REGULAR = 3 // "999"
internal const val DAYS_INPUT_FIELD_NUMBERS_WITH_DECIMAL = "0123456789.-"
internal const val DAYS_INPUT_MAX_DECIMAL_NUMBERS = 2 // Максимальное количество знаков после запятой
internal const val WITH_DISMISSAL_MIN_VALUE = -999.99
internal const val WITH_DISMISSAL_MAX_VALUE = 999.99
internal const val DAYS_INPUT_FIELD_NUMBERS = "0123456789"
/**
 * setupInputWidth measures this string and adds horizontal padding to fix the field width.
 */
internal const val MAX_TEXT = "-999.99"
