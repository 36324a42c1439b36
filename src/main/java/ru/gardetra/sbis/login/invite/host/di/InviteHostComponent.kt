/*
 * Declares the Dagger component for the host scope of InviteHostFragment. It takes the fragment as
 * a bound instance and InviteSingletonComponent as a dependency, and it combines the host module,
 * the fragment injectors and Android injection.
 */
package ru.gardetra.sbis.login.invite.host.di

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import ru.gardetra.sbis.login.common.utils.HostScope
import ru.gardetra.sbis.login.invite.di.InviteSingletonComponent
import ru.gardetra.sbis.login.invite.host.presentation.InviteHostFragment

/**
 * Компонент Dagger'а, объединяющий весь дочерний для [InviteHostFragment] скоуп.
 */
@HostScope
@Component(
    dependencies = [InviteSingletonComponent::class],
    modules = [InviteHostModule::class, InviteFragmentInjectors::class, AndroidInjectionModule::class]
)
internal interface InviteHostComponent {

    fun inject(fragment: InviteHostFragment)

    @Component.Factory
    interface Factory {
        // Both arguments are required, and the bound fragment becomes available to every
        // host-scoped provider in the graph.
        fun create(
            @BindsInstance fragment: InviteHostFragment,
            singletonComponent: InviteSingletonComponent
        ): InviteHostComponent
    }
}
