/*
 * Dagger component for the rating details screen, living in RatingDetailsScope and drawing
 * bindings from RatingDetailsModule and from MotivationComponent as a dependency. The factory must
 * build it before inject fills the fragment's fields.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.detail.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_screens.di.MotivationComponent
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.RatingDetailsFragment
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.data.RatingDetailsFilter

/**
 * DI-компонент для окна детального рейтинга.
 * @property motivationComponent главная зависимость.
 * @property openArgs аргументы от навигации.
 * @property filter настройки рейтинга.
 */
@Component(modules = [RatingDetailsModule::class], dependencies = [MotivationComponent::class])
@RatingDetailsScope
interface RatingDetailsComponent {

    /** @SelfDocumented */
    fun inject(fragment: RatingDetailsFragment)

    /** @SelfDocumented */
    @Component.Factory
    interface Factory {
        // Only motivationComponent is a component dependency, and the other three become graph
        // bindings. Here filter is the data-package RatingDetailsFilter that the module's
        // provideWrapper receives, not the generated one.
        fun create(
            motivationComponent: MotivationComponent,
            @BindsInstance host: RatingDetailsFragment,
            @BindsInstance openArgs: FragmentOpenArgs,
            @BindsInstance filter: RatingDetailsFilter
        ): RatingDetailsComponent
    }
}
