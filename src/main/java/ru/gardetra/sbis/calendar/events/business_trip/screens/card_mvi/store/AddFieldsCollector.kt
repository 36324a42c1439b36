package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.add_fields.decl.AddFieldsComponentMode
import ru.gardetra.sbis.calendar.events.business_trip.helper.configureBusinessTrip
import ru.gardetra.sbis.docflow.generated.RpDocument

/**
 * Flow collector that configures the additional fields component for the document,
 * in edit mode when the flag is set, otherwise in view mode.
 */
internal class AddFieldsCollector(
    private val executor: BusinessTripCardStoreFactory.ExecutorImpl
) : FlowCollector<Pair<RpDocument, Boolean>> {

    /**
     * The second value of the pair picks the mode: true makes the fields editable, false shows
     * them read-only. Each emission reconfigures the component with that document.
     */
    override suspend fun emit(value: Pair<RpDocument, Boolean>) {
        executor.additionalFieldsComponent.configureBusinessTrip(
            rpDocument = value.first,
            docflowApi = executor.docflowApi,
            viewMode = if (value.second) {
                AddFieldsComponentMode.EDIT
            } else {
                AddFieldsComponentMode.VIEW
            }
        )
    }
}
