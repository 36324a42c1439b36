/*
 * Dagger component for the incentives screen: it builds its graph from IncentivesModule plus the
 * provisions exposed by MotivationComponent, and injects IncentivesFragment.
 */
package ru.gardetra.sbis.motivation_screens.features.incentives.di

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_screens.di.MotivationComponent
import ru.gardetra.sbis.motivation_screens.features.incentives.IncentivesFragment

/**
 * Компонент фичи стимулов
 *
 * @see IncentivesScope
 */
@IncentivesScope
@Component(
    modules = [IncentivesModule::class],
    dependencies = [MotivationComponent::class]
)
internal interface IncentiveComponent {

    fun inject(fragment: IncentivesFragment)

    @Component.Factory
    interface Factory {

        // The fragment and its open arguments are bound as instances, so the module can request
        // them directly.
        fun create(
            component: MotivationComponent,
            @BindsInstance fragment: IncentivesFragment,
            @BindsInstance openArgs: FragmentOpenArgs
        ): IncentiveComponent
    }
}
