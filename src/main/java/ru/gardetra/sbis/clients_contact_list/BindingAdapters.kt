/*
 * Data binding adapter that writes a contact name into a TextView and, when the decision marker
 * flag is set, appends an icon glyph styled separately from the name.
 */
package ru.gardetra.sbis.clients_contact_list

import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.widget.TextView
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.design.SbisMobileIcon

/**
 * BindingAdapter вставки в TextView имени контакта и иконки для принимающего решение
 */
@BindingAdapter("contactName", "visibilityDecisionMarker")
fun setContactNameWithIcon(view: TextView, s: String, visibilityDecisionMarker: Boolean) {
    // A blank name clears the text, and no style is applied.
    if (!s.isNullOrBlank()) {
        if (visibilityDecisionMarker) {
            // Форматируем строку
            val tempText = "$s ${SbisMobileIcon.Icon.smi_addReceiver.character}"
            val spannableStringBuilder = SpannableString(tempText)

            // применить стили к частям строки
            spannableStringBuilder.setSpan(
                TextAppearanceSpan(
                    view.context,
                    ru.gardetra.sbis.design.R.style.MediumStyle
                ), 0, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The span starts at s.length + 1 to skip the separating space and runs to the end, so
            // only the icon glyph gets the icon font style.
            spannableStringBuilder.setSpan(
                TextAppearanceSpan(
                    view.context,
                    ru.gardetra.sbis.design.R.style.MobileFontStyle
                ), s.length + 1, tempText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            view.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)
        } else {
            // Without the marker, the medium style is applied to the whole view instead of to a
            // span.
            view.setTextAppearance(view.context, ru.gardetra.sbis.design.R.style.MediumStyle)
            view.text = s
        }
    } else {
        view.text = ""
    }
}
