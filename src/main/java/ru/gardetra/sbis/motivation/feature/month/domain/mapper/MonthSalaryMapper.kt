package ru.gardetra.sbis.motivation.feature.month.domain.mapper

import androidx.databinding.ObservableField
import javax.inject.Inject
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.motivation.R
import ru.gardetra.sbis.motivation.data.Storage
import ru.gardetra.sbis.motivation.feature.month.domain.command.ChangePayoutTypeCommand
import ru.gardetra.sbis.motivation.feature.month.view.cells.SalaryHeaderVM
import ru.gardetra.sbis.motivation.feature.month.view.cells.SalaryMoneyVM
import ru.gardetra.sbis.motivation.feature.month.view.cells.SalaryRowVM
import ru.gardetra.sbis.motivation.generated.SalaryTypeEnum
import ru.gardetra.sbis.motivation.generated.SettlementSheetGroup
import ru.gardetra.sbis.motivation.generated.SettlementSheetGroupList
import ru.gardetra.sbis.motivation.generated.SettlementSheetItem
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope
import ru.gardetra.sbis.motivation.presentation.ui.settlementsheet.SettlementType
import ru.gardetra.sbis.motivation.presentation.utils.ValuesFormatter
import ru.gardetra.sbis.motivation.presentation.utils.isStringAsDateShort

/**
 * Маппер для блока зарплаты.
 */
@FragmentScope
internal class MonthSalaryMapper @Inject constructor(
    private val resources: ResourceProvider,
    private val valuesFormatter: ValuesFormatter,
    private val changePayoutTypeCommand: ChangePayoutTypeCommand,
    private val storage: Storage,
) {

    private val result = mutableListOf<Any>()
    private val moneyMap = hashMapOf<SettlementType, String>()

    /**
     * Маппинг в список [Any] для отображения во view.
     */
    @Synchronized
    fun map(data: SettlementSheetGroupList): Pair<List<Any>, Map<SettlementType, String>> {
        fillMoneyInMap(data)
        // Must follow fillMoneyInMap: the `!!` on moneyMap needs the selected type to be filled
        // first.
        addRowSalaryMoneyInResult()
        addHeaderAndSimpleRowsInResult(data)
        // Returns the field instances themselves; the next call clears and refills them.
        return result to moneyMap
    }

    /**
     * Добавление в [result] большой строки с датой начала отсчета периода, именем выбранного типа зарплаты и количеством
     * денег.
     */
    private fun addRowSalaryMoneyInResult() {
        val type = SettlementType.getTypeByIndexOrDefault(storage.currentSettlementTypeIndex)
        // The whole list is cleared here, not in map(), so header and group rows must be added
        // after this call.
        result.clear()
        result.add(
            SalaryMoneyVM(
                date = resources.getString(R.string.motivation_settlement_sheet_total),
                sum = ObservableField(moneyMap[type]!!),
                name = resources.getString(type.displayedName),
                command = changePayoutTypeCommand
            )
        )
    }

    /**
     * Добавление в [result] всех остальных строк - строки-хедеры категории, элементы этой категории.
     */
    private fun addHeaderAndSimpleRowsInResult(data: SettlementSheetGroupList) {
        data.result.forEach { group ->
            val groupList = mapGroupToList(group)
            result.addAll(groupList)
        }
    }

    /**
     * Заполнение в [moneyMap] количества денег для каждого из типов страниц (с НДФЛ, без НДФЛ, все сразу).
     */
    private fun fillMoneyInMap(data: SettlementSheetGroupList) {
        moneyMap[SettlementType.TOTAL] = valuesFormatter.formatMoneyWithFraction(data.total)
        moneyMap[SettlementType.WITH_NDFL] = valuesFormatter.formatMoneyWithFraction(data.withNdfl)
        moneyMap[SettlementType.WITHOUT_NDFL] = valuesFormatter.formatMoneyWithFraction(data.woNdfl)
    }

    /**
     * Возвращает имя группы на основе своего типа для группы SettlementSheetGroup. Для `issued` типом является:
     * выплаченные, `charge`: удержания, `accrual`: начисления.
     */
    private fun getGroupName(ste: SalaryTypeEnum): String {
        return when (ste) {
            SalaryTypeEnum.ACCRUAL -> resources.getString(R.string.motivation_settlement_sheet_accruals)
            SalaryTypeEnum.CHARGE -> resources.getString(R.string.motivation_settlement_sheet_hold)
            SalaryTypeEnum.PAYOUT -> resources.getString(R.string.motivation_settlement_sheet_issued)
            else -> resources.getString(R.string.motivation_empty_string)
        }
    }

    /**
     * Маппится одна [SettlementSheetGroup] в список моделей, использующихся для отображения. В списке будет сначала
     * модель [SalaryHeaderVM] со всей информацией об [SettlementSheetItem], далее - моделей [SalaryRowVM] для каждого
     * [SettlementSheetItem], которые будут распределены по категориям с помощью головной модели [SalaryHeaderVM].
     */
    private fun mapGroupToList(group: SettlementSheetGroup): List<Any> {
        // A local list that shadows the field, holding one header followed by one row per item.
        val result = mutableListOf<Any>()
        result.add(group.toSalaryHeaderVM())
        result.addAll(group.items.map { it.toSalaryRowVM(group.itemType) })
        return result
    }

    /**
     * Маппинг [SettlementSheetGroup] в [SalaryHeaderVM] для отображения во view.
     */
    private fun SettlementSheetGroup.toSalaryHeaderVM() = SalaryHeaderVM(
        name = getGroupName(itemType),
        sum = valuesFormatter.formatMoneyWithFraction(sum),
        isSuccess = itemType == SalaryTypeEnum.PAYOUT && sum == 0.0
    )

    /**
     * Маппинг [SettlementSheetItem] в [SalaryRowVM] для отображения во view.
     */
    private fun SettlementSheetItem.toSalaryRowVM(type: SalaryTypeEnum): SalaryRowVM {
        val desc = if (type == SalaryTypeEnum.PAYOUT) {
            ""
        } else {
            comment
        }
        // For PAYOUT rows the comment is never used as the description. It is shown as the date
        // when it reads as a short date and is dropped otherwise. For other types the comment is
        // the description, and a date can appear only when that comment is empty.
        val date = if (desc.isEmpty() && comment.isStringAsDateShort()) {
            comment
        } else {
            ""
        }
        return SalaryRowVM(
            name = name,
            sum = valuesFormatter.formatMoneyWithFraction(sum),
            desc = desc,
            dateStart = date,
            isPayed = issued
        )
    }
}
