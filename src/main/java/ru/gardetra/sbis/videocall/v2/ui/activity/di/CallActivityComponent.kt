package ru.gardetra.sbis.videocall.v2.ui.activity.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.common.util.StringProvider
import ru.gardetra.sbis.videocall.contract.VideoCallDependency
import ru.gardetra.sbis.videocall.data.telecom.contract.VideoCallManager
import ru.gardetra.sbis.videocall.data.telemetry.TelemetryController
import ru.gardetra.sbis.videocall.di.VideocallSingletonComponent
import ru.gardetra.sbis.videocall.v2.domain.session.CallRuntime
import ru.gardetra.sbis.videocall.v2.ui.activity.CallActivity
import ru.gardetra.sbis.videocall.v2.ui.overlay.BackToCallOverlay
import ru.gardetra.sbis.videocall.v2.ui.pip.CallPipUi

/**
 * Компонент Dagger уровня [VideocallSingletonComponent], определяющий зависимости
 * для последующего использования на уровне [CallActivity].
 */
@Component(dependencies = [VideocallSingletonComponent::class])
@CallActivityScope
interface CallActivityComponent {

    /**
     * Возвращает [VideoCallManager].
     */
    fun callManager(): VideoCallManager

    /**
     * Возвращает [CallRuntime].
     */
    fun callRuntime(): CallRuntime

    /**
     * Возвращает [CallPipUi].
     */
    fun callPipUi(): CallPipUi

    /**
     * Возвращает [BackToCallOverlay].
     */
    fun backToCallOverlay(): BackToCallOverlay

    /**
     * Возвращает [StringProvider].
     */
    fun stringProvider(): StringProvider

    /**
     * Возвращает [VideoCallDependency].
     */
    fun dependency(): VideoCallDependency

    /**
     * Возвращает [TelemetryController].
     */
    fun telemetryController(): TelemetryController

    /**
     * Возвращает [AppLifecycleTracker].
     */
    fun lifecycleTracker(): AppLifecycleTracker

    /**
     * Фабрика предоставления компонента.
     * Содержит все уровня [CallActivity] зависимости.
     */
    @Component.Factory
    interface Factory {

        /**
         * Создаёт компонент уровня [CallActivity].
         *
         * @param activity          активити вызова.
         * @param singletonComponent Singleton-компонент модуля.
         */
        fun create(
            @BindsInstance activity: CallActivity,
            singletonComponent: VideocallSingletonComponent
        ): CallActivityComponent
    }
}
