package ru.gardetra.sbis.calendar.events.expense_items.presentation.di

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.calendar.events.expense_items.domain.ExpenseItemsServiceWrapper
import ru.gardetra.sbis.calendar.generated.ExpenseItemCollectionProvider
import ru.gardetra.sbis.common.data.DependencyProvider

/**
 * Модуль с зависимостями для списка статей расходов.
 */
@Module
class ExpenseItemsModule {

    /**
     * Предоставление экземпляра коллекции статей расходов.
     *
     * @return поставщик коллекции статей расходов.
     */
    @ExpenseItemsScope
    @Provides
    fun provideExpenseItemCollectionProvider(): DependencyProvider<ExpenseItemCollectionProvider> = DependencyProvider.create {
        // Wrapped in a lambda, so instance() runs when DependencyProvider invokes it, not while
        // the module builds the binding.
        ExpenseItemCollectionProvider.instance()
    }

    /**
     * Предоставление упавления сервисом статей расходов.
     *
     * @param expenseItemCollectionProviderProvider поставщик коллекции статей расходов.
     * @return сервис для управления статьями расходов.
     */
    @ExpenseItemsScope
    @Provides
    fun provideServiceWrapper(
        expenseItemCollectionProviderProvider: DependencyProvider<ExpenseItemCollectionProvider>
    ): ExpenseItemsServiceWrapper {
        // Scoped, so every injection from one component shares this wrapper and the provider it
        // holds.
        return ExpenseItemsServiceWrapper(collectionProvider = expenseItemCollectionProviderProvider)
    }
}
