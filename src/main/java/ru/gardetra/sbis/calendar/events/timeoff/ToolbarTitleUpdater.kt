/*
 * Sets the toolbar title. When the subtype selector is visible, it first appends an indent and an
 * icon glyph and styles them with spans. The styled text goes to the custom title view, and the
 * plain string goes to setToolbarText.
 */
package ru.gardetra.sbis.calendar.events.timeoff

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.TextView

import ru.gardetra.sbis.design.text_span.span.CharIndentSpan
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Класс с логикой обновления заголовка в тулбаре.
 *
 * @property viewModel [TimeOffViewModel].
 * @property fragment [TimeOffCardFragment], на котором задается заголовок.
 */
private class ToolbarTitleUpdater(
    private val viewModel: TimeOffViewModel,
    private val fragment: TimeOffCardFragment
) : Function1<String, Unit> {

    override fun invoke(string: String) {
        val spannableString = SpannableStringBuilder(string)
        if (viewModel.isSubtypeVisible.value == true) {
            // Arguments run left to right, so start is the length before the non-breaking space is
            // appended and end is the length after it; for the title "Leave" the range is 5..6.
            spannableString.setSpan(
                CharIndentSpan(Offset.M.getDimenPx(fragment.requireContext())),
                spannableString.length,
                spannableString.append("\u00a0").length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            val sabyIcon = SabyIcon.Icon.arrowTimeDown
            // The arrow glyph is appended only when bottomSheetModel holds more than one item.
            if (viewModel.bottomSheetModel.size > 1) {
                spannableString.setSpan(
                    CustomTypefaceSpan(sabyIcon.getTypeface(fragment.requireContext())),
                    spannableString.length,
                    spannableString.append(sabyIcon.symbol.toString()).length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            // Styles only the final char, which is the arrow when it was added and the
            // non-breaking space otherwise.
            spannableString.setSpan(
                CustomSubscriptSpan(IconColor.DEFAULT.getValue(fragment.requireContext())),
                spannableString.length - 1,
                spannableString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        fragment.customViewBinding?.fragmentTimeOffToolbarTitle?.setText(
            spannableString,
            TextView.BufferType.SPANNABLE
        )
        // setToolbarText receives the raw string, without spans or added chars.
        fragment.setToolbarText(string)
    }
}
