package ru.gardetra.sbis.calendar.events.business_trip.helper

import java.util.UUID
import ru.gardetra.sbis.attachments.generated.AdditionalParameter
import ru.gardetra.sbis.mobile.docflow.generated.DocWithEventId

/**
 * Input params to create [ChangeAddFieldsControllerRequest.New] for business trip page
 * @param entityId Id of document with additional fields zone
 * @param attachmentsAdditionalParams Additional parameters for attachments
 */
internal data class BusinessTripAddFieldsControllerArgs(
    val entityId: Pair<DocWithEventId, UUID>,
    val attachmentsAdditionalParams: List<AdditionalParameter>
)
