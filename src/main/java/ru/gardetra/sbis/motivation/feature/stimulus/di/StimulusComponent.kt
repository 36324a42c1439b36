/*
 * Builds the fragment-scoped stimulus graph from StimulusModule and CommonSingletonComponent, and
 * injects it into StimulusFragment. The factory binds the fragment instance, which the module uses
 * as view model store owner.
 */
package ru.gardetra.sbis.motivation.feature.stimulus.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.motivation.feature.stimulus.presentation.ui.StimulusFragment
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope

@FragmentScope
@Component(dependencies = [CommonSingletonComponent::class], modules = [StimulusModule::class])
interface StimulusComponent {

    fun inject(fragment: StimulusFragment)

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance fragment: StimulusFragment,
            deps: CommonSingletonComponent
        ): StimulusComponent
    }
}
