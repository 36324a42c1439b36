/*
 * Dagger graph for the badges list fragment. It is built from the fragment and ActualFilterParams
 * plus MotivationDependency and CommonSingletonComponent, and it injects BadgesListFragment.
 */
package ru.gardetra.sbis.motivation.badges.badgeslist.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.motivation.badges.badgeslist.presentation.ui.BadgesListFragment
import ru.gardetra.sbis.motivation.badges.filter.settings.ActualFilterParams
import ru.gardetra.sbis.motivation.contract.MotivationDependency
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope

/**
 * The FragmentScope bindings in BadgesListModule live once per instance of this component.
 */
@FragmentScope
@Component(dependencies = [MotivationDependency::class, CommonSingletonComponent::class], modules = [BadgesListModule::class])
interface BadgesListComponent {

    fun dependencies(): MotivationDependency

    /**
     * resourceProvider and rxBus expose these graph objects to code holding the component,
     * alongside dependencies().
     */
    val resourceProvider: ResourceProvider

    val rxBus: RxBus

    @Component.Factory
    interface Factory {
        /**
         * fragment and filterParams become bindings directly, while the two component arguments
         * contribute only what they expose.
         */
        fun create(
            @BindsInstance fragment: BadgesListFragment,
            @BindsInstance filterParams: ActualFilterParams,
            motivationDependency: MotivationDependency,
            commonSingletonComponent: CommonSingletonComponent
        ): BadgesListComponent
    }

    fun inject(badgesListFragment: BadgesListFragment)
}
