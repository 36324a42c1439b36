/*
 * Dagger component scoped to one fragment that is built from the fragment itself and the
 * login-wide singleton component. It resolves the remaining bindings through InviteLinkModule and
 * fills the fragment's injected fields through inject.
 */
package ru.gardetra.sbis.login.screens.invite.link.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.di.LoginSingletonComponent
import ru.gardetra.sbis.login.screens.invite.link.InviteLinkFragment

/**
 * Scope для [InviteLinkFragment].
 */
@FragmentScope
@Component(dependencies = [LoginSingletonComponent::class], modules = [InviteLinkModule::class])
internal interface InviteLinkComponent {

    /**
     * The fragment is bound as an instance so that InviteLinkModule's providers can request
     * InviteLinkFragment directly. The singleton component serves as a dependency for bindings
     * this module does not provide.
     */
    @Component.Factory
    interface Factory {

        /** @SelfDocumented */
        fun create(@BindsInstance fragment: InviteLinkFragment, loginSingletonComponent: LoginSingletonComponent): InviteLinkComponent
    }

    /** @SelfDocumented */
    fun inject(fragment: InviteLinkFragment)
}
