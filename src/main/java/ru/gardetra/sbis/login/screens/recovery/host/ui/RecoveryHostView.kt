/*
 * Declares the recovery host screen's view contract: the Model object carries no data, and the
 * only event is a back-arrow tap.
 */
package ru.gardetra.sbis.login.screens.recovery.host.ui

import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.login.screens.recovery.host.ui.RecoveryHostView.Event
import ru.gardetra.sbis.login.screens.recovery.host.ui.RecoveryHostView.Model

/**
 * View для [RecoveryHostFragment]
 */
internal interface RecoveryHostView : MviView<Model, Event> {

    object Model

    sealed interface Event {
        /**
         * Нажатие на стрелку назад
         */
        data object ClickOnBack : Event
    }
}
