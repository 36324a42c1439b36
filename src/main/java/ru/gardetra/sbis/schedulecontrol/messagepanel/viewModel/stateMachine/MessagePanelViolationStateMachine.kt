package ru.gardetra.sbis.schedulecontrol.messagepanel.viewModel.stateMachine

import io.reactivex.Flowable

/**
 * Машина состояний панели нарушения: решение и объяснительная.
 */
internal interface MessagePanelViolationStateMachine {

    /** Идёт принятие решения. */
    fun isMakingDecision(): Flowable<Boolean>

    /** Идёт отправка объяснительной. */
    fun isMakingExplanatory(): Flowable<Boolean>
}
