package ru.gardetra.sbis.communicator.communicator_files.links_screen.ui

import android.view.View
import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.communicator.communicator_files.links_screen.data.mappers.ConversationLinkData
import ru.gardetra.sbis.communicator.communicator_files.links_screen.store.ConversationLinksListStore

/**
 * Представляет собой интерфейс для взаимодействия с UI для сторов [ConversationLinksListStore].
 */
internal interface ConversationLinksListView : MviView<ConversationLinksListView.Model, ConversationLinksListView.Event> {

    /**
     * Обобщённая модель для View элемента списка ссылок.
     */
    class Model

    /**
     * Обобщённое событие для View элемента списка ссылок.
     */
    sealed interface Event {

        /**
         * Показать меню для ссылки.
         *
         * @property model модель ссылки.
         * @property anchor вью для якоря.
         */
        data class ShowLinkMenu(val model: ConversationLinkData, val anchor: View) : Event {
            /**
             * The event maps one-to-one onto the store intent. The link model and the pressed view
             * are passed on unchanged, so the menu can later be anchored to the item that was
             * long-pressed.
             */
            override fun toIntent(): ConversationLinksListStore.Intent =
                ConversationLinksListStore.Intent.ShowLinkMenu(model, anchor)
        }

        /**
         * Преобразует [Event] в [ConversationLinksListStore.Intent].
         *
         * @return [ConversationLinksListStore.Intent].
         */
        fun toIntent(): ConversationLinksListStore.Intent
    }

    /**
     * Фабрика для создания ConversationLinksListView.
     * Представляет собой функциональный тип, который создаёт экземпляр [ConversationLinksListView]
     * с использованием [View] для привязки.
     */
    interface Factory : (View) -> ConversationLinksListView
}
