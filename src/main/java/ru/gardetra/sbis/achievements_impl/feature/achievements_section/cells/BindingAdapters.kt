/*
 * Binding adapter that writes the subtitle with the month into a TextView, fitted to the free row
 * width, with the month colored in edit state.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells

import android.content.res.Resources
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import androidx.databinding.BindingAdapter

import ru.gardetra.sbis.achievements_impl.utils.calculateAbbreviationBeforeSuffixForText
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.R

/**
 * Форматтер текста для подзаголовка
 *
 * @param subtitle Подзаголовок
 * @param month Текущий месяц
 * @param isEditState Признак редактирования
 */
@BindingAdapter("subtitle", "month", "isEditState")
internal fun TextView.formatPivSubtitleWithMonth(subtitle: String, month: String, isEditState: Boolean) {
    // An empty subtitle leaves just the month text; otherwise the subtitle is fitted against the
    // month by calculateAbbreviationBeforeSuffixForText.
    val formattedText = if (subtitle.isEmpty()) month else {
        val textW: Float =
            if (DeviceConfigurationUtils.isTablet(context)) resources.getDimensionPixelSize(R.dimen.design_tablet_master_width).toFloat()
            else 0f
        // Reserved width is three size_12 dimensions plus the badge, plus the master pane width on
        // tablets only; e.g. 16×3 + 48 = 96 px on a phone leaves maxWidth 984 on a 1080 px screen.
        val widthContent: Float = (resources.getDimensionPixelSize(ru.gardetra.sbis.achievements_impl.R.dimen.achievements_size_12) * 3 +
                resources.getDimensionPixelSize(ru.gardetra.sbis.achievements_impl.R.dimen.achievements_cell_head_badge_size) + textW)
        val fullWidth = resources.displayMetrics.widthPixels
        calculateAbbreviationBeforeSuffixForText(
            inputText = subtitle,
            expression = month,
            maxWidth = fullWidth - widthContent,
            textSize = resources.getDimensionPixelSize(R.dimen.size_body1_scaleOn)
        )
    }
    text = if (isEditState) formattedText.withHighlightMonth(resources, month) else formattedText
}

/**
 * The span covers the final month.length characters, so it colors the month only when the text
 * ends with it; for an empty subtitle the whole text is the month.
 */
private fun String.withHighlightMonth(resources: Resources, month: String): CharSequence {
    return SpannableString(this).apply {
        setSpan(
            ForegroundColorSpan(resources.getColor(R.color.palette_color_blue6)),
            length - month.length,
            length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
