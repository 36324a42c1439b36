package ru.gardetra.sbis.communicator.communicator_files.links_screen.store

import android.view.View

import com.arkivanov.mvikotlin.core.store.Store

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
    }

    /** Состояние экрана. */
    class State

    /** Одноразовые события для View. */
    sealed interface Label
}
