/*
 * Keeps a custom incoming-call ringtone file in step with the server setting. It combines auth
 * events, network state and ringtone-change callbacks into one stream of distinct states. A logout
 * stops everything and deletes the file. A finished login with no ringtone also deletes it, and a
 * connected login whose ringtone differs from the stored file starts a download job. Downloads
 * retry with a growing delay and set the storage flag only after the validator accepts the file.
 * The lock guards the scope, the jobs and the last requested name, and a download can only be
 * scheduled after start has created a scope.
 */
package ru.gardetra.sbis.videocall.data.ringtone.incoming

import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.rx2.asFlow
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent
import ru.gardetra.sbis.videocall.generated.RingtoneInfo
import ru.gardetra.sbis.videocall.generated.OnRingtoneChangedCallback
import ru.gardetra.sbis.videocall.generated.VideocallUtilsService
import ru.gardetra.sbis.videocall.toggles.VideoCallTogglesState
import timber.log.Timber

/**
 * Оркестратор скачивания и валидации кастомных рингтонов.
 *
 * Наблюдает за событиями авторизации, состоянием сети и изменением настройки рингтона,
 * инициирует скачивание и валидирует результат.
 */
@Suppress("TooManyFunctions")
class IncomingRingtoneUpdateOrchestrator(
    private val storage: IncomingRingtoneStorage,
    private val networkUtils: NetworkUtils,
    private val validator: RingtoneValidator,
    private val fileDownloader: IncomingRingtoneFileDownloader,
    private val loginInterface: LoginInterface,
    private val toggle: VideoCallTogglesState
) {
    /**
     * Guards scope, collectionJob, downloadJob and lastRequestedRingtoneName, and also the read of
     * storage.isDownloaded in the ringtone getter.
     */
    private val lock = Object()
    private var collectionJob: Job? = null
    private var downloadJob: Job? = null
    private var scope: CoroutineScope? = null

    private val service: VideocallUtilsService = VideocallUtilsService.instance()

    /**
     * Holds the name of the ringtone whose download was last launched, so a repeated request is
     * skipped while that job is still active; stopLocked resets it to null.
     */
    private var lastRequestedRingtoneName: String? = null

    data class InputState(
        val authEvent: AuthEvent,
        val isConnected: Boolean,
        val ringtone: IncomingRingtone?
    ) {
        /**
         * A LOGIN event with isAuthUiFinished false gives false here, so handleState ignores it
         * until the UI finishes or an AUTHORIZED event arrives.
         */
        val isAuthFinished: Boolean
            get() = authEvent.eventType == AuthEvent.EventType.AUTHORIZED
                    || (authEvent.eventType == AuthEvent.EventType.LOGIN && authEvent.isAuthUiFinished)

        val isLogout: Boolean
            get() = authEvent.eventType == AuthEvent.EventType.LOGOUT
    }

    private val authEventsFlow: Flow<AuthEvent> by lazy {
        loginInterface.eventsObservable.asFlow()
    }

    private val networkChangedFlow: Flow<Boolean> by lazy {
        networkUtils.networkStateObservable().asFlow()
    }

    private val ringtoneChangeFlow: Flow<IncomingRingtone?> by lazy {
        // The subscription is enabled when collection begins and disabled by awaitClose when the
        // collecting coroutine is cancelled.
        callbackFlow {
            val subscription = service.onRingtoneChanged().subscribe(object : OnRingtoneChangedCallback() {
                override fun onEvent(ringtone: RingtoneInfo?) {
                    // A null RingtoneInfo maps to a null ringtone, which actualizeRingtoneIfNeed
                    // treats as a request to delete the file.
                    trySend(ringtone?.toIncomingRingtone())
                }
            }).apply { enable() }

            awaitClose { subscription.disable() }
        }
    }

    /**
     * Возвращает файл загруженного рингтона, если он доступен и загрузка завершена.
     */
    val ringtone: File?
        get() = if (toggle.isIncomingRingtonesEnabled() && synchronized(lock) { storage.isDownloaded }) {
            fileDownloader.getDownloadedRingtone()
        } else {
            null
        }

    /**
     * When the toggle is off at construction, nothing is observed until start is called
     * explicitly.
     */
    init {
        if (toggle.isIncomingRingtonesEnabled()) {
            start()
        }
    }

    /**
     * Начинает наблюдение за событиями и изменениями рингтона.
     */
    fun start() = synchronized(lock) {
        // Stopping first means a repeated start cancels the previous scope and jobs, so two
        // collectors never run side by side.
        stopLocked()
        val newScope = createScope()
        scope = newScope

        collectionJob = newScope.launch(Dispatchers.IO) {
            // combine emits only after all three flows have each emitted at least once. Failures
            // from handleState are caught and logged, so one bad state does not end the
            // collection.
            combine(
                authEventsFlow,
                networkChangedFlow,
                ringtoneChangeFlow.buffer(1, BufferOverflow.DROP_OLDEST),
            ) { event, network, ringtone ->
                InputState(event, network, ringtone)
            }
                .distinctUntilChanged()
                .collect { state ->
                    runCatching { handleState(state) }
                        .onFailure { throwable ->
                            Timber.e(throwable)
                        }
                }
        }
    }

    /**
     * Создаёт CoroutineScope для выполнения задач.
     */
    private fun createScope(): CoroutineScope {
        // The handler logs exceptions that escape launched jobs instead of passing them on to the
        // thread.
        return CoroutineScope(
            Job() + Dispatchers.IO + CoroutineExceptionHandler { _, throwable -> Timber.e(throwable) }
        )
    }

    /**
     * Обрабатывает изменение состояния (авторизация, logout).
     */
    private fun handleState(state: InputState) {
        when {
            // handleLogout calls stop, which cancels the scope that is running this collector.
            // After a logout, no further states are processed until start is called again.
            state.isLogout -> handleLogout()
            state.isAuthFinished -> actualizeRingtoneIfNeed(state)
        }
    }

    /**
     * Обрабатывает logout — очищает рингтон и останавливает загрузку.
     */
    private fun handleLogout() {
        stop()
        fileDownloader.removeDownloadedRingtone()
        storage.isDownloaded = false
    }

    /**
     * Актуализирует рингтон после авторизации.
     */
    private fun actualizeRingtoneIfNeed(state: InputState) {
        Timber.i(state.ringtone.toString())

        val ringtone = state.ringtone
        when {
            // The file is deleted even when offline, because deleting needs no network.
            ringtone == null -> deleteRingtone()

            // When offline, nothing is done here; a later network change produces a new state with
            // isConnected true, and needsDownload is checked again then.
            state.isConnected && needsDownload(ringtone) -> {
                scheduleDownload(ringtone)
            }

            else -> {
                Timber.i("Актуализация рингтона не требуется.")
            }
        }
    }

    /**
     * Определяет, нужно ли скачивать рингтон (новый или отсутствующий).
     */
    private fun needsDownload(ringtone: IncomingRingtone): Boolean {
        val downloadedRingtoneName = fileDownloader.downloadedRingtoneName()
        val fileExists = fileDownloader.getDownloadedRingtone()?.exists() == true

        // For example, if the flag is true and the file exists, but the setting names b.mp3 while
        // a.mp3 is downloaded, the method returns true.
        return !storage.isDownloaded ||
                !fileExists ||
                ringtone.fileName != downloadedRingtoneName
    }

    /**
     * Планирует скачивание и валидацию рингтона.
     */
    private fun scheduleDownload(ringtone: IncomingRingtone) {
        synchronized(lock) {
            // A null scope means the orchestrator is stopped, so the request is dropped.
            val scopeInstance = this.scope ?: return

            // The duplicate check compares name, not fileName. A different name cancels the
            // running job and launches a new one.
            if (downloadJob?.isActive == true && lastRequestedRingtoneName == ringtone.name) {
                return
            }

            lastRequestedRingtoneName = ringtone.name
            downloadJob?.cancel()
            downloadJob = scopeInstance.launch(Dispatchers.IO) {
                downloadAndValidate(ringtone)
            }
        }
    }

    /**
     * Скачивает рингтон и валидирует результат.
     */
    private suspend fun downloadAndValidate(ringtone: IncomingRingtone) {
        // Each failed attempt waits RETRY_DELAY_TIME times the attempt count, so 2 s, 4 s and 6 s;
        // the wait after the third failure also happens before the loop ends. If every attempt
        // fails, storage.isDownloaded is not changed.
        var attempts = 0
        val maxAttempts = 3

        while (attempts < maxAttempts) {
            runCatching {
                // The previous file is removed first, so the validator only ever sees the fresh
                // download.
                fileDownloader.removeDownloadedRingtone()

                fileDownloader.downloadRingtone(ringtone)
                val validationResult = validator.validateRingtone(fileDownloader.getDownloadedRingtone())

                if (validationResult.isValid) {
                    storage.isDownloaded = true
                    Timber.i("Рингтон успешно загружен с ${attempts + 1} попытки.")
                    // Because runCatching is inline, this return leaves downloadAndValidate
                    // itself, not just the lambda.
                    return
                }

                attempts++
                Timber.w("Валидация рингтона провалилась, попытка $attempts/$maxAttempts")
                delay(RETRY_DELAY_TIME * attempts)
            }.onFailure {
                attempts++
                Timber.w("Загрузка рингтона не удалась, попытка $attempts/$maxAttempts")
                delay(RETRY_DELAY_TIME * attempts)
            }
        }

        Timber.w("Загрузка рингтона провалена, после $maxAttempts попыток")
    }

    /**
     * Останавливает все корутины и очищает состояние.
     */
    private fun stop() = synchronized(lock) {
        stopLocked()
    }

    /**
     * Внутренний метод остановки (должен вызываться внутри synchronized блока).
     */
    private fun stopLocked() {
        // Cancelling the scope also cancels its children. The fields are nulled so that
        // scheduleDownload finds no scope afterwards.
        collectionJob?.cancel()
        downloadJob?.cancel()
        scope?.cancel()
        collectionJob = null
        downloadJob = null
        scope = null
        lastRequestedRingtoneName = null
    }

    /**
     * Удаляет рингтон и помечает его как нескачанный.
     */
    private fun deleteRingtone() {
        Timber.i("Удаляем рингтон")
        // Only the download job is cancelled, and the collector keeps running. The lock is held
        // just for the cancel.
        synchronized(lock) { downloadJob?.cancel() }
        fileDownloader.removeDownloadedRingtone()
        storage.isDownloaded = false
    }

    /**
     * Имя файла берётся из последнего сегмента url.
     */
    private fun RingtoneInfo.toIncomingRingtone(): IncomingRingtone =
        IncomingRingtone(name, url.split("/").lastOrNull() ?: "", url)

    private companion object {
        // Base delay in milliseconds, multiplied by the attempt number in downloadAndValidate.
        const val RETRY_DELAY_TIME = 2000L
    }
}
