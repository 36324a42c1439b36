/*
 * Adapts the generated additional fields into a no-argument function that returns their UI model,
 * so it can be passed wherever a supplier is expected.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.edo.additional_fields.mapper.to_ui.toUIModel
import ru.gardetra.sbis.regulation.generated.AdditionalFields

internal class AdditionalItemsModelsProvider(
    private val additionalFields: AdditionalFields
) : () -> AdditionalItemsModels {

    /**
     * Maps the fields again on every call and keeps no cached result.
     */
    override fun invoke(): AdditionalItemsModels {
        return additionalFields.toUIModel()
    }
}
