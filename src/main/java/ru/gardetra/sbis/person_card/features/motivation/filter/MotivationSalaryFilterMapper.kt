/*
 * Builds one CheckableFilterItem per salary period. Each item is titled with the period's full
 * text resource, is identified by its enum ordinal, and calls the given callback with that period
 * when clicked.
 */
package ru.gardetra.sbis.person_card.features.motivation.filter

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common_filters.CheckableFilterItem
import ru.gardetra.sbis.common_filters.base.FilterType
import ru.gardetra.sbis.common_filters.util.createCheckableFilterItem
import ru.gardetra.sbis.person_card.features.motivation.MotivationSalaryPeriod

/**
 * Маппер, преобразующий периоды расчета среднего заработка в обобщенные модели фильтров.
 *
 * @property resourceProvider Провайдер ресурсов, для получения текстовых значений периода.
 */
internal class MotivationSalaryFilterMapper(private val resourceProvider: ResourceProvider) {

    /**
     * Keeps the input order; an empty list gives an empty result.
     */
    fun mapToCheckableFilterItem(
        list: List<MotivationSalaryPeriod>,
        onClickAction: (type: MotivationSalaryPeriod) -> Unit
    ) : List<CheckableFilterItem> =
         list.map { salaryPeriodType ->
             createCheckableFilterItem(
                 type = object : FilterType {
                     // The presenter matches this id in setSelectedItem. For example, YEAR gives 0
                     // and HALF_YEAR gives 1, so reordering the enum changes the ids.
                     override val id: Int = salaryPeriodType.ordinal
                 },
                 title = resourceProvider.getString(salaryPeriodType.text),
                 onClickAction = { onClickAction.invoke(salaryPeriodType) }
             )
         }
}
