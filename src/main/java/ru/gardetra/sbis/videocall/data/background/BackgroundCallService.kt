/*
 * Keeps a call running in the background as a foreground service. Each start command checks the
 * WebRtcClient call state, then either stops or posts the ongoing-call notification, building its
 * title and text from the start intent's extras. When ready, the service registers a receiver for
 * the notification's hang-up, accept and reject buttons. It also starts a 5-second ticker that
 * feeds the lock feature's activity collector and begins periodic user-activity registration;
 * onDestroy undoes all three and drops the foreground state. A bound client reaches the service
 * through CallServiceBinder and may call showOverlayView to add a back-to-call bar as a system
 * overlay window, whose width is recomputed on configuration changes. Removing the app task ends
 * the call unless picture-in-picture is active.
 */
package ru.gardetra.sbis.videocall.data.background

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.content.res.Configuration
import android.graphics.PixelFormat
import android.graphics.Point
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.provider.Settings
import android.view.Gravity
import android.view.WindowManager

import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker

import ru.gardetra.sbis.android_ext_decl.StringResourceProvider
import ru.gardetra.sbis.android_ext_decl.SubstitutableStringResource
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.entrypoint_guard.bcr.EntryPointBroadcastReceiver
import ru.gardetra.sbis.entrypoint_guard.service.EntryPointService
import ru.gardetra.sbis.pushnotification.notification.PushNotification
import ru.gardetra.sbis.user_activity_track.service.UserActivityService
import ru.gardetra.sbis.videocall.R
import ru.gardetra.sbis.videocall.data.CallState
import ru.gardetra.sbis.videocall.data.WebRtcClient
import ru.gardetra.sbis.videocall.data.telecom.contract.VideoCallManager
import ru.gardetra.sbis.videocall.di.VideocallSingletonComponentProvider
import ru.gardetra.sbis.videocall.push.VideoCallPushSubscriber
import ru.gardetra.sbis.videocall.ui.pip.CallPipState
import ru.gardetra.sbis.videocall.ui.views.back_to_call.BackToCallVM
import ru.gardetra.sbis.videocall.ui.views.back_to_call.BackToCallView

import timber.log.Timber

/**
 * Фоновый сервис для работы во время аудио/видеозвонка.
 * Запускается в foreground-режиме с уведомлением о звонке и может показывать overlay-плашку для возврата в звонок.
 */
class BackgroundCallService : EntryPointService() {

    /**
     * Returned by every onBind, so all bound clients share this one CallServiceBinder instance.
     */
    private val binder: IBinder = CallServiceBinder()
    /**
     * IO scope that runs only the ticker loop; it is cancelled in onDestroy.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Set together with backToCallView by createOverlayView and cleared together by removeOverlay
     * or an attach failure; onConfigurationChanged acts only when both are non-null.
     */
    private var overlayWindowManager: WindowManager? = null
    private var backToCallView: BackToCallView? = null
    /**
     * Non-null exactly while the receiver is registered: set in onReady, unregistered and nulled
     * in onDestroy.
     */
    private var callStateReceiver: BackgroundCallBroadcastReceiver? = null
    /**
     * Created only when the lock feature is present, so it stays null otherwise.
     */
    private var tickerChannel: ReceiveChannel<Unit>? = null

    /**
     * Сервис периодической регистрации активности пользователя
     */
    private var userActivityService: UserActivityService? = null
    /**
     * Nothing resets this, so it stays true for the rest of this service instance.
     */
    private var isTerminatedByTaskRemoval = false

    /**
     * Does nothing when uiContext is null. Otherwise it reads the BackToCallVM from the bundle and
     * wires its two actions to this service. The finish action leaves the current room; the back
     * action builds the call activity intent from uiContext but starts it through
     * applicationContext.
     */
    fun showOverlayView(bundle: Bundle, uiContext: Context?) {
        uiContext ?: return
        val overlayVM = bundle.getParcelable<BackToCallVM>(OVERLAY_MODEL_BUNDLE_KEY)
        // The actions are assigned to the bundled model even when no view is created below, for
        // example when an overlay is already shown.
        overlayVM?.finishCallAction = {
            getRtcClient()?.leftCurrentRoom()
        }
        overlayVM?.backInCallAction = {
            val intent = CurrentCallNotification.createCallActivityIntent(uiContext)
            applicationContext.startActivity(intent)
        }
        // At most one overlay exists at a time, and only when the model is present and the overlay
        // permission is granted.
        if (overlayVM != null && backToCallView == null && canDrawOverlays()) {
            try {
                backToCallView = createOverlayView(overlayVM, uiContext)
            } catch (t: Throwable) {
                Timber.w(t, "showOverlayView: failed to attach overlay")
                overlayWindowManager = null
                backToCallView = null
            }
        }
    }

    /**
     * The view and the window manager both come from uiContext, not from the service context.
     */
    private fun createOverlayView(vm: BackToCallVM, uiContext: Context): BackToCallView {
        val wm = uiContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        overlayWindowManager = wm
        val backToCall = BackToCallView(uiContext)
        backToCall.setViewModel(vm)
        wm.addView(backToCall, getLayoutParamsOverlayView(wm))

        return backToCall
    }

    private fun getLayoutParamsOverlayView(
        wm: WindowManager
    ): WindowManager.LayoutParams {
        // From API 26 on, overlays must use TYPE_APPLICATION_OVERLAY; older versions fall back to
        // TYPE_SYSTEM_ERROR.
        val windowType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            WindowManager.LayoutParams.TYPE_SYSTEM_ERROR
        }
        val width = getWidthOverlayView(wm)
        // Not focusable, so key input stays with the window beneath. Not touch-modal, so touches
        // outside the bar reach other windows, and watch-outside-touch reports them as outside
        // events. Height wraps the content.
        val params = WindowManager.LayoutParams(
            width,
            WindowManager.LayoutParams.WRAP_CONTENT,
            windowType,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
            WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
            PixelFormat.TRANSLUCENT,
        )
        params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        return params
    }

    /**
     * Orientation is judged by comparing pixel sizes, so a square screen counts as portrait.
     * Phones in portrait use MATCH_PARENT, and phones in landscape use 40% of the width: a
     * 2400x1080 screen gives 2400*0.4 = 960 px. Tablets use a fixed dimension in either
     * orientation.
     */
    private fun getWidthOverlayView(wm: WindowManager): Int {
        val (width, height) = getOverlayScreenSizePx(wm)
        val isScreenLandscapeOrientation = width > height
        return when {
            !DeviceConfigurationUtils.isTablet(applicationContext) && !isScreenLandscapeOrientation -> WindowManager.LayoutParams.MATCH_PARENT
            !DeviceConfigurationUtils.isTablet(applicationContext) && isScreenLandscapeOrientation -> {
                (width * CALL_VIEW_WITH_SCREEN_PERCENTAGE).toInt()
            }
            else -> {
                applicationContext.resources.getDimensionPixelSize(R.dimen.video_call_back_to_call_width_for_tablet)
            }
        }
    }

    /**
     * Размер экрана (ширина, высота) в пикселях.
     */
    private fun getOverlayScreenSizePx(windowManager: WindowManager): Pair<Int, Int> {
        // On API 30+ this uses the current window bounds; below that, the real display size
        // including system decorations.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val bounds = windowManager.currentWindowMetrics.bounds
            bounds.width() to bounds.height()
        } else {
            val size = Point()
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getRealSize(size)
            size.x to size.y
        }
    }

    /**
     * Reapplies the layout so the portrait/landscape width rule follows rotation; it does nothing
     * when no overlay is attached.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val wm = overlayWindowManager ?: return
        val view = backToCallView ?: return
        wm.updateViewLayout(view, getLayoutParamsOverlayView(wm))
    }

    private fun canDrawOverlays(): Boolean {
        return Settings.canDrawOverlays(applicationContext)
    }

    /**
     * The overlay is removed first, then the foreground notification is removed along with the
     * foreground state.
     */
    private fun releaseForeground() {
        removeOverlay()
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
        Timber.d("stopForeground")
    }

    /**
     * The fields are cleared even when removeView throws, so a failed removal is not retried; with
     * no view, nothing happens.
     */
    private fun removeOverlay() {
        backToCallView?.let { view ->
            try {
                overlayWindowManager?.removeView(view)
            } catch (t: Throwable) {
                Timber.w(t, "removeOverlay")
            }
            overlayWindowManager = null
            backToCallView = null
        }
    }

    /**
     * A null state (no WebRtcClient) still goes on to post the notification; only a known inactive
     * state stops the service. The fallback incoming-call notification is cancelled before the
     * call notification is posted.
     */
    private fun setForeground(intent: Intent?) {
        val state = getRtcClient()?.callState
        if (state != null && !CallState.isActive(state)) {
            Timber.w("setForeground: пропуск, звонок не активен callState=%s", state)
            stopSelf()
            return
        }
        IncomingCallFallbackNotification.cancel(applicationContext)
        try {
            // On API 34+ the microphone-type foreground notification is posted only when both
            // FOREGROUND_SERVICE_MICROPHONE and RECORD_AUDIO are granted. If either is missing,
            // nothing is posted and stopSelf is not called. API 30 to 33 use the microphone type,
            // older versions use type 0. Every branch passes the same notification id, so repeated
            // start commands update one notification. Exceptions are logged at info level and not
            // rethrown.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                val micService =
                    ContextCompat.checkSelfPermission(
                        applicationContext,
                        Manifest.permission.FOREGROUND_SERVICE_MICROPHONE,
                    ) == PackageManager.PERMISSION_GRANTED
                val recordAudio =
                    ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.RECORD_AUDIO) ==
                        PackageManager.PERMISSION_GRANTED
                if (micService && recordAudio) {
                    ServiceCompat.startForeground(
                        this,
                        132754,
                        createForegroundNotification(intent).build(),
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE,
                    )
                } else {
                    Timber.w("setForeground: уведомление не выставлено, нет разрешений micFgs=%s recordAudio=%s", micService, recordAudio)
                }
            } else {
                ServiceCompat.startForeground(
                    this,
                    132754,
                    createForegroundNotification(intent).build(),
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
                    } else {
                        0
                    },
                )
            }
            Timber.d("startForeground")
        } catch (e: Exception) {
            Timber.i(e)
        }
    }

    /**
     * Starts from the substituted default title and the generic text. For an incoming call, the
     * title switches to the incoming title. The text becomes the doc name extra, or, when that is
     * null or empty, the bidden name of the room with this conversation id; if neither exists, the
     * generic text stays. The conversation id is parsed whatever the call type, and a missing
     * extra leaves it null.
     */
    private fun createForegroundNotification(intent: Intent?): PushNotification {
        var title = StringResourceProvider.current.getStringWithSubstitutions(
            applicationContext,
            SubstitutableStringResource(R.string.video_call_notification_title),
        )
        var text = applicationContext.getString(R.string.video_call_notification_text)
        var isAutoAccept = false
        var callConversationId: UUID? = null

        if (intent != null) {
            isAutoAccept = intent.getBooleanExtra(IS_INCOMING_CALL_NOTIFICATION_BUNDLE_KEY, false)
            val convIdStr = intent.getStringExtra(CALL_CONVERSATION_ID_BUNDLE_KEY)
            callConversationId = convIdStr?.let { UUIDUtils.fromString(it) }

            if (isAutoAccept) {
                title = applicationContext.getString(R.string.video_call_notification_incoming_title)
                val name = intent.getStringExtra(CALL_DOC_NAME_BUNDLE_KEY)
                if (name.isNullOrEmpty()) {
                    val room = getRtcClient()?.getRoom(callConversationId)
                    room?.getBidden()?.name?.let { text = it }
                } else {
                    text = name
                }
            }
        }
        val client = getRtcClient()
        return CurrentCallNotification(
            applicationContext,
            VideoCallPushSubscriber.NOTIFICATION_CHANNEL_ID,
            title,
            text,
            isAutoAccept,
            callConversationId,
            !(client?.shouldProcessOnPwrButtonClick() ?: false),
        )
    }

    /**
     * @return менеджер звонков.
     */
    fun getCallManager(): VideoCallManager = VideocallSingletonComponentProvider.get(applicationContext).callManager

    /**
     * Null when the call manager has no rtcClient or it is not a WebRtcClient.
     */
    fun getRtcClient(): WebRtcClient? = getCallManager().rtcClient as? WebRtcClient

    /**
     * RECEIVER_NOT_EXPORTED means only broadcasts from this app, such as the notification buttons,
     * reach the receiver.
     */
    override fun onReady() {
        callStateReceiver = BackgroundCallBroadcastReceiver()
        val intentFilter = IntentFilter(CurrentCallNotification.HANG_UP_INTENT_ACTION)
        intentFilter.addAction(CurrentCallNotification.ACCEPT_INTENT_ACTION)
        intentFilter.addAction(CurrentCallNotification.REJECT_INTENT_ACTION)
        ContextCompat.registerReceiver(
            applicationContext,
            callStateReceiver,
            intentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED,
        )

        // Периодически фиксируем активность пользователя для экрана блокировки
        val lockFeature = VideocallSingletonComponentProvider.get(applicationContext).dependency.lockFeature
        if (lockFeature != null) {
            // No initial delay: the first tick arrives at once, then one every 5000 ms. The loop
            // ends when the channel or the scope is cancelled.
            tickerChannel = ticker(SEC_5_MS, DEFAULT_MS)
            scope.launch {
                for (unit in tickerChannel!!) {
                    lockFeature.activityCollector.activityFixed()
                }
            }
        }

        // Registered under the class name; onDestroy stops it with the same key.
        userActivityService = VideocallSingletonComponentProvider.get(applicationContext).dependency.userActivityService
        userActivityService?.startPeriodicallyRegisterActivity(BackgroundCallService::class.java.name)
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int,
    ): Int {
        // The notification is posted before the base class handles the command. START_NOT_STICKY
        // stops the system from recreating the service after it is killed.
        setForeground(intent)
        super.onStartCommand(intent, flags, startId)
        return START_NOT_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // In picture-in-picture the call survives task removal, and the flag makes a repeated
        // removal a no-op.
        if (CallPipState.isInPip || isTerminatedByTaskRemoval) return
        // Флаг предотвращает повторное завершение звонка.
        isTerminatedByTaskRemoval = true
        getCallManager().terminateCall()
        stopSelf()
    }

    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    /**
     * Teardown order: unregister the receiver, stop activity registration, cancel the scope and
     * ticker, then remove the overlay and the foreground notification before the base class runs.
     */
    override fun onDestroy() {
        if (callStateReceiver != null) {
            applicationContext.unregisterReceiver(callStateReceiver)
            callStateReceiver = null
        }

        userActivityService?.stopPeriodicallyRegisterActivity(BackgroundCallService::class.java.name)
        scope.cancel()
        tickerChannel?.cancel()
        releaseForeground()
        super.onDestroy()
    }

    /**
     * Receiver для обработки пользовательских действий кнопок в уведомлении
     */
    inner class BackgroundCallBroadcastReceiver : EntryPointBroadcastReceiver() {

        /**
         * The conversation id is read for every action but used only by reject and accept; both
         * ignore the broadcast when the id is missing or fromString returns null. Hang-up
         * terminates the client and stops the service.
         */
        override fun onReady(context: Context, intent: Intent) {
            val intentCallConversationIdStr = intent.getStringExtra(CurrentCallNotification.CONVERSATION_ID_PUSH_PARAMS_KEY)

            when (intent.action) {
                CurrentCallNotification.HANG_UP_INTENT_ACTION -> {
                    getRtcClient()?.terminate(true)
                    stopSelf()
                }

                CurrentCallNotification.REJECT_INTENT_ACTION -> {
                    if (intentCallConversationIdStr != null) {
                        val uuid = UUIDUtils.fromString(intentCallConversationIdStr)
                        if (uuid != null) {
                            getRtcClient()?.rejectIncomingCall(uuid, null)
                        }
                    }
                }

                CurrentCallNotification.ACCEPT_INTENT_ACTION -> {
                    if (intentCallConversationIdStr != null) {
                        val uuid = UUIDUtils.fromString(intentCallConversationIdStr)
                        if (uuid != null) {
                            getCallManager().acceptCallWithStartActivity(uuid, true)
                        }
                    }
                }
            }
        }
    }

    // Класс, через который можно взаимодействовать с сервисом из разных нужных контекстов.
    inner class CallServiceBinder : Binder() {
        /*
         * Возвращает сервис звонка.
         */
        fun getService(): BackgroundCallService {
            return this@BackgroundCallService
        }
    }

    /**
     * Keys shared with the code that builds start intents and overlay bundles for this service.
     */
    companion object {
        const val CALL_CONVERSATION_ID_BUNDLE_KEY = "CALL_CONVERSATION_ID_BUNDLE_KEY"
        const val CALL_DOC_NAME_BUNDLE_KEY = "CALL_DOC_NAME_BUNDLE_KEY"
        const val IS_INCOMING_CALL_NOTIFICATION_BUNDLE_KEY = "IS_INCOMING_CALL_NOTIFICATION_BUNDLE_KEY"
        const val OVERLAY_MODEL_BUNDLE_KEY = "OVERLAY_MODEL_BUNDLE_KEY"

        private const val SEC_5_MS = 5000L
        private const val DEFAULT_MS = 0L

        /**
         * Какую часть ширины экрана занимает оверлей-плашка на телефоне в альбомной ориентации
         */
        private const val CALL_VIEW_WITH_SCREEN_PERCENTAGE = 0.4f
    }
}
