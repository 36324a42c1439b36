package ru.gardetra.sbis.videocall.v2.domain.session

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.videocall.ui.orientation.CallOrientationCoordinator
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.StartCallConfig
import timber.log.Timber

/**
 * Координатор активной сессии звонка.
 *
 * Держит единственную сессию на уровне приложения и обеспечивает переиспользование при повторных
 * вызовах [startOutgoingCall] или [startIncomingCall].
 */
@PerApp
class CallRuntime @Inject constructor(
    private val sessionFactory: CallSessionFactory
) {
    /**
     * Volatile because isCallRunning and callScreenSession read it without a lock.
     */
    @Volatile
    private var currentSession: CallSession? = null
    /**
     * Guards every change of the session. It is not this object's monitor: a session may call
     * onSessionTerminated while holding its own lock, which release() takes under that monitor.
     */
    private val sessionLock = Any()
    private val _isCallRunning = MutableStateFlow(false)
    private val _orientationCoordinator = MutableStateFlow<CallOrientationCoordinator?>(null)

    /**
     * Наличие текущей сессии звонка.
     *
     * true, если сессия звонка установлена,
     * false — если сессии нет.
     * Подписчики получают обновления при смене сессии.
     */
    val isCallRunningFlow: StateFlow<Boolean> = _isCallRunning.asStateFlow()

    /**
     * Текущий координатор ориентации для активной сессии.
     */
    val orientationCoordinator: StateFlow<CallOrientationCoordinator?> = _orientationCoordinator.asStateFlow()

    /**
     * Сбрасывает ссылку на сессию, если она соответствует уже завершённой.
     */
    internal fun onSessionTerminated(terminated: CallSession) {
        // Identity check, so a late termination callback from a replaced session never clears the
        // newer one.
        synchronized(sessionLock) {
            if (currentSession === terminated) {
                setSession(null)
            }
        }
    }

    /**
     * The reference, the running flag and the orientation coordinator always change together here,
     * so observers never see them disagree.
     */
    private fun setSession(session: CallSession?) {
        synchronized(sessionLock) {
            currentSession = session
            _isCallRunning.value = session != null
            _orientationCoordinator.value = session?.orientationCoordinator
        }
    }

    /**
     * Полное удаление текущей сессии звонка.
     */
    @Synchronized
    fun clearSession() {
        val session = currentSession
        // Cleared and published before release, so observers already see no running call while the
        // old session shuts down.
        setSession(null)
        session?.release()
    }

    val callScreenSession: CallScreenSession?
        get() = currentSession

    /**
     * true, если есть текущая сессия звонка.
     */
    val isCallRunning: Boolean
        get() = currentSession != null

    /**
     * Запускает входящий звонок.
     */
    @Synchronized
    fun startIncomingCall(pushContentJson: String) {
        val session = currentSession
        // An active session is reused for the new call; an inactive one is released and replaced.
        if (session != null && session.isActive()) {
            Timber.tag("Videocall.Session").i("CallRuntime.startIncomingCall reuse session")
            session.launchIncoming(pushContentJson)
            return
        }
        Timber.tag("Videocall.Session").i("CallRuntime.startIncomingCall new session")
        // Releases a leftover inactive session, if any, before a new one takes its place.
        currentSession?.release()
        // onSessionTerminated is passed so the ended session can clear this reference itself.
        val created = sessionFactory.createSession(::onSessionTerminated)
        // Published before launch, so isCallRunningFlow is true by the time the incoming call
        // starts.
        setSession(created)
        created.launchIncoming(pushContentJson)
    }

    /**
     * Запускает исходящий звонок, переиспользуя активную сессию при её наличии.
     */
    @Synchronized
    fun startOutgoingCall(config: StartCallConfig) {
        val session = currentSession
        // Same reuse rule as startIncomingCall: only an active session is kept.
        if (session != null && session.isActive()) {
            Timber.tag("Videocall.Session")
                .i("CallRuntime.startOutgoingCall reuse session (%s)", config::class.simpleName)
            session.launchOutgoing(config)
            return
        }
        Timber.tag("Videocall.Session")
            .i("CallRuntime.startOutgoingCall new session (%s)", config::class.simpleName)
        currentSession?.release()
        val created = sessionFactory.createSession(::onSessionTerminated)
        setSession(created)
        created.launchOutgoing(config)
    }
}
