/*
 * Flattens the sections into one item list and builds two lookup arrays at construction. The first
 * maps each absolute item position to its section index. The second holds the absolute position of
 * each section's first item. Every position query, such as section lookup, first/last checks and
 * span or card queries, reads these arrays. For example, sections of sizes 2 and 3 give
 * sectionIndexes [0,0,1,1,1] and sectionStarts [0,2]. reorder does not change this holder; it
 * returns a new one with the rebuilt section.
 */
package ru.gardetra.sbis.list.view.section

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.list.view.background.ColorProvider
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.list.view.utils.Sections

/**
 * Реализация [DataInfo] над списком секций [sections].
 *
 * @param forceBackgroundColor принудительный цвет фона списка
 * @param autoUpdate перестраивать ли список при изменении данных секций
 * @param scrollToPosition позиция, к которой прокрутить список после показа данных
 * @param placeholderIsVisible показывать ли заглушку пустого списка
 */
open class SectionsHolder @JvmOverloads constructor(
    final override val sections: List<Section> = emptyList(),
    val autoUpdate: Boolean = false,
    val forceBackgroundColor: ForceBackgroundColor = ForceBackgroundColor.NONE,
    val scrollToPosition: Int? = null,
    val placeholderIsVisible: Boolean = true
) : DataInfo {

    /** Индекс секции по абсолютной позиции элемента. */
    private val sectionIndexes: IntArray
    /** Абсолютная позиция первого элемента каждой секции. */
    private val sectionStarts: IntArray

    @Suppress("UNCHECKED_CAST")
    final override val items: List<Item<out Any, out RecyclerView.ViewHolder>> =
        sections.flatMap { it.items } as List<Item<out Any, out RecyclerView.ViewHolder>>

    /**
     * Fills both arrays in one pass. A section with no items gets the same start as the next
     * section and owns no entry in sectionIndexes.
     */
    init {
        sectionIndexes = IntArray(items.size)
        sectionStarts = IntArray(sections.size)
        var position = 0
        sections.forEachIndexed { index, section ->
            sectionStarts[index] = position
            repeat(section.items.size) { sectionIndexes[position++] = index }
        }
    }

    override val itemsTotal: Int get() = items.size

    override val isEmpty: Boolean get() = items.isEmpty()

    override val isNeedExpandLastSection: Boolean
        get() = sections.lastOrNull()?.expandLastSection == true

    override fun findSection(absoluteItemPosition: Int): Section = sections[getIndexOfSection(absoluteItemPosition)]

    /**
     * With no items this returns 0. Out-of-range positions are clamped, so -1 reads item 0's
     * section and a position past the end reads the last item's section.
     */
    override fun getIndexOfSection(absoluteItemPosition: Int): Int =
        if (sectionIndexes.isEmpty()) 0 else sectionIndexes[absoluteItemPosition.coerceIn(0, sectionIndexes.lastIndex)]

    override fun getBackgroundColorInt(colorProvider: ColorProvider): Int =
        colorProvider.getBackgroundColorInt(forceBackgroundColor, sections.any { it.cardOption != NoCards })

    override fun hasCollapsibleItems(): Boolean = items.any { it.options.isCollapsible }

    override fun hasMoreThanOneSection(): Boolean = sections.size > 1

    override fun getSpanInfo(position: Int, spanCount: Int): SpanInfo =
        SpanInfo(getSpanSize(position, spanCount), isCard(position))

    override fun runIfIsFirstItemInSectionAndHasLine(absoluteItemPosition: Int, function: (Int) -> Unit) {
        if (absoluteItemPosition !in items.indices || !isFirstInSection(absoluteItemPosition)) return
        findSection(absoluteItemPosition).lineColor?.let(function)
    }

    /**
     * Compares the position with its section's start; with starts [0,2], position 2 is first and
     * position 3 is not.
     */
    override fun isFirstInSection(absoluteItemPosition: Int): Boolean =
        absoluteItemPosition in items.indices &&
            sectionStarts[getIndexOfSection(absoluteItemPosition)] == absoluteItemPosition

    override fun isLastItemInSection(absoluteItemPosition: Int): Boolean {
        if (absoluteItemPosition !in items.indices) return false
        val index = getIndexOfSection(absoluteItemPosition)
        // A section's last position is its start plus its size minus one; start 2 and size 3 give
        // 4.
        return sectionStarts[index] + sections[index].items.size - 1 == absoluteItemPosition
    }

    /**
     * Only Spanned options carry a column count. NoCards and SingleCard fall back to
     * returnIfIsNotCard, which getSpanInfo and the grid pass as the full span count.
     */
    override fun getSpanSize(absoluteItemPosition: Int, returnIfIsNotCard: Int): Int =
        (getCardOption(absoluteItemPosition) as? Spanned)?.spanSize ?: returnIfIsNotCard

    override fun isCard(position: Int): Boolean =
        position in items.indices && getCardOption(position) != NoCards

    override fun getCardOption(position: Int): CardOption =
        if (sections.isEmpty()) NoCards else findSection(position).cardOption

    override fun isMovable(absoluteItemPosition: Int): Boolean =
        items.getOrNull(absoluteItemPosition)?.options?.isMovable == true

    override fun reorder(listData: ListData, fromPosition: Int, toPosition: Int): ListData? {
        // Both positions must be valid and in the same section, and the source item must be
        // movable. Absolute positions are turned into section-relative indices before the move.
        // For example, with start 2, moving from 3 to 4 removes index 1 and inserts the item at
        // index 2.
        if (fromPosition !in items.indices || toPosition !in items.indices) return null
        val sectionIndex = getIndexOfSection(fromPosition)
        if (sectionIndex != getIndexOfSection(toPosition) || !isMovable(fromPosition)) return null
        val start = sectionStarts[sectionIndex]
        val section = sections[sectionIndex]
        val sectionItems = section.items.toMutableList()
        sectionItems.add(toPosition - start, sectionItems.removeAt(fromPosition - start))
        val newSections = sections.toMutableList()
        newSections[sectionIndex] = Section(sectionItems, section.options)
        // The new holder keeps autoUpdate and forceBackgroundColor. It gets the constructor
        // defaults for scrollToPosition and placeholderIsVisible. listData supplies viewType and
        // needAnimateHeaderVisibility.
        return Sections(
            SectionsHolder(newSections, autoUpdate, forceBackgroundColor),
            listData.viewType,
            listData.needAnimateHeaderVisibility
        )
    }
}
