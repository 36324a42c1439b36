/*
 * Gives each item offsets that space out its section, with the rule chosen by the section's card
 * option. SingleCard items get the card's side margins, plus its top margin on the section's first
 * item and its bottom margin on the last. Spanned grid items get a top margin on the section's
 * first group and the card's bottom margin. Their left and right insets are split so that columns
 * share the edges and gaps evenly. Other sections get divider space above their first item only.
 */
package ru.gardetra.sbis.list.view.decorator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.util.dpToPx
import ru.gardetra.sbis.list.view.ListDataHolder
import ru.gardetra.sbis.list.view.SbisListStyleHolder
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.section.SingleCard
import ru.gardetra.sbis.list.view.section.Spanned
import ru.gardetra.sbis.list.view.utils.layout_manager.SbisGridLayoutManager
import ru.gardetra.sbis.list.view.utils.layout_manager.normalizeSpanSize

/**
 * Отрисовщик отступов вокруг секций списка.
 */
internal class SectionMarginDecoration(
    private val gridLayoutManager: SbisGridLayoutManager,
    private val sectionsHolder: ListDataHolder,
    private val styleHolder: SbisListStyleHolder
) : RecyclerView.ItemDecoration() {

    /**
     * Gives false when the previous item is a card or the section has no top margin, so only a
     * plain section's first item that follows a non-card item gets the divider space.
     */
    private fun ListDataHolder.needSectionTopPadding(section: Section, position: Int): Boolean {
        return when {
            position > 0 && isCard(position - 1) -> false
            !section.hasTopMargin -> false
            else -> isFirstInSection(position)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            return
        }

        val context = view.context
        val section = sectionsHolder.findSection(position)

        when (val cardOption = section.cardOption) {
            is SingleCard -> {
                val cardMargin = cardOption.cardMarginDp
                outRect.apply {
                    top = context.dpToPx(
                        if (sectionsHolder.isFirstInSection(position)) {
                            cardMargin.top
                        } else {
                            0
                        }
                    )
                    left = context.dpToPx(cardMargin.left)
                    right = context.dpToPx(cardMargin.right)
                    bottom = context.dpToPx(
                        if (sectionsHolder.isLastItemInSection(position)) {
                            cardMargin.bottom
                        } else {
                            0
                        }
                    )
                }
            }
            is Spanned -> {
                val isFirstGroupInSection = gridLayoutManager.isFirstGroupInSection(position)
                val cardMargin = section.cardMargin
                val spanCount = gridLayoutManager.spanCount
                val viewSpanSize = normalizeSpanSize(cardOption.spanSize, spanCount)
                val spanIndex = gridLayoutManager.spanSizeLookup.getSpanIndex(position, spanCount)

                val start = cardMargin.startEdge.getDimenPx(context)
                val end = cardMargin.endEdge.getDimenPx(context)
                val gap = cardMargin.gap.getDimenPx(context)

                // This is the item's column counted in units of its span size, and actualSpanCount
                // is how many such items fit in a row.
                val currentViewIndex = spanIndex / viewSpanSize
                val actualSpanCount = spanCount / viewSpanSize
                // itemWidth is each item's share of the total horizontal inset, which is both
                // edges plus the gaps between items, and an item's left and right always add up to
                // it. For example, spanCount 4, spanSize 2, start 16, end 16 and gap 8 give 2
                // items and itemWidth 20. Item 0 gets left 16 and right 4, and item 1 gets left 4
                // and right 16, which leaves 8 between them. Integer division truncates the share.
                val itemWidth = (start + end + (actualSpanCount - 1) * gap) / actualSpanCount

                outRect.apply {
                    top = if (isFirstGroupInSection) {
                        context.dpToPx(section.groupTopMarginDp)
                    } else {
                        0
                    }
                    bottom = cardMargin.bottom.getDimenPx(context)

                    left = start + currentViewIndex * (gap - itemWidth)
                    right = itemWidth - left
                }
            }
            else -> {
                if (sectionsHolder.needSectionTopPadding(section, position)) {
                    outRect.top = styleHolder.listDividerSpaceSize
                }
            }
        }
    }
}
