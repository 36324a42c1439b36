/*
 * Collects nullable schedule DTOs and pushes the document's additional fields into the given
 * AdditionalFieldsComponent: config first, then mode, then a models provider. Config and mode both
 * come from the executor's additionalFieldsModeProvider, which is read inside executor.apply.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.VacationScheduleDtoUi
import ru.gardetra.sbis.docflow.generated.DocState
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent

internal class EditFieldsCollector(
    private val executor: ScheduleVacationListStoreFactory.ExecutorImpl,
    private val fieldsComponent: AdditionalFieldsComponent
) : FlowCollector<VacationScheduleDtoUi?> {
    /**
     * Any null on the way ends the call and leaves the component as it was: the DTO, its
     * rpDocument, their additionalFields, the provider, or the config it returns.
     */
    override suspend fun emit(value: VacationScheduleDtoUi?) {
        if (value != null) {
            val rpDocument = value.rpDocument
            if (rpDocument != null) {
                executor.apply {
                    val component = fieldsComponent
                    val fields = rpDocument.additionalFields
                    if (fields != null) {
                        val provider = additionalFieldsModeProvider
                        if (provider != null) {
                            val fieldsConfig = provider.getConfig(rpDocument)
                            if (fieldsConfig != null) {
                                // True only for a draft the user can pass on: canExecutePassage
                                // true with docState DRAFT gives true, and getMode then receives
                                // false.
                                val isMySchedule = value.canExecutePassage && rpDocument.doc.docState == DocState.DRAFT
                                component.setConfig(fieldsConfig)
                                component.setMode(additionalFieldsModeProvider!!.getMode(!isMySchedule))
                                // The fields are wrapped, not converted; toUIModel runs only when
                                // the component invokes the provider.
                                component.setModels(EditModelsProvider(fields))
                            }
                        }
                    }
                }
            }
        }
    }
}
