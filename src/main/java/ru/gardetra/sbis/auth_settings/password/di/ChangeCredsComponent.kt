/*
 * Defines the fragment-scoped Dagger graph for the change-credentials screen: the module's
 * providers plus two instances bound at creation, then used to inject the fragment.
 */
package ru.gardetra.sbis.auth_settings.password.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.auth_settings.password.ChangeCredsFragment
import ru.gardetra.sbis.login.common.data.controllers.SessionStateController
import ru.gardetra.sbis.login.common.utils.FragmentScope

/**
 *  Компонент для ChangeCredsFragment
 */
@FragmentScope
@Component(modules = [ChangeCredsModule::class])
interface ChangeCredsComponent {

    /**
     * Fills the fragment's injected members, so it must be called on a component obtained from
     * create.
     */
    fun inject(fragment: ChangeCredsFragment)

    @Component.Factory
    interface Factory {

        // Binds both arguments into the graph as instances, so any dependency can receive them
        // without a module method.
        fun create(
            @BindsInstance fragment: ChangeCredsFragment,
            @BindsInstance sessionStateController: SessionStateController
        ): ChangeCredsComponent
    }
}
