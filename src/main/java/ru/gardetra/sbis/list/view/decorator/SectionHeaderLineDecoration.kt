/*
 * Draws a fill under the list's children that extends the last section down to the bottom of the
 * RecyclerView. Over the children, it draws a horizontal line at the top of each child that the
 * holder reports as a section's first item with a line. The fill's side bounds follow the
 * section's card margins. Both drawables are reused and reconfigured before each draw.
 */
package ru.gardetra.sbis.list.view.decorator

import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.util.dpToPx
import ru.gardetra.sbis.list.view.ListDataHolder
import ru.gardetra.sbis.list.view.SbisListStyleHolder
import ru.gardetra.sbis.list.view.background.ColorProvider
import ru.gardetra.sbis.list.view.section.SingleCard
import ru.gardetra.sbis.list.view.section.Spanned
import kotlin.math.roundToInt

/**
 * Рисует линейки над первыми элементами секций и заливку фона под последней секцией,
 * если её нужно растянуть до конца списка.
 */
internal class SectionHeaderLineDecoration(
    private val sectionsHolder: ListDataHolder,
    private val colorProvider: ColorProvider,
    private val styleHolder: SbisListStyleHolder
) : RecyclerView.ItemDecoration() {

    /**
     * A single drawable is shared by every line, so its colour and bounds are reset before each
     * draw.
     */
    private val line = ColorDrawable()
    private val expandedSectionDrawable = GradientDrawable()

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (!sectionsHolder.isNeedExpandLastSection) {
            return
        }

        if (parent.childCount == 0) {
            return
        }

        // взяли последнюю видимую вью
        val lastChild = parent.getChildAt(parent.childCount - 1)
        // взяли ее позицию в списке данных
        val lastPosition = parent.getChildAdapterPosition(lastChild)

        if (lastPosition == RecyclerView.NO_POSITION) {
            return
        }

        // The fill is drawn only when the adapter's final item is the last laid-out child;
        // otherwise the list goes on past the viewport and there is nothing to extend.
        if (lastPosition != state.itemCount - 1) {
            return
        }

        val context = parent.context

        val left: Int
        val right: Int
        val section = sectionsHolder.findSection(lastPosition)
        // The side bounds match the insets given to the section's items: SingleCard margins in dp,
        // Spanned edge dimensions, or the full parent width.
        when (val cardOption = section.cardOption) {
            is SingleCard -> {
                left = parent.left + context.dpToPx(cardOption.cardMarginDp.left)
                right = parent.right - context.dpToPx(cardOption.cardMarginDp.right)
            }
            is Spanned -> {
                val sectionMargin = section.cardMargin
                left = parent.left + sectionMargin.startEdge.getDimenPx(context)
                right = parent.right - sectionMargin.endEdge.getDimenPx(context)
            }
            else -> {
                left = parent.left
                right = parent.right
            }
        }
        expandedSectionDrawable.apply {
            color = colorProvider.getItemColorStateList()
            // The fill starts at the last child's bottom edge and ends at the parent's measured
            // height, so it is empty when that child already reaches the bottom.
            setBounds(left, lastChild.bottom, right, parent.measuredHeight)
        }.draw(c)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            val position = parent.getChildAdapterPosition(child)
            sectionsHolder.runIfIsFirstItemInSectionAndHasLine(position) { lineColor ->
                // Учитываем translationY, чтобы линейка следовала за сдвигом вью.
                val top = child.top + child.translationY.roundToInt()
                val bottom = top + styleHolder.lineIndicatorThickness

                line.color = lineColor
                line.setBounds(
                    parent.left, top,
                    parent.right, bottom
                )

                line.draw(c)
            }
        }
    }
}
