package ru.gardetra.sbis.videocall.v2.ui.pip

import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Icon
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber

/**
 * Связывает PiP активити звонка с [session]: разрешает авто-вход в PiP, пока он разрешён,
 * отмечает вход и выход, а действие «завершить» в окне PiP передаёт в [onHangUp].
 *
 * @param registerEntered передаёт сессии звонка признак PiP.
 * @param registerClosed отвязывает сессию звонка от PiP при уничтожении активити.
 */
@RequiresApi(Build.VERSION_CODES.O)
internal class CallPipBinder(
    private val activity: ComponentActivity,
    private val session: CallPipUi,
    private val onHangUp: () -> Unit,
    private val registerEntered: (StateFlow<Boolean>) -> Unit,
    private val registerClosed: () -> Unit,
) {

    private val hangUpReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = onHangUp()
    }

    /** Подписывается на события PiP активити; вызывается один раз. */
    fun bind() {
        registerEntered(session.isInPip)
        ContextCompat.registerReceiver(
            activity,
            hangUpReceiver,
            IntentFilter(ACTION_HANG_UP),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        activity.addOnPictureInPictureModeChangedListener { info ->
            session.setInPip(info.isInPictureInPictureMode)
        }
        activity.lifecycleScope.launch {
            session.isAllowed.collect { allowed -> updateParams(allowed) }
        }
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                activity.unregisterReceiver(hangUpReceiver)
                registerClosed()
            }
        })
    }

    /** Переход в PiP начался: UI становится компактным заранее. */
    fun onTransitioningToPip() = session.onTransitioningToPip()

    /** С API 31 активити сама входит в PiP при уходе пользователя, пока он разрешён. */
    private fun updateParams(allowed: Boolean) {
        val hangUp = PendingIntent.getBroadcast(
            activity,
            0,
            Intent(ACTION_HANG_UP).setPackage(activity.packageName),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val action = RemoteAction(
            Icon.createWithResource(activity, android.R.drawable.ic_menu_close_clear_cancel),
            activity.getString(android.R.string.cancel),
            activity.getString(android.R.string.cancel),
            hangUp
        )
        val builder = PictureInPictureParams.Builder().setActions(listOf(action))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) builder.setAutoEnterEnabled(allowed)
        try {
            activity.setPictureInPictureParams(builder.build())
        } catch (e: IllegalStateException) {
            Timber.w(e, "CallPipBinder: PiP is not available")
        }
    }

    private companion object {
        const val ACTION_HANG_UP = "ru.gardetra.sbis.videocall.v2.ui.pip.HANG_UP"
    }
}
