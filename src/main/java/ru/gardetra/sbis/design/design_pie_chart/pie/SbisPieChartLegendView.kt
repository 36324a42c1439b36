/*
 * Shows a pie chart legend as a vertical list: an optional header child at index 0 followed by
 * item rows. The public setters hand everything to a controller, which produces LegendState
 * objects. While the view is attached to a window it renders each state by reusing existing rows,
 * creating missing ones and hiding extra ones. After each render it compares the new state with
 * the previous one and, if columns or the row count changed, aligns column widths across all rows.
 */
package ru.gardetra.sbis.design.design_pie_chart.pie

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.core.view.children
import ru.gardetra.sbis.design.design_pie_chart.pie.api.PieChartData
import ru.gardetra.sbis.design.design_pie_chart.pie.api.PieChartExtensionApi
import ru.gardetra.sbis.design.design_pie_chart.pie.api.SbisPieChartLegendColumn
import ru.gardetra.sbis.design.design_pie_chart.pie.api.SbisPieChartLegendHeaderColumn
import ru.gardetra.sbis.design.design_pie_chart.pie.api.SbisPieChartLegendViewApi
import ru.gardetra.sbis.design.design_pie_chart.pie.internal.SbisPieChartLegendViewController
import ru.gardetra.sbis.design.design_pie_chart.pie.internal.legend.LegendHeaderView
import ru.gardetra.sbis.design.design_pie_chart.pie.internal.legend.LegendItemView
import ru.gardetra.sbis.design.design_pie_chart.pie.internal.legend.LegendItemViewWithColumns
import ru.gardetra.sbis.design.design_pie_chart.pie.internal.states.LegendState
import ru.gardetra.sbis.design.design_pie_chart.pie.internal.style.LegendHeaderViewStyleHolder
import ru.gardetra.sbis.design.design_pie_chart.pie.internal.style.LegendItemViewStyleHolder
import ru.gardetra.sbis.design.design_pie_chart.pie.internal.style.StyleValueFormatter
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Легенда для круговой диаграммы.
 */
class SbisPieChartLegendView private constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    private val controller: SbisPieChartLegendViewController
) : LinearLayout(context, attrs, defStyleAttr), SbisPieChartLegendViewApi, PieChartExtensionApi {

    /**
     * Builds the controller from a StyleValueFormatter on the same context; the private
     * constructor is what receives the controller.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = 0,
    ) : this(
        context,
        attrs,
        defStyleAttr,
        SbisPieChartLegendViewController(StyleValueFormatter(context))
    )

    private val itemStyleHolder: LegendItemViewStyleHolder
    /**
     * Reading this property has a side effect: on first access it creates the header and inserts
     * it at index 0, which shifts every item row down by one.
     */
    private val headerView
        get() = getChildAt(0) as? LegendHeaderView
            ?: LegendHeaderView(context, LegendHeaderViewStyleHolder(context)).also {
                addView(it, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            }
    /**
     * Counts item rows only, hidden ones included, by leaving out the header child when it exists.
     */
    private val itemViewsCount
        get() = if (isHeaderViewCreated) childCount - 1 else childCount
    /**
     * Stays false until the first measure pass, so the rows in the first render get their state
     * without animation.
     */
    private val readyToAnimate
        get() = measuredHeight != 0 || measuredWidth != 0
    private val isHeaderViewCreated get() = getChildAt(0) is LegendHeaderView

    override var animated
        get() = controller.animated
        set(value) {
            controller.animated = value
        }

    override val totalValue: Double
        get() = controller.totalValue
    /**
     * Last rendered state; needRemeasureColumns compares against it, starting from INITIAL.
     */
    private var oldState = LegendState.INITIAL

    init {
        orientation = VERTICAL
        clipChildren = false
        itemStyleHolder = LegendItemViewStyleHolder(context)
    }

    override fun setChartHierarchyEnabled(chartHierarchyEnabled: Boolean) = controller.setChartHierarchyEnabled(chartHierarchyEnabled)

    override fun setCheckboxesChangeListener(listener: SbisPieChartLegendViewApi.CheckboxesChangeListener?) =
        controller.setCheckboxesChangeListener(listener)

    override fun setColumns(columns: List<SbisPieChartLegendColumn>) = controller.setColumns(columns)

    override fun setData(data: PieChartData) = controller.setData(data)

    override fun setDataChangeListener(listener: SbisPieChartLegendViewApi.DataChangeListener?) =
        controller.setDataChangeListener(listener)

    override fun setHeaderColumns(headerColumns: List<SbisPieChartLegendHeaderColumn>) = controller.setHeaderColumns(headerColumns)

    override fun setHeaderTitle(headerTitle: PlatformSbisString?) = controller.setHeaderTitle(headerTitle)

    override fun setInnerColumns(innerColumns: List<SbisPieChartLegendColumn>?) = controller.setInnerColumns(innerColumns)

    override fun setItemClickListener(listener: SbisPieChartLegendViewApi.ItemClickListener?) = controller.setItemClickListener(listener)

    override fun attachDiagram(pieChart: SbisPieChartView) {
        controller.attachDiagram(pieChart)
    }

    /**
     * Returns the index-th item row, or creates one and routes its row and checkbox clicks to the
     * controller. Render asks for indices in increasing order, so a missing row is always the next
     * one after the existing rows. The header offset keeps the new row below the header.
     */
    private fun getItemView(index: Int) = children.filterIsInstance<LegendItemView>().elementAtOrNull(index)
        ?: LegendItemView(context, itemStyleHolder).also {
            addView(it, if (isHeaderViewCreated) index + 1 else index, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            it.setOnItemClickListener { item -> controller.onItemClicked(item) }
            it.setOnCheckboxClickListener { item -> controller.onCheckboxClicked(item) }
        }

    /**
     * Example: header plus 5 rows and 3 item states; the loop runs over children 4 and 5, so it
     * hides rows 3 and 4. Rows are hidden, not removed, so later renders reuse them.
     */
    private fun hideOtherItemViews(itemStatesCount: Int) {
        if (itemStatesCount < itemViewsCount) {
            // Заголовок занимает первую позицию, поэтому индексы элементов смещаются на единицу
            for (i in (if (isHeaderViewCreated) itemStatesCount + 1 else itemStatesCount) until childCount) {
                getChildAt(i).visibility = GONE
            }
        }
    }

    /**
     * Makes the columns line up across rows: each right-aligned column slot gets the widest
     * desired size any row reports for it.
     */
    private fun measureChildColumns() {
        if (childCount == 0) return
        val itemsWithColumns = children.filterIsInstance<LegendItemViewWithColumns<*>>()
        var maxColumnsCount = 0
        val sizeList = itemsWithColumns.map { view ->
            view.desiredColumnSizes.also { maxColumnsCount = maxOf(maxColumnsCount, it.size) }
        }.toList()
        if (maxColumnsCount == 0) {
            itemsWithColumns.forEach { it.setRequiredColumnSizes(emptyList()) }
            return
        }
        // Колонки выравниваются по правому краю: индекс считается с конца списка размеров
        val requiredColumnSizes = MutableList(maxColumnsCount) {
            val columnIndexInCollection = maxColumnsCount - 1 - it
            sizeList.fold(0) { maxWidth, sizes ->
                maxWidth.coerceAtLeast(
                    sizes
                        .getOrNull(
                            sizes.size - 1 - columnIndexInCollection
                        ) ?: 0
                )
            }
        }
        itemsWithColumns.forEach { it.setRequiredColumnSizes(requiredColumnSizes) }
    }

    /**
     * Compares the columns of the header and of each item with equals. The size check runs first,
     * so the indexed loop over the old list stays in range for the new list.
     */
    private fun needRemeasureColumns(oldState: LegendState, newState: LegendState): Boolean {
        if (oldState.headerState?.columns != newState.headerState?.columns) return true
        if (oldState.itemStateList.size != newState.itemStateList.size) return true
        oldState.itemStateList.indices.forEach {
            if (oldState.itemStateList[it].columns != newState.itemStateList[it].columns) return true
        }
        return false
    }

    /**
     * Rows are filled first, then extras are hidden, then the header is updated. Column widths are
     * measured only after every row holds its new state, and oldState is replaced last.
     */
    private fun render(state: LegendState) {
        state.itemStateList.forEachIndexed { i, itemState ->
            getItemView(i).apply {
                animated = readyToAnimate && state.isAnimated
                this.state = itemState
            }
        }
        hideOtherItemViews(state.itemStateList.size)
        // The header is created only when a state has one. Once created it stays as a child and is
        // set to GONE when a later state has no header.
        if (isHeaderViewCreated || state.headerState != null) {
            headerView.run {
                visibility = if (state.headerState == null) GONE else VISIBLE
                if (state.headerState != null) this.state = state.headerState
            }
        }
        if (needRemeasureColumns(oldState, state)) measureChildColumns()
        oldState = state
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // States are received only while attached; the listener is removed again in
        // onDetachedFromWindow.
        controller.setStateChangeListener { render(it) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        controller.removeStateChangeListener()
    }
}
