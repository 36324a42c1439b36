/*
 * Suspends the calling coroutine for five seconds and ignores the document argument.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.viewmodel

import kotlinx.coroutines.delay
import ru.gardetra.sbis.wtm_doc.generated.DocInfoDto

internal suspend fun openForSignDelay(dto: DocInfoDto?) = delay(5000)
