/*
 * Keeps one immutable ChartState for a pie or donut chart and hands each new copy to a single
 * state listener. Property setters ignore unchanged values, rebuild only the parts of the state
 * they affect and then dispatch. Item data flows through measureRoundChartList into per-level
 * angle ranges, updateItems wraps them in diagram states, and updateChartViewsTypesAndRadius gives
 * each level a radius and ring thickness. Clicks are mapped back to data items for the listeners,
 * and tooltip show or deselect adds or clears a cut-out sector. Geometry uses whatever diagramSize
 * holds when it is computed, and setDiagramSize does not recompute the state.
 */
package ru.gardetra.sbis.design.design_pie_chart.pie.internal

import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.design.design_pie_chart.pie.api.PieChartData
import ru.gardetra.sbis.design.design_pie_chart.pie.api.PieChartData.Item
import ru.gardetra.sbis.design.design_pie_chart.pie.api.PieChartExtensionApi
import ru.gardetra.sbis.design.design_pie_chart.pie.api.PieChartViewSummary
import ru.gardetra.sbis.design.design_pie_chart.pie.api.SbisPieChartViewApi
import ru.gardetra.sbis.design.design_pie_chart.pie.api.SbisPieChartViewApi.SelectionListener
import ru.gardetra.sbis.design.design_pie_chart.pie.internal.itemvisibility.HiddenItemsStore
import ru.gardetra.sbis.design.design_pie_chart.pie.internal.states.ChartState
import ru.gardetra.sbis.design.design_pie_chart.pie.internal.style.CycleColorsProvider
import ru.gardetra.sbis.design.design_pie_chart.pie.internal.style.StyleValueFormatter
import ru.gardetra.sbis.design.design_pie_chart.pie.internal.tooltip.SelectionListenerInternal
import ru.gardetra.sbis.design.design_pie_chart.round.api.RoundChartItem
import ru.gardetra.sbis.design.design_pie_chart.round.api.RoundChartType
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Класс с логикой вью [SbisPieChartView] и dev_menu_api [PieChartExtensionApi]
 *
 * @property valueFormatter - класс для форматирования данных
 */
internal class SbisPieChartViewController(
    val valueFormatter: StyleValueFormatter
) : SbisPieChartViewApi, PieChartExtensionApi {

    /**
     * Like the other setters, it returns early on an equal value so listeners never get a
     * duplicate dispatch.
     */
    override var showSummary: Boolean = true
        set(value) {
            if (value == field) return
            field = value
            state = state.copy(showSummary = value)
            dispatchUpdateState()
        }

    /**
     * Re-measures items first, because the flag decides whether nested items get their own levels
     * or are flattened onto level 0; types and radius follow because the level count may change.
     */
    override var chartHierarchyEnabled: Boolean = true
        set(value) {
            if (value == field) return
            field = value
            state = updateItems(state)
            state = updateChartViewsTypesAndRadius(state)
            dispatchUpdateState()
        }

    /**
     * The summary is turned into text when it is set, so Value and Total summaries are formatted
     * with the data style current at that moment.
     */
    override var diagramBottomInnerSummary: PieChartViewSummary? = null
        set(value) {
            if (value == field) return
            field = value
            state = state.copy(bottomSummary = value.getPlatformString())
            dispatchUpdateState()
        }

    /**
     * Sums the items with a predicate that excludes ids the hidden store reports as invisible.
     */
    override val totalValue: Double
        get() = data.items.sumAllValue { hiddenItemsStore.isItemInvisible(it.id) }

    override fun setTooltipFragmentManager(fragmentManager: FragmentManager) {
        fragmentManagerForTooltip = fragmentManager
    }

    override fun removeTooltipFragmentManager() {
        fragmentManagerForTooltip = null
    }

    override var diagramCenterInnerSummary: PieChartViewSummary? = null
        set(value) {
            if (value == field) return
            field = value
            state = state.copy(centerSummary = value.getPlatformString())
            dispatchUpdateState()
        }

    override var diagramTopInnerSummary: PieChartViewSummary? = null
        set(value) {
            if (value == field) return
            field = value
            state = state.copy(topSummary = value.getPlatformString())
            dispatchUpdateState()
        }

    override var animated: Boolean = false
        set(value) {
            if (value == field) return
            field = value
            state = state.copy(animated = value)
            dispatchUpdateState()
        }


    /**
     * A type change alters only ring thickness and radius, not item angles.
     */
    override var type: RoundChartType = RoundChartType.Default
        set(value) {
            if (value == field) return
            field = value
            state = updateChartViewsTypesAndRadius(state)
            dispatchUpdateState()
        }

    /**
     * Order matters: the hidden store learns the new items first, measuring sets the level count,
     * types and radius depend on that count, and summaries depend on the new totals.
     */
    override var data: PieChartData = PieChartData.INITIAL
        set(value) {
            if (value == field) return
            field = value
            hiddenItemsStore.updateItems(value.items)
            state = updateItems(state)
            state = updateChartViewsTypesAndRadius(state)
            state = updateAllSummary(state)
            dispatchUpdateState()
        }
    /**
     * Replaced by copies and never mutated, so a state handed to the listener stays unchanged.
     */
    private var state: ChartState = ChartState.INITIAL

    /**
     * Stays zero until setDiagramSize is called, which gives every computed radius and center a
     * value of 0.
     */
    private var diagramSize = 0

    private var selectionListener: SelectionListener? = null
    private var fragmentManagerForTooltip: FragmentManager? = null
    private var selectionListenerInternal: SelectionListenerInternal? = null
    private var stateChangeListener: ((state: ChartState) -> Unit)? = null

    private val defaultColorsProvider = CycleColorsProvider()
    /**
     * A visibility change re-measures items and summaries but keeps the existing radius and types.
     */
    val hiddenItemsStore = HiddenItemsStore()
        .apply {
            addItemVisibilityChangeListener(::onItemVisibilityChange)
        }

    /**
     * Listeners are called only when the clicked id exists somewhere in the data tree; the
     * internal listener also gets the touch coordinates.
     */
    fun onDiagramClick(clickedItem: RoundChartItem, x: Float, y: Float) {
        val foundedItem = data.items.findRoundChartItem(clickedItem)
        if (foundedItem != null) {
            selectionListener?.onSelect(foundedItem)
            selectionListenerInternal?.onSelect(foundedItem, x, y)
        }
    }

    fun onItemDeselect() {
        state = state.copy(cutOutData = null)
        dispatchUpdateState()
    }

    fun onTooltipShow(item: Item) {
        state = updateCutOutDataByItem(state, item)
        dispatchUpdateState()
    }

    fun setSelectionListenerInternal(listener: SelectionListenerInternal) {
        selectionListenerInternal = listener
    }

    fun setDiagramSize(diagramSize: Int) {
        this.diagramSize = diagramSize
    }

    override fun setSelectionListener(listener: SelectionListener?) {
        selectionListener = listener
    }

    fun removeSelectionListenerInternal() {
        selectionListenerInternal = null
    }

    fun getTooltipFragmentManager(): FragmentManager? {
        return fragmentManagerForTooltip
    }

    /**
     * Dispatches at once so a newly attached listener starts from the current state.
     */
    fun setStateChangeListener(stateChangeListener: ((state: ChartState) -> Unit)) {
        this.stateChangeListener = stateChangeListener
        dispatchUpdateState()
    }

    fun removeStateChangeListener() {
        stateChangeListener = null
    }

    /**
     * Scans every level for the clicked id; if it appears on several levels, the last match wins.
     */
    private fun updateCutOutDataByItem(
        state: ChartState,
        clickedItem: Item
    ): ChartState {
        var startAngleDeg = 0f
        var endAngleDeg = 0f
        var radius = 0f
        var negativeRadius = 0f
        state.diagramStates.forEachIndexed { currentIndex, diagramState ->
            diagramState.items.forEach { item ->
                if (item.id == clickedItem.id) {
                    // Rotates angles by -90 degrees, so an item spanning 0 to 90 becomes -90 to 0.
                    startAngleDeg = item.from - 90
                    // Handles a range that wraps past 360: from 300 to 30 gives an end of 390, so
                    // endAngleDeg is 300.
                    val endAngle = if (item.to >= item.from) item.to else item.to + 360
                    endAngleDeg = endAngle - 90
                    // Inner edge of the ring: with radius 100 and thickness 0.3 this is 70.
                    radius = diagramState.radius - diagramState.type.thickness * diagramState.radius
                    val innerDiagramState = state.diagramStates.getOrNull(currentIndex + 1)
                    // If the next inner level has an item overlapping this one, the cut-out
                    // reaches that ring's inner edge; otherwise it uses this ring's outer radius.
                    negativeRadius = if (innerDiagramState != null &&(innerDiagramState.items.anyIntersection(item))) {
                        innerDiagramState.radius - innerDiagramState.radius * innerDiagramState.type.thickness
                    } else {
                        diagramState.radius
                    }
                }
            }
        }

        // All four values still being zero means no match was found, and the state is returned
        // unchanged; a match whose values are all zero is treated the same way.
        if (negativeRadius != 0f || radius != 0f || startAngleDeg != 0f || endAngleDeg != 0f) {
            // Integer division, so a size of 301 gives a center of 150.
            val radiusCenter = (diagramSize / 2).toFloat()
            return state.copy(
                cutOutData = ChartState.ItemCutOutData(
                    radiusCenter,
                    startAngleDeg,
                    endAngleDeg,
                    negativeRadius,
                    radius,
                    radiusCenter - type.thickness * radiusCenter
                )
            )
        }
        return state
    }

    private fun dispatchUpdateState() {
        stateChangeListener?.invoke(state)
    }

    private fun updateAllSummary(state: ChartState): ChartState {
        return state.copy(
            topSummary = diagramTopInnerSummary.getPlatformString(),
            centerSummary = diagramCenterInnerSummary.getPlatformString(),
            bottomSummary = diagramBottomInnerSummary.getPlatformString()
        )
    }

    private fun updateChartViewsTypesAndRadius(state: ChartState): ChartState {
        val size = state.diagramStates.size

        val radius = (diagramSize / 2).toFloat()

        // Pie with several levels draws level 0 solid, so the default thickness is split over size
        // - 1 rings; other types split their own thickness over all levels.
        val offset = if (type is RoundChartType.Pie) {
            if (size == 1) {
                RoundChartType.Default.thickness
            } else {
                RoundChartType.Default.thickness / (size - 1)
            }
        } else {
            type.thickness / size
        }

        // Thickness shrinks outward to inward: 3 levels with offset 0.1 give 0.3, 0.2 and 0.1.
        val thicknessList = List(size) { index ->
            (size - index) * offset
        }

        return state.copy(
            diagramStates = state.diagramStates.mapIndexed { index, diagramState ->
                diagramState.copy(
                    radius = radius,
                    type = if (type is RoundChartType.Pie && index == 0) {
                        RoundChartType.Pie
                    } else {
                        RoundChartType.Donut(
                            thicknessList[index]
                        )
                    }
                )
            },
            backgroundCircleThickness = type.thickness
        )
    }

    private fun updateItems(state: ChartState): ChartState {
        // Resetting the provider makes default colors come out in the same order on every rebuild.
        defaultColorsProvider.reset()
        val measuredItems = mutableListOf<MutableList<RoundChartItem>>()
        measureRoundChartList(data.items, 0f, 360f, measuredItems, 0)

        return state.copy(
            diagramStates = measuredItems.mapIndexed { index, items ->
                state.diagramStates.getOrElse(index) { ChartState.DiagramState() }.copy(
                    items = items
                )
            }
        )
    }

    /**
     * Преобразование данных в рендеринг, учитывая фактически начисленные значения.
     *
     * @param items сохраненные данные.
     * @param fromAngle угол отрисовки начала.
     * @param toAngle угол отрисовки конца.
     * @param data массив диаграмм.
     * @param level текущий уровень.
     * @return массив отмасштабированных данных с фактически начисленными значениями.
     */
    private fun measureRoundChartList(
        items: List<Item>,
        fromAngle: Float,
        toAngle: Float,
        data: MutableList<MutableList<RoundChartItem>>,
        level: Int
    ): MutableList<MutableList<RoundChartItem>> {
        // Actual values leave out hidden items, so hidden slices get no angle.
        val itemsValue = items.map { item ->
            item.getActualValue()
        }

        val fullSize = toAngle - fromAngle
        val fullValue = itemsValue.sum()

        // Running start angle; each item begins where the previous one ended.
        var lastValue = fromAngle
        // Creates the list for this level on first visit.
        if (data.size <= level) {
            data.add(mutableListOf())
        }

        items.forEachIndexed { index: Int, item: Item ->
            val proportionalValue = (fullSize / (fullValue) * itemsValue[index] + lastValue)
                .takeIf { !it.isNaN() } ?: lastValue

            // With hierarchy off, only leaf items are drawn and parents serve just as ranges for
            // their children.
            if (chartHierarchyEnabled || item.subItems.isEmpty()) {
                data[level].add(
                    RoundChartItem(
                        from = lastValue,
                        to = proportionalValue,
                        color = getColorForItem(item, level),
                        id = item.id
                    )
                )
            }

            if (item.subItems.isNotEmpty()) {
                // Children are measured inside the parent's angle range, on the next level or
                // flattened onto level 0.
                val nextLevel = if (chartHierarchyEnabled) level + 1 else 0
                measureRoundChartList(
                    items = item.subItems,
                    fromAngle = lastValue,
                    toAngle = proportionalValue,
                    data = data,
                    level = nextLevel
                )
            }
            lastValue = proportionalValue
        }
        return data
    }

    /**
     * An explicit item color wins; the provider is told whether the item is on the top level of a
     * hierarchical chart.
     */
    private fun getColorForItem(item: Item, hierarchyLevel: Int): RoundChartItem.Color.Single {
        return RoundChartItem.Color.Single(
            item.color ?: defaultColorsProvider.getColor(
                chartHierarchyEnabled && hierarchyLevel == 0
            )
        )
    }

    private fun onItemVisibilityChange() {
        state = updateItems(state)
        state = updateAllSummary(state)
        dispatchUpdateState()
    }

    /**
     * Null and unrecognised summary types yield an empty string.
     */
    private fun PieChartViewSummary?.getPlatformString(): PlatformSbisString {
        if (this is PieChartViewSummary.Text) {
            return this.text
        }
        if (this is PieChartViewSummary.Value) {
            return PlatformSbisString.CharSequence(
                charSequence = valueFormatter.format(this.value, data.style)
            )
        }
        // Sums top-level actual values, which already include visible nested values and skip
        // hidden ones.
        if (this is PieChartViewSummary.Total) {
            return PlatformSbisString.CharSequence(
                charSequence = valueFormatter.format(
                    data.items.map { item ->
                        item.getActualValue()
                    }.sum(),
                    data.style
                )
            )
        }
        // The custom converter receives the same visible total as Total.
        if (this is PieChartViewSummary.CustomTotalText) {
            return PlatformSbisString.CharSequence(
                charSequence = this.converter(
                    data.items.map { item ->
                        item.getActualValue()
                    }.sum()
                )
            )
        }
        return PlatformSbisString.EMPTY
    }

    /**
     * Найти элемент данных, соответствующий элементу диаграммы, с учетом вложенных элементов
     */
    private fun List<Item>.findRoundChartItem(roundChartItem: RoundChartItem?): Item? {
        // Depth-first search that returns the first match, checking each item before its children.
        if (roundChartItem == null || isEmpty()) {
            return null
        }
        forEach { item ->
            if (item.id == roundChartItem.id) {
                return item
            }
            val foundItem = item.subItems.findRoundChartItem(roundChartItem)
            if (foundItem != null) {
                return foundItem
            }
        }
        return null
    }

    /**
     * Фактическое значение элемента с учетом вложенности и видимости.
     *
     * @return итоговое значение.
     */
    private fun Item.getActualValue(): Float {
        // Asks the hidden store for each item id and gives the item's summed value excluding
        // invisible ones, as a Float.
        return sumValue { item ->
            hiddenItemsStore.isItemInvisible(item.id)
        }.toFloat()
    }

}
