package ru.gardetra.sbis.design.editingPanel.view.android

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import ru.gardetra.sbis.design.editingPanel.view.EditingPanelView

/**
 * Привязки вью [view] к хранилищу контроллера [controller]: состояния в модели вью, события вью в намерения,
 * события хранилища в контроллер.
 */
internal class ControllerBinding(
    private val view: EditingPanelView,
    private val controller: EditingPanelController
) : (BindingsBuilder) -> Unit {

    override fun invoke(builder: BindingsBuilder) {
        with(builder) {
            ModelFlow(controller.store.states, controller) bindTo view
            IntentFlow(view.events, controller) bindTo controller.store
            controller.store.labels bindTo { controller.handleLabel(it) }
        }
    }
}
