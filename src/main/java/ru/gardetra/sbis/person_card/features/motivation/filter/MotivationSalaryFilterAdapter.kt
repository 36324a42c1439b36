/*
 * Configures a ViewModelAdapter that renders CheckableFilterItem rows with one item layout.
 */
package ru.gardetra.sbis.person_card.features.motivation.filter

import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.common_filters.CheckableFilterItem
import ru.gardetra.sbis.person_card.BR
import ru.gardetra.sbis.person_card.R

/**
 * Адаптер списка периодов расчета среднего заработка в фильтре мотивации.
 */
internal class MotivationSalaryFilterAdapter : ViewModelAdapter() {

    init {
        // Registers CheckableFilterItem against the item layout, with BR.viewModel as the
        // data-binding variable that receives each item.
        cell<CheckableFilterItem>(
            R.layout.person_card_motivation_item_salary_filter_item,
            BR.viewModel
        )
    }
}
