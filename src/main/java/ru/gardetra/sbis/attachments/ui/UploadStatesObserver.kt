package ru.gardetra.sbis.attachments.ui

import android.os.SystemClock
import io.reactivex.disposables.Disposable
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.attachments.loading.decl.state.UploadState
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Класс-репозиторий для хранения в ОЗУ и дистрибьюции состояний загрузки вложений и их очистки.
 *
 */
internal object UploadStatesObserver {

    /**
     * Five minutes in milliseconds. Used both as the period between cleanup passes and as the age
     * at which an entry expires.
     */
    private const val TIMESTAMPS_CHECKED_DELAY = 300_000L

    private val cache = ConcurrentHashMap<UUID, MutableStateFlow<UploadState>>()

    private val timestamps = ConcurrentHashMap<UUID, Long>()

    init {
        subscribeOnStates()
        launchTimestampsCheck()
    }

    /**
     * elapsedRealtime is monotonic, so wall-clock changes cannot expire entries early or keep them
     * alive.
     */
    private fun currentTime(): Long = SystemClock.elapsedRealtime()

    private fun launchTimestampsCheck() {
        MainScope().launch {
            delay(TIMESTAMPS_CHECKED_DELAY)
            val now = currentTime()
            for (item in timestamps) {
                // The timestamp is set only when collection starts, so an entry expires 300 s
                // after its latest collectById once no collector is subscribed to it.
                if (now - item.value >= TIMESTAMPS_CHECKED_DELAY &&
                    (cache[item.key]?.subscriptionCount?.value ?: 0) == 0
                ) {
                    cache.remove(item.key)
                    timestamps.remove(item.key)
                }
            }
            // Each pass schedules the next one, so cleanup repeats for as long as the process
            // lives.
            launchTimestampsCheck()
        }
    }

    private fun subscribeOnStates(): Disposable? = AttachmentsUiPlugin
        .attachmentsLoadingManager
        ?.uploadStates()
        ?.subscribe { uploadState ->
            cache[uploadState.id]?.run {
                // States for ids that were never collected are dropped, not cached.
                value = uploadState
            }
        }

    /**
     * Подписка на состояние загрузки.
     *
     * @param uuid      вложение, состояние которого нужно вернуть.
     * @param state     состояние по-умолчанию, будет использовано в том
     *                  случае, если на вложение нет подписки.
     * @param collector подписчик-потребитель.
     */
    internal suspend fun collectById(
        uuid: UUID,
        state: UploadState,
        collector: FlowCollector<UploadState>
    ) {
        (cache[uuid] ?: MutableStateFlow(state).also { cache[uuid] = it }).apply {
            timestamps[uuid] = currentTime()
            // Collecting a StateFlow never completes, so this suspends until the caller is
            // cancelled.
            collect(collector)
        }
    }

    /**
     * Вернуть состояние вложения по uuid.
     *
     * @param uuid вложение, состояние которого нужно вернуть.
     */
    internal fun getById(uuid: UUID) = cache[uuid]?.value

    /**
     * Забыть сохранённое состояние загрузки [uuid].
     */
    internal fun clearState(uuid: UUID) {
        cache.remove(uuid)
        timestamps.remove(uuid)
    }
}
