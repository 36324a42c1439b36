/*
 * Declares the Dagger graph of the call module. The factory binds the call-state holder, the
 * application context and the themed context as instances, takes everything else from
 * VideoCallDependency, and draws provisions from the three listed modules. The abstract properties
 * are the entry points through which code outside the graph reaches its objects. Bindings marked
 * @PerApp are created once per component instance, so properties such as camera and profileLoader
 * return the same object on every read.
 */
package ru.gardetra.sbis.videocall.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.common.util.StringProvider
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.videocall.camera.WebRtcCamera
import ru.gardetra.sbis.videocall.contract.VideoCallDependency
import ru.gardetra.sbis.videocall.contract.VideocallSingletonComponentContract
import ru.gardetra.sbis.videocall.data.CallStateHolder
import ru.gardetra.sbis.videocall.data.interactor.ProfileLoadInteractor
import ru.gardetra.sbis.videocall.v2.data.sound.ringtone.IncomingRingtoneUpdater
import ru.gardetra.sbis.videocall.v2.data.telecom.NativeCallConnectionService
import ru.gardetra.sbis.videocall.v2.di.CallRuntimeModule
import ru.gardetra.sbis.videocall.v2.domain.session.CallEglContextHolder
import ru.gardetra.sbis.videocall.v2.domain.session.CallRuntime
import ru.gardetra.sbis.videocall.v2.feature.CallEntryFacade
import ru.gardetra.sbis.videocall.v2.ui.overlay.BackToCallOverlay
import ru.gardetra.sbis.videocall.v2.ui.overlay.CallOverlayAdapter
import ru.gardetra.sbis.videocall.virtual_background.domain.interactor.VirtualBackgroundsStateHolder

/**
 * Публичный компонент модуля звонков. Имеет генерируемого наследника [DaggerVideocallSingletonComponent].
 */
@Component(
    dependencies = [VideoCallDependency::class],
    modules = [
        VideocallSingletonModule::class,
        CallRuntimeModule::class,
        CameraModule::class
    ]
)
@PerApp
abstract class VideocallSingletonComponent: VideocallSingletonComponentContract {

    /**
     * Фабрика для [DaggerVideocallSingletonComponent] для инициализации из окружения приложения.
     */
    @Component.Factory
    interface Factory {
        /**
         * Создает [DaggerVideocallSingletonComponent].
         * @param dependency контракт доступа к зависимостям приложения
         * @param callStateHolder хранилище состояния звонка
         * @param context application context приложения
         * @param themedContext стилизованный контекст с учетом case-контекста приложения
         */
        fun create(
            dependency: VideoCallDependency,
            @BindsInstance callStateHolder: CallStateHolder,
            @BindsInstance context: Context,
            @BindsInstance themedContext: SbisThemedContext
        ): VideocallSingletonComponent
    }

    /**
     * Entry point through which code outside the graph obtains the listener instance from the
     * component.
     */
    abstract val nativeCallConnectionListener: NativeCallConnectionService.Listener

    /**
     * VideocallSingletonComponentInitializer calls ensureStarted on this adapter right after the
     * component is built.
     */
    abstract val callOverlayAdapter: CallOverlayAdapter

    /**
     * Хранилище виртуальных фонов.
     */
    abstract val backgroundsStateHolder: VirtualBackgroundsStateHolder

    /**
     * Провайдер информации о текущем авторизованном пользователе
     */
    abstract val loginInterface: LoginInterface

    abstract val incomingRingtoneUpdater: IncomingRingtoneUpdater

    /**
     * Resolves to the single ProfileLoadInteractorImpl built in VideocallSingletonModule, the same
     * instance that WebRtcClient receives.
     */
    abstract val profileLoader: ProfileLoadInteractor

    /**
     * Built on the bound application Context, not on SbisThemedContext.
     */
    abstract val stringProvider: StringProvider

    abstract val callEntryFacade: CallEntryFacade

    abstract val backToCallOverlay: BackToCallOverlay

    abstract val callRuntime: CallRuntime

    abstract val callEglContextHolder: CallEglContextHolder

    /**
     * Returns the AppLifecycleTracker object itself; CameraModule reads its foreground flow from
     * the same binding.
     */
    abstract val lifecycleTracker: AppLifecycleTracker

    abstract val camera: WebRtcCamera
}
