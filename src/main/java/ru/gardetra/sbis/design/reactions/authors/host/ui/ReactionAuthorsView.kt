package ru.gardetra.sbis.design.reactions.authors.host.ui

import android.view.View
import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.design.reactions.authors.host.data.ReactionAuthorsHeaderData

/**
 * MVI вью экрана авторов реакций.
 */
internal interface ReactionAuthorsView : MviView<ReactionAuthorsView.Model, ReactionAuthorsView.Event> {

    /** Модель вью с данными шапки [headerData]. */
    data class Model(val headerData: ReactionAuthorsHeaderData)

    /** События вью. */
    sealed interface Event {

        /** Нажатие кнопки "назад" в шапке. */
        data object BackBtnClicked : Event
    }

    /** Фабрика вью по корневой view экрана. */
    fun interface Factory : (View) -> ReactionAuthorsView
}
