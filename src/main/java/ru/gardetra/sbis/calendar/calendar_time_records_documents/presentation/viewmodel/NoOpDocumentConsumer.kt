/*
 * Document callback that ignores its argument, for places that need a time-record document
 * consumer.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.viewmodel

import ru.gardetra.sbis.calendar.calendar_time_records_documents.data.TimeRecordDocument

internal object NoOpDocumentConsumer : (TimeRecordDocument) -> Unit {
    override fun invoke(document: TimeRecordDocument) {}
}
