package ru.gardetra.sbis.my_profile.features.profile.ui

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.states
import ru.gardetra.sbis.employee_common.common_sections.floating_btns.ui.FabButtonsView

/**
 * Лямбда для настройки двусторонней привязки View и стора для отображения FAB
 *
 * @property view [FabButtonsView]
 * @property controller Реализация контроллера [ProfileController]
 */
internal class FabButtonsBinderLambda(
    private val view: FabButtonsView,
    private val controller: ProfileController
) : (BindingsBuilder) -> Unit {
    override fun invoke(builder: BindingsBuilder) {
        // Renders the current state immediately, so the FAB is correct before the binder starts
        // and the states binding delivers anything.
        view.render(controller.store.state.fabButtonStateModel)
        with(builder) {
            // States go from the store to the view, and clicks go from the view to the store as
            // intents.
            FabStateMapFlow(controller.store.states) bindTo view
            FabClickMapFlow(view.events) bindTo controller.store
        }
    }
}
