/*
 * Supplies the form's scoped bindings: the calendar's common dependency serves as the DocOpener,
 * the router is built around it, and a default store factory is added, with one instance of each
 * kept per component.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency
import ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.ui.BusinessTripExpenseReportMviRouter
import ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.ui.BusinessTripExpenseReportRouterImpl
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Модуль Dagger для получения производных зависимостей формы с отчетами на ком. услуги.
 */
@Module
internal class BusinessTripExpenseReportModule {

    /**
     * The router receives the opener bound below, so opening a report goes through the common
     * dependency.
     */
    @BusinessTripExpenseReportMviScope
    @Provides
    fun provideRouter(docOpener: DocOpener): BusinessTripExpenseReportMviRouter {
        return BusinessTripExpenseReportRouterImpl(docOpener)
    }

    @BusinessTripExpenseReportMviScope
    @Provides
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()

    /**
     * CalendarCommonDependency is returned unchanged as a DocOpener, so it must implement that
     * interface.
     */
    @BusinessTripExpenseReportMviScope
    @Provides
    fun provideDocOpener(dependency: CalendarCommonDependency): DocOpener = dependency
}
