package ru.gardetra.sbis.meeting.data.vm.base

import java.util.UUID

import ru.gardetra.sbis.meetings.generated.MeetingBase

/**
 * Обертка для удобства работы с view-моделью карточки события.
 */
abstract class EventCardModel<T>(
    var sourceItem: MeetingBase,
    var viewModel: T,
    val eventUuid: UUID = sourceItem.id
)
