/*
 * Registers one activity lifecycle callback that, when an AppCompatActivity is created, posts the
 * authorize event if the session is authorized and the event has not yet been sent, and then
 * watches session events for that activity. Activities that do not implement AuthAware are left
 * unwatched, and a warning is logged only when their class name starts with the base package.
 * Activities whose strategy is Skip are left unwatched without a warning. For the rest, a logout
 * with a closed session, seen while the activity is resumed, restarts the app through
 * EntryPointGuard's launch intent. The collection is tied to the activity's lifecycleScope, so it
 * stops when the activity is destroyed.
 */
package ru.gardetra.sbis.login.common.utils

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow
import ru.gardetra.sbis.common.lifecycle.AbstractActivityLifecycleCallbacks
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.login.common.data.controllers.SessionStateController
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor
import ru.gardetra.sbis.verification_decl.auth.AuthAware
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent
import timber.log.Timber

/**
 * Отслеживает авторизацию пользователя на экранах
 */
object ScreenAuthWatcher {

    private const val TAG = "ScreenAuthWatcher"
    /**
     * Compared against the activity's fully qualified class name, so for example
     * "ru.gardetra.app.MainActivity" triggers the warning and an activity from another package
     * does not.
     */
    private const val BASE_PACKAGE = "ru.gardetra"
    private const val CLEAR_REASON = "Clear current task and restart activity. Unauthorized state detected"

    /**
     * Each call builds a new AuthLifecycleCallback from the given interactor and controller and
     * hands it to EntryPointGuard.
     */
    @JvmStatic
    fun monitorAuthOnScreens(
        sessionInteractor: SessionInteractor,
        sessionStateController: SessionStateController
    ) {
        EntryPointGuard.registerActivityLifecycleCallbacks(
            AuthLifecycleCallback(sessionInteractor, sessionStateController)
        )
    }

    /**
     * Activity lifecycle callback
     */
    class AuthLifecycleCallback(
        private val sessionInteractor: SessionInteractor,
        private val sessionStateController: SessionStateController
    ) : AbstractActivityLifecycleCallbacks() {

        /**
         * Подписаемся на эвент авторизации и далее проверяем на событие выхода из системы.
         * При выходе выполняем рестарт приложения
         */
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Only AppCompatActivity provides the lifecycleScope used below, so any other activity
            // is ignored, including the authorize-event check.
            if (activity !is AppCompatActivity) return

            // If the flag is already set, nothing is posted. If it is not set, the event is posted
            // only when the controller reports an authorized session.
            if (!sessionInteractor.authorizeEventSent.get()) {
                if (sessionStateController.isAuthorized()) {
                    sessionInteractor.postAuthorizeEvent()
                }
            }

            if (activity !is AuthAware) {
                if (activity::class.java.name.startsWith(BASE_PACKAGE)) {
                    Timber.w(
                        """
                            Activity $activity should implement ${AuthAware::class.java}.
                            Application can work incorrectly!
                        """.trimIndent()
                    )
                }
                return
            }

            // From here on, activity is smart-cast to AuthAware, which makes checkAuthStrategy
            // readable.
            if (activity.checkAuthStrategy == AuthAware.CheckAuthStrategy.Skip) return

            // flowWithLifecycle collects only while the activity is at least RESUMED and cancels
            // the collection below that state, so an event emitted while the activity is paused
            // arrives only if the observable replays it on resubscription.
            sessionInteractor.getSessionEventObservable().asFlow()
                .flowWithLifecycle(activity.lifecycle, Lifecycle.State.RESUMED)
                .filter { it.eventType == AuthEvent.EventType.LOGOUT && it.isSessionClosed }
                .onEach {
                    Timber.tag(TAG).i(CLEAR_REASON)
                    EntryPointGuard.startLaunchIntent()
                }.launchIn(activity.lifecycleScope)
        }
    }
}
