/*
 * Converts button parameters between the `regulation.generated` ButtonsParams and
 * RegulationButtonsParams: the outer mapper reads ButtonsParams, and the nested ToController
 * builds one back.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.RegulationButtonsParams
import ru.gardetra.sbis.regulation.generated.ButtonsParams

/**
 * @see ButtonsParams
 * @see RegulationButtonsParams
 */
internal class RegulationButtonsParamsMapper : BaseMapper<ButtonsParams, RegulationButtonsParams>() {

    override fun map(it: ButtonsParams): RegulationButtonsParams = RegulationButtonsParams(
        hidden = it.hidden,
        passageButtonViewMode = it.passageButtonViewMode
    )

    internal class ToController : BaseMapper<RegulationButtonsParams, ButtonsParams>() {

        override fun map(it: RegulationButtonsParams): ButtonsParams = ButtonsParams(
            hidden = ArrayList(it.hidden),
            passageButtonViewMode = it.passageButtonViewMode
        )
    }
}
