/*
 * Dagger component scoped to MyProfileHostScope, built per factory call from a fragment, person
 * UUID and configuration that MyProfileHostModule bindings can inject; it exposes the host router
 * and fills the fragment's injected fields.
 */
package ru.gardetra.sbis.my_profile.features.host.di

import dagger.BindsInstance
import dagger.Component
import java.util.UUID
import ru.gardetra.sbis.my_profile.features.host.MyProfileHostFragment
import ru.gardetra.sbis.my_profile.features.host.MyProfileHostRouter
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration

@MyProfileHostScope
@Component(
    modules = [MyProfileHostModule::class]
)
internal interface MyProfileHostComponent {

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance fragment: MyProfileHostFragment,
            @BindsInstance personUUID: UUID,
            @BindsInstance configuration: ProfileConfiguration
        ): MyProfileHostComponent
    }


    val personHostRouter: MyProfileHostRouter

    /**
     * Must run before the fragment reads any of its injected fields.
     */
    fun inject(fragment: MyProfileHostFragment)
}
