package ru.gardetra.sbis.communicator.sbis_conversation.ui.special.di

import android.content.Context
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory

import ru.gardetra.sbis.communicator.sbis_conversation.adapters.MessageActionsListener
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.ConversationSpecialMessageActionListener
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.ConversationSpecialMessagesFragment
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.data.ConversationSpecialMessagesScenario
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.mvi.ConversationSpecialMessagesController
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.mvi.view.ConversationSpecialMessagesView

/**
 * Компонент DI для пакета работы со спец сообщениями беседы.
 */
@ConversationSpecialMessagesScope
@Component(modules = [ConversationSpecialMessagesModule::class, ConversationSpecialMessagesListComponentModule::class])
internal interface ConversationSpecialMessagesComponent {

    /**
     * Получить фабрику View.
     */
    val viewFactory: (View) -> ConversationSpecialMessagesView

    /**
     * Получить фабрику для механизма внедрения зависимостей.
     */
    fun injector(): Injector

    /**
     * Интерфейс для создания компонента [ConversationSpecialMessagesComponent].
     */
    @Component.Factory
    interface Factory {

        /**
         * Создать компонент для создания компонентов для работы со спец сообщениями беседы (View, Controller).
         */
        fun create(
            /**
             * Владелец ViewModelStore, на котором хранятся ViewModel спец сообщений.
             */
            @BindsInstance viewModelStoreOwner: ViewModelStoreOwner,
            /**
             * Аргументы для отображения сообщений.
             */
            @BindsInstance scenario: ConversationSpecialMessagesScenario,
            /**
             * Обработчик событий с сообщением.
             */
            @BindsInstance messageActionsListener: MessageActionsListener,
            @BindsInstance context: Context
        ): ConversationSpecialMessagesComponent
    }

    /**
     * Интерфейс для внедрения зависимостей в контроллер и представление экрана.
     */
    @AssistedFactory
    interface Injector {

        /**
         * Внедрить зависимости.
         *
         * @param fragment фрагмент для связи контроллера и представления.
         * @param viewFactory фабрика View.
         * @param messageActionListener обработчик событий с сообщением.
         * @return контроллер.
         */
        fun inject(
            fragment: Fragment,
            viewFactory: (View) -> ConversationSpecialMessagesView,
            messageActionListener: ConversationSpecialMessageActionListener
        ): ConversationSpecialMessagesController
    }

    /**
     * Внедрить зависимости в фрагмент.
     *
     * @param fragment фрагмент для внедрения зависимостей.
     */
    fun inject(fragment: ConversationSpecialMessagesFragment)
}
