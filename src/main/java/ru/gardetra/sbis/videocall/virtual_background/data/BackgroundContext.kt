/*
 * Bundles the cache, loader, state holder, data source, login, cloud and disk access that the
 * background code shares, and publishes two hot streams, cache snapshots and backdrop errors. The
 * cache never emits by itself, so callers change BackgroundsCache first and then call
 * emitSnapshot. onIo runs suspending work on the injected dispatcher.
 */
package ru.gardetra.sbis.videocall.virtual_background.data

import android.net.Uri

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.videocall.generated.BackdropError
import ru.gardetra.sbis.videocall.virtual_background.domain.interactor.BackgroundsLoader
import ru.gardetra.sbis.videocall.virtual_background.domain.interactor.VirtualBackgroundsStateHolder

/**
 * Общий контекст работы с фонами: хранит зависимости, транслирует снимки и ошибки
 * и переключает блоки на диспетчер ввода-вывода (IO).
 */
class BackgroundContext(
    val cache: BackgroundsCache,

    val loader: BackgroundsLoader,

    val stateHolder: VirtualBackgroundsStateHolder,

    val dataSource: BackdropsDataSource,

    val loginInterface: LoginInterface,

    private val dispatcher: CoroutineDispatcher,

    val cloudPersonal: CloudPersonalAccess,

    val diskReader: BackgroundsDiskReader,
) {

    /**
     * There is no replay, only one spare buffer slot, so a subscriber that joins later misses
     * earlier snapshots and has to read snapshot() itself.
     */
    private val snapshotsEmitter = MutableSharedFlow<BackgroundsSnapshot>(
        extraBufferCapacity = EVENT_BUFFER_CAPACITY
    )

    val snapshots: SharedFlow<BackgroundsSnapshot> = snapshotsEmitter.asSharedFlow()

    private val errorsEmitter = MutableSharedFlow<BackdropError>(
        extraBufferCapacity = EVENT_BUFFER_CAPACITY
    )
    /** Ошибки работы с фонами. */
    val errors: SharedFlow<BackdropError> = errorsEmitter.asSharedFlow()

    /** Транслирует [error]. */
    fun emitError(error: BackdropError) {
        // tryEmit never suspends. With no subscribers the error is simply dropped. If a slow
        // subscriber has not yet taken the one buffered item, this error is dropped too.
        errorsEmitter.tryEmit(error)
    }

    /** Транслирует текущий снимок кеша потребителям и возвращает тот же снимок. */
    fun emitSnapshot(): BackgroundsSnapshot {
        val snapshot = cache.snapshot()
        snapshotsEmitter.tryEmit(snapshot)
        return snapshot
    }

    suspend fun <T> onIo(block: suspend () -> T): T = withContext(dispatcher) { block() }

    fun snapshot(): BackgroundsSnapshot = cache.snapshot()

    companion object {
        private const val EVENT_BUFFER_CAPACITY = 1
    }
}

/** Нижний регистр последнего сегмента [Uri] без суффикса запроса. */
internal fun Uri.normalizedName(): String? {
    // Example: the segment "Beach.JPG?v=2" gives "beach.jpg". A Uri with no path segment gives
    // null.
    return lastPathSegment?.substringBefore("?")?.lowercase()
}
