/*
 * Dagger graph for the redirection fragment. The factory binds the first step type and an
 * application context as instances, and the module supplies the other bindings. injector() returns
 * an assisted factory that builds a HostController for a given fragment.
 */
package ru.gardetra.sbis.design.application_redirection.di

import android.content.Context
import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.design.application_redirection.view.host.FirstStepType
import ru.gardetra.sbis.design.application_redirection.view.host.HostController

@[Component(modules = [ApplicationRedirectionFragmentModule::class])
ApplicationRedirectionFragmentScope]
internal interface ApplicationRedirectionFragmentComponent {

    fun injector(): Injector

    @Component.Factory
    interface Factory {
        /** @return экземпляр [ApplicationRedirectionFragmentComponent]. */
        fun create(
            @BindsInstance stepType: FirstStepType,
            @BindsInstance appContext: Context
        ): ApplicationRedirectionFragmentComponent
    }

    /**
     * The fragment is the assisted argument, and every other constructor argument comes from this
     * component's graph.
     */
    @AssistedFactory
    interface Injector {
        /** Создаёт [HostController] для фрагмента. */
        fun inject(fragment: Fragment): HostController
    }
}
