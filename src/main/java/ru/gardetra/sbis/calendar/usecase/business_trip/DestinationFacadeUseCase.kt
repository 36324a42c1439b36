/*
 * Declares a subscription that delivers a business trip's grouped destinations as a flow of lists.
 */
package ru.gardetra.sbis.calendar.usecase.business_trip

import java.util.ArrayList
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.wtm_doc.generated.BTDestinationGrouped

interface DestinationFacadeUseCase {
    suspend fun invokeSubscribe(btUuid: UUID): Flow<ArrayList<BTDestinationGrouped>>
}
