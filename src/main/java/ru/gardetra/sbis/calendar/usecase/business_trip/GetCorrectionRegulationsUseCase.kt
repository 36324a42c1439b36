/*
 * Contract for a flow of regulation lists for one document type string.
 */
package ru.gardetra.sbis.calendar.usecase.business_trip

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.regulation.generated.Regulation

interface GetCorrectionRegulationsUseCase {

    suspend operator fun invoke(docTypeString: String): Flow<ArrayList<Regulation>>
}
