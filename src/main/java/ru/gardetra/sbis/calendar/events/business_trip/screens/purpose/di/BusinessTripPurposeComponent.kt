package ru.gardetra.sbis.calendar.events.business_trip.screens.purpose.di

import android.view.View

import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory

import ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsComponent
import ru.gardetra.sbis.calendar.events.business_trip.screens.position.BusinessTripPositionModule
import ru.gardetra.sbis.calendar.events.business_trip.screens.purpose.BusinessTripPurposeFragment
import ru.gardetra.sbis.calendar.events.business_trip.screens.purpose.ui.BusinessTripPurposeController
import ru.gardetra.sbis.calendar.events.business_trip.screens.purpose.ui.BusinessTripPurposeView
import ru.gardetra.sbis.calendar.events.business_trip.viewmodel.BusinessTripSharedViewModel

/**
 * Компонент, с помощью которого внедряются зависимости для фрагмента цели командировки [BusinessTripPurposeFragment].
 */
@BusinessTripPurposeScope
@Component(
    dependencies = [CalendarEventCardsComponent::class],
    modules = [BusinessTripPurposeModule::class, BusinessTripPositionModule::class]
)
/**
 * Scoped component built on CalendarEventCardsComponent that also pulls in
 * BusinessTripPositionModule bindings. Scoped bindings live once per component instance.
 */
internal interface BusinessTripPurposeComponent {

    /**
     * Фабрика для создания компонента внедрения зависимостей.
     */
    @Component.Factory
    interface Factory {
        /**
         * Создать компонент внедрения зависимостей.
         *
         * @param fragment              фрагмент цели командировки.
         * @param viewFactory           фабрика для создания view фрагмента по его разметке.
         * @param sharedViewModel       шаренная вью модель компонентов командировки.
         * @param component             компонент карточек событий календаря.
         */
        fun create(
            @BindsInstance fragment: BusinessTripPurposeFragment,
            @BindsInstance viewFactory: (View) -> BusinessTripPurposeView,
            @BindsInstance sharedViewModel: BusinessTripSharedViewModel,
            component: CalendarEventCardsComponent
        ): BusinessTripPurposeComponent
    }

    /**
     * Returns the assisted factory that builds the controller.
     */
    fun injector(): Injector

    @AssistedFactory
    interface Injector {
        /**
         * Dagger matches fragment to the controller constructor's assisted parameter. All other
         * constructor arguments come from this component's graph.
         */
        fun inject(fragment: BusinessTripPurposeFragment): BusinessTripPurposeController
    }
}
