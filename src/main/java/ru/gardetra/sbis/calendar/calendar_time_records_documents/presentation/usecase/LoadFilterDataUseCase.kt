/*
 * Declares the contract for loading the time-records documents filter as a single reactive result.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.usecase

import io.reactivex.Single
import ru.gardetra.sbis.calendar.generated.DurvFilter

internal interface LoadFilterDataUseCase {

    fun invokeNew(): Single<DurvFilter>
}
