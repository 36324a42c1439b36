/*
 * Converts one KpiEntry into a KpiRowVM cell, formatting the yearless date, the rate, the base and
 * the value through ValuesFormatter. The accuracy is fixed per instance by MonthKpiMapper and
 * applies to the value column only, while the base uses plain formatValue. When a details command
 * was given, it is attached as the row's click action after the cell is built.
 */
package ru.gardetra.sbis.motivation.feature.month.domain.mapper

import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.motivation.R
import ru.gardetra.sbis.motivation.feature.month.domain.command.KpiDetailsOpenCommand
import ru.gardetra.sbis.motivation.feature.month.view.cells.KpiHeaderVM
import ru.gardetra.sbis.motivation.feature.month.view.cells.KpiRowVM
import ru.gardetra.sbis.motivation.generated.KpiEntry
import ru.gardetra.sbis.motivation.generated.RateType
import ru.gardetra.sbis.motivation.presentation.utils.ValuesFormatter

/**
 * Создаёт ViewModel данных строки KPI для рецикла.
 */
internal class MonthKpiRowMapper(
    private val valuesFormatter: ValuesFormatter,
    private val accuracy: Int,
    private val kpiDetailsCommand: KpiDetailsOpenCommand? = null
) {
    /**
     * Преобразует запись KPI в ViewModel строки.
     */
    @Synchronized
    fun map(
        id: String,
        item: KpiEntry,
        haveMoreEntries: Boolean,
        kpiHeaderVM: KpiHeaderVM,
        anyMoney: Boolean
    ): KpiRowVM {
        val rateType = item.rateType
        val rateValue = item.rateValue
        // The rate text is computed once because it is both shown and used to decide
        // hasPercentShift.
        val rateText = valuesFormatter.getFormattedRate(rateType, rateValue)
        // hasPercentShift is true only for PERCENT rates whose formatted text is not empty, and
        // the FIXED comparison sets the fixed-rate flag. Every row repeats its KPI's
        // haveMoreEntries as hasMore.
        return KpiRowVM(
            id,
            DateFormatUtils.format(item.date, DateFormatTemplate.DATE_WITHOUT_YEAR),
            rateText,
            valuesFormatter.formatValue(item.base, item.isMoneyBase),
            valuesFormatter.formatValueWithAccuracyCheck(item.value, item.isMoney, accuracy),
            item.rateType == RateType.FIXED,
            item.isMoneyBase,
            item.isMoney,
            R.style.MotivationUnitAppearance,
            hasShift = !item.isMoney && anyMoney,
            hasPercentShift = item.rateType == RateType.PERCENT && rateText.isNotEmpty(),
            hasMore = haveMoreEntries,
            kpiHeaderVM = kpiHeaderVM
        ).also { kpiDetailsCommand?.let(it::setClickAction) }
    }
}
