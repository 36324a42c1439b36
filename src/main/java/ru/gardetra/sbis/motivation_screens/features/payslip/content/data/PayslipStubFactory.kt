/*
 * Maps each crud3 stub type to the design stub content shown for the payslip list.
 */
package ru.gardetra.sbis.motivation_screens.features.payslip.content.data

import javax.inject.Inject

import ru.gardetra.sbis.crud3.view.StubFactory
import ru.gardetra.sbis.crud3.view.StubType
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent

/** Заполнитель заглушек */
internal class PayslipStubFactory @Inject constructor() : StubFactory {

    /**
     * The when is exhaustive over StubType: NO_DATA and BAD_FILTER share the no-salary-data stub,
     * and a new StubType value must be mapped here.
     */
    override fun create(type: StubType): StubViewContent = when (type) {
        StubType.NO_DATA, StubType.BAD_FILTER -> StubViewCase.NO_SALARY_DATA.content
        StubType.NO_NETWORK -> StubViewCase.NO_CONNECTION.content
        StubType.SERVER_TROUBLE -> StubViewCase.SERVICE_UNAVAILABLE.content
    }
}
