package ru.gardetra.sbis.communicator.communicator_files.links_screen.store

import android.view.View

import com.arkivanov.mvikotlin.core.store.Store

import java.util.UUID
import ru.gardetra.sbis.communicator.communicator_files.links_screen.data.ConversationLinkOption
import ru.gardetra.sbis.communicator.communicator_files.links_screen.data.mappers.ConversationLinkData

/**
 * Стор экрана списка ссылок переписки.
 */
internal interface ConversationLinksListStore :
    Store<ConversationLinksListStore.Intent, ConversationLinksListStore.State, ConversationLinksListStore.Label> {

    /** Намерения от View. */
    sealed interface Intent {

        /**
         * Показать меню ссылки.
         *
         * @property model модель ссылки.
         * @property anchor вью для якоря меню.
         */
        data class ShowLinkMenu(val model: ConversationLinkData, val anchor: View) : Intent

        /** Выбран пункт меню [option] ссылки [model]. */
        data class LinkOptionSelected(val option: ConversationLinkOption, val model: ConversationLinkData) : Intent

        /** Изменился поисковый запрос [query]. */
        data class SearchQueryChanged(val query: String) : Intent
    }

    /** Состояние экрана. */
    class State

    /** Одноразовые события для View. */
    sealed interface Label {

        /** Показать меню ссылки [model] у view [anchor]. */
        data class ShowLinkMenu(val model: ConversationLinkData, val anchor: View) : Label

        /** Открыть ссылку [link]. */
        data class OpenLink(val link: String) : Label

        /** Скопировать ссылку [link]. */
        data class CopyLink(val link: String) : Label

        /** Перейти к сообщению [messageId]. */
        data class GoToMessage(val messageId: UUID) : Label
    }
}
