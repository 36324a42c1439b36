/*
 * Dagger subcomponent scoped to one tour fragment. create binds the fragment itself into the
 * graph, TourModule derives the tour name from it, and inject fills its fields.
 */
package ru.gardetra.sbis.onboarding_tour.ui.di

import dagger.BindsInstance
import dagger.Subcomponent
import ru.gardetra.sbis.onboarding_tour.ui.TourFragment

/**
 * Компонент фрагмента тура.
 */
@TourFragmentScope
@Subcomponent(modules = [TourModule::class])
interface TourFragmentComponent {

    /** @SelfDocumented */
    fun inject(fragment: TourFragment)

    /** @SelfDocumented */
    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance fragment: TourFragment): TourFragmentComponent
    }
}
