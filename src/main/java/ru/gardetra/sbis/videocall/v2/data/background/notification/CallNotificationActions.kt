/*
 * Turns the notification buttons into call actions. It owns the action receiver, registers it
 * once, and hands each action's work to postIfArmed instead of running it directly. Every action
 * first removes the call notification. Hang-up and reject also stop or redirect the foreground
 * service, and accept opens the call screen.
 */
package ru.gardetra.sbis.videocall.v2.data.background.notification

import android.content.Context

import ru.gardetra.sbis.videocall.v2.data.background.BackgroundCallNotifier
import ru.gardetra.sbis.videocall.v2.data.background.CallScreenIntents
import ru.gardetra.sbis.videocall.v2.data.background.fgs.BackgroundCallFgsController
import ru.gardetra.sbis.videocall.v2.data.parallel.ParallelCallState
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.CallInfo

public class CallNotificationActions internal constructor(
    context: Context,
    private val notifier: BackgroundCallNotifier,
    private val parallelCallState: ParallelCallState,
    private val fgs: BackgroundCallFgsController,
    private val snapshot: () -> CallInfo?,
    private val postIfArmed: (() -> Unit) -> Unit
) : CallNotificationActionReceiver.Listener {

    private val appContext = context.applicationContext
    private val receiver = CallNotificationActionReceiver(this)
    private var registered = false

    public fun register() {
        if (registered) {
            return
        }
        registered = true
        receiver.register(appContext)
    }

    override fun onAccept() {
        postIfArmed {
            BackgroundCallNotifications.cancelFallback(appContext)
            parallelCallState.clear()
            notifier.accept()
            appContext.startActivity(CallScreenIntents.callActivity(appContext))
        }
    }

    override fun onHangUp() {
        postIfArmed {
            fgs.stop()
            BackgroundCallNotifications.cancelFallback(appContext)
            notifier.hangup()
        }
    }

    override fun onReject() {
        postIfArmed {
            BackgroundCallNotifications.cancelFallback(appContext)
            // Read before clear(), otherwise it would always be false.
            val parallel = parallelCallState.pending != null
            parallelCallState.clear()
            notifier.reject()

            // Отклонён параллельный входящий, а текущий звонок ещё есть — возвращаем FGS к нему.
            val call = snapshot()
            // For example, when a parallel call is rejected while the current call is still live,
            // fgs.start rebuilds the notification for that call; on Android 10+ the
            // already-foreground service only re-posts it.
            if (parallel && call != null) {
                fgs.start(call)
            } else {
                fgs.stop()
            }
        }
    }
}
