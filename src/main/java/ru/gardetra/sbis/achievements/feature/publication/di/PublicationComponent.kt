/*
 * Dagger component for the publication form. Its factory takes the fragment, the arguments, the
 * result keys and the view factory as bound instances. The component, whose graph includes
 * DiModule, exposes the view controller.
 */
package ru.gardetra.sbis.achievements.feature.publication.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.achievements.feature.publication.PublicationFragment
import ru.gardetra.sbis.achievements.feature.publication.contract.PublicationArgs
import ru.gardetra.sbis.achievements.feature.publication.ui.PublicationViewController
import ru.gardetra.sbis.achievements.feature.publication.ui.view.PublicationView
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys

/** DI-компонент формы публикации достижения. */
@PublicationScope
@Component(modules = [DiModule::class])
internal interface PublicationComponent {
    val viewController: PublicationViewController

    @Component.Factory
    interface Factory {
        /**
         * Each argument is bound as it is, so it can be injected anywhere in this component's
         * graph.
         */
        fun create(
            @BindsInstance fragment: PublicationFragment,
            @BindsInstance args: PublicationArgs,
            @BindsInstance resultKeys: ResultKeys,
            @BindsInstance viewFactory: PublicationView.Factory,
        ): PublicationComponent
    }
}
