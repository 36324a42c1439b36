package ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.di

import android.view.View
import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsComponent
import ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.BusinessTripExpenseReportFragment
import ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.data.BusinessTripReportData
import ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.ui.BusinessTripExpenseReportController
import ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.ui.BusinessTripExpenseReportView

/**
 * Компонент внедрения зависимостей для информационной формы с отчетами о расходах на ком. услуги.
 * Информационная форма является частью экрана создания/отображения командировочного события.
 *
 * @param dependencies Зависимости экрана событий, которые расширяет данный компонент.
 * @property injector Инжектор зависимостей формы.
 */
@Component(
    modules = [BusinessTripExpenseReportModule::class],
    dependencies = [CalendarEventCardsComponent::class]
)
/**
 * Scoped bindings live as long as one component instance, so each Factory.create call gets its own
 * router, StoreFactory and DocOpener.
 */
@BusinessTripExpenseReportMviScope
internal interface BusinessTripExpenseReportComponent {

    fun injector(): Injector

    fun inject(fragment: BusinessTripExpenseReportFragment)

    /**
     * Factory Dagger +AssistedInject для создания [BusinessTripExpenseReportController].
     */
    @AssistedFactory
    interface Injector {
        // The controller's constructor must be @AssistedInject with the fragment as its @Assisted
        // argument. Its other arguments come from this component's graph.
        fun inject(fragment: BusinessTripExpenseReportFragment): BusinessTripExpenseReportController
    }

    /**
     * Фабрика для создания компонента [BusinessTripExpenseReportComponent].
     */
    @Component.Factory
    interface Factory {
        /**
         * The fragment, view factory and report list become bindings of the graph. This list is
         * the one BusinessTripExpenseReportStoreFactory receives. The cards component only
         * supplies upstream dependencies such as CalendarCommonDependency.
         */
        fun create(
            @BindsInstance
            fragment: BusinessTripExpenseReportFragment,

            @BindsInstance
            viewFactory: Function1<View, BusinessTripExpenseReportView>,

            @BindsInstance
            expenseReports: List<BusinessTripReportData>,

            calendarEventCardsComponent: CalendarEventCardsComponent,
        ): BusinessTripExpenseReportComponent
    }
}
