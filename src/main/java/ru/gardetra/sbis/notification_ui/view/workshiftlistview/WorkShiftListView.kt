/*
 * Draws a vertical list of work-shift day rows and, over them, a rounded arrow that runs from one
 * row to another. The inner Adapter keeps a WorkShiftDayViewManager, which supplies the row data,
 * the pooled WorkShiftDayView instances and the indices of the arrow's start and end rows.
 * setManager passes the manager to the adapter. On each draw, onDraw reads the indices back
 * through the adapter and, when both name existing children, strokes a vertical line, a quarter
 * arc and a horizontal line that ends in an open arrowhead.
 */
package ru.gardetra.sbis.notification_ui.view.workshiftlistview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.design.collection_view.CollectionView
import ru.gardetra.sbis.design.collection_view.VerticalCollectionView
import ru.gardetra.sbis.design.collection_view.adapter.AbstractListViewAdapter
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.view.workshiftlistview.day.WorkShiftDayVM
import ru.gardetra.sbis.notification_ui.view.workshiftlistview.day.WorkShiftDayView
import ru.gardetra.sbis.notification_ui.view.workshiftlistview.day.WorkShiftDayViewManager

/**
 * Тип отображения элемента уведомления на экране.
 */
private const val VIEW_TYPE_DAY_ITEM = 0

/**
 * Константа начального угла отрисовки дуги стрелки.
 */
private const val ARROW_ROUND_START_ANGLE = 180.0f

/**
 * Константа конечного угла отрисовки дуги стрелки.
 */
private const val ARROW_ROUND_END_ANGLE = -90.0f

/**
 * Пользовательский вью списка уведомлений о расписании сотрудника.
 *
 * @constructor Создать список уведомлений о расписании сотрудника.
 *
 * @param context Контекст приложения.
 * @param attributeSet Набор данных аттрибутов вью.
 * @param defStyle Стиль по умолчанию.
 */
class WorkShiftListView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : VerticalCollectionView<CollectionView.ViewHolder, WorkShiftListView.Adapter>(
    context,
    attributeSet,
    defStyle
) {

    /**
     * The line and the arrowhead share one stroke-only, anti-aliased paint, so both get the same
     * thickness and color.
     */
    private val paint = Paint().apply {
        strokeWidth = BorderThickness.S.getDimen(context)
        color = IconColor.LABEL.getColor(context)
        isAntiAlias = true
        style = Paint.Style.STROKE
    }

    /**
     * The vertical part of the arrow stops this many pixels above the end y, which leaves room for
     * the arc of this radius to turn it horizontal.
     */
    private val arrowRadiusPx = Offset.XS.getDimenPx(context)
    /**
     * The start x is offset from the start row's left edge by arrowStartPadding; the end x is
     * offset from the end row's left edge by the resource value below.
     */
    private val arrowStartPadding = Offset.L.getDimenPx(context)
    private val arrowEndPadding =
        resources.getDimensionPixelSize(R.dimen.notification_ui_work_shift_arrow_end_padding)
    private val childForArrowStartBottomPadding = Offset.XS.getDimenPx(context)
    /**
     * The arrowhead arms reach arrowPointerWidth back to the left of the tip and
     * arrowPointerHeight above and below it.
     */
    private val arrowPointerHeight = Offset.XS.getDimenPx(context)
    private val arrowPointerWidth = Offset.X2S.getDimenPx(context)

    override fun createAdapter(context: Context, attrs: AttributeSet?) = Adapter()

    init {
        // A ViewGroup skips onDraw by default, and without this call the arrow would never be
        // painted.
        setWillNotDraw(false)
    }

    /**
     * The oval is the 2r square whose bottom-left corner is (startX, endY); sweeping -90 degrees
     * from 180 runs from its left point to its bottom point, e.g. r 8, startX 40, endY 100 goes
     * from (40, 92) to (48, 100).
     */
    private fun drawArc(path: Path, startX: Float, endY: Float, radius: Int) {
        path.arcTo(
            RectF(
                startX,
                endY - (radius * 2),
                startX + (radius * 2),
                endY
            ),
            ARROW_ROUND_START_ANGLE,
            ARROW_ROUND_END_ANGLE,
            false
        )
    }

    override fun addChildInLayout(child: View, index: Int) {
        // Adds the row with the layout params it already carries and with preventRequestLayout
        // set, so adding children during layout does not request another layout pass.
        addViewInLayout(child, index, child.layoutParams, true)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // getChildAt takes both indices as child indices, so each must lie in 0 until childCount;
        // without a manager the adapter returns -1, which fails this check and skips the arrow.
        if (adapter.arrowStartPosition > -1 && adapter.arrowEndPosition > -1
            && adapter.arrowStartPosition < childCount && adapter.arrowEndPosition < childCount
        ) {
            val startChild = getChildAt(adapter.arrowStartPosition)
            val endChild = getChildAt(adapter.arrowEndPosition)
            // The start point sits just above the start row's bottom; the end y is the end row's
            // vertical middle plus additionalPadding, e.g. top 200, bottom 280 and padding 10 give
            // 250.
            drawArrow(
                startChild.left + arrowStartPadding.toFloat(),
                startChild.bottom - childForArrowStartBottomPadding.toFloat(),
                endChild.left + arrowEndPadding.toFloat(),
                ((endChild.bottom + endChild.top) / 2 + adapter.additionalPadding).toFloat(),
                canvas
            )
        }
    }

    private fun drawArrow(startX: Float, startY: Float, endX: Float, endY: Float, canvas: Canvas) {
        drawRoundedLine(startX, startY, endY, endX, canvas)
        drawArrowHead(endY, endX, canvas)
    }

    /**
     * The line runs down to arrowRadiusPx above endY, e.g. 92 for endY 100 and radius 8, which is
     * exactly where the arc starts, so the arc joins it without a gap.
     */
    private fun drawRoundedLine(startX: Float, startY: Float, endY: Float, endX: Float, canvas: Canvas) {
        val path = Path()
        path.moveTo(startX, startY)
        path.lineTo(startX, endY - arrowRadiusPx)
        drawArc(path, startX, endY, arrowRadiusPx)
        path.lineTo(endX, endY)
        canvas.drawPath(path, paint)
    }

    /**
     * Draws an open chevron pointing right with its tip at (endX, endY); width 4 and height 8 put
     * the arm ends at (endX-4, endY-8) and (endX-4, endY+8).
     */
    private fun drawArrowHead(endY: Float, endX: Float, canvas: Canvas) {
        val path = Path()
        path.moveTo(endX - arrowPointerWidth, endY - arrowPointerHeight)
        path.lineTo(endX, endY)
        path.lineTo(endX - arrowPointerWidth, endY + arrowPointerHeight)
        canvas.drawPath(path, paint)
    }

    /**
     * Binds WorkShiftDayVM items to rows taken from the manager's pool and exposes the manager's
     * arrow settings to the enclosing view.
     */
    inner class Adapter : AbstractListViewAdapter<WorkShiftDayVM, CollectionView.ViewHolder>() {

        /**
         * Stays null until setData receives a manager; the arrow getters fall back to defaults
         * while it is null.
         */
        private var manager: WorkShiftDayViewManager? = null

        override fun onCreateViewHolder(parent: CollectionView, viewType: Int): CollectionView.ViewHolder {
            return object : CollectionView.ViewHolder(createItemView()) {}
        }

        /**
         * The cast holds because every holder wraps a view from createItemView.
         */
        override fun onBindViewHolder(holder: CollectionView.ViewHolder, position: Int) {
            (holder.view as WorkShiftDayView).setData(getItem(position))
        }

        override fun getItemViewType(position: Int): Int {
            return VIEW_TYPE_DAY_ITEM
        }

        private fun createItemView(): WorkShiftDayView {
            // A non-null manager must be set through setData before any row is created, otherwise
            // this throws.
            return manager!!.takeWorkShiftDayView()
        }

        fun setData(viewManager: WorkShiftDayViewManager?) {
            // The manager is stored before the data is passed on, so any row created after this
            // call comes from the new manager's pool.
            this@Adapter.manager = viewManager
            // A null manager and an empty data list are both handled by clearing the adapter with
            // null.
            if (viewManager == null || CommonUtils.isEmpty(viewManager.dataList)) {
                super.setData(null)
            } else {
                super.setData(this@Adapter.manager!!.dataList)
            }
        }

        /**
         * Returns -1 when there is no manager, and -1 never passes the range check in onDraw.
         */
        val arrowEndPosition: Int
            get() = manager?.endArrowDay ?: -1

        val arrowStartPosition: Int
            get() = manager?.startArrowDay ?: -1

        val additionalPadding: Int
            get() = manager?.additionalPadding ?: 0

    }

    /**
     * Сеттер для установки менеджера.
     *
     * @param viewManager Менеджер.
     */
    fun setManager(viewManager: WorkShiftDayViewManager?) {
        // Replaces the rows and the arrow positions in one step, because both are read from this
        // manager.
        adapter.setData(viewManager)
    }

}
