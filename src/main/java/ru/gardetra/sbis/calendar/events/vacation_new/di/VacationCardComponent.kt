/*
 * Dagger component for the vacation card. The fragment, a function that builds a VacationCardView
 * from a View, the OpenType, a nullable analytics key and a restore flag are bound when the
 * component is created. Injector then builds the VacationCardController from those bindings.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.di

import android.view.View
import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.calendar.events.vacation_new.VacationCardFragment
import ru.gardetra.sbis.calendar.events.vacation_new.models.OpenType
import ru.gardetra.sbis.calendar.events.vacation_new.ui.VacationCardController
import ru.gardetra.sbis.calendar.events.vacation_new.ui.VacationCardView

@Component(
    modules = [
        VacationCardModule::class
    ]
)
@VacationCardScope
internal interface VacationCardComponent {

    /**
     * Dagger generates this factory. Calling inject with a fragment constructs the controller. The
     * fragment is the assisted argument, and every other constructor argument comes from this
     * component's graph.
     */
    val injector: Injector

    @AssistedFactory
    interface Injector {

        fun inject(fragment: VacationCardFragment): VacationCardController
    }

    @Component.Factory
    interface Factory {

        /**
         * Each argument becomes a binding keyed by its type. The String? key and the Boolean flag
         * are unqualified, so another unqualified String or Boolean binding in this graph would
         * clash with them.
         */
        fun create(
            @BindsInstance fragment: VacationCardFragment,
            @BindsInstance viewFactory: (View) -> VacationCardView,
            @BindsInstance creationType: OpenType,
            @BindsInstance analyticsContextKey: String?,
            @BindsInstance restoreState: Boolean
        ): VacationCardComponent
    }
}
