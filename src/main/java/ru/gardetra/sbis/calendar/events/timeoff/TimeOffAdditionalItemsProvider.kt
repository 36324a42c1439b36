/*
 * Supplies the UI model of additional items by converting the AdditionalFields object given at
 * construction with toUIModel.
 */
package ru.gardetra.sbis.calendar.events.timeoff

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.edo.additional_fields.mapper.to_ui.toUIModel
import ru.gardetra.sbis.regulation.generated.AdditionalFields

internal class TimeOffAdditionalItemsProvider (private val additionalFields: AdditionalFields) : () -> AdditionalItemsModels {

    /**
     * The conversion runs again on every call, and the result is not kept between calls.
     */
    override fun invoke() = additionalFields.toUIModel()
}
