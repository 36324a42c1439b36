/*
 * Dagger component for the badge filter screen, scoped to BadgesListFilterScope and built through
 * its factory from the common singleton component plus ActualFilterParams bound as an instance, so
 * module providers can read those params. It exposes the bus, a presenter provider and fragment
 * injection.
 */
package ru.gardetra.sbis.motivation.badges.filter.di

import dagger.BindsInstance
import dagger.Component

import javax.inject.Provider

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.motivation.badges.filter.presentation.BadgesListFilterContract
import ru.gardetra.sbis.motivation.badges.filter.presentation.BadgesListFilterFragment
import ru.gardetra.sbis.motivation.badges.filter.settings.ActualFilterParams

/**
 * Компонент DI фичи "Фильтр значков".
 */
@BadgesListFilterScope
@Component(
        modules = [BadgesListFilterModule::class],
        dependencies = [CommonSingletonComponent::class]
)
internal interface BadgesListFilterComponent {

    //region Injections
    fun getRxBus(): RxBus
    /**
     * Since the presenter provision is scoped, every get on this provider returns the same
     * instance for one component.
     */
    fun getPresenter(): Provider<BadgesListFilterContract.Presenter>

    fun inject(fragment: BadgesListFilterFragment)
    //endregion

    //region Factory
    @Component.Factory
    interface Factory {
        // filterParams is bound directly into the graph, so each new filter screen needs its own
        // component built with its own params.
        fun create(
                commonComponent: CommonSingletonComponent,
                @BindsInstance filterParams: ActualFilterParams
        ): BadgesListFilterComponent
    }
    //endregion

}
