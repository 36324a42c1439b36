package ru.gardetra.sbis.videocall.di

import android.app.Application
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.videocall.contract.VideoCallDependency
import ru.gardetra.sbis.videocall.contract.VideocallSingletonComponentContract
import ru.gardetra.sbis.videocall.data.CallStateHolder
import ru.gardetra.sbis.videocall.data.ScreenGuardUnlocker
import android.content.Context

/**
 * Выполнения инициализации [VideocallSingletonComponent.Factory]
 * @param dependency контракт доступа к зависимостям приложения
 * @param callStateHolder хранилище состояния звонка
 * @param context application context приложения
 * @param themedContext стилизованный контекст с учетом case-контекста приложения
 */
internal class VideocallSingletonComponentInitializer(
    private val dependency: VideoCallDependency,
    private val callStateHolder: CallStateHolder,
    private val context: Context,
    private val themedContext: SbisThemedContext
) {
    /**
     * Выполнения инициализации [VideocallSingletonComponent.Factory].
     * @return [VideocallSingletonComponent]
     */
    fun init(): VideocallSingletonComponentContract {
        return DaggerVideocallSingletonComponent
            .factory()
            .create(dependency, callStateHolder, context, themedContext)
            .also {
                // Screen monitoring and the overlay start as soon as the component is built,
                // before any injection. The cast requires the application context to be an
                // Application.
                ScreenGuardUnlocker.monitorAppScreens(it.context.applicationContext as Application)
                it.callOverlayAdapter.ensureStarted()
            }
    }
}
