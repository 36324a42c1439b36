/*
 * Lets callers read one downtime record as a flow of a nullable result, and reach the docflow,
 * linked-document and passage objects and the read-completion event without touching the
 * repository directly.
 */
package ru.gardetra.sbis.crud.downtime_controller

import java.util.UUID

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow
import ru.gardetra.sbis.mobile.docflow.generated.MobileLinkedDocument
import ru.gardetra.sbis.wtm_doc.generated.DowntimeController
import ru.gardetra.sbis.wtm_doc.generated.DowntimeDto

interface DowntimeCommandWrapper {
    fun mobileDocflow(): MobileDocflow
    fun mobileLinkedDocument(): MobileLinkedDocument
    fun passage(): IPassage
    fun read(uuid: UUID): Flow<DowntimeDto?>
    fun readComplete(): DowntimeController.ReadCompleteEvent
}
