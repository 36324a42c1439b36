package ru.gardetra.sbis.crypto_operation.features.message.mvi

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject

/**
 * Реализация фабрики стора логики отображения сообщений.
 *
 * @param storeFactory фабрика хранилища.
 */
internal class MessageStoreFactory @Inject constructor(private val storeFactory: StoreFactory) {

    /**
     * Собственно реализация фабричного метода создания стора логики отображения сообщений.
     * Состоит в создании стора с использованием фабрики [storeFactory] с именем "MessageStore".
     *
     * @see MessageStore
     */
    fun create(): MessageStore =
        object : MessageStore, Store<MessageIntent, MessageState, MessageLabel> by storeFactory.create(
            name = "MessageStore",
            initialState = MessageState(),
            executorFactory = { MessageExecutor() }
        ) {}
}
