/*
 * Function object that defers converting AdditionalFields to UI models until invoked;
 * PassageFieldsCollector hands it to the component.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.edo.additional_fields.mapper.to_ui.toUIModel
import ru.gardetra.sbis.regulation.generated.AdditionalFields

internal class PassageModelsProvider(
    private val additionalFields: AdditionalFields
) : () -> AdditionalItemsModels {
    /**
     * Each call converts again; the result is not cached.
     */
    override fun invoke() = additionalFields.toUIModel()
}
