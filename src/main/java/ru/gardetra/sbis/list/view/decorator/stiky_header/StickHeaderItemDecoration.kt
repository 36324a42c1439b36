/*
 * Draws a sticky section header over a RecyclerView after its items are drawn. onDrawOver takes
 * the adapter position of the first visible child and passes it to runWithHeaderPosition, whose
 * callback receives a header position and header view. The header is measured against the list
 * width and laid out at the top, then the child crossing the header's bottom edge is looked up. If
 * that child is sticky, the header is drawn shifted up so the next header pushes it out; otherwise
 * it is pinned at the top.
 */
package ru.gardetra.sbis.list.view.decorator.stiky_header

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * Only onDrawOver is overridden, so the header is painted over items without reserving space for
 * it.
 */
class StickHeaderItemDecoration(private val stickyHeaderInterface: StickyHeaderInterface) :
    RecyclerView.ItemDecoration() {

    /**
     * Рисуем заголовок прижатый к верху
     */
    private fun drawHeader(canvas: Canvas, header: View) {
        // save and restore keep the translation from carrying over into later drawing on the
        // shared canvas.
        canvas.save()
        val top = 0f
        canvas.translate(0F, top)
        header.draw(canvas)
        canvas.restore()
    }

    /**
     * Возвращает View, соприкасающийся с переданной координатой contactPoint
     */
    private fun getChildInContact(
        parent: RecyclerView,
        contactPoint: Int,
        currentHeaderPosition: Int,
        headerHeight: Int
    ): View? {
        val childCount = parent.childCount
        var childInContact: View? = null
        for (i in 0 until childCount) {
            var heightTolerance = 0
            val child = parent.getChildAt(i)

            //measure height tolerance with child if child is another header
            if (currentHeaderPosition != i) {
                val childPosition = parent.getChildAdapterPosition(child)
                if (childPosition == RecyclerView.NO_POSITION) {
                    continue
                }
                val isChild = stickyHeaderInterface.isSticky(childPosition)
                if (isChild) {
                    // With a header of height 60 and a sticky child of height 40, the tolerance is
                    // 20. The child's bottom is then treated as 20 px lower, as if it were as tall
                    // as the header.
                    heightTolerance = headerHeight - child.height
                }
            }

            //add heightTolerance if touch header at next section
            var childBottomPosition: Int
            // The tolerance applies only to a child whose top is below the list's top edge. A
            // child already scrolled past the top keeps its real bottom.
            if (child.top > 0) {
                childBottomPosition = child.bottom + heightTolerance
            } else {
                childBottomPosition = child.bottom
            }
            // A child matches when top <= contactPoint < bottom. With contactPoint 60, a child
            // spanning 50 to 100 matches, and the first match in child order wins.
            if (childBottomPosition > contactPoint) {
                if (child.top <= contactPoint) {
                    // This child overlaps the contactPoint
                    childInContact = child
                    break
                }
            }
        }
        return childInContact
    }

    /**
     * Измеряет заголовок, рассчитывает высоту, позицию
     */
    private fun layoutHeaderOnTopAndGetHeight(parent: ViewGroup, header: View): Int {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        // An UNSPECIFIED height lets the header take its own height. getChildMeasureSpec subtracts
        // the list padding and applies the header's layout params.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            widthSpec,
            parent.paddingLeft + parent.paddingRight,
            header.layoutParams.width
        )
        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            heightSpec,
            parent.paddingTop + parent.paddingBottom,
            header.layoutParams.height
        )
        header.measure(childWidthSpec, childHeightSpec)
        val headerHeight = header.measuredHeight
        // The layout is placed at the origin, so header.bottom equals its height; onDrawOver uses
        // that value as the contact point.
        header.layout(0, 0, header.measuredWidth, headerHeight)
        return headerHeight
    }

    /**
     * Рисует заголовок, смещая его вслед за следующим заголовком
     */
    private fun moveHeader(canvas: Canvas, currentHeader: View, nextHeader: View) {
        val marginTop = 0
        canvas.save()
        // If the next header's top is 40 and the current header is 60 tall, the current header is
        // drawn at -20. Its bottom then meets the next header's top.
        canvas.translate(0F, (nextHeader.top - currentHeader.height - marginTop).toFloat())
        currentHeader.draw(canvas)
        canvas.restore()
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        // An empty list draws nothing.
        val child: View = parent.getChildAt(0) ?: return
        val topChildPosition = parent.getChildAdapterPosition(child)

        // A child with no adapter position, such as one being removed, produces no header.
        if (topChildPosition == RecyclerView.NO_POSITION) {
            return
        }
        stickyHeaderInterface.runWithHeaderPosition(topChildPosition, parent) { headerPosition, header ->
            val headerHeight = layoutHeaderOnTopAndGetHeight(parent, header)
            val childInContact = getChildInContact(parent, header.bottom, headerPosition, headerHeight)
            if (childInContact != null) {
                //list go down, keep header at the top
                val nextChildPos = parent.getChildAdapterPosition(childInContact)
                if (nextChildPos == RecyclerView.NO_POSITION) {
                    return@runWithHeaderPosition
                }
                // Only a sticky child pushes the header up; any other child leaves it pinned.
                if (stickyHeaderInterface.isSticky(nextChildPos)) {
                    moveHeader(c, header, childInContact)
                    return@runWithHeaderPosition
                } else {
                    drawHeader(c, header)
                }
            } else {
                drawHeader(c, header)
            }
        }
    }
}
