package ru.gardetra.sbis.videocall.v2.data.sound.ringtone

import java.io.File

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.rx2.asFlow

import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent
import ru.gardetra.sbis.videocall.generated.OnRingtoneChangedCallback
import ru.gardetra.sbis.videocall.generated.RingtoneInfo
import ru.gardetra.sbis.videocall.generated.VideocallUtilsService
import ru.gardetra.sbis.videocall.toggles.VideoCallTogglesState

import timber.log.Timber

class IncomingRingtoneUpdater(
    private val store: IncomingRingtoneStore,
    private val validator: IncomingRingtoneValidator,
    private val loginInterface: LoginInterface,
    private val networkUtils: NetworkUtils,
    private val toggles: VideoCallTogglesState,
) {

    /** Состояние, по которому принимается решение: подключена ли сеть и какая сейчас мелодия. */
    internal data class State(val isConnected: Boolean, val ringtone: IncomingRingtone?)

    private var scope: CoroutineScope? = null

    // Активное скачивание и имя файла, для которого оно запущено.
    private var downloadJob: Job? = null
    private var requestedFileName: String? = null
    /**
     * Guards scope, downloadJob and requestedFileName.
     */
    private val lock = Any()

    // Сессия авторизации: 0 — нет сессии (logout), иначе счётчик авторизаций.
    private val authSession = MutableStateFlow(NO_SESSION)

    /** Запускает наблюдение за авторизацией и мелодией; повторный вызов ничего не делает. */
    fun start() {
        if (!toggles.isIncomingRingtonesEnabled()) return

        synchronized(lock) {
            // scope is never reset, so observation starts once per instance.
            if (scope != null) return
            // With SupervisorJob, a failed download or observer does not cancel the other
            // children.
            val newScope = CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
                Timber.tag(TAG).w(throwable, "failed")
            })
            scope = newScope
            newScope.launch { observeAuth() }
            newScope.launch { observeRingtone() }
        }
    }

    /**
     * Файл мелодии входящего звонка или null, если фича выключена или файла нет.
     */
    fun currentFile(): File? {
        if (!toggles.isIncomingRingtonesEnabled()) return null
        return store.getFile()
    }

    private suspend fun observeAuth() {
        getAuthEvents().collect { event ->
            when {
                event.isLogout() -> {
                    Timber.tag(TAG).i("logout, drop ringtone")
                    // Сначала сбрасывается сессия, затем отменяется скачивание и удаляется файл.
                    authSession.value = NO_SESSION
                    // The session is cleared first so that states handled from now on return early
                    // and start no new download before the file is removed.
                    cancelDownload()
                    store.remove()
                }
                // Each authorization moves to a new counter value, so flatMapLatest resubscribes
                // even when a session already exists. An equal value would be dropped by the state
                // flow.
                event.isAuthorized() -> authSession.update { it + 1 }
            }
        }
    }

    private suspend fun observeRingtone() {
        // The one-slot buffer keeps only the newest ringtone while handleState is busy. combine
        // emits nothing until both network state and ringtone have produced a value.
        combine(getNetworkStates(), getRingtones().buffer(1, BufferOverflow.DROP_OLDEST)) { isNetworkConnected, ringtone ->
            State(isNetworkConnected, ringtone)
        }
                .distinctUntilChanged()
                .collect { handleState(it) }
    }

    /**
     * Без сессии или при выключенной фиче ничего не делает. Если мелодии нет, её файл удаляется; если файла мелодии
     * нет на диске и есть сеть, запускается скачивание.
     */
    private fun handleState(state: State) {
        if (authSession.value == NO_SESSION || !toggles.isIncomingRingtonesEnabled()) return
        val ringtone = state.ringtone
        if (ringtone == null) {
            cancelDownload()
            store.remove()
            return
        }
        // Without network nothing happens; a later connectivity change yields a new State that
        // repeats this check.
        if (state.isConnected && isMissing(ringtone)) {
            scheduleDownload(ringtone)
        }
    }

    /**
     * Мелодии контроллера, пока есть сессия авторизации: при новой сессии подписка пересоздаётся, без сессии поток
     * пуст. Неудачная подписка повторяется через [retrySubscribe].
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun getRingtones(): Flow<IncomingRingtone?> = authSession.flatMapLatest { session ->
        if (session == NO_SESSION) {
            emptyFlow()
        } else {
            controllerRingtones()
                    .retryWhen { cause, attempt -> retrySubscribe(cause, attempt) }
        }
    }

    internal fun controllerRingtones(): Flow<IncomingRingtone?> = callbackFlow {
        val service = VideocallUtilsService.instance()

        // The subscription is made before reading the current ringtone, so a change between the
        // two is still delivered.
        val subscription = service.onRingtoneChanged().subscribe(object : OnRingtoneChangedCallback() {
            override fun onEvent(ringtone: RingtoneInfo?) {
                Timber.tag(TAG).i("ringtone changed %s", ringtone?.name)
                trySend(ringtone?.toDomain())
            }
        }).apply { enable() }

        // Текущая мелодия на момент подписки; при ошибке запроса подписка снимается, и ошибка уходит в повтор
        val current = runCatching { service.getRingtone() }.getOrElse {
            subscription.disable()
            throw it
        }
        Timber.tag(TAG).i("current ringtone %s", current?.name)
        send(current?.toDomain())

        // Runs when flatMapLatest switches session or a retry drops this subscription.
        awaitClose { subscription.disable() }
    }

    /**
     * Скачивает рингтон за несколько попыток. Перед каждой попыткой и после каждой ошибки или неудачной проверки
     * файл удаляется, а пауза перед следующей попыткой растёт; при первом успехе файл остаётся.
     */
    private suspend fun downloadWithRetries(ringtone: IncomingRingtone) {
        // Attempts 0..2 wait 2 s, 4 s and 6 s after each failure, including after the last one.
        repeat(MAX_RETRIES) { attempt ->
            val valid = runCatching {
                store.remove()
                store.download(ringtone)
                // A thrown error in any step counts as an invalid file. runCatching also swallows
                // cancellation, but the delay below then throws it and ends the loop.
                validator.isValid(store.getFile())
            }.onFailure { Timber.tag(TAG).w(it, "download failed") }.getOrDefault(false)

            if (valid) {
                Timber.tag(TAG).i("ringtone ready after ${attempt + 1} attempt(s)")
                return
            }
            store.remove()
            delay(RETRY_DELAY_MS * (attempt + 1))
        }
        Timber.tag(TAG).w("giving up after $MAX_RETRIES attempts")
    }

    private fun scheduleDownload(ringtone: IncomingRingtone) {
        synchronized(lock) {
            // Before start() there is no scope and nothing is downloaded.
            val activeScope = scope ?: return
            if (authSession.value == NO_SESSION) return
            // Скачивание того же файла уже идёт — повторно не запускаем.
            if (downloadJob?.isActive == true && requestedFileName == ringtone.fileName) return

            // A different file name replaces the running download.
            downloadJob?.cancel()
            requestedFileName = ringtone.fileName
            downloadJob = activeScope.launch { downloadWithRetries(ringtone) }
        }
    }

    private fun cancelDownload() {
        synchronized(lock) {
            downloadJob?.cancel()
            downloadJob = null
            requestedFileName = null
        }
    }

    // Повтор подписки после паузы, растущей с номером попытки; после MAX_SUBSCRIBE_RETRIES попыток — отказ
    private suspend fun retrySubscribe(error: Throwable, attempt: Long): Boolean {
        // attempt counts from 0, so failures 1–3 retry after 5 s, 10 s and 15 s. The fourth
        // failure rethrows, which ends ringtone observation; the scope handler only logs it.
        if (attempt >= MAX_SUBSCRIBE_RETRIES) {
            Timber.tag(TAG).w(error, "controller is unavailable, give up")
            return false
        }
        Timber.tag(TAG).w(error, "controller is not ready, retry")
        delay(SUBSCRIBE_RETRY_DELAY_MS * (attempt + 1))

        return true
    }

    private fun isMissing(ringtone: IncomingRingtone): Boolean {
        val file = store.getFile()
        return file == null
                || !file.exists()
                || ringtone.fileName != store.getFileName()
    }

    private fun getAuthEvents(): Flow<AuthEvent> {
        return loginInterface.eventsObservable
                .asFlow()
    }

    private fun getNetworkStates(): Flow<Boolean> {
        return networkUtils.networkStateObservable()
                .asFlow()
    }

    private fun AuthEvent.isLogout(): Boolean {
        return eventType == AuthEvent.EventType.LOGOUT
    }

    /**
     * LOGIN counts only once the auth UI has finished.
     */
    private fun AuthEvent.isAuthorized(): Boolean {
        return eventType == AuthEvent.EventType.AUTHORIZED
                || (eventType == AuthEvent.EventType.LOGIN && isAuthUiFinished)
    }

    /**
     * fileName is the last path segment: "a/b/bell.mp3" gives "bell.mp3"; a url without '/' is
     * kept whole.
     */
    internal fun RingtoneInfo.toDomain(): IncomingRingtone = IncomingRingtone(
            name = name,
            fileName = url.substringAfterLast('/'),
            url = url,
    )

    private companion object {
        private const val TAG = "Videocall.Sound"

        // Попытки скачивания и базовая пауза между ними.
        private const val MAX_RETRIES = 3
        private const val RETRY_DELAY_MS = 2_000L

        // Попытки подписки на контроллер и базовая пауза между ними.
        private const val MAX_SUBSCRIBE_RETRIES = 3
        private const val SUBSCRIBE_RETRY_DELAY_MS = 5_000L
        private const val NO_SESSION = 0
    }
}
