/*
 * Declares the contract for streaming business-trip creation variants for a given regulation UUID.
 */
package ru.gardetra.sbis.calendar.usecase.business_trip

import java.util.UUID
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.wtm_doc.generated.BtPlusItem

interface GetCreationVariantsUseCase {
    suspend operator fun invoke(regulationUuid: UUID): Flow<ArrayList<BtPlusItem>>
}
