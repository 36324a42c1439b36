/*
 * Reads disk roots from RootsApi and maps each RootInfo to DiskRoot. Single lookups by UUID or
 * cloud id come in blocking and suspend forms, and the suspend forms run the blocking call on
 * Dispatchers.IO. getRoots builds a flow that first emits the listed roots and then a refreshed
 * list on each dataRefreshed event, all on one worker thread. The flow disables its subscription
 * when it closes.
 */
package ru.gardetra.sbis.disk.domain.use_case

import dagger.Reusable
import java.util.UUID
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.disk.domain.model.DiskRoot
import ru.gardetra.sbis.disk_roots.generated.DataRefreshedCallback
import ru.gardetra.sbis.disk_roots.generated.RootInfo
import ru.gardetra.sbis.disk_roots.generated.RootsApi
import ru.gardetra.sbis.disk_roots.generated.RootsFilter
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult
import timber.log.Timber

@Reusable
internal class DiskRootUseCasesImpl @Inject constructor() : DiskRootUseCases {

    /**
     * Created on first use, so constructing the class does not touch the API.
     */
    private val rootsApi: RootsApi by lazy { provideRootsApi() }

    private fun RootInfo.toDiskRoot() = DiskRoot(rootId, cloudId, title)

    /**
     * Returns null when the API finds no root for this id.
     */
    override suspend fun getRoot(uuid: UUID) = withContext(Dispatchers.IO) {
        getRootSync(uuid)
    }

    override fun getRootSync(uuid: UUID) = rootsApi.getRoot(uuid)?.toDiskRoot()

    override suspend fun getRoot(cloudId: String) = withContext(Dispatchers.IO) {
        getRootSync(cloudId)
    }

    override fun getRootSync(cloudId: String) = rootsApi.getRoot(cloudId)?.toDiskRoot()

    // используем singleThreadDispatcher, чтобы rootsApi.list и обработка событий обновления не выполнялись конкурентно
    internal val singleThreadDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    override fun getRoots() = callbackFlow<List<DiskRoot>> {
        // отправляет список, только если канал ещё открыт
        suspend fun safeSend(diskRoots: List<DiskRoot>) {
            if (!isClosedForSend) send(diskRoots)
        }

        var subscription: Any? = null
        try {
            val rootsFilter = RootsFilter()
            // Subscribing before the initial list keeps an event that arrives during list from
            // being lost. Its launched refresh runs on the same single thread, so it starts only
            // after this block suspends, and its list is sent after the initial one.
            subscription = rootsApi
                .dataRefreshed()
                .subscribe(object : DataRefreshedCallback() {
                    override fun onEvent(params: HashMap<String, String>) {
                        launch {
                            val diskRoots = rootsApi
                                .refresh(rootsFilter)
                                .toDiskRoots()
                            safeSend(diskRoots)
                        }
                    }
                })
            val disk = rootsApi.list(rootsFilter).toDiskRoots()
            // An empty initial list is not sent, so a collector sees nothing until the first
            // refresh event.
            if (disk.isNotEmpty()) {
                safeSend(disk)
            }
        } catch (e: Exception) {
            // Errors are only logged; the flow stays open until cancellation.
            Timber.e(e)
        }
        // If subscribe threw, subscription stays null and the safe cast makes closing a no-op.
        awaitClose { unsubscribeOnClose(subscription) }
    }.flowOn(singleThreadDispatcher)

    /**
     * Преобразует [ListResult] в список [DiskRoot]
     * */
    internal fun ListResult<RootInfo, HashMap<String, String>>.toDiskRoots(): List<DiskRoot> {
        return result.map { it.toDiskRoot() }
    }

    /** Экземпляр API корней диска. */
    private fun provideRootsApi(): RootsApi = RootsApi.inst()

    /** Отключает подписку на событие обновления при закрытии потока. */
    private fun unsubscribeOnClose(subscription: Any?) {
        (subscription as? Subscription)?.disable()
    }
}
