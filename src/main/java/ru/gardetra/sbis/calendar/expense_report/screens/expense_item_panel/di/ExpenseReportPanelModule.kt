/*
 * Supplies the panel's shared objects: the add-fields component taken from the fragment, an
 * MVIKotlin store factory, the router and the docflow API provider. Every binding is marked
 * @ExpenseReportPanelScope, so one component instance creates each object at most once and hands
 * the same one to every consumer.
 */
package ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.add_fields.decl.AddFieldsComponent
import ru.gardetra.sbis.calendar.expense_report.ExpenseReportPlugin
import ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.ExpenseReportPanelFragment
import ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.getOrCreateExpenseReportAddFields
import ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.ui.ExpenseReportPanelRouter
import ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.ui.ExpenseReportPanelRouterImpl
import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider
import ru.gardetra.sbis.wtm_doc.generated.ExpenseReportController

/** Модуль экрана для ввода информации по тратам. */
@Module
internal class ExpenseReportPanelModule {

    /**
     * The fragment here is the one bound by the component factory, and the add-fields factory is
     * read from ExpenseReportPlugin only on the first request.
     */
    @Provides
    @ExpenseReportPanelScope
    fun provideAddFieldsComponent(fragment: ExpenseReportPanelFragment): AddFieldsComponent =
        fragment.getOrCreateExpenseReportAddFields(
            factory = ExpenseReportPlugin.addFieldsComponentFactory.get()
        )

    @Provides
    @ExpenseReportPanelScope
    fun provideStoreFactory(): StoreFactory = DefaultStoreFactory()

    @Provides
    @ExpenseReportPanelScope
    fun provideRouter(): ExpenseReportPanelRouter = ExpenseReportPanelRouterImpl()

    /**
     * The provider is fetched from ExpenseReportController.instance() on first request, then
     * reused for the life of the component.
     */
    @Provides
    @ExpenseReportPanelScope
    fun provideDocflowApi(): DocflowApiProvider = ExpenseReportController.instance().docflowApiProvider()
}
