/*
 * Exposes MyDocsController's document groups as a Flow. It sends the current docGroupsList once,
 * then sends a docGroupsRefresh result on every group-refresh event. An exception from a refresh
 * closes the flow with that error, so the collector sees it thrown. There is no flowOn, so the
 * controller calls run in the collector's context.
 */
package ru.gardetra.sbis.my_documents.data

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.mydoc.generated.DocGroup
import ru.gardetra.sbis.mydoc.generated.DocGroupRefreshedCallback
import ru.gardetra.sbis.mydoc.generated.MyDocsController
import ru.gardetra.sbis.platform.generated.Subscription
import javax.inject.Inject

class DocsFolderRepository @Inject constructor(
    private val controller: DependencyProvider<MyDocsController>
) {

    fun getData(): Flow<List<DocGroup>> = callbackFlow {
        val subscription: Subscription = controller.get().docGroupRefreshed().subscribe(
            object : DocGroupRefreshedCallback() {
                override fun onEvent() {
                    val result = runCatching {
                        controller.get().docGroupsRefresh()
                    }
                    // trySend does not suspend, so a result is dropped if the buffer is full or
                    // the channel is already closed.
                    if (result.isSuccess) channel.trySend(result.getOrThrow())
                    result.exceptionOrNull()?.let {
                        channel.close(it)
                    }
                }
            })

        // Runs after subscribing, so a refresh that arrives during this call is still delivered
        // afterwards.
        send(controller.get().docGroupsList())

        // Runs on cancellation and also after an error closes the channel.
        awaitClose { subscription.disable() }
    }
}
