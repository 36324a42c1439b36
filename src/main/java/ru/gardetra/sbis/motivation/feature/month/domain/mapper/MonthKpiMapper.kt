/*
 * Builds the recycler list for the month KPI block: a label cell, then for each Kpi a header cell,
 * its entry rows and, when the header reports more entries, a MoreVM cell. map refills and returns
 * the same result list held by the instance, so a caller that keeps the returned list will see it
 * change on the next call. The three public counters are recomputed while mapping. anyMoney is
 * computed once over all KPIs and their entries, and it drives the hasShift flag of both header
 * and row cells.
 */
package ru.gardetra.sbis.motivation.feature.month.domain.mapper

import android.graphics.Color

import javax.inject.Inject

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.motivation.R
import ru.gardetra.sbis.motivation.feature.month.domain.command.KpiDetailsOpenCommand
import ru.gardetra.sbis.motivation.feature.month.view.cells.KpiHeaderVM
import ru.gardetra.sbis.motivation.feature.month.view.cells.KpiLabelVM
import ru.gardetra.sbis.motivation.feature.month.view.cells.MoreVM
import ru.gardetra.sbis.motivation.generated.Kpi
import ru.gardetra.sbis.motivation.generated.KpiList
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope
import ru.gardetra.sbis.motivation.presentation.utils.ValuesFormatter
import ru.gardetra.sbis.motivation.presentation.utils.take

/**
 * Маппер списка KPI.
 * Создаёт список для рецикла VM ячеек: заголовок KPI, строка KPI, развернуть.
 */
@FragmentScope
class MonthKpiMapper @Inject constructor(
    private val valuesFormatter: ValuesFormatter,
    private val resources: ResourceProvider,
    private val kpiDetailsCommand: KpiDetailsOpenCommand
) {
    /**
     * These are set only inside the non-empty branch of map, so an empty input leaves the previous
     * values in place. kpiEntriesSize counts entries across all KPIs, kpiSize counts KPIs, and
     * kpiPlanSize counts KPIs whose header has non-empty plan text.
     */
    var kpiEntriesSize: Int = 0
    var kpiSize: Int = 0
    var kpiPlanSize: Int = 0

    /**
     * Набор данных.
     */
    private val result: MutableList<Any> = mutableListOf()

    /**
     * Создаёт ViewModel данных заголовка KPI для рецикла.
     */
    private fun Kpi.toKpiHeaderVM(anyMoney: Boolean): KpiHeaderVM {
        // The plan text is the plan prefix plus the formatted plan when plan > 0, and ""
        // otherwise; map relies on this to count KPIs with a plan. Masking with 0xFFFFFF keeps
        // only the RGB bits and %06X pads to six digits, so color 0x1234 becomes "#001234", an
        // opaque colour. hasShift is true only for a non-money KPI when something in the list is
        // money.
        return KpiHeaderVM(
            name,
            valuesFormatter.formatValueWithAccuracyCheck(value, isMoney, accuracy.toInt()),
            kpiId,
            accuracy,
            (plan > 0.0).take(
                "${resources.getString(R.string.motivation_kpi_plan_prefix)} ${valuesFormatter.formatValue(plan, isMoney)}",
                ""
            )!!,
            comment,
            percent.toInt(),
            Color.parseColor(String.format("#%06X", 0xFFFFFF and color)),
            R.style.MotivationUnitAppearance,
            R.style.MotivationUnitAppearance,
            false,
            false,
            false,
            haveMoreEntries,
            isMoneyValue = isMoney,
            hasShift = !isMoney && anyMoney
        )
    }

    /**
     * Обработчик входного набора данных.
     * При каждом старте преобразования очищает буфер полученных ранее данных.
     */
    @Synchronized
    fun map(list: KpiList): List<Any> {
        // Clearing first keeps cells from an earlier call out of this result.
        result.clear()
        // Empty input returns the cleared, empty list with no label cell.
        if (list.result.isNotEmpty()) {
            result.add(KpiLabelVM(resources.getString(R.string.motivation_table_item_header_label_kpi)))
            kpiSize = list.result.size
            kpiPlanSize = 0
            kpiEntriesSize = 0
            val anyMoney =
                list.result.any { it.isMoney || it.entries.any { entry -> entry.isMoney } }
            list.result.forEachIndexed { index, kpi ->
                val vm = kpi.toKpiHeaderVM(anyMoney)
                if (vm.plan.isNotEmpty()) {
                    kpiPlanSize++
                }
                result.add(vm)
                // A new row mapper is created for each KPI and carries that KPI's accuracy. The
                // details command is passed only when the header has more entries, so rows of
                // other KPIs get no click action.
                val mapper = MonthKpiRowMapper(
                    valuesFormatter,
                    kpi.accuracy.toInt(),
                    if (vm.hasMore) kpiDetailsCommand else null
                )
                // The row id joins the KPI index and the entry index with no separator; for
                // example, KPI 0 entry 3 gives "03".
                result.addAll(
                    kpi.entries.mapIndexed { subIndex, item ->
                        kpiEntriesSize++
                        mapper.map("$index$subIndex", item, kpi.haveMoreEntries, vm, anyMoney)
                    }
                )
                // The MoreVM label is the number of entries present in this response, given as a
                // string.
                if (vm.hasMore) {
                    result.add(MoreVM(kpi.entries.size.toString(), kpiHeaderVM = vm, clickAction = kpiDetailsCommand))
                }
            }
        }
        return result
    }
}
