/*
 * Turns loaded indicator entries into a flat list of sticky day headers and row items. map takes
 * the first result model and casts its list to KpiEntryList. toListData groups the entries by
 * their formatted date text. For each group it emits one sticky, wide header followed by one wide
 * row per entry. toViewModel formats each entry's value, rate and base through ValuesFormatter,
 * applying the injected accuracy to the value only.
 */
package ru.gardetra.sbis.motivation.feature.kpidetails.presentation.mappers

import javax.inject.Inject

import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.list.base.domain.entity.Mapper
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.motivation.R
import ru.gardetra.sbis.motivation.feature.common.data.MotivationListResultModel
import ru.gardetra.sbis.motivation.feature.kpidetails.presentation.ui.cells.KpiIndicatorDayItemVM
import ru.gardetra.sbis.motivation.feature.kpidetails.presentation.ui.cells.KpiIndicatorDetailItemVM
import ru.gardetra.sbis.motivation.generated.KpiEntry
import ru.gardetra.sbis.motivation.generated.KpiEntryList
import ru.gardetra.sbis.motivation.generated.RateType
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope
import ru.gardetra.sbis.motivation.presentation.utils.ValuesFormatter

/**
 * Класс преобразования объекта MotivationListResultModel в ListData
 *
 * @param valuesFormatter форматировщик значений в зависимости от типа показателя
 * @param accuracy точность (количество знаков после запятой) в разделе «Индикатор»
 */
@FragmentScope
class KpiDetailsMapper @Inject constructor(
    private val valuesFormatter: ValuesFormatter,
    private val accuracy: Int
) : Mapper<MotivationListResultModel> {

    /**
     * groupBy keeps keys in order of first appearance and keeps entries in their original order
     * inside each group. Entries whose formatted date strings match share one header even when
     * their full dates differ.
     */
    private fun toListData(list: KpiEntryList): Plain =
        list.result.groupBy { DateFormatUtils.format(it.date, DateFormatTemplate.DAY_WITH_MONTH) }
            .flatMap { (key, value) ->
                val dayItem = KpiIndicatorDayItemVM(key)
                val headerItem = BindingItem(
                    model = dayItem,
                    layoutId = R.layout.motivation_kpi_indicators_day_item,
                    itemModel = dayItem,
                    options = Options(isSticky = true, wideSpan = true)
                )

                // This is computed over the whole result, not the current day's group. For
                // example, with entries [A money on day 1, B non-money on day 2], B still receives
                // true for the flag that is built as !isMoney && isParent.
                val isParent = list.result.any { it.isMoney }

                // The index restarts at 0 for every day and is passed as text in the first
                // constructor argument. The values "0", "1" and so on therefore repeat across
                // days.
                val rowItems = value.mapIndexed { index, item ->
                    val rowItem = item.toViewModel("$index", isParent)
                    BindingItem(
                        model = rowItem,
                        layoutId = R.layout.motivation_kpi_indicators_detail_row_item,
                        itemModel = rowItem,
                        options = Options(wideSpan = true)
                    )
                }

                // The header is placed before its rows, and flatMap joins the day blocks in group
                // order into one list for Plain.
                listOf(headerItem, *rowItems.toTypedArray())

            }.let { Plain(it) }

    /**
     * Only the first model is used. An empty list makes first() throw NoSuchElementException, and
     * a list that is not a KpiEntryList fails the cast.
     */
    override fun map(data: List<MotivationListResultModel>): ListData =
        data.map { toListData(it.list as KpiEntryList) }.first()

    private fun KpiEntry.toViewModel(property1: String, isParent: Boolean): KpiIndicatorDetailItemVM {
        // The value is formatted with the accuracy check and its own isMoney flag. The base
        // further down uses plain formatValue with isMoneyBase.
        val value = valuesFormatter.formatValueWithAccuracyCheck(this.value, isMoney, accuracy)
        val formattedRateValue = valuesFormatter.getFormattedRate(this.rateType, this.rateValue)

        // The entry's date is rendered as time only, because the day already appears in the
        // header. The percent postfix shows only for PERCENT rates whose formatted rate is
        // non-empty.
        return KpiIndicatorDetailItemVM(
            property1,
            DateFormatUtils.format(this.date, DateFormatTemplate.ONLY_TIME),
            formattedRateValue,
            valuesFormatter.formatValue(base, isMoneyBase),
            value,
            this.rateType == RateType.FIXED,
            this.isMoneyBase,
            this.isMoney,
            R.style.MotivationUnitAppearance,
            !this.isMoney && isParent,
            showRatePercenPostfix = this.rateType == RateType.PERCENT && formattedRateValue.isNotEmpty()
        )
    }
}
