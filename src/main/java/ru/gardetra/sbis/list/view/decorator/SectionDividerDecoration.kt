/*
 * Draws divider lines over visible list items, following each item's section rules. For every
 * child it maps the adapter position to a data position through DataPositionResolver, skipping
 * children that resolve to null or lie past itemsTotal. It then finds the item's section in
 * ListDataHolder and decides whether to draw a line at the child's top edge, its bottom edge, or
 * neither. A single ColorDrawable is reused for every line, with its bounds reset before each
 * draw.
 */
package ru.gardetra.sbis.list.view.decorator

import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.list.view.ListDataHolder
import ru.gardetra.sbis.list.view.SbisListStyleHolder
import ru.gardetra.sbis.list.view.section.DividerConfig
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Spanned
import kotlin.math.roundToInt

/**
 * Рисует цветом [color] разделители между элементами секций с разделителями (SectionOptions.hasDividers)
 * или [DividerConfig.Enabled]: под первым и над последним элементом - если секция это разрешает, над первым и
 * под последним - по [DividerConfig.Enabled]. Секции карточек сетки ([Spanned]) без разделителей.
 */
internal class SectionDividerDecoration(
    private val sectionsHolder: ListDataHolder,
    private val styleHolder: SbisListStyleHolder,
    @ColorInt color: Int
) : RecyclerView.ItemDecoration() {

    private val line = ColorDrawable(color)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val resolver = DataPositionResolver.of(parent) ?: return
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            val position = resolver.resolveOrNull(parent.getChildAdapterPosition(child)) ?: continue
            if (position >= sectionsHolder.itemsTotal) continue
            val section = sectionsHolder.findSection(position)
            val config = (section.options as? Options)?.dividerConfig
            // An explicit dividerConfig overrides hasDividers, which decides only when the config
            // is null.
            if (section.cardOption is Spanned || config == DividerConfig.Disabled || config == null && !section.hasDividers) continue
            val enabled = config as? DividerConfig.Enabled
            val first = sectionsHolder.isFirstInSection(position)
            val last = sectionsHolder.isLastItemInSection(position)
            val beforeLast = !last && sectionsHolder.isLastItemInSection(position + 1)
            // translationY is added so the lines move with items while they animate.
            val top = child.top + child.translationY.roundToInt()
            val bottom = child.bottom + child.translationY.roundToInt()
            if (first && enabled?.drawTopDivider == true) draw(c, child.left, top, child.right)
            // Under the last item, only DividerConfig.Enabled.drawBottomDivider decides. Under any
            // other item, both section flags must allow it. For example, in a two-item section the
            // first item is also second to last, so needDrawDividerUnderFirst and
            // needDrawDividerUpperLast must both be true.
            val below = if (last) enabled?.drawBottomDivider == true
            else (!first || section.needDrawDividerUnderFirst) && (!beforeLast || section.needDrawDividerUpperLast)
            // The line is drawn inside the child, ending at its bottom edge.
            if (below) draw(c, child.left, bottom - styleHolder.dividerSize, child.right)
        }
    }

    /**
     * The line's thickness is always styleHolder.dividerSize, measured from top.
     */
    private fun draw(c: Canvas, left: Int, top: Int, right: Int) {
        line.setBounds(left, top, right, top + styleHolder.dividerSize)
        line.draw(c)
    }
}
