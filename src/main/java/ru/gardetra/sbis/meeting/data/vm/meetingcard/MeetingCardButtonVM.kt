package ru.gardetra.sbis.meeting.data.vm.meetingcard

import java.util.UUID
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel

/** Данные для кнопки карточки встречи */
data class MeetingCardButtonVM(
    val uuid: UUID,
    val resultModel: ResultModel?,
    val invitationModel: SbisButtonModel?
)
