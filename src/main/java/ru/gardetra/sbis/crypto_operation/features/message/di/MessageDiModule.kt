package ru.gardetra.sbis.crypto_operation.features.message.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.crypto_operation.features.message.mvi.MessageStoreFactory

/**
 * Модуль зависимостей, необходимых в рамках компонента отображения сообщения.
 */
@Module
internal class MessageDiModule {

    /**
     * Предоставляет фабрику стора отображения сообщений.
     *
     * @param storeFactory фабрика хранилища.
     * @return фабрика стора отображения сообщений.
     */
    @Provides
    @MessageDiScope
    fun provideMessageStoreFactory(storeFactory: StoreFactory): MessageStoreFactory {
        // Scoped to MessageDiScope, so one MessageStoreFactory is shared per MessageDiComponent.
        // StoreFactory is resolved from the enclosing graph.
        return MessageStoreFactory(storeFactory)
    }
}
