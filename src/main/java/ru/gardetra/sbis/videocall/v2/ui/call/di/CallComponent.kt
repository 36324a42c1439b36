package ru.gardetra.sbis.videocall.v2.ui.call.di

import androidx.fragment.app.Fragment

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.videocall.v2.ui.call.CallFragment
import ru.gardetra.sbis.videocall.v2.ui.host.di.CallHostComponent

/**
 * Dagger component for the call feature.
 *
 * Provides dependencies for CallFragment.
 */
@CallScope
@Component(
    dependencies = [CallHostComponent::class],
    modules = [CallModule::class]
)
internal interface CallComponent {

    /**
     * Factory for creating the CallComponent.
     *
     * Requires:
     * - Host component
     * - Fragment for UI-specific dependencies
     */
    @Component.Factory
    interface Factory {
        /**
         * Creates a new [CallComponent].
         *
         * @param fragment The fragment for UI-specific dependencies.
         * @param hostComponent The host component this component depends on.
         * @return A new call component instance.
         */
        fun create(
            @BindsInstance fragment: Fragment,
            hostComponent: CallHostComponent
        ): CallComponent
    }

    /**
     * Injects dependencies into [CallFragment].
     *
     * @param fragment The fragment to inject.
     */
    fun inject(fragment: CallFragment)
}
