/*
 * Dagger graph for the early advance dialog: it takes the fragment and the view factory at
 * creation, adds the module's bindings and exposes the scoped view controller.
 */
package ru.gardetra.sbis.motivation_screens.features.early_advance.dialog.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.motivation_screens.features.early_advance.dialog.presentation.EarlyAdvanceController
import ru.gardetra.sbis.motivation_screens.features.early_advance.dialog.presentation.EarlyAdvanceFragment
import ru.gardetra.sbis.motivation_screens.features.early_advance.dialog.presentation.view.EarlyAdvanceView

@EarlyAdvanceScope
@Component(modules = [EarlyAdvanceModule::class])
internal interface EarlyAdvanceComponent {

    /** Контроллер View диалога */
    val viewController: EarlyAdvanceController

    @Component.Factory
    interface Factory {

        /**
         * Both arguments become bindings, so the controller's constructor receives this exact
         * fragment and view factory.
         */
        fun create(
            @BindsInstance fragment: EarlyAdvanceFragment,
            @BindsInstance viewFactory: EarlyAdvanceView.Factory
        ): EarlyAdvanceComponent
    }
}
