package ru.gardetra.sbis.meeting.data.vm.webinar

import ru.gardetra.sbis.meeting.data.vm.base.EventCardModel
import ru.gardetra.sbis.meeting.data.vm.base.EventCardUIModel
import ru.gardetra.sbis.meetings.generated.MeetingBase

/**
 * Модель для вебинара.
 *
 * @param base                       - Базовая модель события.
 * @param model                      - Модель для представления вебинара.
 *
 * @see MeetingBase
 */
class WebinarCardModel<MODEL : EventCardUIModel>(base: MeetingBase, model: MODEL) :
    EventCardModel<MODEL>(base, model)
