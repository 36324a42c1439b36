/*
 * Dagger component for one ratings list fragment. Its factory binds the fragment, the opening
 * arguments, the person UUID, the month, the inner toolbar flag and the result settings.
 * RatingListModule builds the store, list view model, mapper and view factory from those bindings.
 * Scoped bindings live as long as one component instance, and the view controller is read from
 * that instance.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.list.di

import dagger.BindsInstance
import dagger.Component
import java.util.Date
import java.util.UUID
import javax.inject.Named
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys
import ru.gardetra.sbis.motivation_decl.features.ratings.RatingsListSelectionResult
import ru.gardetra.sbis.motivation_screens.features.ratings.list.RatingsListFragment
import ru.gardetra.sbis.motivation_screens.features.ratings.list.presentation.RatingsListViewController

/**
 * Компонент DI фрагмента списка рейтинга.
 *
 * @property viewController контроллер вью фрагмента списка рейтинга.
 * @see RatingListModule
 */
@RatingListScope
@Component(
    modules = [
        RatingListModule::class
    ]
)
internal interface RatingListComponent {

    val viewController: RatingsListViewController

    @Component.Factory
    interface Factory {
        /**
         * Each argument becomes a binding in the graph. The Boolean is bound under the
         * INNER_TOOLBAR_VISIBILITY_KEY name, so RatingListModule's view factory must request it
         * with the same qualifier or Dagger cannot resolve it.
         */
        fun create(
            @BindsInstance fragment: RatingsListFragment,
            @BindsInstance openArgs: FragmentOpenArgs,
            @BindsInstance personUUID: UUID,
            @BindsInstance month: Date,
            @BindsInstance @Named(INNER_TOOLBAR_VISIBILITY_KEY) innerToolbarIsVisible: Boolean,
            @BindsInstance resultKeys: ResultKeys,
            @BindsInstance resultFactory: RatingsListSelectionResult.Factory,
        ): RatingListComponent
    }
}
