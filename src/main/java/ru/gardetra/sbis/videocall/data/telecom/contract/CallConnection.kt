/*
 * Declares a call connection contract plus companion helpers that open the call screen. The
 * two-argument launchIncomingCallActivity starts the screen and then, after a timer, checks on the
 * main thread whether the call UI can actually be seen. If it cannot, it either posts a fallback
 * incoming-call notification or pauses the client and starts its foreground service. The returned
 * Disposable lets the caller cancel that delayed check. launchParallelCall opens the video-call
 * activity by an action limited to this app's package.
 */
package ru.gardetra.sbis.videocall.data.telecom.contract

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.UUID
import java.util.concurrent.TimeUnit
import ru.gardetra.sbis.common.util.ContextUtils
import ru.gardetra.sbis.videocall.contract.VideoCallFeatureImpl
import ru.gardetra.sbis.videocall.data.CallState
import ru.gardetra.sbis.videocall.data.CallType
import ru.gardetra.sbis.videocall.data.WebRtcClient
import ru.gardetra.sbis.videocall.data.background.IncomingCallFallbackNotification
import ru.gardetra.sbis.videocall.data.model.room.CallRoom
import timber.log.Timber

/**
 * Экземпляр текущего соединения с удалённым абонентом
 *
 */
interface CallConnection {
    /** Инициировать показ ui активити входящего звонка */
    fun onShowIncomingCallUi()

    /** Завершить текущий звонок */
    fun onCallTerminated()

    /**
     * The type of the call.
     */
    val callType: CallType

    fun acceptCall(room: CallRoom, videoEnabled: Boolean)
    fun acceptCallWithStartActivity(conversationId: UUID, videoEnabled: Boolean)

    companion object {
        /** Запустить ui активити входящего звонка */
        fun launchIncomingCallActivity(context: Context) =
            context.startActivity(VideoCallFeatureImpl.getCallIntent(context))

        fun launchParallelCall(context: Context, ) {
            // The action is resolved only inside this app's own package, because setPackage
            // restricts the target.
            val intent = Intent("ru.gardetra.saby.my.VIDEO_CALL_ACTIVITY")
            intent.setPackage(context.packageName)
            // NEW_TASK is needed when the context is not an Activity. SINGLE_TOP with CLEAR_TOP
            // reuses an existing instance of the activity instead of stacking a new one.
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
                    .or(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .or(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            )
            context.startActivity(intent)
        }

        /**
         * Запустить ui активити входящего звонка и подготовить fallback
         * @return [Disposable] для отмены отложенной проверки
         */
        fun launchIncomingCallActivity(context: Context, rtcClient: WebRtcClient): Disposable {
            context.startActivity(VideoCallFeatureImpl.getCallIntent(context))
            // The timer fires once, after TIME_TO_CHECK_INCOMING_CALL_UI_SEC (2 seconds). If the
            // Disposable is disposed before then, the check never runs.
            val uiDisposable = Observable
                .timer(TIME_TO_CHECK_INCOMING_CALL_UI_SEC, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // A client that is no longer running needs no fallback.
                    if (rtcClient.isNotRunning()) return@subscribe

                    val isAppForeground = ContextUtils.isAppProcessForeground(context)
                    Timber.d(String.format("AppProcessForeground: %b", isAppForeground))

                    val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
                    val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager

                    val isScreenOn = powerManager.isInteractive
                    // The UI counts as visible only when all three hold. For example, a foreground
                    // process with a locked keyguard still goes on to the fallback branches.
                    val isRtcCallActivityForeground = isAppForeground && isScreenOn && !keyguardManager.isKeyguardLocked
                    if (isRtcCallActivityForeground) return@subscribe

                    // In INCOMING_SHOW_NOTIFICATION the fallback acts only for a background
                    // process. When the app is in the foreground but the screen is off or locked,
                    // nothing happens.
                    if (rtcClient.callState == CallState.INCOMING_SHOW_NOTIFICATION) {
                        if (!isAppForeground) {
                            val availableRoom = rtcClient.getAvailableRoom()
                            val incomingConversationId = availableRoom?.uuid
                            if (incomingConversationId != null) {
                                // availableRoom is non-null here because its uuid was non-null. A
                                // missing docName becomes an empty caller name.
                                val callerName = availableRoom?.getDocInfo()?.docName
                                IncomingCallFallbackNotification.show(
                                    context,
                                    incomingConversationId,
                                    callerName.orEmpty()
                                )
                            } else {
                                // Without a conversation id no notification can be built, so this
                                // takes the same path as the other states.
                                rtcClient.onPause()
                                rtcClient.startForegroundService()
                            }
                        }
                    } else if (!isAppForeground) {
                        rtcClient.onPause()
                        rtcClient.startForegroundService()
                    }
                }
            return uiDisposable
        }

        /** время проверки на наличие ui активити входящего звонка */
        private const val TIME_TO_CHECK_INCOMING_CALL_UI_SEC: Long = 2
    }
}
