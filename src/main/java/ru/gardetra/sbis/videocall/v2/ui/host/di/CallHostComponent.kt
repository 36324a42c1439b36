package ru.gardetra.sbis.videocall.v2.ui.host.di

import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.videocall.contract.VideoCallDependency
import ru.gardetra.sbis.videocall.v2.domain.session.CallRuntime
import ru.gardetra.sbis.videocall.v2.ui.activity.di.CallActivityComponent
import ru.gardetra.sbis.videocall.v2.ui.host.CallHostFragment
import ru.gardetra.sbis.videocall.v2.ui.host.CallHostRouter
import ru.gardetra.sbis.videocall.v2.ui.overlay.BackToCallOverlay
import ru.gardetra.sbis.videocall.v2.ui.pip.CallPipUi

/**
 * Компонент Dagger уровня [CallHostFragment]: отдаёт зависимости [CallActivityComponent] и роутер
 * хоста для экранов звонка.
 */
@CallHostScope
@Component(
    dependencies = [CallActivityComponent::class],
    modules = [CallHostModule::class]
)
internal interface CallHostComponent {

    /** Возвращает [CallRuntime]. */
    fun callRuntime(): CallRuntime

    /** Возвращает [CallPipUi]. */
    fun callPipUi(): CallPipUi

    /** Возвращает [BackToCallOverlay]. */
    fun backToCallOverlay(): BackToCallOverlay

    /** Возвращает [CallHostRouter]. */
    fun hostRouter(): CallHostRouter

    /** Возвращает [VideoCallDependency]. */
    fun dependency(): VideoCallDependency

    /** Внедряет зависимости в [CallHostFragment]. */
    fun inject(fragment: CallHostFragment)

    /**
     * Фабрика компонента.
     */
    @Component.Factory
    interface Factory {

        /**
         * Создаёт компонент уровня [CallHostFragment].
         *
         * @param fragment хост-фрагмент.
         * @param callActivityComponent компонент активити звонка.
         */
        fun create(
            @BindsInstance fragment: Fragment,
            callActivityComponent: CallActivityComponent
        ): CallHostComponent
    }
}
