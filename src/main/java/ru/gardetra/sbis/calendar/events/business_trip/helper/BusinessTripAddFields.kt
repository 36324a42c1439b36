package ru.gardetra.sbis.calendar.events.business_trip.helper

import ru.gardetra.sbis.add_fields.decl.AddFieldsComponent
import ru.gardetra.sbis.add_fields.decl.AddFieldsComponentMode
import ru.gardetra.sbis.add_fields.decl.AddFieldsComponentUI
import ru.gardetra.sbis.add_fields.decl.ChangeAddFieldsControllerRequest
import ru.gardetra.sbis.add_fields.decl.findAdditionalFieldsZone
import ru.gardetra.sbis.attachments.generated.AdditionalParameter
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.mobile.docflow.generated.DocWithEventId
import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider
import ru.gardetra.sbis.mobile.docflow.generated.DocumentId

/**
 * Set mode and configure Business trip add Fields controller by rp document.
 * The controller is reset if there is no document or no add fields zone in it.
 *
 * @param rpDocument with add fields
 * @param docflowApi to create add fields controller
 * @param mode for component
 * @param attachmentsAdditionalParams Additional parameters for attachments
 */
internal suspend fun AddFieldsComponent.configureBusinessTrip(
    rpDocument: RpDocument?,
    docflowApi: DocflowApiProvider,
    mode: AddFieldsComponentMode,
    attachmentsAdditionalParams: List<AdditionalParameter> = emptyList(),
) {
    // The mode is applied even when the controller is reset below.
    setMode(mode)
    val zoneUUID = rpDocument?.findAdditionalFieldsZone()
    // A controller needs both the document and its add fields zone. Missing either resets the
    // controller.
    val request = if (rpDocument != null && zoneUUID != null) {
        ChangeAddFieldsControllerRequest.New(
            args = BusinessTripAddFieldsControllerArgs(
                entityId = DocWithEventId(
                    docId = DocumentId(
                        uuid = rpDocument.doc.uuid,
                        extId = rpDocument.doc.extId,
                        type = rpDocument.doc.type,
                    ),
                    eventId = rpDocument.doc.activeEvent,
                ) to zoneUUID,
                attachmentsAdditionalParams = attachmentsAdditionalParams.map { param -> param.copy() }
            )
        ) { params ->
            val (docEventId, fieldsZoneUUID) = params.entityId
            // Each built component gets its own copies of the stored params.
            docflowApi.createAdditionalFieldsComponentBuilder()
                .setAttachAdditionalParams(ArrayList(params.attachmentsAdditionalParams.map { it.copy() }))
                .buildComponent(docEventId, fieldsZoneUUID)
        }
    } else {
        ChangeAddFieldsControllerRequest.Reset()
    }
    processChangeControllerRequest(request)
}

internal fun AddFieldsComponentUI.Items.toListItems(): List<Item<*, *>> =
    when (this) {
        // An undefined state yields no items, so scrollToAddField finds no position and returns.
        AddFieldsComponentUI.Items.Undefined -> emptyList<Item<*, *>>()
        is AddFieldsComponentUI.Items.Value -> items
    }
