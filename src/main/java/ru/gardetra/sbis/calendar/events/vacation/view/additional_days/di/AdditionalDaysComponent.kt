/*
 * Builds the Dagger graph for the additional-days screen, scoped by AdditionalDaysScope so each
 * scoped binding in AdditionalDaysModule exists once per component. The Factory must be called
 * first with every screen argument; after that, inject fills the fragment's fields and injector
 * yields the factory that creates the controller.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.additional_days.di

import android.view.View
import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory
import java.util.UUID
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.events.vacation.view.additional_days.AdditionalDaysFragment
import ru.gardetra.sbis.calendar.events.vacation.view.additional_days.VacMode
import ru.gardetra.sbis.calendar.events.vacation.view.additional_days.ui.AdditionalDaysController
import ru.gardetra.sbis.calendar.events.vacation.view.additional_days.ui.AdditionalDaysView
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysNodeDto

@Component(modules = [AdditionalDaysModule::class])
@AdditionalDaysScope
internal interface AdditionalDaysComponent {

    fun injector(): Injector
    fun inject(fragment: AdditionalDaysFragment)

    @Component.Factory
    interface Factory {
        // Every argument becomes a binding; personUUID, chainId, vacTypes, extDays and date may be
        // null, so anything that consumes them must accept null.
        fun create(
            @BindsInstance fragment: AdditionalDaysFragment,
            @BindsInstance viewFactory: (View) -> AdditionalDaysView,
            @BindsInstance personUUID: UUID?,
            @BindsInstance chainId: Long?,
            @BindsInstance vacTypes: List<Long?>?,
            @BindsInstance extDays: List<ExtDaysNodeDto?>?,
            @BindsInstance date: LocalDate?,
            @BindsInstance mode: VacMode
        ): AdditionalDaysComponent
    }

    /**
     * Dagger generates this factory, passing the given fragment as the assisted argument when it
     * builds the controller.
     */
    @AssistedFactory
    interface Injector {
        fun inject(fragment: AdditionalDaysFragment): AdditionalDaysController
    }
}
