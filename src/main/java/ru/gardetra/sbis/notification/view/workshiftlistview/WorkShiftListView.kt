/*
 * Shows WorkShiftDayVM rows through an inner adapter and draws one connector arrow over them.
 * setManager hands a WorkShiftDayViewManager to the adapter. The adapter then takes row views from
 * the manager's pool and binds items to them, and onDraw reads the arrow's start row, end row and
 * extra offset back from the adapter. The arrow positions are passed straight to getChildAt as
 * child indices.
 */
package ru.gardetra.sbis.notification.view.workshiftlistview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.design.collection_view.CollectionView
import ru.gardetra.sbis.design.collection_view.VerticalCollectionView
import ru.gardetra.sbis.design.collection_view.adapter.AbstractListViewAdapter
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.notification.R

/**
 * Специальное представление для отображения списка [WorkShiftDayVM], каждый ряд которого содержит ShiftHoursView.
 *
 * Представление позволяет рисовать между рядами списка стрелочку, указывающую на
 * начало и конец диапазона.
 */
class WorkShiftListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    VerticalCollectionView<CollectionView.ViewHolder, WorkShiftListView.Adapter>(context, attrs, defStyle) {

    private val paint = Paint().apply {
        strokeWidth = BorderThickness.S.getDimen(context)
        color = StyleColor.UNACCENTED.getIconColor(context)
        isAntiAlias = true
    }

    private val arrowStartPadding: Int = Offset.L.getDimenPx(context)
    private val arrowEndPadding: Int = resources.getDimensionPixelSize(R.dimen.notification_work_shift_arrow_end_padding)
    private val arrowPointerLength: Int =
        resources.getDimensionPixelSize(R.dimen.notification_work_shift_arrow_pointer_length)

    init {
        // ViewGroups skip onDraw by default, so without this call the arrow would never be
        // painted.
        setWillNotDraw(false)
    }

    /**
     * Draws an L shape that runs down from the start point to endY and then right to endX, plus
     * two diagonal strokes that form the head. With a pointer length of 6 and the tip at (100,
     * 50), the strokes end at (94, 44) and (94, 56).
     */
    private fun drawArrow(startX: Float, startY: Float, endX: Float, endY: Float, canvas: Canvas) {
        canvas.drawLine(startX, startY, startX, endY, paint)
        canvas.drawLine(startX, endY, endX, endY, paint)
        canvas.drawLine(endX, endY, endX - arrowPointerLength, endY - arrowPointerLength, paint)
        canvas.drawLine(endX, endY, endX - arrowPointerLength, endY + arrowPointerLength, paint)
    }

    /**
     * preventRequestLayout is true, so adding a child during layout does not schedule another
     * layout pass.
     */
    override fun addChildInLayout(child: View, index: Int) {
        addViewInLayout(child, index, child.layoutParams, true)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Both positions must fall within [0, childCount); -1, the value used when there is no
        // manager, disables the arrow.
        if (adapter.getArrowStartPosition() > -1 && adapter.getArrowEndPosition() > -1 &&
            adapter.getArrowStartPosition() < childCount && adapter.getArrowEndPosition() < childCount
        ) {
            val startView = getChildAt(adapter.getArrowStartPosition())
            val endView = getChildAt(adapter.getArrowEndPosition())

            // The arrow starts at the bottom edge of the start row and ends at the vertical middle
            // of the end row plus the extra offset. For an end row spanning y 200 to 260 with an
            // offset of 10, the end is at y = 230 + 10 = 240.
            drawArrow(
                (startView.left + arrowStartPadding).toFloat(),
                startView.bottom.toFloat(),
                (endView.left + arrowEndPadding).toFloat(),
                ((endView.top + endView.bottom) / 2 + adapter.getAdditionalPadding()).toFloat(),
                canvas
            )
        }
    }

    override fun createAdapter(context: Context, attrs: AttributeSet?) = Adapter()

    /**
     * Установить менеджер, хранящий данные для представления
     */
    fun setManager(viewManager: WorkShiftDayViewManager?) {
        // Passing null clears the list and makes every arrow getter return its default.
        adapter.setData(viewManager)
    }

    inner class Adapter : AbstractListViewAdapter<WorkShiftDayVM, ViewHolder>() {

        /**
         * A manager must be set before any view holder is created, because createItemView
         * dereferences it with !!.
         */
        private var manager: WorkShiftDayViewManager? = null

        private fun createItemView(): WorkShiftDayView = manager!!.takeWorkShiftDayView()

        /**
         * Позиция на которой начинать рисовать стрелку
         */
        fun getArrowStartPosition(): Int = manager?.startArrowDay ?: -1

        /**
         * Позиция на которой заканчивать рисовать стрелку
         */
        fun getArrowEndPosition(): Int = manager?.endArrowDay ?: -1

        /**
         * На сколько поднять конец стрелки выше, чтобы несколько стрелок находящихся
         * в одной позиции не пересекались на вертикальной оси
         */
        fun getAdditionalPadding(): Int = manager?.additionalPadding ?: 0

        /**
         * The cast holds because onCreateViewHolder only ever wraps views of type
         * WorkShiftDayView.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val view = holder.view as WorkShiftDayView
            val item = getItem(position)
            view.setData(item)
        }

        override fun onCreateViewHolder(recyclerView: CollectionView, viewType: Int): ViewHolder =
            object : ViewHolder(createItemView()) {}

        fun setData(manager: WorkShiftDayViewManager?) {
            this.manager = manager
            // The manager is stored even when its list is empty, so the arrow getters still read
            // its values. With no children, however, the bounds check in onDraw fails.
            if (manager == null || CommonUtils.isEmpty(manager.dataList)) {
                super.setData(null)
            } else {
                super.setData(this.manager!!.dataList)
            }
        }

        /**
         * All rows share one view type, so every holder can be bound to any item.
         */
        override fun getItemViewType(position: Int): Int = 0
    }
}
