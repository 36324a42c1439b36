/*
 * Dagger component for the rules screen, built from RulesModule under ScreenScope; the controller
 * factory is the only object it exposes.
 */
package ru.gardetra.sbis.my_vacations.rules.di

import android.view.View

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.my_vacations.rules.RulesFragment
import ru.gardetra.sbis.my_vacations.rules.ui.RulesController
import ru.gardetra.sbis.my_vacations.rules.ui.RulesView
import ru.gardetra.sbis.personal_documents_common.di.ScreenScope

@Component(
    dependencies = [],
    modules = [
        RulesModule::class
    ]
)
@ScreenScope
internal interface RulesComponent {

    fun getRulesControllerFactory(): RulesController.Factory

    @Component.Factory
    interface Factory {

        fun create(
            @BindsInstance fragment: RulesFragment,
            @BindsInstance viewFactory: (View) -> RulesView?,
        ): RulesComponent

    }
}
