/*
 * Loads linked-document lists through a lazily obtained MobileLinkedDocument controller and
 * streams them as a flow on the IO dispatcher. The flow sends a list for each filter value unless
 * list() returns null, and a refreshed list whenever the controller raises its data-refreshed
 * event.
 */
package ru.gardetra.sbis.edo.linked_docs.screen.domain

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

import ru.gardetra.sbis.docflow.generated.LinkedDocFilter
import ru.gardetra.sbis.docflow.generated.LinkedDocSyncFlagsFlags
import ru.gardetra.sbis.docflow.generated.LinkedDocument
import ru.gardetra.sbis.docflow.generated.LinkedDocumentEventPayload
import ru.gardetra.sbis.mobile.docflow.generated.DataRefreshedMobileLinkedDocumentCallback
import ru.gardetra.sbis.mobile.docflow.generated.DataRefreshedMobileLinkedDocumentEvent
import ru.gardetra.sbis.mobile.docflow.generated.MobileLinkedDocument
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Репозиторий списка связанных документов.
 */
internal class LinkedDocsRepository @Inject constructor(
    private val mobileLinkedDocument: Lazy<MobileLinkedDocument>
) {

    /**
     * The controller comes from the Lazy on first access and is reused afterwards.
     */
    internal val controller: MobileLinkedDocument
        get() = mobileLinkedDocument.value

    /**
     * Возвращает null, если при полной (не краткой) загрузке у какого-либо документа нет основной информации.
     */
    internal fun list(filter: LinkedDocFilter): ListResult<LinkedDocument, HashMap<String, String>>? {
        // takeUnless yields null when the predicate is true, so a full load with three documents,
        // one lacking mainInfo, returns null.
        return controller.list(filter).takeUnless { result ->
            if (filter.syncFlags.contains(LinkedDocSyncFlagsFlags.ONLY_BRIEF)) false
            else result.result.any { it.mainInfo == null }
        }
    }

    fun createListResultFlow(
        filterFlow: StateFlow<Filter>
    ): Flow<ListResult<LinkedDocument, HashMap<String, String>>> = callbackFlow {
        var subscription: Subscription? = null
        subscription = (controller.dataRefreshed() as DataRefreshedMobileLinkedDocumentEvent)
            .subscribe(object : DataRefreshedMobileLinkedDocumentCallback() {
                override fun onEvent(param: LinkedDocumentEventPayload) {
                    // Each event refreshes with the filter current at that moment.
                    launch { send(controller.refresh(filterFlow.value.filter)) }
                }
            })
        launch {
            // StateFlow replays its current value, so the first list loads as soon as collection
            // starts.
            filterFlow.collect { filter -> list(filter.filter)?.also { send(it) } }
        }
        // Runs when collection ends, stopping further refresh callbacks.
        awaitClose {
            subscription?.disable()
            subscription = null
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Filter has no equals, so StateFlow treats every new instance as a change, even with equal
     * contents.
     */
    class Filter(val filter: LinkedDocFilter)
}
