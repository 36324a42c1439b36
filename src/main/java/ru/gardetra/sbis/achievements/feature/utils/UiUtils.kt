package ru.gardetra.sbis.achievements.feature.utils

import android.content.Context
import android.text.Spannable
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan

import androidx.annotation.Dimension
import androidx.core.view.isGone
import androidx.core.view.isVisible

import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.achievements.R
import ru.gardetra.sbis.achievements.feature.document.domain.common.fund.Balance
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.common.util.formatMoney
import ru.gardetra.sbis.common_views.SearchSpan
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.motivation_common.money.withStyleForFractionalPart
import ru.gardetra.sbis.piv_card.generated.HighlightedBlock

/**
 * Установить значение [Balance] как отформатированную текстовую строку с
 * дробной частью в стиле `@style/AchievementsUnitAppearance`.
 * Отрицательное значение выделяется цветом [StyleColor.DANGER], при отсутствии значения поле скрывается.
 */
internal fun SbisTextView.setFundBalance(balance: Balance?) {
    // When balance is null the view is hidden, but its text is not cleared, so the previous value
    // stays in the view while it is gone.
    isGone = balance == null
    balance?.let { nonNullBalance ->
        val valueToDisplay = nonNullBalance.toDisplayWithStyle(context)
        // Only values strictly below zero get the danger colour; zero is shown in the normal
        // colour.
        if (nonNullBalance.value.toDouble() < 0.0) {
            val startSpan = 0
            val endSpan = valueToDisplay.length
            // The colour span runs from 0 to the full length, so both the integer and the
            // fractional parts are coloured.
            valueToDisplay.setSpan(
                ForegroundColorSpan(StyleColor.DANGER.getTextColor(context = context)),
                startSpan,
                endSpan,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        text = valueToDisplay
    }

}

/**
 * Установить текст с выделенными диапазонами ([SearchSpan]) для TextView.
 */
internal fun SbisTextView.setTextWithHighlights(
    text: String,
    highlights: List<SearchSpan>
) {
    // Each span becomes a closed range, so the end index is included: SearchSpan(2, 5) becomes
    // 2..5, which is four characters.
    setTextWithHighlightRanges(text, highlights.map { (it.start..it.end) })
}

/**
 * Установить текст и настроить на видимость (`GONE`/`VISIBLE`), в зависимости от наличия текста.
 */
internal fun SbisTextView.setTextWithVisibility(text: CharSequence?) {
    this.text = text
    // Both null and an empty string hide the view. The text is assigned either way.
    isVisible = !text.isNullOrEmpty()
}

/**
 * By default the fractional part uses AchievementsUnitAppearance, and the amount is formatted
 * according to showFractionalPart.
 */
private fun Balance.toDisplayWithStyle(
    context: Context,
    fractionalPartStyle: Int = R.style.AchievementsUnitAppearance
): Spannable =
    withStyleForFractionalPart(context, formatMoney(value, showFractionalPart), fractionalPartStyle)

/**
 * Трансформировать коллекцию кортежей координат в коллекцию [SearchSpan].
 */
internal fun ArrayList<ParcelableTuple2<Int, Int>>?.toHSearchSpanList(): List<SearchSpan> =
    this?.map { SearchSpan(it.field0, it.field1) } ?: emptyList()

/**
 * Трансформировать коллекцию [HighlightedBlock] в коллекцию [SearchSpan].
 */
internal fun ArrayList<HighlightedBlock>?.toSearchSpanList(): List<SearchSpan> =
    this?.map { SearchSpan(it.from, it.to) } ?: emptyList()

/**
 * Преобразовать URL строку в URL изображения нужного размера.
 * Если преобразовать не удалось, возвращается исходная строка.
 */
internal fun String.toUrlWithSize(@Dimension sizeInPx: Int): String =
    PreviewerUrlUtil.formatImageUrl(this, sizeInPx, sizeInPx) ?: this
