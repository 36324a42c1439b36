/*
 * Builds the Dagger graph for the actual badges list. Factory.create binds the fragment, filter
 * and view factory as instances and takes MotivationComponent as a dependency; injector().inject
 * then returns the controller.
 */
package ru.gardetra.sbis.motivation_screens.features.actual_badges.di

import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.motivation_screens.di.MotivationComponent
import ru.gardetra.sbis.motivation_screens.features.actual_badges.data.ActualBadgesFilter
import ru.gardetra.sbis.motivation_screens.features.actual_badges.presentation.ActualBadgeListController
import ru.gardetra.sbis.motivation_screens.features.actual_badges.presentation.view.ActualBadgeListView

@Component(dependencies = [MotivationComponent::class], modules = [ActualBadgeListModule::class])
@ActualBadgeListScope
internal interface ActualBadgeListComponent {

    fun injector(): Injector

    /**
     * Dagger assisted factory: the fragment passed to inject fills the controller's assisted
     * constructor parameter, while its other arguments come from this component's graph.
     */
    @AssistedFactory
    interface Injector {
        fun inject(fragment: Fragment): ActualBadgeListController
    }

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance fragment: Fragment,
            @BindsInstance filter: ActualBadgesFilter,
            @BindsInstance viewFactory: ActualBadgeListView.Factory,
            motivationComponent: MotivationComponent,
        ): ActualBadgeListComponent
    }
}
