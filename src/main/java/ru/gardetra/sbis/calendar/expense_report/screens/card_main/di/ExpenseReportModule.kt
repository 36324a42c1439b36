/*
 * Dagger module supplying the card's router and MVIKotlin store factory; both are scoped, so each
 * component instance creates and reuses one of each.
 */
package ru.gardetra.sbis.calendar.expense_report.screens.card_main.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.calendar.expense_report.screens.card_main.ui.ExpenseReportRouter
import ru.gardetra.sbis.calendar.expense_report.screens.card_main.ui.ExpenseReportRouterImpl

@Module
class ExpenseReportModule {

    @Provides
    @ExpenseReportScope
    fun provideRouter(): ExpenseReportRouter {
        return ExpenseReportRouterImpl()
    }

    @Provides
    @ExpenseReportScope
    fun provideStoreFactory(): StoreFactory {
        return DefaultStoreFactory()
    }

}
