/*
 * Picks the placeholder content that the salary list shows when it has no rows to display,
 * choosing it by the reason given in the stub type.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list

import javax.inject.Inject
import ru.gardetra.sbis.crud3.view.StubFactory
import ru.gardetra.sbis.crud3.view.StubType
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.di.SalaryListScope

/**
 * Фабрика для заглушек в списке зарплаты.
 *
 * @see StubFactory
 *
 */
@SalaryListScope
class SalaryStubFactory @Inject constructor() : StubFactory {

    /**
     * @see StubFactory
     * @suppress
     */
    override fun create(type: StubType): StubViewContent {
        // This `when` has no `else` branch, so it must cover every stub type, and any new type
        // needs its own branch here.
        return when(type) {
            // An empty result and a filter that matches nothing both show the same no-salary-data
            // placeholder.
            StubType.NO_DATA, StubType.BAD_FILTER -> StubViewCase.NO_SALARY_DATA.content
            StubType.NO_NETWORK -> StubViewCase.NO_CONNECTION.content
            StubType.SERVER_TROUBLE -> StubViewCase.SERVICE_UNAVAILABLE.content
        }
    }
}
