/*
 * Declares deletion of a business trip by UUID, returning a Boolean.
 */
package ru.gardetra.sbis.calendar.usecase.business_trip

import java.util.UUID

interface DeleteBusinessTripUseCase {
    suspend operator fun invoke(uuid: UUID): Boolean
}
