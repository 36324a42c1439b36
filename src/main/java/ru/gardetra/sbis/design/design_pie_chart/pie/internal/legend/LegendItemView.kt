/*
 * Draws one pie-chart legend row as a single View with no child views: a marker, a one-line name,
 * an optional expand arrow and value columns aligned to the right. Setting `state` copies its data
 * into the TextLayout objects and the marker paint, rebuilds the column layouts only when the
 * columns change, and passes visibility changes to ItemVisibilityController. The controller's
 * updates set alpha and request layout, so the animated height is applied in onMeasure. onMeasure
 * sizes the columns from `columnsRequiredSizes` and gives the name the remaining width, onLayout
 * places every part centred within `itemHeight`, and onDraw paints them. A touch-up calls the
 * checkbox listener if it lands on the marker area, and the item listener otherwise.
 */
package ru.gardetra.sbis.design.design_pie_chart.pie.internal.legend

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.text.Layout
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import ru.gardetra.sbis.design.design_pie_chart.R
import ru.gardetra.sbis.design.design_pie_chart.pie.api.PieChartData
import ru.gardetra.sbis.design.design_pie_chart.pie.internal.states.LegendState
import ru.gardetra.sbis.design.design_pie_chart.pie.internal.style.LegendItemViewStyleHolder
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Вью пункта легенды: маркер (чекбокс или круг цвета элемента), название, стрелка раскрытия
 * вложенных элементов и колонки значений, выровненные по правому краю.
 */
@SuppressLint("ViewConstructor")
internal class LegendItemView(
    context: Context,
    private val styleHolder: LegendItemViewStyleHolder,
) : View(context), LegendItemViewWithColumns<TextLayout> {

    /**
     * Called on ACTION_UP with the current state when the touch is outside the checkbox area, or
     * when the marker is not a checkbox.
     */
    private var onItemClickListener: ((LegendState.ItemState) -> Unit)? = null
    /**
     * Called on ACTION_UP only when the marker is a checkbox and the touch x is at or left of the
     * end of the marker area.
     */
    private var onCheckboxClickListener: ((LegendState.ItemState) -> Unit)? = null

    /**
     * Every animation step sets alpha and requests layout, because the row's height comes from
     * `getCurrentHeight()` inside onMeasure.
     */
    private val visibilityController = ItemVisibilityController(styleHolder.itemHeight).apply {
        setUpdateListener {
            alpha = getCurrentAlpha()
            requestLayout()
        }
    }

    private val markerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val checkPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        color = Color.WHITE
    }
    /**
     * Fills the whole view behind the content while `isPressedState` is true.
     */
    private val pressedPaint = Paint().apply { color = styleHolder.itemBackgroundPressedColor }
    private val markerRect = RectF()
    /**
     * Reused for every checkmark and rewound before each draw, so no new object is made per frame.
     */
    private val checkPath = Path()
    private var isPressedState = false

    private val nameTextLayout = TextLayout {
        paint.typeface = styleHolder.robotoTypeface
        paint.textSize = styleHolder.nameTextSize
        paint.color = styleHolder.nameTextColor
        ellipsize = TextUtils.TruncateAt.END
        maxLines = 1
    }.apply { id = R.id.design_pie_chart_view_legend_item_name_id }

    private val arrowTextLayout = TextLayout {
        paint.typeface = styleHolder.collapsedIconTypeFace
        paint.textSize = styleHolder.collapsedIconSize
        paint.color = styleHolder.collapsedIconColor
        // With blank text the arrow counts as not visible, so onMeasure reserves no width for it
        // in rows without children.
        isVisibleWhenBlank = false
    }.apply { id = R.id.design_pie_chart_view_legend_item_arrow_id }

    private val iconTextLayout = TextLayout {
        paint.typeface = styleHolder.collapsedIconTypeFace
        // Half the marker size, so the glyph fits inside the filled circle drawn for
        // CircleWithIcon.
        paint.textSize = styleHolder.charIconSize / 2
        paint.color = Color.WHITE
        isVisibleWhenBlank = false
    }

    /**
     * Widths that onMeasure gives the columns. They are matched to the columns from the right end,
     * so the list may hold more entries than this row has columns.
     */
    override var columnsRequiredSizes: List<Int> = emptyList()

    override val columnsTextLayoutList: MutableList<TextLayout> = mutableListOf()

    /**
     * Each column's own natural text width, measured without any constraint.
     */
    override val desiredColumnSizes: List<Int>
        get() = columnsTextLayoutList.map { it.getDesiredWidth() }

    /** Анимировать ли изменение видимости пункта. */
    var animated: Boolean
        get() = visibilityController.isAnimated
        set(value) {
            visibilityController.isAnimated = value
        }

    /** Отображаемое состояние пункта. */
    var state: LegendState.ItemState = LegendState.ItemState.INITIAL
        set(value) {
            // The previous state is kept so the name and columns are rebuilt only when they
            // actually change.
            val old = field
            field = value
            if (value.name != old.name) {
                nameTextLayout.configure { text = value.name.getString(context) }
            }
            arrowTextLayout.configure {
                // Empty when the item has no children (which hides the arrow); the right-pointing
                // symbol when the children are collapsed, and the down-pointing symbol when they
                // are expanded.
                text = when {
                    !value.isChildContains -> ""
                    value.isChildCollapsed -> styleHolder.collapsedIconRightState.symbol
                    else -> styleHolder.collapsedIconBottomState.symbol
                }
            }
            val icon = value.item.icon
            iconTextLayout.configure {
                // Only CircleWithIcon draws a glyph; for other markers the blank text hides the
                // icon layout.
                text = if (icon is PieChartData.Icon.CircleWithIcon) icon.icon.toString() else ""
            }
            markerPaint.color = value.color.getColor(context)
            if (value.columns != old.columns) updateColumns(value.columns)
            // The first real state replaces INITIAL, so the controller also runs once on the first
            // assignment and sets the starting height and alpha, even if visibility did not
            // change.
            if (value.isVisible != old.isVisible || old === LegendState.ItemState.INITIAL) {
                visibilityController.updateVisibility(value.isVisible)
            }
            // While `animated` is set, a hidden row stays VISIBLE so the controller can animate it
            // closed; otherwise it becomes GONE right away.
            visibility = if (value.isVisible || animated) VISIBLE else GONE
            requestLayout()
            invalidate()
        }

    init {
        id = R.id.design_pie_chart_view_legend_item_id
        isClickable = true
        AccessibilityTool.init(this, setOf(nameTextLayout))
    }

    /** Установить слушатель нажатия на пункт. */
    fun setOnItemClickListener(listener: ((LegendState.ItemState) -> Unit)?) {
        onItemClickListener = listener
    }

    /** Установить слушатель нажатия на чекбокс пункта. */
    fun setOnCheckboxClickListener(listener: ((LegendState.ItemState) -> Unit)?) {
        onCheckboxClickListener = listener
    }

    override fun setRequiredColumnSizes(sizes: List<Int>) {
        // Layout is requested only on a real change, so passing the same sizes again during a
        // layout pass does not cause another layout.
        if (columnsRequiredSizes != sizes) {
            columnsRequiredSizes = sizes
            requestLayout()
            invalidate()
        }
    }

    private fun updateColumns(columns: List<LegendState.ItemState.ColumnState>) {
        // Extra layouts are removed from the end and also taken out of accessibility. For example,
        // with 3 old columns and 2 new ones, the third layout is removed and the first two are
        // reconfigured.
        while (columnsTextLayoutList.size > columns.size) {
            AccessibilityTool.remove(this, columnsTextLayoutList.removeAt(columnsTextLayoutList.lastIndex))
        }
        columns.forEachIndexed { index, column ->
            val layout = columnsTextLayoutList.getOrNull(index) ?: TextLayout {
                paint.typeface = styleHolder.robotoTypeface
                paint.textSize = styleHolder.additionalDefaultTextSize
                alignment = Layout.Alignment.ALIGN_OPPOSITE
                ellipsize = TextUtils.TruncateAt.END
                maxLines = 1
            }.also {
                it.id = R.id.design_pie_chart_view_legend_item_value_id
                columnsTextLayoutList.add(it)
                AccessibilityTool.add(this, it)
            }
            layout.configure {
                text = column.text
                // Последняя (правая) колонка выделяется основным цветом, остальные - второстепенным.
                paint.color = if (index == columns.lastIndex) {
                    styleHolder.additionalPrimaryTextColor
                } else {
                    styleHolder.additionalSecondaryTextColor
                }
            }
        }
    }

    /** Отступ маркера слева с учётом уровня вложенности. */
    private val markerStart: Float
        get() = paddingStart + styleHolder.defaultItemLeftOffset + state.hierarchyLevel * styleHolder.hierarchyOffset

    /** Ширина области маркера с отступами. */
    private val markerAreaWidth: Float
        get() = styleHolder.charIconSize + 2 * styleHolder.checkboxHorizontalPadding

    /**
     * The width is always the full size given by the spec. The height is the controller's current
     * height, not the fixed item height.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        checkAndUpdateColumnsRequiredSizes { it.getDesiredWidth() }
        val width = MeasureSpec.getSize(widthMeasureSpec)
        var columnsRight = width - paddingEnd - styleHolder.rightItemPadding
        for (index in columnsTextLayoutList.indices.reversed()) {
            // Sizes are matched from the right end. With required sizes [40, 60, 80] and two
            // columns, column 0 gets 60 and column 1 gets 80. The sizes list must be at least as
            // long as the column list.
            val columnWidth = columnsRequiredSizes[columnsRequiredSizes.size - columnsTextLayoutList.size + index]
            columnsTextLayoutList[index].buildLayout { layoutWidth = columnWidth }
            // Each column moves the name's right limit left by its width plus the gap before it.
            columnsRight -= columnWidth + styleHolder.columnLeftOffset
        }
        val nameStart = markerStart + markerAreaWidth
        val arrowWidth = if (arrowTextLayout.isVisible) {
            arrowTextLayout.width + styleHolder.titleCollapsedIconOffset
        } else {
            0f
        }
        // The name gets the space between its start and the leftmost column, minus the arrow. It
        // never gets less than `minimalWidthForName`, so on a narrow row it can reach into the
        // column area.
        val nameMaxWidth = max(columnsRight - nameStart - arrowWidth, styleHolder.minimalWidthForName)
        nameTextLayout.buildLayout { maxWidth = nameMaxWidth.roundToInt() }
        // The height changes while the visibility animation runs, which expands or collapses the
        // row in the list.
        setMeasuredDimension(width, visibilityController.getCurrentHeight())
    }

    /**
     * Every part is centred on the fixed `itemHeight`, not on the current height. While the row
     * shrinks, the content stays in place and is cut off by the clip in onDraw.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val itemHeight = styleHolder.itemHeight
        val centerY = itemHeight / 2f
        val iconSize = styleHolder.charIconSize
        val iconLeft = markerStart + styleHolder.checkboxHorizontalPadding
        // A square with the side `charIconSize`, centred vertically and placed after the checkbox
        // padding.
        markerRect.set(iconLeft, centerY - iconSize / 2, iconLeft + iconSize, centerY + iconSize / 2)
        iconTextLayout.layout(
            (markerRect.centerX() - iconTextLayout.width / 2f).roundToInt(),
            (centerY - iconTextLayout.height / 2f).roundToInt()
        )
        val nameStart = (markerStart + markerAreaWidth).roundToInt()
        nameTextLayout.layout(nameStart, ((itemHeight - nameTextLayout.height) / 2f).roundToInt())
        // The arrow is placed after the name's actual right edge, so it follows a short or
        // shortened name instead of the maximum width.
        arrowTextLayout.layout(
            (nameTextLayout.right + styleHolder.titleCollapsedIconOffset).roundToInt(),
            ((itemHeight - arrowTextLayout.height) / 2f).roundToInt()
        )
        // Columns are laid out from right to left, each using the width it was built with in
        // onMeasure.
        var nextRight = measuredWidth - paddingEnd - styleHolder.rightItemPadding
        for (index in columnsTextLayoutList.indices.reversed()) {
            val column = columnsTextLayoutList[index]
            val columnLeft = nextRight - column.width
            column.layout(columnLeft.roundToInt(), ((itemHeight - column.height) / 2f).roundToInt())
            nextRight = columnLeft - styleHolder.columnLeftOffset
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        // Clips to the current bounds, so content outside a shrinking row is hidden.
        canvas.clipRect(0, 0, width, height)
        // The pressed background is drawn first so that the marker and the text appear on top of
        // it.
        if (isPressedState) canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), pressedPaint)
        drawMarker(canvas)
        nameTextLayout.draw(canvas)
        arrowTextLayout.draw(canvas)
        columnsTextLayoutList.forEach { it.draw(canvas) }
        canvas.restore()
    }

    private fun drawMarker(canvas: Canvas) {
        when (val icon = state.item.icon) {
            is PieChartData.Icon.Checkbox -> {
                // Отмеченный чекбокс залит цветом элемента и содержит галочку, снятый - только рамка.
                val side = markerRect.width() * CHECKBOX_SIZE_RATIO
                // A centred square with a side of 0.7 of the marker. For a 20-pixel marker: side
                // 14, corner radius 2.1, checkmark stroke 1.68, border stroke 0.84.
                val rect = RectF(
                    markerRect.centerX() - side / 2, markerRect.centerY() - side / 2,
                    markerRect.centerX() + side / 2, markerRect.centerY() + side / 2
                )
                val corner = side * CHECKBOX_CORNER_RATIO
                // The box is filled only when the icon and the item state are both checked; if
                // either is false, only the border is drawn.
                if (icon.checked && state.isCheckBoxChecked) {
                    markerPaint.style = Paint.Style.FILL
                    canvas.drawRoundRect(rect, corner, corner, markerPaint)
                    checkPaint.strokeWidth = side * CHECK_STROKE_RATIO
                    checkPath.rewind()
                    // The three checkmark points are given as fractions of the box side, so the
                    // mark scales with `charIconSize`.
                    checkPath.moveTo(rect.left + side * 0.22f, rect.top + side * 0.52f)
                    checkPath.lineTo(rect.left + side * 0.42f, rect.top + side * 0.72f)
                    checkPath.lineTo(rect.left + side * 0.78f, rect.top + side * 0.3f)
                    canvas.drawPath(checkPath, checkPaint)
                } else {
                    markerPaint.style = Paint.Style.STROKE
                    markerPaint.strokeWidth = side * CHECK_STROKE_RATIO / 2
                    canvas.drawRoundRect(rect, corner, corner, markerPaint)
                }
            }
            PieChartData.Icon.Circle -> {
                markerPaint.style = Paint.Style.FILL
                // The plain circle's diameter is half the marker width; the CircleWithIcon circle
                // below fills the whole marker.
                canvas.drawCircle(markerRect.centerX(), markerRect.centerY(), markerRect.width() * CIRCLE_SIZE_RATIO / 2, markerPaint)
            }
            is PieChartData.Icon.CircleWithIcon -> {
                markerPaint.style = Paint.Style.FILL
                canvas.drawCircle(markerRect.centerX(), markerRect.centerY(), markerRect.width() / 2, markerPaint)
                iconTextLayout.draw(canvas)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Every event is consumed. The pressed look turns on at DOWN and turns off at CANCEL or
        // UP.
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> setPressedState(true)
            MotionEvent.ACTION_CANCEL -> setPressedState(false)
            MotionEvent.ACTION_UP -> {
                setPressedState(false)
                // The hit area covers everything left of the end of the marker area, including the
                // hierarchy indent.
                val isCheckboxArea = state.item.icon is PieChartData.Icon.Checkbox &&
                    event.x <= markerStart + markerAreaWidth
                if (isCheckboxArea) onCheckboxClickListener?.invoke(state) else onItemClickListener?.invoke(state)
                // Called after the custom listeners, so the standard click handling and
                // accessibility click still happen.
                performClick()
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    private fun setPressedState(pressed: Boolean) {
        // Skips the redraw when the pressed flag is unchanged.
        if (isPressedState == pressed) return
        isPressedState = pressed
        invalidate()
    }

    /**
     * Size ratios relative to the marker width (box size, circle size) or to the box side (corner
     * radius, checkmark stroke).
     */
    private companion object {
        const val CHECKBOX_SIZE_RATIO = 0.7f
        const val CHECKBOX_CORNER_RATIO = 0.15f
        const val CHECK_STROKE_RATIO = 0.12f
        const val CIRCLE_SIZE_RATIO = 0.5f
    }
}
