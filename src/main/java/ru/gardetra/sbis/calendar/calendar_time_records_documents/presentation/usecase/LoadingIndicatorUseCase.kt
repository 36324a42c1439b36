/*
 * Declares a stream of Boolean loading-indicator flags.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.usecase

import io.reactivex.Observable

internal interface LoadingIndicatorUseCase {

    operator fun invoke(): Observable<Boolean>
}
