/*
 * Formats attachment load, delete and refresh events into single-line records and passes each to
 * logSinglePassage. Every record carries a fixed prefix, a hex tag taken from the owner's identity
 * hash and the name of the calling thread. onLoadStarted and onDeleteStarted number a Request from
 * separate counters and stamp its start time. The caller hands that Request back to the later
 * execute, success, failure and refresh methods, so their records can be matched by number and
 * show the elapsed time. Private extension formatters at the end turn contexts, filters, files and
 * command results into key=value text.
 */
package ru.gardetra.sbis.edo.passage.message_panel.attachments

import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import ru.gardetra.sbis.attachments.generated.AttachmentFilter
import ru.gardetra.sbis.attachments.generated.CommandResults
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.edo_decl.passage.logSinglePassage

private const val LOG_MESSAGE_PREFIX = "PassageAttachments"

internal class PassageAttachmentsLogger(owner: PassageAttachmentsInteractor) {

    /**
     * The identity hash only separates the records of different owner objects, and two owners can
     * share a value; the owner itself is not stored.
     */
    private val instanceId = Integer.toHexString(System.identityHashCode(owner))

    /**
     * Load and delete requests are numbered independently, so a load and a delete can both be
     * request 1; incrementAndGet makes 1 the first number.
     */
    private val loadRequestCounter = AtomicLong()

    private val deleteRequestCounter = AtomicLong()

    fun onRefreshCallbackSet(context: PassageAttachmentContext) {
        val controllerCatalogId = context.controllerCatalogId
        // A null controller catalog id means the refresh is handled locally, so expectedCatalogId
        // is printed as null in that case.
        val source = if (controllerCatalogId == null) {
            "local"
        } else {
            "controller"
        }
        log {
            "set refresh callback " +
                "| source=$source " +
                "| expectedCatalogId=$controllerCatalogId " +
                "| ${context.toDiagnosticString()}"
        }
    }

    fun onDataRefreshed(
        expectedCatalogId: UUID,
        params: Map<String, String>,
        isCurrentSession: Boolean,
        shouldForward: Boolean
    ) {
        // Each value is looked up by its exact key, and a key absent from params prints as null.
        log {
            "data refreshed " +
                "| " +
                "expectedCatalogId=$expectedCatalogId " +
                "| " +
                "receivedCatalogId=${params["CatalogId"]} " +
                "| " +
                "method=${params["METHOD"]} " +
                "| " +
                "deletedFileIds=${params["DeletedFileIds"]} " +
                "| " +
                "errorCode=${params["OnRefrashError"]} " +
                "| " +
                "currentSession=$isCurrentSession " +
                "| " +
                "forwarded=$shouldForward"
        }
    }

    fun onLoadStarted(
        messageUuid: UUID,
        context: PassageAttachmentContext
    ): Request {
        // startedAtNanos takes its default from construction, so the durations logged later are
        // measured from this call.
        val request = Request(
            number = loadRequestCounter.incrementAndGet(),
            context = context
        )
        log {
            "load start " +
                "| request=${request.number} " +
                "| messageUuid=$messageUuid " +
                "| ${context.toDiagnosticString()}"
        }
        return request
    }

    fun onLoadExecute(
        request: Request,
        withSync: Boolean,
        filter: AttachmentFilter,
        usesControllerRefresh: Boolean
    ) {
        val source = if (usesControllerRefresh) {
            "controller"
        } else {
            "local"
        }
        log {
            "load execute " +
                "| request=${request.number} " +
                "| operation=${loadOperationName(withSync)} " +
                "| source=$source " +
                "| filter=${filter.toDiagnosticString()}"
        }
    }

    fun onLoadSucceeded(
        request: Request,
        withSync: Boolean,
        attachments: List<FileInfo>,
        visibleAttachments: List<FileInfo>
    ) {
        val operation = loadOperationName(withSync)
        // One item record is written per raw attachment, with index as its position in the list,
        // before the summary; an empty list produces only the summary.
        attachments.forEachIndexed { index, attachment ->
            log {
                "load item " +
                    "| request=${request.number} " +
                    "| operation=$operation " +
                    "| index=$index " +
                    "| attachment=${attachment.toDiagnosticString()}"
            }
        }
        // raw and visible are summarised separately, so the log shows how many loaded attachments
        // were left out of the visible list.
        log {
            "load success " +
                "| request=${request.number} " +
                "| operation=$operation " +
                "| durationMs=${request.elapsedMillis()} " +
                "| raw=${attachments.toDiagnosticString()} " +
                "| visible=${visibleAttachments.toDiagnosticString()}"
        }
    }

    fun onLoadFailed(
        request: Request,
        throwable: Throwable
    ) {
        log(throwable = throwable) {
            "load failed " +
                "| request=${request.number} " +
                "| durationMs=${request.elapsedMillis()} " +
                "| ${request.context.toDiagnosticString()}"
        }
    }

    fun onDeleteStarted(
        context: PassageAttachmentContext,
        attachment: FileInfo
    ): Request {
        val request = Request(
            number = deleteRequestCounter.incrementAndGet(),
            context = context
        )
        // The attach id comes from the single attachment's data.id, and params=null is fixed text.
        log {
            "delete start " +
                "| request=${request.number} " +
                "| controller=AttachmentController " +
                "| blObject=${context.blObjectName} " +
                "| attachIds=[${attachment.data.id}] " +
                "| params=null " +
                "| attachment=${attachment.toDiagnosticString()} " +
                "| ${context.toDiagnosticString()}"
        }
        return request
    }

    fun onDeleteResult(
        request: Request,
        result: CommandResults<Long>
    ) {
        log {
            "delete result " +
                "| request=${request.number} " +
                "| durationMs=${request.elapsedMillis()} " +
                "| ${result.toDiagnosticString()}"
        }
    }

    fun onDeleteFailed(
        request: Request?,
        attachment: FileInfo,
        throwable: Throwable
    ) {
        // A null request marks a failure before any delete request was created, so no number,
        // duration or context is available and the heading changes to delete pipeline failed.
        val requestDescription = if (request == null) {
            "request=unavailable"
        } else {
            "request=${request.number} " +
                "| durationMs=${request.elapsedMillis()} " +
                "| ${request.context.toDiagnosticString()}"
        }
        log(throwable = throwable) {
            "${if (request == null) "delete pipeline failed" else "delete failed"} " +
                "| $requestDescription " +
                "| attachment=${attachment.toDiagnosticString()}"
        }
    }

    fun onDeleteRefresh(
        request: Request,
        shouldRefreshLocally: Boolean,
        isForwarded: Boolean
    ) {
        // The flag here means local when true, the reverse of the usesControllerRefresh flag in
        // onLoadExecute.
        val source = if (shouldRefreshLocally) {
            "local"
        } else {
            "controller"
        }
        log {
            "delete refresh " +
                "| request=${request.number} " +
                "| source=$source " +
                "| forwarded=$isForwarded"
        }
    }

    private inline fun log(
        throwable: Throwable? = null,
        message: () -> String
    ) {
        // The suffix is empty without a throwable; otherwise the full stack trace follows on new
        // lines after the message.
        val suffix = throwable?.let { "\n${it.stackTraceToString()}" }.orEmpty()
        // message() is called every time, so the string is always built and then passed on.
        logSinglePassage(
            "$LOG_MESSAGE_PREFIX " +
                "instance=$instanceId " +
                "thread=${Thread.currentThread().name} " +
                "| ${message()}$suffix"
        )
    }

    /**
     * Holds the sequence number and context of one operation, together with its start time for
     * measuring duration.
     */
    class Request(
        val number: Long,
        val context: PassageAttachmentContext,
        private val startedAtNanos: Long = System.nanoTime()
    ) {
        /**
         * Время запроса
         */
        fun elapsedMillis(): Long {
            // System.nanoTime is used for intervals, and toMillis truncates, so 1,999,999 ns is
            // logged as 1 ms.
            return TimeUnit.NANOSECONDS
                .toMillis(System.nanoTime() - startedAtNanos)
        }
    }
}

internal fun loadOperationName(withSync: Boolean): String {
    // withSync selects LIST and no sync selects REFRESH; onLoadExecute and onLoadSucceeded both
    // log these names.
    return if (withSync) {
        "LIST"
    } else {
        "REFRESH"
    }
}

private fun PassageAttachmentContext.toDiagnosticString(): String {
    // Only the document ids and active event ids are printed, not the whole context.
    return "docId=${documentIds.id} " +
        "| docType=${documentIds.type} " +
        "| activeEventId=${documentIds.activeEventId} " +
        "| activeEventCloudId=${documentIds.activeEventCloudId}"
}

private fun AttachmentFilter.toDiagnosticString(): String {
    // Additional parameters are reduced to their count.
    return "catalogIds=$catalogIds " +
        "| objectName=$objectName " +
        "| cloudObjectId=$cloudObjectId " +
        "| all=$all " +
        "| noRequired=$noRequired " +
        "| isNecessary=$isNecessary " +
        "| additionalParametersCount=${additionalParameters.size}"
}

private fun FileInfo.toDiagnosticString(): String {
    val attachmentData = data
    // Only whether redactionId is present is logged, not its value; syncState is printed as an
    // Int.
    return "localId=${attachmentData.id} " +
        "| attachId=${attachmentData.attachId} " +
        "| catalogId=${attachmentData.catalogId} " +
        "| redId=${attachmentData.redId} " +
        "| hasRedactionId=${attachmentData.redactionId != null} " +
        "| cloudObjectName=${attachmentData.cloudObjectName} " +
        "| required=${attachmentData.required} " +
        "| dummyRequired=${attachmentData.dummyRequired} " +
        "| necessary=${attachmentData.necessary} " +
        "| syncState=${attachmentData.syncState.toInt()}"
}

private fun List<FileInfo>.toDiagnosticString(): String {
    val requiredCount = count { it.data.required }
    val dummyRequiredCount = count { it.data.dummyRequired }
    // Filled means required but not dummy. Example: 5 files, 3 required, of which 1 is dummy, plus
    // 1 dummy that is not required gives ordinaryCount 2, requiredCount 3, filledRequiredCount 2
    // and dummyRequiredCount 2, because dummies are counted across all files.
    val filledRequiredCount = count { it.data.required && !it.data.dummyRequired }
    return "count=$size " +
        "| ordinaryCount=${size - requiredCount} " +
        "| requiredCount=$requiredCount " +
        "| filledRequiredCount=$filledRequiredCount " +
        "| dummyRequiredCount=$dummyRequiredCount"
}

private fun CommandResults<Long>.toDiagnosticString(): String {
    // accepted is true only when the error list is empty, and errorIds drops null attach ids, so
    // it can be shorter than errorCount.
    return "accepted=${error.isEmpty()} " +
        "| successIds=$success " +
        "| errorCount=${error.size} " +
        "| errorIds=${error.mapNotNull { it.attachId }} " +
        "| errorStates=${error.map { it.errorState }}"
}
