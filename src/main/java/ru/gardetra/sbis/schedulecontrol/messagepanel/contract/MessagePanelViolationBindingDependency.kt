package ru.gardetra.sbis.schedulecontrol.messagepanel.contract

import ru.gardetra.sbis.message_panel.viewModel.livedata.keyboard.KeyboardEvent
import ru.gardetra.sbis.schedule_control.generated.Violation

/**
 * Обработчики событий панели нарушения, которые задаёт экран.
 */
interface MessagePanelViolationBindingDependency {

    /** Событие клавиатуры панели. */
    var onViolationKeyboardEvent: ((KeyboardEvent) -> Unit)?

    /** Объяснительная по нарушению отправлена. */
    var onMakeExplanatory: ((Violation) -> Unit)?

    /** Решение по нарушению принято. */
    var onMakeDecision: ((Violation) -> Unit)?
}
