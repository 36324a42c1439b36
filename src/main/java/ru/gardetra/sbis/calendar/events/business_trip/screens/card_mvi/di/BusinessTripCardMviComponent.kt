package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.di

import android.view.View
import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsComponent
import ru.gardetra.sbis.calendar.events.business_trip.di.BusinessTripModule
import ru.gardetra.sbis.calendar.events.business_trip.di.BusinessTripScope
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.BusinessTripCardFragmentMvi
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui.BusinessTripCardController
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui.BusinessTripCardView
import ru.gardetra.sbis.calendar.events.business_trip.screens.position.BusinessTripPositionModule
import ru.gardetra.sbis.tasks.feature.CalendarTasksFeature

/**
 * Компонент MVI Карточки командировки.
 */
@BusinessTripCardMviScope
@Component(
    dependencies = [CalendarEventCardsComponent::class],
    modules = [
        BusinessTripModule::class,
        BusinessTripCardMviModule::class,
        BusinessTripPositionModule::class
    ]
)
/**
 * The component carries both its own card scope and BusinessTripScope, so bindings in the listed
 * modules may use either scope. Either way, each is created once per component instance, that is,
 * once per create() call.
 */
@BusinessTripScope
internal interface BusinessTripCardMviComponent {

    /**
     * см. [CalendarTasksFeature].
     */
    val calendarTasksFeature: CalendarTasksFeature?

    /**
     * Injector. Используется для создания [BusinessTripCardController] для фрагмента карточки командировки
     */
    fun injector(): Injector

    /**
     * Cоздание
     */
    @Component.Factory
    interface Factory {
        /**
         * viewFactory and storeOwner become bindings of this graph. The view models are taken from
         * storeOwner's activity via requireActivity(), which throws if the fragment is detached,
         * so inject them only while it is attached.
         */
        fun create(

            /**
             * Компонент модуля Карточки событий
             */
            calendarEventCardsComponent: CalendarEventCardsComponent,

            /**
             * Фабрика [BusinessTripCardView] по [View] экрана
             */
            @BindsInstance viewFactory: (View) -> BusinessTripCardView,

            /**
             *  [Fragment] на котором открывается карточка события
             */
            @BindsInstance storeOwner: Fragment

        ): BusinessTripCardMviComponent
    }

    /**
     * Injector контроллера карточки.
     */
    @AssistedFactory
    interface Injector {

        /**
         * Создание контроллера карточки
         */
        fun inject(
            /**
             *  [BusinessTripCardFragmentMvi] на котором открывается карточка события
             */
            fragment: BusinessTripCardFragmentMvi
        ): BusinessTripCardController
    }

    /**
     * Метод внедрения зависмостей
     *
     * @param fragment [BusinessTripCardFragmentMvi]
     */
    fun inject(fragment: BusinessTripCardFragmentMvi)
}
