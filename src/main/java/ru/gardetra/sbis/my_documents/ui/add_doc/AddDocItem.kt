package ru.gardetra.sbis.my_documents.ui.add_doc

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import java.io.Serializable
import kotlin.ranges.IntRange
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Модель отображения элемента документа в списке доступных для добавления документов.
 *
 * @property text текст, отображемый для элемента списка.
 * @property iconRes иконка.
 * @property hasNestedList признак наличия вложенного списка (отображается стрелка вправо).
 * @property hierarchy признак иерархии.
 * @property breadcrumbs строка с "хлебными крошками" к текущему элементу.
 * @property isSearchResult признак, что элемент является результатом поиска.
 * Используется для отображения "хлебных крошек" и/или подсветки (highlight).
 * @property highlight позиция совпадения найденного текста для выделения. Передается IntRange.
 * @property clickAction действие при нажатии на элемент.
 */
@ExcludeFromCoverageGenerated
data class AddDocItem(
    val text: String,
    val iconRes: SabyFontIcon? = null,
    val hasNestedList: Boolean = false,
    val hierarchy: Hierarchy,
    val breadcrumbs: List<String>? = null,
    val isSearchResult: Boolean = false,
    val highlight: IntRange? = null,
    val clickAction: () -> Unit
) : Serializable {

    /**
     * Признак отображения иконки.
     */
    val isIconVisible = iconRes != null

    /**
     * Признак отображения стрелки вправо.
     */
    val rightArrowVisible = hasNestedList && !isSearchResult

    /**
     * Признак отображения "хлебных крошек" на месте названия.
     */
    val isBreadcrumbsVisible = isSearchResult && hasNestedList && breadcrumbs != null

    /**
     * Сравнение двух элементов без учёта [breadcrumbs] и [clickAction].
     * @param other
     */
    override fun equals(other: Any?): Boolean {
        // Equality ignores breadcrumbs and clickAction, so the adapter's content check treats
        // items differing only in those as unchanged and does not rebind them.
        if (this === other) return true
        if (other !is AddDocItem) return false

        return text == other.text
                && iconRes == other.iconRes
                && hasNestedList == other.hasNestedList
                && hierarchy == other.hierarchy
                && isSearchResult == other.isSearchResult
                && highlight == other.highlight
    }

    /**
     * Получение hashcode
     */
    override fun hashCode(): Int {
        // Uses the same fields as equals, in the same order, so equal items hash equally; change
        // both together.
        return ((((text.hashCode() * 31 +
                (iconRes?.hashCode() ?: 0)) * 31 +
                hasNestedList.hashCode()) * 31 +
                hierarchy.hashCode()) * 31 +
                isSearchResult.hashCode()) * 31 +
                (highlight?.hashCode() ?: 0)
    }

    /**
     * Возвращает тект с подсветкой (если ранее был установлен параметр [highlight]) или без неё
     */
    fun highlightedText(context: Context): CharSequence {
        return if (highlight != null) {
            val highlightColor: Int = getColorFromAttr(
                context,
                R.attr.textColorDecoratorHighlight
            )

            val searchBackgroundColor: Int = getColorFromAttr(
                context,
                R.attr.textBackgroundColorDecoratorHighlight
            )

            // withHighlight stores one past the match in highlight.last, and setSpan's end is
            // exclusive, so the span covers exactly the match. Example: text "Invoice", query
            // "voi" gives 2..5, coloring characters 2 to 4.
            val highlighted = SpannableString(text)
            highlighted.setSpan(
                ForegroundColorSpan(highlightColor),
                highlight.first, highlight.last,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            highlighted.setSpan(
                BackgroundColorSpan(searchBackgroundColor),
                highlight.first, highlight.last,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            highlighted
        } else {
            text
        }
    }

    /**
     * Если в [text] (без учёта регистра) содержится [searchQuery] -
     * вернуть копию с [highlight], описывающим позицию вхождения вида (start; end) в строку [text],
     * иначе вернуть тот же [AddDocItem]
     * @param searchQuery  строка поиска
     */
    fun withHighlight(searchQuery: String): AddDocItem {
        // Case-insensitive search, but the indexes refer to text as stored. An empty query matches
        // at 0 and gives the empty range 0..0.
        val indexOf = text.indexOf(searchQuery, ignoreCase = true)
        return if (indexOf < 0) {
            // With no match, any earlier highlight is kept, not cleared.
            this
        } else {
            copy(
                highlight = IntRange(
                    indexOf,
                    indexOf + searchQuery.length
                )
            )
        }
    }

}
