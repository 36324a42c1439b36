/*
 * Dagger graph for the compensation dialog, scoped to CompensationScope so scoped providers yield
 * one object per component instance. The Factory must run first: it binds the fragment, a view
 * builder and the nullable screen inputs as instances that any class in the graph can inject.
 * After that, the fragment either gets member injection via inject or asks injector for an
 * assisted factory that builds a CompensationController from the fragment.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.di

import android.view.View
import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory
import java.util.UUID
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.CompensationFragment
import ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.ui.CompensationController
import ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.ui.CompensationView
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysNodeDto

@CompensationScope
@Component(modules = [CompensationModule::class])
internal interface CompensationComponent {
    @Component.Factory
    interface Factory {
        /**
         * Nullable inputs are bound as nullable, so the places that inject them must accept null.
         */
        fun create(
            @BindsInstance compensationFragment: CompensationFragment,
            @BindsInstance viewFactory: (View) -> CompensationView,
            @BindsInstance personUUID: UUID?,
            @BindsInstance chainId: Long?,
            @BindsInstance vacTypes: List<Long>?,
            @BindsInstance extDays: List<ExtDaysNodeDto>?,
            @BindsInstance date: LocalDate?
        ): CompensationComponent
    }

    fun injector(): Injector

    @AssistedFactory
    fun interface Injector {
        /**
         * Each call builds a new controller and passes the given fragment as its assisted
         * argument.
         */
        fun inject(compensationFragment: CompensationFragment): CompensationController
    }

    /**
     * @see CompensationFragment
     */
    fun inject(compensationFragment: CompensationFragment)
}
