package ru.gardetra.sbis.schedulecontrol.messagepanel.viewModel.livedata

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.UUID
import ru.gardetra.sbis.common.rx.RxContainer
import ru.gardetra.sbis.message_panel.viewModel.livedata.keyboard.KeyboardEvent

/**
 * Состояние панели сообщений нарушения.
 */
internal interface MessagePanelViolationLiveData {

    /** Нарушение - моё (я нарушитель). */
    val isMine: BehaviorSubject<RxContainer<Boolean>>

    /** Объяснительная: null - ещё не дана. */
    val explanation: BehaviorSubject<RxContainer<Boolean>>

    /** Нарушитель. */
    val violatorUuid: BehaviorSubject<RxContainer<UUID>>

    /** События клавиатуры для экрана нарушения. */
    val keyboardViolationState: BehaviorSubject<KeyboardEvent>

    /** Доступны ли кнопки решения. */
    val decisionButtonsEnabled: Observable<Boolean>

    /** Видна ли кнопка отправки. */
    val sendControlVisible: BehaviorSubject<out RxContainer<Boolean>>
}
