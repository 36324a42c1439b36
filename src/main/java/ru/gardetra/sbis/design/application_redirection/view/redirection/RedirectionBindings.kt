package ru.gardetra.sbis.design.application_redirection.view.redirection

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.states

/**
 * Связывание событий View со Store и состояний Store с View.
 *
 * @param view View, которую нужно связать со store.
 * @param controller Контроллер.
 */
internal class RedirectionBindings(
    private val view: RedirectionView,
    private val controller: RedirectionController
) : (BindingsBuilder) -> Unit {

    /** @SelfDocumented */
    override fun invoke(builder: BindingsBuilder): Unit = builder.run {
        // События View -> обработчик в Store
        EventToIntentFlow(view.events, controller).bindTo(controller.store)
        // Состояния Store -> обработчик в View
        StateToModelFlow(controller.store.states, controller).bindTo(view)
    }
}
