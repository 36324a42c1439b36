/*
 * Builds the KPI block's visible cell list from a full source list. updateData stores the items
 * and counts, and setupChevronOrDummy appends either a chevron or a dummy cell. actualizeList then
 * copies into dataList either everything (expanded) or only header, label, chevron and dummy cells
 * (collapsed). It caps headers at three when collapsed and syncs the chevron and headers to the
 * state. toggleChevron sets the state and rebuilds.
 */
package ru.gardetra.sbis.motivation.feature.month.domain.entities

import androidx.databinding.ObservableField
import javax.inject.Inject
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.motivation.feature.common.domain.entity.BlockEntity
import ru.gardetra.sbis.motivation.feature.common.view.BlockType
import ru.gardetra.sbis.motivation.feature.month.domain.command.KpiOpenCloseCommand
import ru.gardetra.sbis.motivation.feature.month.view.cells.ChevronVM
import ru.gardetra.sbis.motivation.feature.month.view.cells.DummyItemVM
import ru.gardetra.sbis.motivation.feature.month.view.cells.KpiHeaderVM
import ru.gardetra.sbis.motivation.feature.month.view.cells.KpiLabelVM
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope

@FragmentScope
class MonthKpiEntity @Inject constructor(
    private val openCloseCommand: KpiOpenCloseCommand,
    private val resources: ResourceProvider
) : BlockEntity() {

    companion object {
        const val MAX_KPI_LABEL_VISIBILITY_COUNT = 3
        const val CHEVRON_VISIBILITY_ITEMS_COUNT = 3
    }

    private var kpiEntriesSize: Int = 0
    private var kpiPlanSize: Int = 0
    private var kpiSize: Int = 0

    /**
     * Holds every cell; dataList is the visible copy derived from it on each actualizeList call.
     */
    private val sourceList = mutableListOf<Any>()
    private var currentLabelCount = 0
    private var countMoreMaxCount = false

    override fun actualizeList() {
        val list = if (isExpanded) sourceList
        else sourceList.filter {
            it is KpiHeaderVM
                    || it is KpiLabelVM
                    || it is ChevronVM
                    || it is DummyItemVM
        }
        dataList.clear()
        dataList.addAll(list)

        // Order matters here: trimming works on the already filtered list, and the chevron and
        // header updates then apply only to the cells that remain.
        trimToMaxVisibleItems()
        checkChevron()
        checkFullPlanVisible()
    }

    private fun checkChevron() {
        val chevronVM = dataList.firstOrNull { it is ChevronVM } as ChevronVM?
        chevronVM?.let {
            // The chevron shows CLOSE while expanded and OPEN while collapsed, and its label is
            // the string resolved from that type's icon.
            it.ctype = if (isExpanded) ChevronVM.CTYPE.CLOSE else ChevronVM.CTYPE.OPEN
            it.label.set(resources.getString(it.ctype.icon))
            it.leftText.set("")
        }
    }

    private fun checkFullPlanVisible() {
        val headerVMs = dataList.filterIsInstance<KpiHeaderVM>()

        for (vm in headerVMs) {
            vm.isFull.set(isExpanded)
        }
    }

    /**
     * Removes only the first instance of the class, which is enough because setupChevronOrDummy
     * keeps at most one chevron and one dummy in the list.
     */
    private fun <T> removeItem(c: Class<T>) {
        sourceList.firstOrNull { c.isInstance(it) }?.let {
            sourceList.remove(it)
        }
    }

    override fun setupChevronOrDummy() {
        removeItem(ChevronVM::class.java)
        removeItem(DummyItemVM::class.java)

        // For example, kpiSize 4 gives a chevron, while kpiSize 3 with zero entries and zero plan
        // gives a dummy. A true needToExpandWithoutChevron always gives a dummy.
        if (!needToExpandWithoutChevron && (kpiSize > CHEVRON_VISIBILITY_ITEMS_COUNT ||
            kpiEntriesSize > 0 ||
            kpiPlanSize > 0)
        ) {
            // The new chevron starts as CLOSE; checkChevron sets its real type on the next
            // actualizeList.
            val cType = ChevronVM.CTYPE.CLOSE
            (ChevronVM(ObservableField(resources.getString(cType.icon)),
                cType,
                null,
                openCloseCommand,
                BlockType.KPI))
                .let { sourceList.add(it) }
        } else {
            sourceList.add(DummyItemVM())
        }
    }

    fun isSourceListNotEmpty(): Boolean = sourceList.isNotEmpty()

    fun toggleChevron(isExpand: Boolean) {
        this.isExpanded = isExpand
        actualizeList()
    }

    /**
     * This neither adds the chevron or dummy nor rebuilds dataList, so setupChevronOrDummy and
     * actualizeList must follow for the change to show.
     */
    fun updateData(list: List<Any>, kpiSize: Int, kpiEntriesSize: Int, kpiPlanSize: Int) {
        sourceList.clear()
        sourceList.addAll(list)
        this@MonthKpiEntity.kpiSize = kpiSize
        this@MonthKpiEntity.kpiPlanSize = kpiPlanSize
        this@MonthKpiEntity.kpiEntriesSize = kpiEntriesSize
    }

    private fun trimToMaxVisibleItems() {
        currentLabelCount = dataList.filterIsInstance<KpiHeaderVM>().size

        countMoreMaxCount = currentLabelCount > MAX_KPI_LABEL_VISIBILITY_COUNT

        if (countMoreMaxCount && !isExpanded) {

            // For example, five headers while collapsed: the last two headers are removed, leaving
            // the first three, and labels and other cells stay.
            while (dataList.filterIsInstance<KpiHeaderVM>().size > MAX_KPI_LABEL_VISIBILITY_COUNT) {
                dataList.remove(dataList.last { it is KpiHeaderVM })
            }
        }
    }
}
