/*
 * Connects a WorkInfoView to the profile controller's store in both directions. The view is drawn
 * once from the store's current state, then redrawn from each later state, and its events are
 * turned into store intents.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.states
import ru.gardetra.sbis.employee_common.common_sections.work_info.ui.WorkInfoView

/**
 * Биндер для блока вью WorkInfoView.
 *
 * @property view отрисовываемый WorkInfoView
 * @property controller контроллер, с помощью которого инициализируем блок WorkInfo.
 *
 * @see WorkInfoView
 */
internal class WorkInfoBinderBlock(
    private val view: WorkInfoView,
    private val controller: ProfileController
) : (BindingsBuilder) -> Unit {

    override fun invoke(builder: BindingsBuilder) {
        // Draws the current state right away, before any binding starts. requireContext throws if
        // the fragment is not attached.
        view.render(controller.store.state.getWorkInfoStateModel(controller.fragment.requireContext()))
        with(builder) {
            // Each state the store emits is mapped to a view model using the fragment context at
            // the time it arrives.
            WorkInfoStateFlow(
                state3Flow = controller.store.states,
                controller = controller
            ) bindTo view
            // Each view event passes through controller.workEventToIntent before the store
            // receives it.
            EventIntentFlow(
                eventFlow = view.events,
                callee = controller.workEventToIntent
            ) bindTo controller.store
        }
    }
}
