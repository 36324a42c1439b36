package ru.gardetra.sbis.communicator.communicator_files.links_screen.ui.add_link.store

import com.arkivanov.mvikotlin.core.store.Store

/**
 * Стор экрана добавления ссылки в переписку.
 */
internal interface LinkAdditionStore :
    Store<LinkAdditionStore.Intent, LinkAdditionStore.State, LinkAdditionStore.Label> {

    /** Намерения от View. */
    sealed interface Intent {

        /** Добавить ссылку [link]. */
        data class AddLink(val link: String) : Intent
    }

    /** Состояние экрана. */
    class State

    /** Одноразовые события для View. */
    sealed interface Label {

        /** Ссылка добавлена: экран закрывается. */
        data object Close : Label

        /** Ссылка не добавлена по причине [message]. */
        data class ShowError(val message: String) : Label
    }
}
