package ru.gardetra.sbis.disk.domain.use_case

import java.util.HashMap
import java.util.UUID
import java.util.concurrent.Executors

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.disk.domain.model.DiskAdditionalFolderData
import ru.gardetra.sbis.disk.generated.FolderApi
import ru.gardetra.sbis.disk.generated.FolderApiEventCallback
import ru.gardetra.sbis.platform.generated.Subscription

import timber.log.Timber

/**
 * Юзкейс для работы с дополнительными данными папки.
 *
 * @property folderApiProvider провайдер api работы с папками.
 */
@PerApp
internal class DiskAdditionalFolderDataUseCase @Inject constructor(
    private val folderApiProvider: DependencyProvider<FolderApi>
) {

    /**
     * api работы с папками.
     */
    private val folderApi get() = folderApiProvider.get()

    /**
     * Однопоточный диспатчер для подписки на события обновления папки.
     */
    private val singleThreadDispatcher by lazy {
        Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    }

    /**
     * Последние полученные данные.
     */
    private var lastData: Pair<UUID, DiskAdditionalFolderData?>? = null

    /**
     * Получить дополнительные данные для папки.
     *
     * @param folderId идентификатор папки.
     *
     * @return дополнительные данные папки, если удалось их загрузить, иначе null.
     */
    suspend fun get(folderId: UUID): DiskAdditionalFolderData? = withContext(Dispatchers.IO) {
        // Any failure from getDetails becomes a null result instead of an exception.
        return@withContext runCatching {
            val details = folderApi.getDetails(folderId)
            DiskAdditionalFolderData(
                folderId = folderId,
                descriptionFrame = details.descriptionFrame,
                coverUrl = details.backgroudInfo,
                logoUrl = details.iconInfo
            )
        }.getOrNull().apply {
            // Runs on failure too, so a failed load stores (folderId, null) and replaces any
            // earlier data for that folder.
            lastData = Pair(folderId, this)
        }
    }

    /**
     * Получить [DiskAdditionalFolderData] точно для текущего состояния папки [folderId], если она есть в [lastData].
     * Если данная папка не соответствует [lastData], вернет null.
     * При любых проблемах возвращает null.
     *
     * @param folderId идентификатор текущей папки.
     */
    fun last(folderId: UUID): DiskAdditionalFolderData? {
        // Local copy so the id check and the returned value come from the same pair, even if get()
        // replaces the field meanwhile.
        val lastData = lastData
        return if (lastData?.first == folderId && lastData.second != null) {
            lastData.second
        } else {
            null
        }
    }

    /**
     * Подписка на событие обновления информации у папки.
     *
     * @param folderId идентификатор папки, на данные для которой нужно получить событие обновления информации
     *  у папки.
     *
     * @return однократно возвращает ивент, что произошло событие обновления.
     */
    fun updateEvent(folderId: UUID): Flow<Unit> = callbackFlow {
        // If subscribing throws, the error is logged and the flow stays open without events until
        // the collector cancels.
        var subscription: Subscription? = try {
            folderApi.folderApiEvent().subscribe(object : FolderApiEventCallback() {
                override fun onEvent(name: String, params: HashMap<String, String>) {
                    // Only details-change events for this folder pass; the id is matched against
                    // the UUID's string form.
                    if (name != "FolderDetailsChanged" || params["FolderId"] != folderId.toString()) {
                        return
                    }
                    // send suspends, so it runs in a coroutine of the flow's scope rather than on
                    // the callback's thread.
                    launch(singleThreadDispatcher) {
                        // After the first matching event closes the channel, later events skip
                        // sending; the flow emits at most once and then completes.
                        if (!isClosedForSend) {
                            send(Unit)
                        }
                        close()
                    }
                }
            })
        } catch (e: Exception) {
            Timber.e(e)
            null
        }

        // The callback stays registered until close or cancellation, then it is disabled.
        awaitClose {
            subscription?.disable()
            subscription = null
        }
    }.flowOn(singleThreadDispatcher)
}
