package ru.gardetra.sbis.calendar.events.vacation.view.vacation_period

import android.text.Spannable
import android.text.SpannableString
import android.view.View

import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * Расширение для отображения дат в периоде отпуска. Для корректного отображения следует указать список
 * возможных вариантов отображения. Один вариант - одна строка текста, включающая в себя необходимые спаны (если есть).
 *
 * @see texts
 */
internal class VacationPeriodDatesExtension : SbisTextView.Extension() {

    /**
     * Возможные варианты отображения дат периода.
     * Выбирается самый широкий вариант, который помещается в доступную ширину, иначе - самый узкий.
     */
    var texts: List<Spannable> = emptyList()
        set(value) {
            field = value
            // The variant is chosen while measuring, so a new list must trigger a new layout.
            view.safeRequestLayout()
        }

    /**
     * Настраивает текст [SbisTextView], исходя из доступной ширины [availableWidth].
     */
    private fun configureText(availableWidth: Int) {
        val sortedTexts = texts
            .map { it to textLayout.getDesiredWidth(it) }
            .sortedByDescending { it.second }
        // The fit check is strict, so a variant exactly as wide as the space is skipped. If none
        // fits, the narrowest one is used, and an empty list gives empty text.
        val actualText = sortedTexts
            .firstOrNull { it.second < availableWidth }
            ?.first ?: sortedTexts.lastOrNull()?.first ?: SpannableString("")
        textLayout.configure { it.text = actualText }
    }

    override fun attach(view: SbisTextView, textLayout: TextLayout) {
        super.attach(view, textLayout)
        // Each variant is a single line, so wrapping is turned off.
        view.maxLines = 1
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int, measureResult: SbisTextView.MeasureResult) {
        // This is the width left for text. For example, a 300 px spec with 16 px padding on each
        // side leaves 268. It is never negative.
        configureText(
            (View.MeasureSpec.getSize(widthMeasureSpec) - view.compoundPaddingStart - view.compoundPaddingEnd)
                .coerceAtLeast(0)
        )
    }
}
