/*
 * Turns the linked-document controller into one stream of list results. Each filter the StateFlow
 * holds triggers a list call, and each data-refreshed event triggers a refresh with the filter
 * current at that moment. The event subscription lives only while the stream is collected, and the
 * producer runs on the IO dispatcher.
 */
package ru.gardetra.sbis.edo.linked_docs.screen.domain

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

import ru.gardetra.sbis.docflow.generated.LinkedDocFilter
import ru.gardetra.sbis.docflow.generated.LinkedDocumentEventPayload
import ru.gardetra.sbis.mobile.docflow.generated.DataRefreshedMobileLinkedDocumentCallback
import ru.gardetra.sbis.mobile.docflow.generated.ListResultOfLinkedDocumentMapOfStringString
import ru.gardetra.sbis.mobile.docflow.generated.MobileLinkedDocument
import ru.gardetra.sbis.platform.generated.Subscription

@ExperimentalCoroutinesApi
internal class LinkedDocsRepositoryImpl @Inject constructor(
    private val mobileLinkedDocument: Lazy<MobileLinkedDocument>
) : LinkedDocsRepository {

    private val controller: MobileLinkedDocument
        get() = mobileLinkedDocument.value

    // A result is dropped if any of its documents lacks main info.
    private fun list(filter: LinkedDocFilter): ListResultOfLinkedDocumentMapOfStringString? =
        controller.list(filter).run {
            // An empty result is kept; three documents with one null mainInfo give null.
            if (result.none { it.mainInfo == null }) this else null
        }

    override fun createListResultFlow(
        flow: StateFlow<Filter>
    ): Flow<ListResultOfLinkedDocumentMapOfStringString> = callbackFlow {
        var subscription: Subscription? = null
        subscription = controller.dataRefreshed().subscribe(object : DataRefreshedMobileLinkedDocumentCallback() {
            override fun onEvent(payload: LinkedDocumentEventPayload) {
                // Refresh results are sent without the mainInfo check that list applies.
                launch { send(controller.refresh(flow.value.filter)) }
            }
        })
        launch {
            // StateFlow replays its current value, so the first list is sent on collection; null
            // results send nothing.
            flow.collect { list(it.filter)?.let { listResult -> send(listResult) } }
        }
        // Suspends until the collector cancels, keeping the subscription active until then.
        awaitClose {
            subscription?.disable()
            subscription = null
        }
    }.flowOn(Dispatchers.IO)
}
