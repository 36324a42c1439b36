/*
 * Supplies the controller-side salary list filter by converting one fixed model filter. Both the
 * current and the empty filter come from the same conversion, so callers get identical filters
 * whichever one they ask for.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.data

import ru.gardetra.sbis.motivation.generated.SalaryListFilter as ControllerSalaryListFilter
import ru.gardetra.sbis.motivation_common.common.FilterProvider
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.data.model.SalaryListFilter

/**
 * Обработчик фильтра списка выплат
 *
 * @property filter фильтр для списка выплат
 *
 */

class SalaryListFilterEditor(private val filter: SalaryListFilter) :
    FilterProvider<ControllerSalaryListFilter> {

    override fun getCurrentFilter(): ControllerSalaryListFilter = filter.toControllerFilter()

    /**
     * This returns the converted configured filter rather than a blank one, so the wrapper's
     * createEmptyFilter starts the list with that filter.
     */
    override fun getEmptyFilter(): ControllerSalaryListFilter = filter.toControllerFilter()
}
