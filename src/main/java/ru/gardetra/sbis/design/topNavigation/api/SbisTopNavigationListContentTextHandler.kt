package ru.gardetra.sbis.design.topNavigation.api

import android.content.Context
import android.text.TextPaint
import android.view.View
import androidx.annotation.StringRes
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.view.input.base.BaseInputView

/**
 * Форматирование заголовка со списком фото [SbisTopNavigationContent.SmallTitleListContent]:
 * имена элементов через запятую, сколько помещается в доступную ширину, и счётчик оставшихся.
 *
 * @param context контекст для строк ресурсов.
 */
class SbisTopNavigationListContentTextHandler(private val context: Context) {

    @StringRes
    private var counterTextRes: Int = 0

    /**
     * Задать строку счётчика оставшихся элементов [res] с одним числовым параметром, например "+%d".
     */
    fun setCounterTextRes(@StringRes res: Int) {
        counterTextRes = res
    }

    /**
     * Построить текст заголовка для [content] в области [availableWidth] x [availableHeight]
     * по шрифту представления заголовка [textView] и не более чем в [maxLines] строк.
     *
     * @return текст или null, если [content] - не список.
     */
    @Suppress("UNUSED_PARAMETER")
    fun format(
        availableWidth: Int,
        availableHeight: Int,
        textView: View,
        content: SbisTopNavigationContent,
        maxLines: Int
    ): CharSequence? {
        val model = (content as? SbisTopNavigationContent.SmallTitleListContent)?.model ?: return null
        model.title?.let { return it }
        val names = model.items.mapNotNull { it.titleText?.toString() }
        if (names.isEmpty()) return null
        val paint = when (textView) {
            is SbisTextView -> TextPaint(textView.paint)
            is BaseInputView -> TextPaint().apply { textSize = textView.valueSize }
            else -> TextPaint()
        }
        val limit = availableWidth.toFloat() * maxLines.coerceAtLeast(1)
        var shown = names.size
        var text = buildText(names, shown, model.hiddenItemCount)
        while (shown > 1 && paint.measureText(text) > limit) {
            shown--
            text = buildText(names, shown, model.hiddenItemCount)
        }
        return text
    }

    private fun buildText(names: List<String>, shown: Int, hiddenCount: Int): String {
        val rest = names.size - shown + hiddenCount
        val joined = names.take(shown).joinToString(SEPARATOR)
        return if (rest > 0) "$joined ${counterText(rest)}" else joined
    }

    private fun counterText(count: Int): String =
        if (counterTextRes != 0) context.getString(counterTextRes, count) else "+$count"

    private companion object {
        const val SEPARATOR = ", "
    }
}
