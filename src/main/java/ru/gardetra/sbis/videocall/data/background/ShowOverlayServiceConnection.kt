package ru.gardetra.sbis.videocall.data.background

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder

/**
 * Подключение к [BackgroundCallService], которое после привязки показывает поверх окон сообщение о
 * звонке в фоне.
 *
 * @param bundle данные сообщения для [BackgroundCallService.showOverlayView]
 * @param uiContext контекст, в котором отображается пользовательский интерфейс
 * @param manager менеджер фонового сервиса, который выполнил привязку
 */
internal class ShowOverlayServiceConnection(
    private val bundle: Bundle,
    private val uiContext: Context?,
    private val manager: BackgroundCallManager,
) : ServiceConnection {

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        (service as? BackgroundCallService.CallServiceBinder)?.getService()?.showOverlayView(bundle, uiContext)
    }

    override fun onServiceDisconnected(name: ComponentName?) = Unit
}
