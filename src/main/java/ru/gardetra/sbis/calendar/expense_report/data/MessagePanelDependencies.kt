package ru.gardetra.sbis.calendar.expense_report.data

import android.view.ViewGroup

import java.util.UUID

import ru.gardetra.sbis.common.util.SingleLiveEvent

/**
 * Класс содержит необходимые данные для работы с панелью сообщения
 * */
data class MessagePanelDependencies(
    val container: ViewGroup,
    val writeMessageAction: SingleLiveEvent<Unit>,
    val setRecipientsAction: SingleLiveEvent<List<UUID>> = SingleLiveEvent()
)
