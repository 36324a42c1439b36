/*
 * A ViewGroup that draws a multi-level round chart by stacking one SbisRoundChartView child per
 * level, all centered and sized to the style's diagram size. It paints a background circle beneath
 * the children, and an optional cutout overlay and inner summary text above them. Public
 * properties only read and write the controller. While the view is attached, the controller passes
 * each new ChartState to render, which compares it with the last rendered state and updates only
 * the children and drawers whose part changed. Item selection from the controller is routed to
 * showTooltip, which opens a container anchored over the given point.
 */
package ru.gardetra.sbis.design.design_pie_chart.pie

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.findFragment
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.container.createViewContainer
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import ru.gardetra.sbis.design.design_pie_chart.pie.api.PieChartData
import ru.gardetra.sbis.design.design_pie_chart.pie.api.PieChartExtensionApi
import ru.gardetra.sbis.design.design_pie_chart.pie.api.PieChartViewSummary
import ru.gardetra.sbis.design.design_pie_chart.pie.api.SbisPieChartViewApi
import ru.gardetra.sbis.design.design_pie_chart.pie.internal.SbisPieChartViewController
import ru.gardetra.sbis.design.design_pie_chart.pie.internal.drawers.CircleBackgroundDrawer
import ru.gardetra.sbis.design.design_pie_chart.pie.internal.drawers.CircleForegroundDrawer
import ru.gardetra.sbis.design.design_pie_chart.pie.internal.drawers.InnerSummaryDrawer
import ru.gardetra.sbis.design.design_pie_chart.pie.internal.states.ChartState
import ru.gardetra.sbis.design.design_pie_chart.pie.internal.style.PieChartStyleHolder
import ru.gardetra.sbis.design.design_pie_chart.pie.internal.style.StyleValueFormatter
import ru.gardetra.sbis.design.design_pie_chart.pie.internal.tooltip.TooltipContentCreator
import ru.gardetra.sbis.design.design_pie_chart.round.SbisRoundChartView
import ru.gardetra.sbis.design.design_pie_chart.round.api.RoundChartType
import ru.gardetra.sbis.design.theme.res.SbisDimen
import timber.log.Timber

/**
 * Круговая диаграмма, отображающая [PieChartData].
 * Каждый уровень данных отображается отдельной [SbisRoundChartView].
 */
class SbisPieChartView internal constructor(
        context: Context, attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = 0,
        internal val controller: SbisPieChartViewController
) : ViewGroup(context, attrs, defStyleAttr), SbisPieChartViewApi, PieChartExtensionApi {

    /**
     * Public constructor that builds its own controller, giving it a StyleValueFormatter made from
     * the same context; the internal constructor lets a controller be supplied instead.
     */
    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = 0
    ) : this(context, attrs, defStyleAttr, SbisPieChartViewController(StyleValueFormatter(context)))

    private val styleHolder = PieChartStyleHolder(context)
    private val summaryDrawer = InnerSummaryDrawer(context)
    /**
     * Read once from the controller at construction and handed to every tooltip's content creator.
     */
    private val valueFormater = controller.valueFormatter

    /**
     * Recomputed by each render that gets past the equality check, and read by dispatchDraw.
     */
    private var needDrawSummary = false
    /**
     * Last rendered state; render diffs against it, so the first state is compared with INITIAL.
     * dispatchDraw also reads its cutOutData to decide whether to draw the overlay.
     */
    private var oldState: ChartState = ChartState.INITIAL

    /**
     * The radius is half the diagram size, so the circle fits the children's square; its center is
     * set in onLayout and its thickness in render.
     */
    private val circleBackgroundDrawer = CircleBackgroundDrawer(
        (styleHolder.diagramSize / 2).toFloat(), styleHolder.circleBackgroundColor
    )
    /**
     * Its cutout parameters come from the state's cutOutData in render, and its center from
     * onLayout.
     */
    private var foregroundCircleDrawer = CircleForegroundDrawer(
        styleHolder.circleForegroundColor, styleHolder.circleForegroundAlpha
    )

    init {
        // The controller receives the diagram size before any state can be rendered.
        controller.setDiagramSize(styleHolder.diagramSize)
        // The description is produced by a lambda, so it reflects the data current when it is
        // requested, not the data present at init.
        AccessibilityTool.init(
            this,
            summaryDrawer.getLayouts()
        ) { createContentDescription(data.items) }
    }

    /**
     * Builds a JSON-like text recursively. For example, two items without sub-items give [{"id":
     * "a","name": "A","value": 1},{"id": "b","name": "B","value": 2}], and an empty list gives [].
     */
    private fun createContentDescription(items: List<PieChartData.Item>): String {
        val builder = StringBuilder()
        builder.append("[")

        for ((index, item) in items.withIndex()) {
            // Lets the separating comma go between items but never after the last one.
            val isNotLastItem = index + 1 != items.size
            builder.append("{")
            builder.append("\"id\": \"${item.id}\",")
            builder.append("\"name\": \"${item.name.getString(context)}\",")
            builder.append("\"value\": ${item.value}")

            // The subItems key is written only for non-empty children, so leaf items have no such
            // key.
            if (item.subItems.isNotEmpty()) {
                builder.append(",")
                builder.append("\"subItems\": ${createContentDescription(item.subItems)}")
            }

            builder.append("}")

            if (isNotLastItem) {
                builder.append(",")
            }
        }
        builder.append("]")

        return builder.toString()
    }

    /**
     * Returns the index-th SbisRoundChartView child, counting only children of that type. If there
     * are fewer, it creates, adds and returns one new child. render asks for indices in rising
     * order, so each new child lands at the next level.
     */
    private fun getDiagramView(index: Int): SbisRoundChartView {
        var currentIndex = 0
        children.forEach {
            if (it is SbisRoundChartView) {
                if (currentIndex == index) {
                    return it
                }
                currentIndex++
            }
        }

        return SbisRoundChartView(context).also { chart ->
            addView(chart, styleHolder.diagramSize, styleHolder.diagramSize)
            // Clicks on any level are reported to the same controller handler.
            chart.setSelectionListener(controller::onDiagramClick)
        }
    }

    private fun render(newState: ChartState) {
        // An equal state returns before anything else, so needDrawSummary and the drawers keep
        // their values.
        if (newState == oldState) return
        if (newState.diagramStates != oldState.diagramStates) {

            for (i in 0 until newState.diagramStates.size) {
                // getOrNull makes a level that is new in this state unequal to its missing old
                // counterpart, so its type, radius and items are all assigned.
                if (newState.diagramStates[i] != oldState.diagramStates.getOrNull(i)) {
                    val currentDiagram = getDiagramView(i)
                    currentDiagram.animated = newState.animated
                    if (newState.diagramStates[i].type != oldState.diagramStates.getOrNull(i)?.type) {
                        currentDiagram.type = newState.diagramStates[i].type
                    }
                    if (newState.diagramStates[i].radius != oldState.diagramStates.getOrNull(i)?.radius) {
                        currentDiagram.radius = newState.diagramStates[i].radius
                    }
                    if (newState.diagramStates[i].items != oldState.diagramStates.getOrNull(i)?.items) {
                        currentDiagram.items = newState.diagramStates[i].items
                    }
                }
            }

            // Levels that vanished keep their views but get empty items. For example, going from 3
            // levels to 2 empties the view at index 2. Animation is switched off only for that
            // assignment and then restored.
            if (newState.diagramStates.size < oldState.diagramStates.size) {
                for (i in newState.diagramStates.size until oldState.diagramStates.size) {
                    val currentDiagram = getDiagramView(i)
                    val oldAnimationState = currentDiagram.animated

                    currentDiagram.animated = false
                    currentDiagram.items = emptyList()
                    currentDiagram.animated = oldAnimationState
                }
            }
        }

        // Applies to every level view, including the emptied ones kept from earlier states.
        if (newState.animated != oldState.animated) {
            children.forEach {
                if (it is SbisRoundChartView) {
                    it.animated = newState.animated
                }
            }
        }

        if (newState.cutOutData != oldState.cutOutData) {
            // A null cutOutData leaves the drawer parameters as they were, but dispatchDraw then
            // skips the overlay because it checks the stored state.
            newState.cutOutData?.let {
                foregroundCircleDrawer.setParams(
                    it.circleRadius,
                    it.cutoutStartAngle,
                    it.cutoutEndAngle,
                    it.cutoutOuterRadius,
                    it.cutoutInnerRadius,
                    it.cutoutInnerCircleRadius
                )
            }

            invalidate()
        }

        if (newState.backgroundCircleThickness != oldState.backgroundCircleThickness) {
            circleBackgroundDrawer.setThickness(newState.backgroundCircleThickness)

            invalidate()
        }

        if (newState.showSummary != oldState.showSummary) {
            invalidate()
        }

        // The type is read from the controller on each render, so a Pie type never draws the
        // summary, whatever showSummary says.
        needDrawSummary = type !is RoundChartType.Pie &&
                newState.showSummary

        // Summaries are configured even while they are not drawn. A null summary does not call the
        // drawer.
        run {
            if (newState.centerSummary != oldState.centerSummary) {
                newState.centerSummary?.let {
                    summaryDrawer.configCenterSummary(it.getCharSequence(context))
                }
            }

            if (newState.topSummary != oldState.topSummary) {
                newState.topSummary?.let {
                    summaryDrawer.configTopSummary(it.getCharSequence(context))
                }
            }

            if (newState.bottomSummary != oldState.bottomSummary) {
                newState.bottomSummary?.let {
                    summaryDrawer.configBottomSummary(it.getCharSequence(context))
                }
            }

            // A summary change repaints only when the summary is drawn.
            if (needDrawSummary) invalidate()
        }

        // Stored last, after all comparisons above have used the previous state; dispatchDraw
        // after invalidate then sees the new cutOutData.
        oldState = newState
    }

    /**
     * Отображение тултипа, если он предусмотрен в item. [FragmentManager] для тултипа берется из контроллера,
     * а если он не задан - из фрагмента, в котором находится view.
     *
     * 1. Если [FragmentManager] не найден, Timber сообщит об этом.
     * 2. Если у элемента не указан тултип, ничего не произойдет.
     * 3. В остальных случаях тултип появится.
     */
    private fun showTooltip(item: PieChartData.Item, x: Float, y: Float) {
        // Items without tooltip content return before any FragmentManager lookup.
        val tooltipContent = item.tooltipContent ?: return

        // The controller's manager comes first. findFragment throws when the view is not inside a
        // fragment; that case is logged and no tooltip is shown.
        val fragmentManager = controller.getTooltipFragmentManager() ?: try {
            findFragment<Fragment>().childFragmentManager
        } catch (e: Exception) {
            Timber.e("Не найден FragmentManager в котором отображать контейнер тултипа.")
            return
        }

        val container = createViewContainer(
            TooltipContentCreator(tooltipContent, data, item, valueFormater)
        )

        // The anchor is centered on this view, so the offset is measured from its middle. For
        // example, width 200, paddingStart 0 and x 150 give an offset of 50.
        val anchorHorizontal = AnchorHorizontalLocator(
            HorizontalAlignment.CENTER,
            force = true,
            offset = SbisDimen.Px(x.toInt() - measuredWidth / 2 + paddingStart)
        )
        anchorHorizontal.setAnchorView(this)

        // The offset is measured down from the view's top edge, shifted by the top padding.
        val anchorVertical = AnchorVerticalLocator(
            VerticalAlignment.TOP,
            force = true,
            offset = SbisDimen.Px(y.toInt() + paddingTop)
        )
        anchorVertical.setAnchorView(this)

        container.dimType = DimType.NONE
        container.useDefaultBackground = false
        container.isAnimated = true
        // Dismissing the tooltip deselects the item in the controller, and onTooltipShow is
        // reported before the container is shown.
        container.setOnDismissListener(controller::onItemDeselect)

        controller.onTooltipShow(item)

        container.show(
            fragmentManager,
            anchorHorizontal,
            anchorVertical
        )
    }

    /**
     * The order sets the layering: background circle under the children, then the cutout overlay
     * and the summary on top of them.
     */
    override fun dispatchDraw(canvas: Canvas) {
        circleBackgroundDrawer.draw(canvas)

        super.dispatchDraw(canvas)

        if (oldState.cutOutData != null) {
            foregroundCircleDrawer.draw(canvas)
        }

        if (needDrawSummary) {
            summaryDrawer.draw(canvas)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // render and showTooltip are reached only through these listeners, which exist only
        // between attach and detach.
        controller.setStateChangeListener(::render)
        controller.setSelectionListenerInternal(::showTooltip)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        controller.removeStateChangeListener()
        controller.removeSelectionListenerInternal()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val availableWidth = measuredWidth
        val availableHeight = measuredHeight

        // Center of the area inside the padding. For example, width 300 with paddings 10 and 20
        // gives 10 + 270 / 2 = 145.
        val centerHorizontal = paddingStart + (availableWidth - paddingStart - paddingEnd) / 2
        val centerVertical = paddingTop + (availableHeight - paddingTop - paddingBottom) / 2

        // For example, diagramSize 200 and thickness 0.25 give 150.
        val innerRadius = styleHolder.diagramSize - (styleHolder.diagramSize * type.thickness)

        circleBackgroundDrawer.setCenter(centerHorizontal.toFloat(), centerVertical.toFloat())
        foregroundCircleDrawer.setCenter(centerHorizontal.toFloat(), centerVertical.toFloat())

        summaryDrawer.updateBounds(innerRadius, centerHorizontal, centerVertical)

        // Each child is centered inside the padding. With width 300, paddings 10 and 20 and a
        // child 200 wide, left is (300 - 230) / 2 + 10 = 45, so the child's center is 145, the
        // same as the drawers' center.
        children.forEach {
            it.layout(
                (availableWidth - (paddingStart + it.measuredWidth + paddingEnd)) / 2 + paddingStart,
                (availableHeight - (paddingTop + it.measuredHeight + paddingBottom)) / 2 + paddingTop
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var availableWidth = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)

        var availableHeight = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        // The wanted size is the diagram plus padding. An EXACTLY spec can only enlarge it, and
        // AT_MOST or UNSPECIFIED are ignored. For example, diagramSize 200 with 8 px padding on
        // each side under an exact 150 still gives 216.
        var width = paddingStart + styleHolder.diagramSize + paddingEnd
        var height = paddingTop + styleHolder.diagramSize + paddingBottom

        if (widthMode == MeasureSpec.EXACTLY && availableWidth > width) width = availableWidth
        if (heightMode == MeasureSpec.EXACTLY && availableHeight > height) height = availableHeight

        // Children were added with fixed diagramSize layout params, so measureChild gives them
        // that size under these parent specs.
        this.children.forEach { measureChild(it, widthMeasureSpec, heightMeasureSpec) }
        setMeasuredDimension(width, height)
    }

    /**
     * Установка [FragmentManager], в котором будет отображаться тултип.
     * Он считается основным, поиск фрагмента через [androidx.fragment.app.findFragment] - вспомогательным.
     *
     * Если не будет найден ни один из них, тултип не появится.
     *
     * Повторная установка заменяет ранее заданный [FragmentManager].
     */
    @Suppress("unused")
    override fun setTooltipFragmentManager(fragmentManager: FragmentManager) {
        // Passed on to the controller, which showTooltip asks first for the manager.
        controller.setTooltipFragmentManager(fragmentManager)
    }

    /**
     * Удаление заданного [FragmentManager] для тултипа.
     *
     * После удаления [FragmentManager] будет браться из фрагмента, найденного через
     * [androidx.fragment.app.findFragment].
     *
     * При невозможности найти [FragmentManager] тултип отображен не будет.
     */
    @Suppress("unused")
    override fun removeTooltipFragmentManager() {
        controller.removeTooltipFragmentManager()
    }

    /**
     * Установка слушателя выбора элементов диаграммы.
     */
    override fun setSelectionListener(listener: SbisPieChartViewApi.SelectionListener?) =
        controller.setSelectionListener(listener)

    /**
     * These properties only read and write the controller; the view itself changes only when the
     * controller sends a new state to render.
     */
    override var data: PieChartData
        get() = controller.data
        set(value) { controller.data = value }
    override var type: RoundChartType
        get() = controller.type
        set(value) { controller.type = value }
    override val totalValue: Double
        get() = controller.totalValue
    /**
     * Включена ли анимация отображения диаграммы
     */
    override var animated: Boolean
        get() = controller.animated
        set(value) { controller.animated = value }
    override var showSummary: Boolean
        get() = controller.showSummary
        set(value) { controller.showSummary = value }
    override var chartHierarchyEnabled: Boolean
        get() = controller.chartHierarchyEnabled
        set(value) { controller.chartHierarchyEnabled = value }
    override var diagramTopInnerSummary: PieChartViewSummary?
        get() = controller.diagramTopInnerSummary
        set(value) { controller.diagramTopInnerSummary = value }
    override var diagramBottomInnerSummary: PieChartViewSummary?
        get() = controller.diagramBottomInnerSummary
        set(value) { controller.diagramBottomInnerSummary = value }
    override var diagramCenterInnerSummary: PieChartViewSummary?
        get() = controller.diagramCenterInnerSummary
        set(value) { controller.diagramCenterInnerSummary = value }
}
