/*
 * Connects one activity to Android picture-in-picture for an ongoing video call. bind() registers
 * a PiP-mode listener, a user-leave listener, a non-exported hang-up receiver and a lifecycle
 * observer. While the activity is at least STARTED, it also collects the coordinator's pipAllowed
 * and isInPipMode flows and the client's state-change events. PiP params are rebuilt whenever
 * pipAllowed or the PiP mode changes, and auto-enter is on only when PiP is allowed and the
 * activity is not already in PiP. Mode changes pass through onPictureInPictureModeChanged into
 * CallPipState, statistics and the coordinator; the isInPipMode flow then starts or stops the
 * foreground service, and onDestroy removes what bind() added.
 */
package ru.gardetra.sbis.videocall.ui.pip

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Icon
import android.os.Build
import android.util.Rational
import android.view.View
import androidx.activity.ComponentActivity
import androidx.annotation.RequiresApi
import androidx.core.app.PictureInPictureModeChangedInfo
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.util.Consumer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.rx2.asFlow
import ru.gardetra.sbis.design.utils.iconics.IconicUtils
import ru.gardetra.sbis.design.utils.nonSyncLazy
import ru.gardetra.sbis.entrypoint_guard.activity.ActivityAssistant
import ru.gardetra.sbis.pushnotification_utils.PendingIntentSupportUtils
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.videocall.R
import ru.gardetra.sbis.videocall.VideoCallPlugin
import ru.gardetra.sbis.videocall.data.CallState
import ru.gardetra.sbis.videocall.data.WebRtcClient
import ru.gardetra.sbis.videocall.data.events.ClientStateChangedEvent
import timber.log.Timber
import java.util.UUID
import kotlin.math.roundToInt

/**
 * PictureInPictureParams and RemoteAction exist only from API 26, so every use of this class must
 * be behind that version check.
 */
@RequiresApi(Build.VERSION_CODES.O)
internal class CallPipDelegate(
    private val activity: ComponentActivity,
    internal val coordinator: CallPipCoordinator,
    private val userLeaveObserver: CallPipUserLeaveObserver
) {
    private var sourceView: View? = null
    /**
     * Set only when this delegate itself started the foreground service on entering PiP, so
     * leaving PiP stops only a service that PiP started.
     */
    private var isCallNotificationShownForPip = false
    /**
     * Room uuid for which hang-up was already requested; a second broadcast for the same room is
     * ignored instead of leaving the room twice.
     */
    private var hangUpRequestedRoomId: UUID? = null

    private val sourceViewLayoutListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        updatePipParams()
    }

    /**
     * Forwards every platform PiP mode change into onPictureInPictureModeChanged.
     */
    private val platformPipModeChangedListener = Consumer<PictureInPictureModeChangedInfo> { info ->
        onPictureInPictureModeChanged(info.isInPictureInPictureMode)
    }

    /**
     * Слушатель onUserLeaveHint() — колбэк, который вызывается системой, когда пользователь намеренно
     * уходит из приложения (нажатие Home или Recents).
     */
    private val userActivityListener = object : ActivityAssistant.UserActivityListener {
        override fun onUserLeaveHint(activity: ComponentActivity) {
            // The observer reports leave hints for any activity, so only this delegate's activity
            // reacts, and only while PiP is allowed.
            if (activity == this@CallPipDelegate.activity && coordinator.pipAllowed.value) {
                requestEnterPip(true)
            }
        }

        override fun onUserInteraction(activity: ComponentActivity) { /* no-op */
        }
    }

    /**
     * Кнопка "Завершить звонок" в PiP-окне.
     */
    private val hangUpAction: RemoteAction by nonSyncLazy { createHangUpAction() }

    /**
     * Receives the PendingIntent fired by the PiP hang-up button, and on Android 13+ also by the
     * close action. It does nothing when there is no WebRtcClient or no available room.
     */
    private val hangUpReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val client = getClient() ?: return
            val room = client.getAvailableRoom() ?: return
            if (room.uuid == hangUpRequestedRoomId) return // Запрос уже был обработан, не обрабатываем дважды
            hangUpRequestedRoomId = room.uuid
            Timber.tag("VIDEO_CALL_PIP").i("Hang up from PiP")
            client.leftCurrentRoom()
        }
    }

    /**
     * Builds portrait 9:16 params with the single hang-up action; auto-enter and seamless resize
     * exist only from Android S and the close action only from Android 13, hence the version
     * checks.
     */
    private fun buildPipParams(autoEnterEnabled: Boolean): PictureInPictureParams.Builder =
        PictureInPictureParams.Builder()
            .setAspectRatio(ASPECT_RATIO)
            .setActions(listOf(hangUpAction))
            .apply {
                sourceView?.let { view ->
                    sourceRectHint(view)?.let(::setSourceRectHint)
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    setAutoEnterEnabled(autoEnterEnabled)
                    setSeamlessResizeEnabled(false)
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    setCloseAction(hangUpAction)
                }
            }

    /**
     * Computes pipAllowed once before subscribing, so the flag is correct before any event
     * arrives, then recomputes it on every ClientStateChangedEvent. An upstream error is logged
     * and ends collection; it returns at once when there is no WebRtcClient.
     */
    internal suspend fun collectCallState() {
        val client = getClient() ?: return
        updatePipAllowed()
        client.getClientEvents()
            .asFlow()
            .filterIsInstance<ClientStateChangedEvent>()
            .catch { error ->
                Timber.tag("VIDEO_CALL_PIP").w(error)
            }
            .collect {
                updatePipAllowed()
            }
    }

    private fun createHangUpAction(): RemoteAction {
        // Converts the dp size to pixels, e.g. 24 dp at density 2.75 gives 66 px, used for both
        // bitmap sides.
        val iconSize = (HANG_UP_ICON_SIZE_DP * activity.resources.displayMetrics.density).roundToInt()

        val icon = IconicUtils.toIconicsDrawable(SabyIcon.Icon.hangUp, activity).color(Color.WHITE)
            .toBitmap(iconSize, iconSize)
        val title = activity.getString(R.string.video_call_notification_hang_up)

        // setPackage limits the broadcast to this app's package, matching the receiver registered
        // in bind().
        val intent = Intent(ACTION_HANG_UP).setPackage(activity.packageName)
        // A fixed request code with FLAG_UPDATE_CURRENT means repeated creation reuses one
        // PendingIntent and only refreshes its extras.
        val pendingIntent = PendingIntent.getBroadcast(
            activity,
            HANG_UP_REQUEST_CODE,
            intent,
            // На новых версиях Android указание флагов паттерна мутабельности PendingIntent обязательно
            PendingIntentSupportUtils.mutateToImmutableFlagsIfNeeded(PendingIntent.FLAG_UPDATE_CURRENT)
        )

        // The same title serves as both the action title and its content description.
        return RemoteAction(Icon.createWithBitmap(icon), title, title, pendingIntent)
    }

    /**
     * Returns null when the call manager's client is not a WebRtcClient, which makes every caller
     * a no-op.
     */
    private fun getClient(): WebRtcClient? {
        val client = VideoCallPlugin.videocallSingletonComponent.callManager.rtcClient
        return client as? WebRtcClient
    }

    private fun isActivityInPictureInPictureMode(): Boolean = activity.isInPictureInPictureMode

    /**
     * Called from onStop; if the activity stops while still in PiP and the call is active, the
     * call is kept in a foreground service, and if the activity is also finishing, the client is
     * paused too.
     */
    private fun moveCallToBackgroundIfPipClosed() {
        // Если activity уничтожается из-за смены конфигурации, переводить звонок в фон не нужно
        if (activity.isChangingConfigurations || !isActivityInPictureInPictureMode()) return
        val client = getClient() ?: return
        if (CallState.isActive(client.callState)) {
            client.startForegroundService()
            if (activity.isFinishing) {
                client.onPause()
            }
        }
    }

    private fun onPipAllowedChanged(value: Boolean) {
        Timber.tag("VIDEO_CALL_PIP").i("pipAllowed=%s", value)
        // Recomputes the params with the activity's current PiP mode, so auto-enter stays off
        // while already in PiP.
        updatePipParamsInternal(value)
    }

    /**
     * When the flag is true on Android S and newer this returns at once, since auto-enter handles
     * it. Otherwise the call reaches requestEnterPipInternal.
     */
    private fun requestEnterPip(isLegacyUserLeaveHint: Boolean) {
        if (isLegacyUserLeaveHint && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return
        }
        requestEnterPipInternal()
    }

    private fun requestEnterPipInternal() {
        // Entering PiP on a destroyed or finishing activity is not possible, so it only logs and
        // returns.
        if (activity.isDestroyed || activity.isFinishing) {
            Timber.tag("VIDEO_CALL_PIP").w("Activity уничтожена, приостановлен вход в Picture-In-Picture!")
            return
        }
        Timber.tag("VIDEO_CALL_PIP").i("Входим в режим Picture-In-Picture")
        // Any exception from enterPictureInPictureMode is logged rather than propagated.
        runCatching {
            // Here the auto-enter flag is pipAllowed alone, unlike updatePipParamsInternal, which
            // also requires not being in PiP.
            activity.enterPictureInPictureMode(buildPipParams(coordinator.pipAllowed.value).build())
        }.onFailure { Timber.tag("VIDEO_CALL_PIP").w(it) }
    }

    private fun sourceRectHint(view: View): Rect? {
        // Detached, unlaid-out or zero-size views give no hint at all rather than an empty rect.
        if (!view.isAttachedToWindow || !view.isLaidOut || view.width == 0 || view.height == 0) return null

        val rect = Rect()
        view.getGlobalVisibleRect(rect)

        return rect
    }

    /**
     * Reached when PiP turns off while the activity is below STARTED; local video is paused only
     * if the call is still active.
     */
    private fun stopVideoIfPipDismissed() {
        val client = getClient() ?: return
        if (!CallState.isActive(client.callState)) return
        Timber.tag("VIDEO_CALL_PIP").i("PiP dismissed: pause local video")
        client.onPause()
    }

    /**
     * Driven by the isInPipMode flow: entering PiP may start the foreground service, and leaving
     * PiP stops it only if this delegate started it.
     */
    private fun syncCallNotificationWithPip(isInPip: Boolean) {
        val client = getClient() ?: return

        if (isInPip) {
            // Запускаем foreground service только если activity действительно ушла в PiP и звонок активен.
            if (isActivityInPictureInPictureMode() && CallState.isActive(client.callState)) {
                isCallNotificationShownForPip = true
                client.startForegroundService()
            }
        } else {
            // The flag is cleared even when the activity is finishing, but the service is then
            // left running.
            if (isCallNotificationShownForPip) {
                isCallNotificationShownForPip = false
                // При завершении activity foreground service не останавливаем
                if (!activity.isFinishing) {
                    client.stopForegroundService()
                }
            }
        }
    }

    private fun updatePipAllowed() {
        // PiP is disallowed only for a SIP room; with no client or no room the expression is null
        // != true, so PiP is allowed.
        coordinator.setPipAllowed(getClient()?.getAvailableRoom()?.isSipCall() != true)
    }

    private fun updatePipParamsInternal(pipAllowed: Boolean, isInPipMode: Boolean = isActivityInPictureInPictureMode()) {
        // For example, allowed=true and inPip=true gives false, so the system won't try to
        // auto-enter again while already in PiP.
        val autoEnterEnabled = pipAllowed && !isInPipMode
        activity.setPictureInPictureParams(buildPipParams(autoEnterEnabled).build())
    }

    @SuppressLint("WrongConstant")
    fun bind() {
        Timber.tag("VIDEO_CALL_PIP").i("Bind()")

        CallPipAppForegroundObserver.ensureRegistered()

        // Добавляем слушатели

        activity.addOnPictureInPictureModeChangedListener(platformPipModeChangedListener)
        // Listeners and the receiver are registered before pipAllowed is computed and the current
        // mode is checked, so later changes are not missed.
        userLeaveObserver.addListener(userActivityListener)
        @SuppressLint("UnspecifiedRegisterReceiverFlag")
        ContextCompat.registerReceiver(
            activity,
            hangUpReceiver,
            IntentFilter(ACTION_HANG_UP),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        updatePipAllowed()

        // When bind() runs with the activity already in PiP, that state is applied here directly.
        if (isActivityInPictureInPictureMode()) {
            onPictureInPictureModeChanged(true)
        }

        // Подписываемся на событие Lifecycle для отслеживания PiP и вызова у клиента нужных методов

        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Resets the shared flag so nothing outside this activity sees it as still in PiP
                // after destroy.
                CallPipState.isInPip = false
                // An exit from PiP is recorded only for a real destroy, not for recreation on a
                // configuration change.
                if (isActivityInPictureInPictureMode() && !activity.isChangingConfigurations) {
                    CallPipStatistics.onPipModeChanged(false)
                }
                userLeaveObserver.removeListener(userActivityListener)
                activity.removeOnPictureInPictureModeChangedListener(platformPipModeChangedListener)
                // unregisterReceiver throws if the receiver is not registered; that failure is
                // only logged.
                runCatching {
                    activity.unregisterReceiver(hangUpReceiver)
                }.onFailure { Timber.tag("VIDEO_CALL_PIP").w(it) }

                sourceView?.removeOnLayoutChangeListener(sourceViewLayoutListener)
                sourceView = null
            }

            override fun onPause(owner: LifecycleOwner) {
                val inPip = isActivityInPictureInPictureMode()
                Timber.tag("VIDEO_CALL_PIP").i("Lifecycle onPause isInPip=%s", inPip)
                // Entering PiP pauses the activity, so the in-PiP state is applied again on this
                // transition.
                if (inPip) {
                    onPictureInPictureModeChanged(true)
                }
            }

            override fun onResume(owner: LifecycleOwner) {
                val inPip = isActivityInPictureInPictureMode()
                Timber.tag("VIDEO_CALL_PIP").i("Lifecycle onResume isInPip=%s", inPip)
                if (inPip) {
                    // Обновляем параметры PiP при повторном onResume() в PiP
                    updatePipParams()
                } else {
                    // Resuming outside PiP marks the mode as off, which covers returning from PiP
                    // to full screen.
                    onPictureInPictureModeChanged(false)
                }
            }

            override fun onStop(owner: LifecycleOwner) {
                moveCallToBackgroundIfPipClosed()
            }
        })

        // Следим за изменением настроек, зависящих от режима PiP

        activity.lifecycleScope.launch {
            // The three collectors are cancelled when the activity drops below STARTED and
            // launched again on the next start.
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    coordinator.pipAllowed.collect(::onPipAllowedChanged)
                }
                launch {
                    coordinator.isInPipMode.collect(::syncCallNotificationWithPip)
                }
                launch {
                    collectCallState()
                }
            }
        }
    }

    /**
     * Обновляет состояние контроллера [coordinator] в зависимости от режима Picture-in-Picture.
     *
     * @param active true если приложение сейчас в режиме Picture-in-Picture, false иначе
     */
    fun onPictureInPictureModeChanged(active: Boolean) {
        // Updates the shared flag, statistics and the coordinator's mode and UI flags before
        // touching the params; setInPipMode feeds the isInPipMode flow that syncs the
        // notification.
        CallPipState.isInPip = active
        CallPipStatistics.onPipModeChanged(active)

        coordinator.setInPipMode(active)

        coordinator.setPipUiMode(active)

        if (active) {
            updatePipParamsInternal(coordinator.pipAllowed.value, true)
        } else {
            // Если activity уже ниже STARTED, PiP-окно закрыто — останавливаем локальное видео
            if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                // The activity is still visible after leaving PiP, so auto-enter is re-enabled
                // when PiP is allowed.
                updatePipParamsInternal(coordinator.pipAllowed.value, false)
            } else {
                stopVideoIfPipDismissed()
            }
        }
    }

    /**
     * Switches the shared flag and the PiP UI early, without touching isInPipMode or statistics;
     * those follow when the mode-change callback arrives.
     */
    fun onTransitioningToPip() {
        Timber.tag("VIDEO_CALL_PIP").i("Transitioning to PiP")
        CallPipState.isInPip = true
        coordinator.setPipUiMode(true)
    }

    fun updatePipParams() {
        updatePipParamsInternal(coordinator.pipAllowed.value)
    }

    private companion object {
        /**
         * Portrait ratio width:height, e.g. a 270-pixel-wide window is 480 pixels tall.
         */
        private val ASPECT_RATIO = Rational(9, 16)

        private const val HANG_UP_ICON_SIZE_DP = 24
        /**
         * One fixed code, so only a single hang-up PendingIntent exists for this action.
         */
        private const val HANG_UP_REQUEST_CODE = 1

        /** Action, по которому ресивер принимает событие от PendingIntent */
        private val ACTION_HANG_UP = CallPipDelegate::class.java.name + ".HANG_UP"
    }
}
