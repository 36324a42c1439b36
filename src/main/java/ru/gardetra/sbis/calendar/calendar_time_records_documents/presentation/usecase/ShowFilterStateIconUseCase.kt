/*
 * Declares a use case that starts, in the caller's scope, a job keeping the filter-state icon in
 * sync.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.usecase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal interface ShowFilterStateIconUseCase {
    operator fun invoke(scope: CoroutineScope): Job
}
