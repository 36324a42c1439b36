/*
 * Dagger component scoped to one payouts fragment: its factory binds that fragment instance and
 * takes the common singleton component as a dependency.
 */
package ru.gardetra.sbis.motivation.feature.payouts.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.motivation.feature.payouts.presentation.ui.PayoutsFragment
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope

@Component(
    dependencies = [
        CommonSingletonComponent::class
    ],
    modules = [PayoutsModule::class]
)
@FragmentScope
interface PayoutsComponent {
    /**
     * Fills the fragment's injected members from PayoutsModule bindings and from what the
     * singleton component exposes.
     */
    fun inject(fragment: PayoutsFragment)

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance fragment: PayoutsFragment,
            singletonComponent: CommonSingletonComponent
        ): PayoutsComponent
    }
}
