/*
 * Declares the Dagger component for the call activity. It is built from the singleton component
 * plus the activity instance, and it exposes the shared call dependencies that the child
 * components of call fragments read from it.
 */
package ru.gardetra.sbis.videocall.ui.activity.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.common.util.StringProvider
import ru.gardetra.sbis.videocall.contract.VideoCallDependency
import ru.gardetra.sbis.videocall.data.telecom.contract.VideoCallManager
import ru.gardetra.sbis.videocall.data.telemetry.TelemetryController
import ru.gardetra.sbis.videocall.di.VideocallSingletonComponent
import ru.gardetra.sbis.videocall.ui.VideocallActivity
import ru.gardetra.sbis.videocall.ui.orientation.CallOrientationCoordinator

/**
 * Компонент для общих зависимостей окна вызова.
 * Создает общую для фрагментов вызова модель.
 * Дочерние компоненты для фрагментов вызова получают отсюда зависимости.
 */
@VideocallActivityScope
@Component(
    dependencies = [VideocallSingletonComponent::class],
    modules = [VideocallActivityModule::class]
)
interface VideocallActivityComponent {

    fun dependency(): VideoCallDependency

    fun lifecycleTracker(): AppLifecycleTracker

    fun callManager(): VideoCallManager

    fun stringProvider(): StringProvider

    fun telemetryController(): TelemetryController

    /**
     * Provided by VideocallActivityModule under VideocallActivityScope, so everything that uses
     * one component instance gets the same coordinator.
     */
    fun orientationCoordinator(): CallOrientationCoordinator

    @Component.Factory
    interface Factory {

        /**
         * The activity is bound as an instance because VideocallActivityModule needs it to detect
         * a tablet. The other provisions come from the singleton component.
         */
        fun create(
            @BindsInstance activity: VideocallActivity,
            singletonComponent: VideocallSingletonComponent
        ): VideocallActivityComponent
    }
}
