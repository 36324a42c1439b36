package ru.gardetra.sbis.meeting.data.vm.meetingcard

import ru.gardetra.sbis.meeting.data.vm.base.EventCardModel
import ru.gardetra.sbis.meetings.generated.MeetingBase

/**
 * Модель VM встреч для списка.
 *
 * @param sourceItem исходный ДТО встречи
 * @param viewModel VM списка
 */
class MeetingCardModel(sourceItem: MeetingBase, viewModel: MeetingCardVM) :
    EventCardModel<MeetingCardVM>(
        sourceItem,
        viewModel
    )
