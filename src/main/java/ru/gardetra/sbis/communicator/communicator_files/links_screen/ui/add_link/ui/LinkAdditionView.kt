package ru.gardetra.sbis.communicator.communicator_files.links_screen.ui.add_link.ui

import android.view.View
import com.arkivanov.mvikotlin.core.view.MviView

/**
 * View экрана добавления ссылки в переписку.
 */
internal interface LinkAdditionView : MviView<LinkAdditionView.Model, LinkAdditionView.Event> {

    /** Модель View. */
    class Model

    /** События View. */
    sealed interface Event {

        /** Добавить ссылку [link]. */
        data class AddLink(val link: String) : Event
    }

    /** Фабрика View по корневой view экрана. */
    interface Factory : (View) -> LinkAdditionView
}
