/*
 * Dagger module that builds the motivation salary filter's dependencies, each cached for one
 * person-card fragment scope. The mapper made from the injected resource provider is fed into the
 * presenter, so both use the same mapper instance within a scope.
 */
package ru.gardetra.sbis.person_card.features.motivation.filter.di

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.base_components.fragment.selection.shadow.RecyclerViewVisibilityDispatcher
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.person_card.features.card.di.PersonCardFragmentScope
import ru.gardetra.sbis.person_card.features.motivation.filter.MotivationSalaryFilterAdapter
import ru.gardetra.sbis.person_card.features.motivation.filter.MotivationSalaryFilterContract
import ru.gardetra.sbis.person_card.features.motivation.filter.MotivationSalaryFilterMapper
import ru.gardetra.sbis.person_card.features.motivation.filter.MotivationSalaryFilterPresenterImpl

@Module
internal class MotivationSalaryFilterModule {

    /**
     * Scoped, so every class injected within one fragment scope gets the same dispatcher instance.
     */
    @Provides
    @PersonCardFragmentScope
    fun provideRecyclerViewVisibilityDispatcher(): RecyclerViewVisibilityDispatcher {
        return RecyclerViewVisibilityDispatcher()
    }

    @Provides
    @PersonCardFragmentScope
    fun provideMotivationSalaryFilterMapper(
        resourceProvider: ResourceProvider
    ): MotivationSalaryFilterMapper {
        return MotivationSalaryFilterMapper(resourceProvider)
    }

    /**
     * The binding is only for the contract's Presenter type, so injectors must ask for the
     * interface rather than the implementation class.
     */
    @Provides
    @PersonCardFragmentScope
    fun provideMotivationSalaryFilterContractPresenter(
        motivationSalaryFilterMapper: MotivationSalaryFilterMapper
    ): MotivationSalaryFilterContract.Presenter {
        return MotivationSalaryFilterPresenterImpl(motivationSalaryFilterMapper)
    }

    /**
     * The adapter has no dependencies, and scoping keeps it to one instance per fragment scope.
     */
    @Provides
    @PersonCardFragmentScope
    fun provideMotivationSalaryFilterAdapter(): MotivationSalaryFilterAdapter {
        return MotivationSalaryFilterAdapter()
    }
}
