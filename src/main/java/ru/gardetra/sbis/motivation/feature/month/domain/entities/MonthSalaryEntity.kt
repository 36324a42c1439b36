/*
 * Builds the visible cell list of a salary section that expands or collapses as a whole.
 * updateData and setupChevronOrDummy prepare sourceList, and updateMoney fills in the amount for
 * each settlement type. actualizeList copies either every cell or a collapsed subset into the
 * inherited dataList, then styles the chevron and refreshes the money cell. changePayoutType
 * writes into cells already in dataList, so it has an effect only after actualizeList has run.
 */
package ru.gardetra.sbis.motivation.feature.month.domain.entities

import androidx.databinding.ObservableField

import javax.inject.Inject

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.motivation.feature.common.domain.entity.BlockEntity
import ru.gardetra.sbis.motivation.feature.common.view.BlockType
import ru.gardetra.sbis.motivation.feature.month.domain.command.SalaryOpenCloseCommand
import ru.gardetra.sbis.motivation.feature.month.view.cells.ChevronVM
import ru.gardetra.sbis.motivation.feature.month.view.cells.DummyItemVM
import ru.gardetra.sbis.motivation.feature.month.view.cells.SalaryHeaderVM
import ru.gardetra.sbis.motivation.feature.month.view.cells.SalaryMoneyVM
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope
import ru.gardetra.sbis.motivation.presentation.ui.settlementsheet.SettlementType

@FragmentScope
internal class MonthSalaryEntity @Inject constructor(
    private val resources: ResourceProvider,
    private val salaryOpenCloseCommand: SalaryOpenCloseCommand,
): BlockEntity() {

    /**
     * Holds all cells in display order; setupChevronOrDummy appends a chevron or a dummy at the
     * end.
     */
    private val sourceList: MutableList<Any> = mutableListOf()
    /**
     * Stores display strings per settlement type; entries build up across updateMoney calls
     * because putAll never removes keys.
     */
    private val money = linkedMapOf<SettlementType, String>()
    var moneyType: SettlementType = SettlementType.WITHOUT_NDFL

    override fun actualizeList() {
        val list = if (isExpanded) sourceList
        else sourceList.filter{ it is SalaryHeaderVM && !it.hideInCollapsed || it is SalaryMoneyVM || it is ChevronVM}
        with(dataList) {
            clear()
            addAll(list)
            // Only the first chevron is restyled: CLOSE when expanded, OPEN when collapsed.
            firstOrNull{ it is ChevronVM }?.also {
                (it as ChevronVM)
                    .apply {
                        ctype = if (isExpanded) ChevronVM.CTYPE.CLOSE else ChevronVM.CTYPE.OPEN
                        label.set(resources.getString(ctype.icon))
                    }
            }
        }
        changePayoutType()
    }

    fun changePayoutType(type: SettlementType? = null) {
        // A null argument keeps the current type, which is how actualizeList refreshes the cell
        // without switching type.
        moneyType = type ?: moneyType
        dataList
            .firstOrNull { it is SalaryMoneyVM }
            ?.also {
                val item = it as SalaryMoneyVM
                item.apply {
                    settlementType.set(resources.getString(moneyType.displayedName))
                    // Only the first money cell is updated; if money has no entry for the type,
                    // its value is set to null.
                    value.set(money[moneyType])
                }
            }
    }

      val isSourceListNotEmpty: Boolean
      get() = sourceList.isNotEmpty()

    @Synchronized
    override fun setupChevronOrDummy() {
        val chevronVM = sourceList.firstOrNull { it is ChevronVM }
        val dummyVM = sourceList.firstOrNull { it is DummyItemVM }

        // Keeps at most one chevron or dummy in sourceList, matching needToExpandWithoutChevron.
        // For example, with the flag false and only a dummy present, the dummy is removed and a
        // chevron appended; a second call changes nothing because a chevron is then found.
        if (!needToExpandWithoutChevron && chevronVM == null) {
            if (dummyVM != null) {
                sourceList.remove(dummyVM)
            }
            // actualizeList later overwrites this initial CLOSE type based on isExpanded.
            val ctype = ChevronVM.CTYPE.CLOSE
            sourceList.add(
                ChevronVM(
                    ObservableField(resources.getString(ctype.icon)),
                    ctype,
                    command = salaryOpenCloseCommand,
                    blockTypes = BlockType.SALARY
                )
            )
        }
        if (needToExpandWithoutChevron && dummyVM == null) {
            if (chevronVM != null) {
                sourceList.remove(chevronVM)
            }
            sourceList.add(DummyItemVM())
        }
    }

    fun toggleChevron(expanded: Boolean){
        isExpanded = expanded
        actualizeList()
    }
    fun updateData(list: List<Any>){
        // Replaces the cells without rebuilding dataList; any chevron or dummy added by
        // setupChevronOrDummy is lost unless the new list contains one.
        sourceList.apply {
            clear()
            addAll(list)
        }
    }

    fun updateMoney(map: Map<SettlementType, String>) {
        money.putAll(map)
    }

    /**
     * Returns the backing map itself, so later updateMoney calls show through it.
     */
    fun getMoney(): Map<SettlementType, String> = money

}
