package ru.gardetra.sbis.design.design_pie_chart.pie.internal

import ru.gardetra.sbis.design.design_pie_chart.pie.SbisPieChartView
import ru.gardetra.sbis.design.design_pie_chart.pie.api.PieChartData
import ru.gardetra.sbis.design.design_pie_chart.pie.api.PieChartExtensionApi
import ru.gardetra.sbis.design.design_pie_chart.pie.api.SbisPieChartLegendColumn
import ru.gardetra.sbis.design.design_pie_chart.pie.api.SbisPieChartLegendHeaderColumn
import ru.gardetra.sbis.design.design_pie_chart.pie.api.SbisPieChartLegendHeaderColumnType
import ru.gardetra.sbis.design.design_pie_chart.pie.api.SbisPieChartLegendViewApi
import ru.gardetra.sbis.design.design_pie_chart.pie.api.SbisPieChartLegendViewApi.CheckboxesChangeListener
import ru.gardetra.sbis.design.design_pie_chart.pie.api.SbisPieChartLegendViewApi.DataChangeListener
import ru.gardetra.sbis.design.design_pie_chart.pie.api.SbisPieChartLegendViewApi.ItemClickListener
import ru.gardetra.sbis.design.design_pie_chart.pie.api.SbisPieChartViewApi
import ru.gardetra.sbis.design.design_pie_chart.pie.internal.itemvisibility.HiddenItemsStore
import ru.gardetra.sbis.design.design_pie_chart.pie.internal.legend.PercentMeasurer
import ru.gardetra.sbis.design.design_pie_chart.pie.internal.states.LegendState
import ru.gardetra.sbis.design.design_pie_chart.pie.internal.style.CycleColorsProvider
import ru.gardetra.sbis.design.design_pie_chart.pie.internal.style.StyleValueFormatter
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Контролирует данные переданные во view,
 * занимается созданием состояния на основе данных [PieChartData] по которому происходит отрисовка [SbisPieChartLegendView].
 *
 * @property valueFormatter Форматтер значений в легенде.
 */
internal class SbisPieChartLegendViewController(
    private val valueFormatter: StyleValueFormatter
) : SbisPieChartLegendViewApi,
    PieChartExtensionApi {

    /**
     * Слушатель изменения данных переданных во view.
     */
    private var dataChangeListener: DataChangeListener? = null

    /**
     * Слушатель клика по элементам.
     */
    private var itemClickListener: ItemClickListener? = null

    /**
     * Слушатель изменения чекбоксов.
     */
    private var checkboxesChangeListener: CheckboxesChangeListener? = null

    /** @SelfDocumented */
    private var innerColumns: List<SbisPieChartLegendColumn>? = null

    /**
     * Слушатель изменения состояния, которое хранится в контроллере.
     */
    private var stateChangeListener: ((LegendState) -> Unit)? = null

    /** @SelfDocumented */
    private var columns: List<SbisPieChartLegendColumn> = emptyList()

    /** @SelfDocumented */
    private var chartHierarchyEnabled = true

    /** @SelfDocumented */
    private var data: PieChartData = PieChartData.INITIAL

    /** @SelfDocumented */
    override var animated: Boolean = false
        set(value) {
            // Repeated assignments of the same flag return early, so the state is copied only when
            // the value actually changes.
            if (value == field) return
            field = value
            state = state.copy(isAnimated = value)
        }

    /**
     * Контроллер графика.
     */
    private var chartController: SbisPieChartViewApi? = null

    /**
     * Хранилище состояния видимость элементов круговой диаграммы.
     */
    private var chartHiddenItemsStore: HiddenItemsStore? = null

    /**
     * Состояние для отрисовки.
     */
    private var state: LegendState = LegendState.INITIAL

    /**
     * Генератор цветов "по умолчанию".
     */
    private val defaultColorsProvider = CycleColorsProvider()

    /**
     * Измеритель для расчета процентных значений.
     */
    private val percentMeasurer = PercentMeasurer()

    /**
     * Хранилище для управления видимостью (скрытием и раскрытием) элементов.
     */
    private val hiddenItemsStore = HiddenItemsStore()

    /** @SelfDocumented */
    override fun setInnerColumns(innerColumns: List<SbisPieChartLegendColumn>?) {
        // Equal lists are ignored, so nothing is recalculated and listeners are not notified for a
        // repeated call.
        if (innerColumns == this.innerColumns) return
        this.innerColumns = innerColumns

        // Only the column texts are rebuilt; the item list and colours stay as they are.
        state = updateColumns(state)
        dispatchUpdateState()
    }

    /** @SelfDocumented */
    override fun setColumns(columns: List<SbisPieChartLegendColumn>) {
        if (columns == this.columns) return
        this.columns = columns

        state = updateColumns(state)
        dispatchUpdateState()
    }

    /** @SelfDocumented */
    override fun setData(data: PieChartData) {
        if (data == this.data) return
        this.data = data
        // The hidden-items store has to be synced with the new items before updateColumns, because
        // the percent measurer reads hiddenItems from it.
        hiddenItemsStore.updateItems(items = data.items)
        // updateData runs first: it rebuilds the item list, and new item states only carry the
        // columns of the previous item with the same id. updateColumns then fills in texts for the
        // new data.
        state = updateColumns(updateData(state))
        // The attached chart gets the same data object, so the legend and the chart stay on one
        // data set.
        chartController?.data = data
        dispatchUpdateState()
    }

    /** @SelfDocumented */
    override fun setChartHierarchyEnabled(chartHierarchyEnabled: Boolean) {
        if (chartHierarchyEnabled == this.chartHierarchyEnabled) return
        this.chartHierarchyEnabled = chartHierarchyEnabled
        // Turning hierarchy on or off changes which items are in the flat list and their colours,
        // so the list is rebuilt and not just recoloured.
        state = updateColumns(updateData(state))
        chartController?.chartHierarchyEnabled = chartHierarchyEnabled
        dispatchUpdateState()
    }

    /** @SelfDocumented */
    override fun setHeaderColumns(headerColumns: List<SbisPieChartLegendHeaderColumn>) {
        // This compares against the header already in the state, so a repeated list makes no
        // change.
        if (headerColumns == state.headerState?.columns) return
        state = updateHeaderColumns(state, headerColumns)
        dispatchUpdateState()
    }

    /** @SelfDocumented */
    override fun setHeaderTitle(headerTitle: PlatformSbisString?) {
        if (headerTitle == state.headerState?.title) return
        state = updateHeaderTitle(state, headerTitle)
        dispatchUpdateState()
    }

    /** @SelfDocumented */
    override fun setDataChangeListener(listener: DataChangeListener?) {
        dataChangeListener = listener
    }

    /** @SelfDocumented */
    override fun setItemClickListener(listener: ItemClickListener?) {
        itemClickListener = listener
    }

    /** @SelfDocumented */
    override fun setCheckboxesChangeListener(listener: CheckboxesChangeListener?) {
        checkboxesChangeListener = listener
    }

    /** @SelfDocumented */
    override val totalValue: Double get() = data.items.sumAllValue {
        // Hidden state comes from the legend's own store, which checkbox clicks keep up to date.
        hiddenItemsStore.isItemInvisible(it.id)
    }

    /** @SelfDocumented */
    override fun attachDiagram(pieChart: SbisPieChartView) {
        val chartController = pieChart.controller
        // The chart's hidden-items store is kept so that later checkbox clicks are mirrored into
        // the chart.
        this.chartHiddenItemsStore = chartController.hiddenItemsStore
        // The current data and hierarchy flag are pushed at once, so a chart attached after
        // setData still shows the same items.
        chartController.data = data
        chartController.chartHierarchyEnabled = chartHierarchyEnabled
        this.chartController = chartController
    }

    /**
     * Возвращает состояние, построенное по текущим [data].
     */
    private fun updateData(state: LegendState) = state.copy(
        itemStateList = ArrayList<LegendState.ItemState>(data.items.getAllItemsCount()).apply {
            addItems(
                list = this,
                controller = this@SbisPieChartLegendViewController,
                state = state,
                items = data.items
            )
        }
    ).also {
        // The colour cycle is reset after each rebuild, so the next rebuild gives the same default
        // colours in the same order.
        defaultColorsProvider.reset()
    }

    /**
     * Возвращает состояние с пересчитанными значениями колонок для всех элементов.
     */
    private fun updateColumns(legendState: LegendState): LegendState {
        // Percentages must be recalculated before getCharSequence reads them below.
        percentMeasurer.updatePercentages(
            data,
            columns,
            innerColumns ?: emptyList(),
            hiddenItemsStore.getHiddenItems()
        )
        return legendState.copy(
            itemStateList = legendState.itemStateList.map { itemState ->
                // Для вложенных элементов используются innerColumns, если они заданы.
                val itemColumns = if (itemState.hierarchyLevel != 0 && !innerColumns.isNullOrEmpty()) {
                    innerColumns!!
                } else {
                    columns
                }
                itemState.copy(
                    columns = itemColumns.map { column ->
                        LegendState.ItemState.ColumnState(getCharSequence(column, itemState, data.style), column)
                    }
                )
            }
        )
    }

    /**
     * Возвращает список измененных элементов относительно [oldItemsStates].
     *
     * @param newItemsStates - новые элементы.
     * @param oldItemsStates - старые элементы.
     */
    private fun getChangedCheckboxItems(
        newItemsStates: List<LegendState.ItemState>,
        oldItemsStates: List<LegendState.ItemState>
    ): Map<String, Boolean> {
        // With duplicate ids, the last state wins.
        val oldMap = oldItemsStates.associate { it.itemId to it.isCheckBoxChecked }
        return newItemsStates.mapNotNull { stateItem ->
            val oldState = oldMap[stateItem.itemId]
            val isChecked = stateItem.isCheckBoxChecked
            // Items missing from the old list, or whose checkbox value did not change, are left
            // out. The map holds only real toggles.
            if (oldState != null && oldState != isChecked) {
                stateItem.itemId to isChecked
            } else null
        }.toMap()
    }

    /**
     * Добавляет элементы из [items] в [list].
     * Учитывает скрытые элементы, которые не попадают в данные для чарта
     */
    private fun addItems(
        list: MutableList<LegendState.ItemState>,
        controller: SbisPieChartLegendViewController,
        state: LegendState,
        items: List<PieChartData.Item>,
        parentItemState: LegendState.ItemState? = null
    ) {
        // Top-level items are level 0, and each nesting step adds 1.
        val hierarchyLevel = parentItemState?.hierarchyLevel?.plus(1) ?: 0
        items.forEach { item ->
            if (!item.isVisibleInLegend) {
                if (item.color == null) {
                    // Items hidden from the legend still use up a default colour, so the items
                    // after them keep the colours they would get in the chart.
                    controller.defaultColorsProvider.skipColor(controller.chartHierarchyEnabled && hierarchyLevel == 0)
                }
                return@forEach
            }
            // The old state is matched by id, so collapse state and column texts survive a data
            // update.
            val oldItem = state.itemStateList.find { it.item.id == item.id }
            val stateItem = controller.getStateForNewItem(
                newItem = item,
                parentState = parentItemState,
                oldItemState = oldItem
            )
            list.add(stateItem)
            // With hierarchy off, only top-level items go into the list and sub-items are never
            // flattened in.
            if (item.subItems.isNotEmpty() && controller.chartHierarchyEnabled) {
                addItems(list, controller, state, item.subItems, stateItem)
            }
        }
    }

    /**
     * Возвращает измененное состояние на основе [legendState] и [headerTitle].
     *
     * @param headerTitle - заголовок шапки.
     */
    private fun updateHeaderTitle(legendState: LegendState, headerTitle: PlatformSbisString?): LegendState {
        val headerState = legendState.headerState
        // The header is dropped only when it has neither a title nor columns.
        if (headerTitle == null && headerState?.columns.isNullOrEmpty()) {
            return legendState.copy(headerState = null)
        }

        return legendState.copy(
            headerState = (headerState ?: LegendState.HeaderState()).copy(title = headerTitle)
        )
    }

    /**
     * Возвращает измененное состояние на основе [legendState] и [headerColumns].
     *
     * @param headerColumns - список колонок шапки.
     */
    private fun updateHeaderColumns(
        legendState: LegendState,
        headerColumns: List<SbisPieChartLegendHeaderColumn>
    ): LegendState {
        val headerState = legendState.headerState
        // This is the same rule as updateHeaderTitle: no title and no columns means no header.
        if (headerState?.title == null && headerColumns.isEmpty()) {
            return legendState.copy(headerState = null)
        }

        var isColumnNameInit = false
        val headerColumnsState = headerColumns.map {
            // hasColumnNames becomes true as soon as any column has a name, even if the others do
            // not.
            val columnTitle = if (it.name != null) {
                isColumnNameInit = true
                it.name
            } else {
                null
            }
            LegendState.HeaderState.HeaderColumnState(
                name = columnTitle,
                value = getPlatformString(it.column, data.style),
                column = it.column
            )
        }

        return legendState.copy(
            headerState = (legendState.headerState ?: LegendState.HeaderState()).copy(
                columns = headerColumnsState,
                columnsNamesEnabled = isColumnNameInit
            )
        )
    }

    /**
     * Возвращает заголовок для колонки.
     * @param columnType - тип колонки для которой необходимо получить заголовок.
     * @param dataStyle - стиль данных графика.
     */
    private fun getPlatformString(
        columnType: SbisPieChartLegendHeaderColumnType,
        dataStyle: PieChartData.Style
    ): PlatformSbisString = when (columnType) {
        is SbisPieChartLegendHeaderColumnType.Custom -> PlatformSbisString.CharSequence(
            columnType.customDataFactory.invoke(data.items)
        )
        SbisPieChartLegendHeaderColumnType.Empty -> PlatformSbisString.EMPTY
        is SbisPieChartLegendHeaderColumnType.String -> columnType.sbisString
        SbisPieChartLegendHeaderColumnType.Value -> PlatformSbisString.CharSequence(
            valueFormatter.format(data.items.sumAllValue().toFloat(), dataStyle)
        )
    }

    /**
     * Возвращает измененное состояние на основе [legendState] с видимостью дочерних элементов для [clickedItemId].
     * @param clickedItemId - id элемента, на котором произошло событие по клику.
     */
    private fun updateVisibility(legendState: LegendState, clickedItemId: String): LegendState {
        // Maps each descendant id to its new isVisible value. Items not in the map keep their
        // state.
        val hiddenGroupItems = mutableMapOf<String, Boolean>()
        // Значение видимости, которое будет присвоено следующему потомку = !visibilityStack.last()
        val visibilityStack = mutableListOf<Boolean>()
        var previousItemHierarchyLevel: Int? = null

        // The list is the flattened tree in pre-order: every parent is followed right away by its
        // descendants, which have a higher hierarchyLevel.
        for (index in legendState.itemStateList.indices) {
            // Перебираем все элементы, пока не найдём нажатый.
            when (legendState.itemStateList[index].itemId) {
                clickedItemId -> {
                    // Если есть дочерние записи, определяем в visibilityStack состояние видимости дочерних.
                    if (legendState.itemStateList[index].item.subItems.isNotEmpty()) {
                        // The stack is filled only for an item with sub-items. onItemClicked calls
                        // this only when isChildContains is true, so visibilityStack.first() at
                        // the end is never reached on an empty stack.
                        previousItemHierarchyLevel = legendState.itemStateList[index].hierarchyLevel
                        // Если свернут, раскроем
                        visibilityStack.add(!legendState.itemStateList[index].isChildCollapsed)
                    } else break
                }
                else -> {
                    // Items before the clicked one are skipped.
                    if (previousItemHierarchyLevel == null) continue
                    // Если дошли до записи с меньшим уровнем, завершаем.
                    if (legendState.itemStateList[index].hierarchyLevel <= previousItemHierarchyLevel) break

                    //если уровень вложенности не совпал с предыдущим, переходим на уровень ниже (добавляем в стек)
                    if (
                        (index != 0) &&
                        (legendState.itemStateList[index - 1].hierarchyLevel != previousItemHierarchyLevel) &&
                        (legendState.itemStateList[index - 1].hierarchyLevel < legendState.itemStateList[index].hierarchyLevel)
                    ) {
                        // A deeper child stays hidden if its own parent is collapsed or the
                        // clicked item is now collapsed. For example, if the clicked item is
                        // expanded (first() = false) and the parent is collapsed (true), then true
                        // is pushed and the child is hidden.
                        val isPreviousStateVisible = legendState.itemStateList[index - 1].isChildCollapsed || visibilityStack.first()
                        visibilityStack.add(isPreviousStateVisible)
                    }

                    //проверка на необходимость выхода на уровень назад
                    if ((index != 0) && (legendState.itemStateList[index - 1].hierarchyLevel > legendState.itemStateList[index].hierarchyLevel)) {
                        // When the level steps back up, the entry of the subtree just left is
                        // removed.
                        visibilityStack.removeAt(visibilityStack.size - 1)
                    }

                    // По флагу необходимо показать, или скрыть все дочерние записи
                    if (legendState.itemStateList[index].hierarchyLevel > previousItemHierarchyLevel) {
                        // The stack holds "collapsed" flags, so visibility is the negation of the
                        // top entry.
                        hiddenGroupItems[legendState.itemStateList[index].itemId] = !visibilityStack.last()
                    }
                }
            }
        }

        return legendState.copy(
            itemStateList = legendState.itemStateList.map {
                when {
                    // The clicked item gets the flipped collapse flag that was pushed first.
                    it.itemId == clickedItemId -> it.copy(isChildCollapsed = visibilityStack.first())
                    hiddenGroupItems.containsKey(it.itemId) -> it.copy(
                        isVisible = hiddenGroupItems[it.itemId]!!
                    )
                    else -> it
                }
            }
        )
    }

    /**
     * Возвращает измененное состояние legendState при клике на чекбокс.
     */
    private fun updateCheckboxesByItemClick(
        legendState: LegendState,
        clickedItemId: String
    ): LegendState {
        //определяем список id на изменение чекбоксов и их новое состояние
        val updatedItemIdList = mutableListOf<String>(clickedItemId)
        // Stays null until the clicked item is found. That makes defaultState null as well, and
        // the state is returned unchanged without touching either store.
        var previousItemHierarchyLevel: Int? = null
        var defaultState: Boolean? = null

        for (index in legendState.itemStateList.indices) {
            when (legendState.itemStateList[index].itemId) {
                clickedItemId -> {
                    previousItemHierarchyLevel = legendState.itemStateList[index].hierarchyLevel
                    // This is the new checkbox value. It is applied to the clicked item, all of
                    // its descendants, and every ancestor that flips.
                    defaultState = !legendState.itemStateList[index].isCheckBoxChecked
                    addChangedParentIds(
                        parentItemIds = updatedItemIdList,
                        stateList = legendState.itemStateList,
                        hierarchyLevel = previousItemHierarchyLevel,
                        currentItemId = clickedItemId,
                        currentItemIndex = index,
                        itemState = defaultState
                    )
                }
                else -> {
                    if (previousItemHierarchyLevel == null) continue
                    // Если дошли до записи с меньшим уровнем, завершаем.
                    if (legendState.itemStateList[index].hierarchyLevel <= previousItemHierarchyLevel) break
                    // По флагу необходимо показать, или скрыть все дочерние записи
                    if (legendState.itemStateList[index].hierarchyLevel > previousItemHierarchyLevel) {
                        // All descendants follow the clicked item, whatever their own checkbox
                        // value was.
                        updatedItemIdList.add(legendState.itemStateList[index].itemId)
                    }
                }
            }
        }

        when (defaultState) {
            true -> {
                // The chart store is updated together with the legend store, so both agree on
                // which items are hidden.
                chartHiddenItemsStore?.showItems(updatedItemIdList)
                hiddenItemsStore.showItems(updatedItemIdList)
            }
            false -> {
                chartHiddenItemsStore?.hideItems(updatedItemIdList)
                hiddenItemsStore.hideItems(updatedItemIdList)
            }
            else -> return legendState
        }

        return legendState.copy(
            itemStateList = legendState.itemStateList.map {
                if (updatedItemIdList.contains(it.itemId)) {
                    // One value fits every id in the list, because a parent is only added when it
                    // flips to the same value as the clicked item.
                    it.copy(isCheckBoxChecked = defaultState == true)
                } else {
                    it
                }
            }
        )
    }

    /**
     * Добавляет в [parentItemIds] id родителей, состояние чекбокса которых меняется вслед за изменением элемента
     * [currentItemId] на уровне [hierarchyLevel].
     */
    private fun addChangedParentIds(
        parentItemIds: MutableList<String>,
        stateList: List<LegendState.ItemState>,
        hierarchyLevel: Int,
        currentItemId: String,
        currentItemIndex: Int,
        itemState: Boolean
    ) {
        // Top-level items have no parent to update.
        if (hierarchyLevel == 0) return
        var parentIndex = currentItemIndex
        // Moving back to the first item with a lower level finds the direct parent in the
        // pre-order list.
        while (parentIndex >= 0 && stateList[parentIndex].hierarchyLevel >= hierarchyLevel) {
            parentIndex--
        }
        val parentItem = if (parentIndex >= 0) stateList[parentIndex] else null
        // Признак того, что после изменения все элементы этого уровня у родителя будут сняты.
        var allItemState = true
        // Only direct children (== hierarchyLevel) are checked. Deeper items are skipped, and the
        // loop stops when the parent's subtree ends.
        for (index in parentIndex + 1 until stateList.size) {
            if (stateList[index].hierarchyLevel == hierarchyLevel) {
                allItemState = if (stateList[index].itemId == currentItemId) {
                    allItemState && !itemState
                } else {
                    allItemState && !stateList[index].isCheckBoxChecked
                }
            }
            // One checked sibling left is enough to keep the parent checked, so the search stops
            // there.
            if (!allItemState || stateList[index].hierarchyLevel < hierarchyLevel) break
        }
        // A parent flips when the last checked child gets unchecked while the parent is checked,
        // or when a child gets checked while the parent is unchecked. Example: the parent and
        // children A and B are checked. Unchecking A leaves B checked, so the parent stays.
        // Unchecking B next makes all of them unchecked, so the parent is unchecked too.
        if (parentItem != null && ((allItemState && parentItem.isCheckBoxChecked) || (!allItemState && !parentItem.isCheckBoxChecked ))) {
            parentItemIds.add(parentItem.itemId)
            // The recursion goes up the tree with the parent's new value, so grandparents are
            // checked the same way.
            addChangedParentIds(
                parentItemIds,
                stateList,
                parentItem.hierarchyLevel,
                parentItem.itemId,
                parentIndex,
                !parentItem.isCheckBoxChecked
            )
        }
    }

    /**
     * Возвращает новое состояние при событии клика по элементу.
     * @param clickedItemState - состояние элемента, на котором произошло событие.
     */
    fun onItemClicked(clickedItemState: LegendState.ItemState) {
        // Only items that show sub-items toggle collapse. The click listener is called in every
        // case.
        if (clickedItemState.isChildContains) {
            state = updateVisibility(state, clickedItemState.itemId)
            dispatchUpdateState()
        }
        callClickListener(clickedItemState)
    }

    /**
     * Возвращает новое состояние при событии клика по чекбоксу элемента.
     * @param clickedItemState -  состояние элемента, на котором произошло событие.
     */
    fun onCheckboxClicked(clickedItemState: LegendState.ItemState) {
        val oldState = state.itemStateList
        state = updateCheckboxesByItemClick(
            legendState = state,
            clickedItemId = clickedItemState.itemId
        )
        // Dynamic percentages depend on hiddenItems, so they can only be recalculated after the
        // checkbox update has changed the store.
        state = updateDynamicsColumns(state)
        val newState = state.itemStateList

        // В связи с тем, что в [data] между перерисовками может меняться состояние элементов диаграммы,
        // необходимо это состояние сохранить, установим его вручную.
        data = data.updateDataByState()

        // Listeners are called in this order: state, click, data, then the changed checkboxes.
        dispatchUpdateState()
        callClickListener(clickedItemState)
        callDataChangeListener(data)
        // Only ids whose checkbox value actually changed are reported, compared with the list from
        // before the click.
        callCheckboxesChangeListener(getChangedCheckboxItems(newState, oldState))
    }

    /**
     * Возвращает новые данные [PieChartData] на основе текущего [state].
     */
    private fun PieChartData.updateDataByState(): PieChartData {
        val currentStateMap = (state.itemStateList.associateBy { it.itemId })
        return copy(
            items = updateItemsBy(
                items = data.items,
                currentStateMap = currentStateMap
            )
        )
    }

    /**
     * Возвращает элементы [items] с измененным состоянием [currentStateMap] текущим.
     */
    private fun updateItemsBy(
        items: List<PieChartData.Item>,
        currentStateMap: Map<String, LegendState.ItemState>
    ): List<PieChartData.Item> = items.map { item ->
        val icon = if (item.icon is PieChartData.Icon.Checkbox) {
            (item.icon as PieChartData.Icon.Checkbox).copy(
                checked = currentStateMap[item.id]?.isCheckBoxChecked ?: true
            )
        } else item.icon
        // The update recurses into subItems, so nested checkbox icons match the legend state too.
        // An item with no legend state is treated as checked.
        item.copy(
            icon = icon,
            subItems = updateItemsBy(
                items = item.subItems,
                currentStateMap = currentStateMap
            )
        )
    }

    /**
     * Возвращает измененное состояние с колонками, которые зависят от состояния диаграммы ([PieChartData]).
     * @param legendState - текущее состояние диаграммы.
     */
    private fun updateDynamicsColumns(legendState: LegendState): LegendState {
        // Если колонки не содержат динамические расчеты, то даный метод не имеет смысла
        if (!columnsContains || !columnsContainDynamic) return legendState
        // Only the dynamic percentages are recalculated here. Static columns keep their texts.
        percentMeasurer.updateDynamicPercentages(
            hiddenItems = hiddenItemsStore.getHiddenItems()
        )

        val newState = legendState.itemStateList.map { itemState ->
            val newColumns = itemState.columns.map {
                if (it.column.isDynamic()) {
                    it.copy(
                        text = getCharSequence(it.column, itemState, data.style)
                    )
                } else {
                    it
                }
            }
            itemState.copy(
                columns = newColumns
            )
        }
        return legendState.copy(
            itemStateList = newState
        )
    }

    /**
     * Возвращает состояние для нового элемента [newItem] с учётом его прежнего состояния [oldItemState]
     * и состояния родителя [parentState].
     */
    private fun getStateForNewItem(
        newItem: PieChartData.Item,
        oldItemState: LegendState.ItemState?,
        parentState: LegendState.ItemState?
    ): LegendState.ItemState = LegendState.ItemState(
        item = newItem,
        itemId =  newItem.id,
        name = newItem.name,
        hierarchyLevel = parentState?.hierarchyLevel?.plus(1) ?: 0,
        color = getColorForItem(
            newItem = newItem,
            hierarchyLevel = parentState?.hierarchyLevel?.plus(1) ?: 0
        ),
        isCheckBoxChecked = (newItem.icon as? PieChartData.Icon.Checkbox)?.checked ?: true,
        isChildCollapsed = parentState?.isChildCollapsed == true || (oldItemState?.isChildCollapsed ?: true),
        isChildContains = newItem.subItems.isNotEmpty() && chartHierarchyEnabled,
        isVisible = parentState?.isChildCollapsed != true,
        columns = oldItemState?.columns ?: listOf()
    )

    /**
     * Геттер, проверяет есть ли среди [columns] или [innerColumns] динамически вычисляемые колонки.
     */
    private val columnsContainDynamic: Boolean
        get() = (columns.any { it.isDynamic() } ||
            innerColumns?.any { it.isDynamic() } == true)

    /**
     * Геттер, проверяет передали ли мы хотя бы что-то во [columns] или [innerColumns].
     */
    private val columnsContains: Boolean get() = columns.isNotEmpty() || !innerColumns.isNullOrEmpty()

    /**
     * Возвращает, является ли [SbisPieChartLegendColumn] динамически вычисляемым.
     */
    private fun SbisPieChartLegendColumn.isDynamic() = when (this) {
        is SbisPieChartLegendColumn.Custom,
        SbisPieChartLegendColumn.Empty,
        SbisPieChartLegendColumn.Value -> false
        is SbisPieChartLegendColumn.Percent -> when (style) {
            SbisPieChartLegendColumn.Percent.PercentCalculationStyle.Hierarchy,
            SbisPieChartLegendColumn.Percent.PercentCalculationStyle.Linear -> false
            SbisPieChartLegendColumn.Percent.PercentCalculationStyle.HierarchyDynamic,
            SbisPieChartLegendColumn.Percent.PercentCalculationStyle.LinearDynamic -> true
        }
    }

    /**
     * Устанавливает слушателя изменений для [state].
     */
    fun setStateChangeListener(stateChangeListener: (LegendState) -> Unit) {
        this.stateChangeListener = stateChangeListener
        // A new listener gets the current state right away, without waiting for the next change.
        dispatchUpdateState()
    }

    /**
     * Убирает слушателя изменений для [state].
     */
    fun removeStateChangeListener() {
        stateChangeListener = null
    }

    /**
     * Вызываем слушатель при изменении данных, например при изменении visibility.
     * @param newData - новые данные.
     */
    private fun callDataChangeListener(newData: PieChartData) {
        dataChangeListener?.onDataChange(newData)
    }

    /**
     * Вызываем слушатель при изменении состояние чекбоксов.
     * @param changedCheckbox - массив пар id-значение состояний, изменения которых мы передаем.
     */
    private fun callCheckboxesChangeListener(changedCheckbox: Map<String, Boolean>) {
        checkboxesChangeListener?.onCheckboxesChange(changedCheckbox)
    }

    /**
     * Вызываем слушатель при клике на элемента диаграммы.
     * @param clickedItemState - состояние элемента диаграммы, который кликнули.
     */
    private fun callClickListener(clickedItemState: LegendState.ItemState) {
        itemClickListener?.onItemClick(clickedItemState.item)
    }

    /**
     * Вызываем обновление [stateChangeListener] и передаем ему обновленное [state].
     */
    private fun dispatchUpdateState() {
        stateChangeListener?.invoke(state)
    }

    /**
     * Возвращает стиль цвета.
     * @param newItem - экземпляр модели [PieChartData.Item], c данными диаграммы.
     * @param hierarchyLevel - уровень вложенности.
     */
    private fun getColorForItem(
        newItem: PieChartData.Item,
        hierarchyLevel: Int
    ): SbisColor {
        return if (newItem.color != null) {
            // An item with its own colour uses up no default colour, as in the chart.
            newItem.color
        } else {
            // With hierarchy off, every item uses the non-outer sequence, including top-level
            // ones.
            defaultColorsProvider.getColor(
                isPaleColor = chartHierarchyEnabled && hierarchyLevel == 0
            )
        }
    }

    /**
     * Возвращает отформатированное значение [itemState] согласно [column].
     * @param column - колонка для которой будем брать значение.
     * @param itemState - состояние элемента диаграммы.
     * @param dataStyle - стиль диаграммы.
     */
    private fun getCharSequence(
        column: SbisPieChartLegendColumn,
        itemState: LegendState.ItemState,
        dataStyle: PieChartData.Style
    ): CharSequence = when (column) {
        // An Empty column shows an empty text.
        SbisPieChartLegendColumn.Empty -> ""
        SbisPieChartLegendColumn.Value -> valueFormatter.format(itemState.item.value, dataStyle)
        is SbisPieChartLegendColumn.Custom -> column.customDataFactory.invoke(itemState.item)
        is SbisPieChartLegendColumn.Percent -> percentMeasurer.getPercent(
            style = column.style,
            itemId = itemState.itemId
        )
    }
}
