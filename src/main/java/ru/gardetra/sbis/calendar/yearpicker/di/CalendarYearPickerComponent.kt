/*
 * Dagger component that builds the year picker's object graph. Its factory binds the fragment,
 * view factory, view-model store owner and the screen's launch values as instances. Shared objects
 * come from CalendarCommonComponent, and scoped helpers come from CalendarYearPickerModule. Call
 * create first, then either inject to fill the fragment's fields or injector to build a controller
 * for that fragment.
 */
package ru.gardetra.sbis.calendar.yearpicker.di

import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory
import java.util.UUID
import javax.inject.Named
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.yearpicker.CalendarYearPickerFragment
import ru.gardetra.sbis.calendar.yearpicker.ui.CalendarYearPickerController
import ru.gardetra.sbis.calendar.yearpicker.ui.CalendarYearPickerView

/**
 * Компонент конпонентов даны
 *
 * @property personUUID uuid -персона
 * @property startDate нижняя дата диапазона
 * @property endDate верхняя дата диапазона
 * @property isUseHolidayVacation значение выбраны ли нерабочие дни
 * @property isAddUnwanted значение выбраны ли нежелательные дни
 */
@CalendarYearPickerScope
@Component(
    modules = [
        CalendarYearPickerModule::class
    ],
    dependencies = [
        CalendarCommonComponent::class
    ],
)
internal interface CalendarYearPickerComponent {

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance fragment: CalendarYearPickerFragment,
            @BindsInstance viewFactory: (View) -> CalendarYearPickerView,
            calendarCommonComponent: CalendarCommonComponent,
            @BindsInstance storeOwner: ViewModelStoreOwner,
            @Named("key_pos_date") @BindsInstance positionDate: LocalDate,
            @Named("key_person_uuid") @BindsInstance personUUID: UUID,
            @Named("key_start_date") @BindsInstance startDate: LocalDate?,
            @Named("key_end_date")  @BindsInstance endDate: LocalDate?,
            @Named("key_use_holiday") @BindsInstance isUseHolidayVacation: Boolean,
            @Named("key_add_unwanted") @BindsInstance isAddUnwanted: Boolean,
        ): CalendarYearPickerComponent
    }

    /** @SelfDocumented */
    @AssistedFactory
    interface Injector {
        /**
         * The fragment is the assisted argument. Every other constructor parameter of
         * CalendarYearPickerController is resolved from this component's graph.
         */
        fun inject(fragment: CalendarYearPickerFragment): CalendarYearPickerController
    }

    /** @SelfDocumented */
    fun injector(): Injector
    /** @SelfDocumented */
    fun inject(fragment: CalendarYearPickerFragment)

}
