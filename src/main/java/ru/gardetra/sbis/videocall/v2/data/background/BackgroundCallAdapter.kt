/*
 * Turns controller commands and Activity lifecycle edges into background call behavior: foreground
 * service, parallel call indicator, display mode presence and the missing-UI fallback. Commands
 * and resets arrive through the port methods. Most of their work is posted to the main looper
 * through BackgroundCallEpoch, so anything queued before reset() is dropped. The snapshot,
 * screenInForeground and parallelCallState fields are shared by the visibility callbacks, the
 * notification actions and the command handlers. A call must be bound by a non-ended UpdateCall
 * before the fragment callbacks can start the service for it.
 */
package ru.gardetra.sbis.videocall.v2.data.background

import android.content.Context
import android.os.Handler
import android.os.Looper
import javax.inject.Inject
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.videocall.v2.data.background.fgs.BackgroundCallFgsController
import ru.gardetra.sbis.videocall.v2.data.background.notification.BackgroundCallNotifications
import ru.gardetra.sbis.videocall.v2.data.background.notification.CallNotificationActions
import ru.gardetra.sbis.videocall.v2.data.background.presence.CallPresencePublisher
import ru.gardetra.sbis.videocall.v2.data.parallel.ParallelCallState
import ru.gardetra.sbis.videocall.v2.domain.ports.background.BackgroundCallPort
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.CallInfo
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.CallInfoState
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.ControllerCommand
import timber.log.Timber

/**
 * [BackgroundCallPort] adapter — background behavior for incoming/active v2 calls.
 *
 * - Tracks call snapshot / call screen visibility (via lifecycle callbacks).
 * - Publishes the display mode presence when the call screen is shown or hidden.
 * - Starts/stops the FGS for the active call or the parallel call indicator.
 * - Posts an OS fallback when the call UI is missing.
 * - Routes notification actions to the [BackgroundCallNotifier].
 */
@PerApp
class BackgroundCallAdapter
@Inject
constructor(
    context: Context,
    private val notifier: BackgroundCallNotifier,
    private val userActivityReporter: CallUserActivityReporter,
    private val parallelCallState: ParallelCallState
) : BackgroundCallPort {

    private val appContext: Context = context.applicationContext
    // bind, reset and the show handlers run their work on this main-looper handler.
    private val mainHandler = Handler(Looper.getMainLooper())
    private val fgs = BackgroundCallFgsController(appContext)
    private val missingUiWatchdog = MissingIncomingUiWatchdog(appContext, mainHandler)
    // Gates posted work by session generation; presence and notification actions also read whether
    // a session is armed.
    private val epoch = BackgroundCallEpoch(mainHandler)
    private val presence = CallPresencePublisher(
        notifier = notifier,
        isSessionArmed = { epoch.isArmed },
        mainHandler = mainHandler
    )
    // The last non-ended call passed to bind. It is null before the first bind and after reset,
    // and the notification actions and watchdog read it lazily through lambdas.
    private var snapshot: CallInfo? = null
    // True between CallFragment start and stop, so bind can start the service when the screen is
    // already showing.
    @Volatile private var screenInForeground: Boolean = false

    private val visibility = CallActivityVisibilityTracker(
        sessionGeneration = { epoch.generation },
        onVisible = {
            missingUiWatchdog.cancel()
            BackgroundCallNotifications.cancelFallback(appContext)
            // The call screen is up again: UI is visible → Full presence.
            mainHandler.post { presence.publishDisplayMode(callScreenVisible = true) }
        },
        onHidden = {
            // Call minimized (home / recents): publish the hidden UI state.
            mainHandler.post { presence.publishDisplayMode(callScreenVisible = false) }
        },
        onCallFragmentStarted = {
            screenInForeground = true
            val info = snapshot
            Timber.tag(TAG).i("CallFragment started callId=%s", info?.id)
            info?.let { fgs.start(it) }
        },
        onCallFragmentStopped = {
            screenInForeground = false
            // The call screen is not visible: start the FGS or the parallel call indicator.
            val parallel = parallelCallState.pending
            val info = snapshot
            Timber.tag(TAG).i(
                "CallFragment stopped callId=%s parallel=%s",
                info?.id,
                parallel != null
            )
            if (parallel != null) {
                // A pending parallel call takes precedence over the active call's own service
                // notification.
                fgs.startParallelCall(parallel.title)
            } else {
                info?.let { fgs.start(it) }
            }
        }
    )

    // snapshot is passed as a lambda so each action sees the current value, not the one at
    // construction.
    private val notificationActions = CallNotificationActions(
        context = appContext,
        notifier = notifier,
        parallelCallState = parallelCallState,
        fgs = fgs,
        snapshot = { snapshot },
        postIfArmed = { block -> epoch.postIfArmed(block) }
    )

    init {
        // Lifecycle tracking begins at construction, before any call is bound.
        visibility.ensureRegistered()
    }

    override fun onPictureInPictureChanged(isInPip: Boolean) {
        presence.onPictureInPictureChanged(isInPip)
    }

    /** (Re)binds the adapter to the active session snapshot. Idempotent. */
    private fun bind(call: CallInfo) {
        // The generation is captured when bind is called, so a reset() queued ahead of this block
        // makes it stale and it is skipped.
        epoch.postForSession {
            // This runs on every bind and show command, so the register calls must tolerate being
            // repeated.
            ensureRegistered()
            userActivityReporter.start()
            snapshot = call
            Timber.tag(TAG)
                .d("bind callId=%s direction=%s state=%s uiVisible=%s", call.id, call.callDirection, call.callState, visibility.isVisible)
            // If the fragment started before the first bind, onCallFragmentStarted saw a null
            // snapshot and started nothing, so bind starts the service here.
            if (screenInForeground) {
                fgs.start(call)
            }
            presence.publishOnBind(callScreenVisible = visibility.isVisible)
        }
    }

    private fun ensureRegistered() {
        visibility.ensureRegistered()
        notificationActions.register()
    }

    override fun handle(command: ControllerCommand.Ui.UpdateCall) {
        // CANCEL and ENDED updates never rebind, so an ending call does not re-arm the epoch or
        // restart the service.
        if (command.call.callState != CallInfoState.CANCEL && command.call.callState != CallInfoState.ENDED) {
            bind(command.call)
        }
    }

    override fun reset() {
        // The epoch is disarmed synchronously, before the cleanup post. For example, a bind queued
        // under generation 3 finds generation 0 and is dropped, and the next bind arms generation
        // 4.
        epoch.reset()
        presence.reset()
        // This cleanup uses a plain post, not the epoch, so it runs even though the session is
        // already disarmed.
        mainHandler.post {
            Timber.tag(TAG).d("reset")
            snapshot = null
            screenInForeground = false
            parallelCallState.clear()
            userActivityReporter.stop()
            visibility.reset()
            missingUiWatchdog.cancel()
            BackgroundCallNotifications.cancelFallback(appContext)
            fgs.stop()
        }
    }

    override fun handle(command: ControllerCommand.Ui.ShowCallScreen) {
        epoch.postForSession {
            ensureRegistered()
            Timber.tag(TAG).d("screen requested state=%s uiVisible=%s", snapshot?.callState, visibility.isVisible)
            if (visibility.isVisible) {
                missingUiWatchdog.cancel()
                BackgroundCallNotifications.cancelFallback(appContext)
            } else {
                // The watchdog gets lambdas so it checks visibility and the snapshot when it
                // fires, not when it is started.
                missingUiWatchdog.startIfNeeded(
                    isUiVisible = { visibility.isVisible },
                    snapshot = { snapshot }
                )
            }
        }
    }

    override fun handle(command: ControllerCommand.Ui.ShowParallelCall) {
        epoch.postForSession {
            ensureRegistered()
            // The parallel call is stored even while the screen is visible, so a later
            // onCallFragmentStopped can show its indicator.
            parallelCallState.set(command.view)
            Timber.tag(TAG).d("parallel call title=%s uiVisible=%s", command.view.title, visibility.isVisible)
            // The parallel call indicator is only shown while the call screen is hidden.
            if (!visibility.isVisible) {
                fgs.startParallelCall(command.view.title)
            }
        }
    }

    private companion object {
        const val TAG = "Videocall.Background"
    }
}
