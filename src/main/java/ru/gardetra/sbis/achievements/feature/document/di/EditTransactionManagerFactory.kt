package ru.gardetra.sbis.achievements.feature.document.di

import dagger.assisted.AssistedFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

import ru.gardetra.sbis.achievements.feature.document.contract.open_args.ViewingDocumentArgs
import ru.gardetra.sbis.achievements.feature.document.domain.read.EditTransactionManager
import ru.gardetra.sbis.achievements.feature.document.domain.read.SubscriptionManager
import ru.gardetra.sbis.achievements.feature.document.domain.read.ViewingState

/**
 * Фабрика для создания [EditTransactionManager].
 */
@AssistedFactory
internal interface EditTransactionManagerFactory {

    /**
     * Создать класс.
     */
    fun create(
        state: StateFlow<ViewingState>,
        scope: CoroutineScope,
        viewingArgs: ViewingDocumentArgs,
        subscriptionManager: SubscriptionManager
    ): EditTransactionManager
}
