/*
 * Turns MyDocsController's creation types into a Flow of CreateModel lists for one folder. The
 * flow subscribes to the types-refreshed event, then sends the current list unless it is empty.
 * Each later event pushes a fresh creationTypesRefresh result. Closing the flow disables the
 * subscription, and the producer runs on ioDispatcher, which defaults to Dispatchers.IO.
 */
package ru.gardetra.sbis.my_documents.data

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.mydoc.generated.CreateModel
import ru.gardetra.sbis.mydoc.generated.MyDocsController
import ru.gardetra.sbis.mydoc.generated.TypesRefreshedCallback
import ru.gardetra.sbis.platform.generated.Subscription
import javax.inject.Inject

class DocCreateModelRepository @Inject constructor(
    private val controller: DependencyProvider<MyDocsController>,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * Defaults to folder 0. The same folderId goes to both the initial list and every refresh.
     */
    fun loadCreateModels(folderId: Int = 0): Flow<List<CreateModel>> = callbackFlow {

        // The subscription is made before the initial read, so an event fired during that read is
        // not missed.
        val subscription: Subscription = controller.get().typesRefreshed().subscribe(
            object : TypesRefreshedCallback() {
                override fun onEvent() {
                    // trySendBlocking blocks the callback thread until the channel accepts. Its
                    // result is not checked, so a send to a closed channel is dropped.
                    channel.trySendBlocking(controller.get().creationTypesRefresh(folderId))
                }
            })
        // An empty initial list is not emitted; the refresh callback delivers the data later.
        controller.get().creationTypesList(folderId).ifEmpty { null }?.let { models ->
            channel.send(models)
        }
        // Suspends until the collector cancels, then disables the subscription so the controller
        // stops calling back.
        awaitClose {
            subscription.disable()
        }
    }.flowOn(ioDispatcher)
}
