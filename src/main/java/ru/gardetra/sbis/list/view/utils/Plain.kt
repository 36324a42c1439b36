package ru.gardetra.sbis.list.view.utils

import android.content.Context
import android.graphics.Rect
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.CardOption
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.section.SectionsHolder

/**
 * Контейнер списка как набор элементов [Item] в одной секции
 */
class Plain(val data: List<Item<*, RecyclerView.ViewHolder>> = emptyList(),
            viewType: Int = 0,
            itemOptions: Options = Options(),
            needAnimateHeaderVisibility: Boolean = false
) : ListData(viewType, needAnimateHeaderVisibility, null) {

    /**
     * The items and item options are wrapped once into a holder with a single section; every
     * override below delegates to it.
     */
    private val sectionsHolder = SectionsHolder(listOf(Section(data, itemOptions)))

    /**
     * Equality depends only on the item list. viewType, item options and
     * needAnimateHeaderVisibility are ignored, so two instances that differ only in those are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class check also rejects null, because null?.javaClass is null.
        if (other?.javaClass != javaClass) return false

        other as Plain

        if (data != other.data) return false

        return true
    }

    /**
     * The hash is built from the item list alone, so equal instances always get equal hashes.
     */
    override fun hashCode(): Int {
        return data.hashCode()
    }

    @ColorInt
    override fun getBackgroundResId(context: Context)
            = sectionsHolder.getBackgroundResId(context)

    override fun getCardOption(position: Int): CardOption
            = sectionsHolder.getCardOption(position)

    override fun getIndexOfSection(position: Int): Int
            = sectionsHolder.getIndexOfSection(position)

    override fun getItems() = sectionsHolder.getItems()

    override fun getItemsTotal() = sectionsHolder.getItemsTotal()

    override fun getMarginDp(context: Context, position: Int, hasRightDivider: Boolean, canGetDecoratedItemRect: Boolean, useDivider: Boolean, isHorizontal: Boolean): Rect
        = sectionsHolder.getMarginDp(context, position, hasRightDivider, canGetDecoratedItemRect, useDivider, isHorizontal)

    override fun getSections() = sectionsHolder.getSections()

    override fun getSpanSize(position: Int, spanCount: Int)
            = sectionsHolder.getSpanSize(position, spanCount)

    override fun hasCollapsibleItems()
            = sectionsHolder.hasCollapsibleItems()

    override fun hasDividers(position: Int)
            = sectionsHolder.hasDividers(position)

    override fun hasMoreThanOneSection()
            = sectionsHolder.hasMoreThanOneSection()

    override fun isCard(position: Int)
            = sectionsHolder.isCard(position)

    override fun isEmpty()
            = sectionsHolder.isEmpty()

    override fun isFirstInSection(position: Int)
            = sectionsHolder.isFirstInSection(position)

    override fun isLastItemInSection(position: Int)
            = sectionsHolder.isLastItemInSection(position)

    override fun isMovable(position: Int)
            = sectionsHolder.isMovable(position)

    override fun isNeedExpandLastSection()
            = sectionsHolder.isNeedExpandLastSection()

    override fun needDrawDividerUnderFirst(position: Int)
            = sectionsHolder.needDrawDividerUnderFirst(position)

    override fun runIfIsFirstItemInSectionAndHasLine(position: Int, action: (Int) -> Unit)
            = sectionsHolder.runIfIsFirstItemInSectionAndHasLine(position, action)
}
