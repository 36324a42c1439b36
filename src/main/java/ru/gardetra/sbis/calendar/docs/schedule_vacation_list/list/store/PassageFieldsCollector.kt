/*
 * Works like EditFieldsCollector, but takes the DTO paired with an edit-mode flag. The additional
 * fields are then editable either for the user's own draft or when edit mode is on. It sets
 * config, mode and a PassageModelsProvider on the component in that order, using the executor's
 * additionalFieldsModeProvider.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.VacationScheduleDtoUi
import ru.gardetra.sbis.docflow.generated.DocState
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent

internal class PassageFieldsCollector(
    private val executor: ScheduleVacationListStoreFactory.ExecutorImpl,
    private val fieldsComponent: AdditionalFieldsComponent
) : FlowCollector<Pair<VacationScheduleDtoUi?, Boolean>> {
    override suspend fun emit(value: Pair<VacationScheduleDtoUi?, Boolean>) {
        val (dtoUi, isEditMode) = value
        // Any null ends the call with no change to the component: the DTO, rpDocument,
        // additionalFields, the provider or its config.
        if (dtoUi != null) {
            val rpDocument = dtoUi.rpDocument
            if (rpDocument != null) {
                executor.apply {
                    val component = fieldsComponent
                    val fields = rpDocument.additionalFields
                    if (fields != null) {
                        val provider = additionalFieldsModeProvider
                        if (provider != null) {
                            val fieldsConfig = provider.getConfig(rpDocument)
                            if (fieldsConfig != null) {
                                val isMySchedule = dtoUi.canExecutePassage && rpDocument.doc.docState == DocState.DRAFT
                                // Either condition is enough. A non-draft with isEditMode true
                                // gives true, and a draft with canExecutePassage true gives true
                                // even when isEditMode is false; only both false gives false.
                                val editMode = if (isMySchedule || isEditMode) {
                                    true
                                } else false

                                component.setConfig(fieldsConfig)
                                // The flag is negated, so editMode true sends false to getMode.
                                component.setMode(additionalFieldsModeProvider!!.getMode(!editMode))
                                component.setModels(PassageModelsProvider(fields))
                            }
                        }
                    }
                }
            }
        }
    }
}
