package ru.gardetra.sbis.crypto_operation.features.message.di

import dagger.Subcomponent
import ru.gardetra.sbis.crypto_operation.features.message.mvi.MessageStoreFactory

/**
 * Компонент сабкомпонента зависимостей, необходимых в рамках компонента отображения сообщения.
 *
 * @see MessageDiModule
 */
@MessageDiScope
@Subcomponent(modules = [MessageDiModule::class])
internal interface MessageDiComponent {

    /**
     * Функция получения фабрики хранилища.
     */
    val storeFactory: MessageStoreFactory

    /**
     * Фабрика сабкомпонента.
     */
    @Subcomponent.Factory
    interface Factory {

        /**
         * Фабричная функция.
         */
        fun create(): MessageDiComponent
    }

}
