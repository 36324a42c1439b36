/*
 * Renders a document's additional info as text in a registry list cell. setData hides the view for
 * an empty list. Otherwise it builds the text either from one notable item (a coloured title, then
 * the note) or from up to three titles, one per line, and passes that text with any search
 * highlight ranges to the inherited text setter.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.add_info

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.view.isVisible

import kotlin.ranges.IntRange

import ru.gardetra.sbis.common.util.TextFormatUtils
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.docflow.generated.RpAddInfo
import ru.gardetra.sbis.edo.common.shortenNumbers
import ru.gardetra.sbis.edo.doc.registry.R

/**
 * Компонент для отображения доп информации для элемента списка реестра документов.
 */
class DocRegistryAddInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = R.style.EdodocregistryCellCommentAddInfoViewStyle
) : SbisTextView(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Задает данные для просмотра.
     *
     * @param addInfoList      Список информации для отображения.
     * @param searchHighlights Информация о результатах поиска.
     * @param shouldShortenNumbers Следует ли сокращать длинные номера
     */
    @JvmOverloads
    fun setData(
        addInfoList: List<RpAddInfo>,
        searchHighlights: List<IntRange>? = null,
        shouldShortenNumbers: Boolean = true
    ) {
        if (addInfoList.isEmpty()) {
            // An empty list only changes visibility; any text set earlier is left in place.
            isVisible = false
        } else {
            isVisible = true
            // The same constant caps how many titles are joined, so each title gets at most one
            // line.
            maxLines = MAX_VISIBLE_LINE_COUNT

            // Shortening is turned off whenever highlights are non-empty, so the ranges are
            // applied to text whose numbers are left as they are.
            setTextWithHighlightRanges(
                createDisplayedText(addInfoList, shouldShortenNumbers && searchHighlights.isNullOrEmpty()),
                searchHighlights
            )
        }
    }

    /**
     * Преобразует список элементов [RpAddInfo] в [CharSequence] для последующего отображения.
     */
    private fun createDisplayedText(addInfoList: List<RpAddInfo>, shouldShortenNumbers: Boolean): CharSequence {
        // Only a list of exactly one element can take the notable path; a list of two notable
        // items, for instance, falls through to the titles layout.
        val singleNotableItem = addInfoList.singleOrNull()?.takeIf { notableItem ->
            notableItem.isNotableItem
        }
        return if (singleNotableItem != null) {
            createNotableItemText(singleNotableItem, shouldShortenNumbers)
        } else {
            createTitlesText(addInfoList, shouldShortenNumbers)
        }
    }

    /**
     * Если информация подходит под определение уведомления, то форматирует его в [SpannableStringBuilder]
     */
    private fun createNotableItemText(item: RpAddInfo, shouldShortenNumbers: Boolean): CharSequence {
        val title = item.title.orEmpty().shortenNumbersIfNeeded(shouldShortenNumbers)
        val note = item.note.orEmpty().shortenNumbersIfNeeded(shouldShortenNumbers)
        val spannableStringBuilder = SpannableStringBuilder()

        // Only the title and its trailing space get the textColor span; the note is appended after
        // it without a span.
        spannableStringBuilder.append(
            "$title ",
            ForegroundColorSpan(context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.textColor)),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.append(note)

        return spannableStringBuilder
    }

    /**
     * Из обычной информации формирует строку из заголовков не более 3.
     */
    private fun createTitlesText(addInfoList: List<RpAddInfo>, shouldShortenNumbers: Boolean): CharSequence {
        val spannableStringBuilder = SpannableStringBuilder()
        // Example: titles [null, "", "A", "B", "C", "D"] give "A", "B" and "C" on three lines. If
        // no title is non-empty, the result is empty while the view stays visible.
        addInfoList.asSequence()
            .mapNotNull { it.title }
            .filter(String::isNotEmpty)
            .take(MAX_VISIBLE_LINE_COUNT)
            .forEach {
                // A newline goes only between titles, never before the first title or after the
                // last.
                if (spannableStringBuilder.isNotEmpty()) {
                    spannableStringBuilder.append('\n')
                }
                spannableStringBuilder.append(TextFormatUtils.ellipsize(it.shortenNumbersIfNeeded(shouldShortenNumbers)))
            }

        return spannableStringBuilder
    }

    /**
     * An item with an iD is never treated as notable, even when it has both a title and a note.
     */
    private val RpAddInfo.isNotableItem: Boolean
        get() = title != null && note != null && iD == null
}

/**
 * Максимальное количество линий, занимаемых текстом
 */
private const val MAX_VISIBLE_LINE_COUNT = 3

/**
 * Сокращает номера в строке, если это требуется
 */
private fun String.shortenNumbersIfNeeded(shouldShorten: Boolean) =
    if (shouldShorten) shortenNumbers(this) else this
