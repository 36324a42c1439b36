/*
 * Supplies the expense items service wrapper and the collection provider it is built from, each
 * cached once per ExpenseItemsScope component.
 */
package ru.gardetra.sbis.calendar.expense_items.presentation.di

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.calendar.expense_items.domain.ExpenseItemsServiceWrapper
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.wtm_doc.generated.ExpenseItemCollectionProvider

@Module
internal class ExpenseItemsModule {

    @Provides
    @ExpenseItemsScope
    fun provideExpenseItemCollectionProvider(): DependencyProvider<ExpenseItemCollectionProvider> {
        // The provider instance comes from the lambda passed to DependencyProvider.create.
        return DependencyProvider.create { ExpenseItemCollectionProvider.instance() }
    }

    /**
     * Receives the scoped provider from the method above.
     */
    @Provides
    @ExpenseItemsScope
    fun provideServiceWrapper(
        provider: DependencyProvider<ExpenseItemCollectionProvider>
    ) = ExpenseItemsServiceWrapper(provider)

}
