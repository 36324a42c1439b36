package ru.gardetra.sbis.videocall.v2.data.background

import android.content.Context
import android.os.Handler
import ru.gardetra.sbis.videocall.v2.data.background.notification.BackgroundCallNotifications
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.CallInfo
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.CallInfoDirection
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.CallInfoState
import timber.log.Timber

/**
 * Страхует случай, когда `CallActivity` не появилась.
 *
 * Если через таймаут входящий ACTIVE звонок всё ещё без видимой
 * [ru.gardetra.sbis.videocall.v2.ui.activity.CallActivity], показывает fallback-нотификацию.
 */
internal class MissingIncomingUiWatchdog(
    private val appContext: Context,
    private val mainHandler: Handler,
    private val timeoutMs: Long = DEFAULT_TIMEOUT_MS,
) {
    private var pending: Runnable? = null

    /** Отменяет ожидающий watchdog. */
    fun cancel() {
        pending?.let(mainHandler::removeCallbacks)
        pending = null
    }

    /**
     * Армит watchdog. Через [timeoutMs], если [isUiVisible] всё ещё false, читает [snapshot];
     * если это входящий ACTIVE звонок, показывает fallback-нотификацию.
     */
    fun startIfNeeded(isUiVisible: () -> Boolean, snapshot: () -> CallInfo?) {
        // Arming again drops the earlier pending check, so only one check is ever pending.
        cancel()
        val runnable = Runnable {
            // Cleared first, so a later cancel does not try to remove a runnable that has already
            // run.
            pending = null
            // Visibility and the call snapshot are read when the timeout fires, not when it is
            // armed. A null snapshot shows nothing.
            if (isUiVisible()) return@Runnable
            val call = snapshot() ?: return@Runnable
            // Outgoing calls and incoming calls in any other state never get the fallback.
            if (call.callDirection != CallInfoDirection.INCOMING ||
                call.callState != CallInfoState.ACTIVE
            ) {
                Timber.tag("Videocall.Background")
                    .d("skip fallback direction=%s state=%s", call.callDirection, call.callState)
                return@Runnable
            }
            Timber.tag("Videocall.Background").i("CallActivity missing, show fallback callId=%s", call.id)
            BackgroundCallNotifications.showFallback(appContext, call)
        }
        pending = runnable
        mainHandler.postDelayed(runnable, timeoutMs)
    }

    private companion object {
        /** Таймаут по умолчанию перед показом fallback-нотификации. */
        const val DEFAULT_TIMEOUT_MS = 2_000L
    }
}
