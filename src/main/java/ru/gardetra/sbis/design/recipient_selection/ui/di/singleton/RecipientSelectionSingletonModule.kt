/*
 * Dagger module that makes one RecipientSelectionResultManagerImpl per singleton component and
 * exposes it under two interfaces.
 */
package ru.gardetra.sbis.design.recipient_selection.ui.di.singleton

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultDelegate
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager
import ru.gardetra.sbis.design.recipient_selection.domain.result_manager.RecipientSelectionResultManagerImpl

/**
 * Модуль singleton-компонента: один [RecipientSelectionResultManagerImpl] служит и менеджером, и делегатом.
 */
@Module
class RecipientSelectionSingletonModule {

    @Provides
    @Singleton
    fun provideRecipientSelectionResultManagerImpl() = RecipientSelectionResultManagerImpl()

    /**
     * Both this binding and the delegate binding receive the single scoped impl. Code holding the
     * manager and code holding the delegate therefore work with the same object.
     */
    @Provides
    @Singleton
    fun provideRecipientSelectionManager(impl: RecipientSelectionResultManagerImpl): RecipientSelectionResultManager = impl

    @Provides
    @Singleton
    fun provideRecipientSelectionResultDelegate(impl: RecipientSelectionResultManagerImpl): RecipientSelectionResultDelegate = impl
}
