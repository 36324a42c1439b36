package ru.gardetra.sbis.schedulecontrol.messagepanel.viewModel.stateMachine

import ru.gardetra.sbis.common.util.statemachine.SessionEvent

/**
 * Отправить объяснительную по нарушению: [regret] - признаю вину, иначе не виновен.
 */
internal data class EventMakeExplanatory(val regret: Boolean) : SessionEvent
