/*
 * Data-binding adapter that writes a ground's period and day count into one SbisTextView line; the
 * binding must supply both attributes. The day count, together with the space before it, is tinted
 * with the theme's textColor attribute.
 */
@file:JvmName("GroundInfoItemKt")

package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.dialogs.grounds_info

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.R as DesignR

/**
 * Устанавливает текст с периодом отпуска и его продолжительностью, выделяя цветом количество дней.
 */
@BindingAdapter(requireAll = true, value = ["groundPeriod", "groundDays"])
fun SbisTextView.setGroundInfoDetails(period: String, days: String) {
    val text =
        SpannableStringBuilder().apply {
            append(period)
            append(" ")
            append(context.getString(R.string.my_documents_detail_duration_for_prefix))
            append(" ")
            val span = ForegroundColorSpan(context.getColorFromAttr(DesignR.attr.textColor))
            // lastIndex is the space just appended, so the span starts one character before days.
            // For a builder "P X " of length 4, start is 3, days "5" goes to 4 and the trailing
            // space to 5, so the span covers [3, 5): the space and the digit.
            val start = lastIndex
            append(days)
            append(" ")
            setSpan(
                span,
                start,
                lastIndex,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            append(context.getString(R.string.cadres_documents_vacations_days_short))
        }
    // valueOf makes an immutable SpannableString that keeps the colour span.
    setText(PlatformSbisString.CharSequence(SpannableString.valueOf(text)))
}
