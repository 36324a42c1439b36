/*
 * Resolves the current employee as a participant from the card's profile UUID, or its owner UUID
 * when that is absent, and logs each step.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi
import timber.log.Timber

private suspend fun BusinessTripCardStoreFactory.ExecutorImpl.syncAndGetEmployee(): BtParticipantDtoUi? {
    val uuidProfile = cardModel.profileUUID ?: cardModel.ownerUUID
    Timber.d("CALENDAR_BT_sync_profile_uuid $uuidProfile")
    val employee = syncAndGetEmployeeByProfileUuidUseCase.invokeSuspend(uuidProfile)?.let {
        BtParticipantDtoUi.mapToParticipant(it)
    }
    Timber.d("CALENDAR_BT_sync_employee_result $employee")
    // When the employee lookup yields nothing, a profile lookup with the same UUID is tried and
    // its result, possibly null, is returned.
    if (employee != null) return employee
    return syncAndGetEmployeeProfileByUuidUseCase.invokeSuspend(uuidProfile)?.let {
        BtParticipantDtoUi.mapToParticipant(it)
    }.apply {
        Timber.d("CALENDAR_BT_sync_profile_result $this")
    }
}
