package ru.gardetra.sbis.meeting.data.vm.webinar.translation

import java.util.Date
import ru.gardetra.sbis.meeting.data.vm.base.BasePersonItem
import ru.gardetra.sbis.meeting.data.vm.base.EventCardUIModel
import ru.gardetra.sbis.meeting.data.vm.webinar.cell.WebinarCardSpeakerItem

/**
 * VM данных для экрана ожидания трансляции
 * @property toolbarTitle заголовок тулбара
 * @property meetingName название вебинара
 * @property translationState статус трансляции (ожидается, запущена и т.п)
 * @property startDate дата начала
 * @property listSpeakers список участников-спикеров трансляции
 * @property listParticipants список участников-зрителей трансляции
 */
data class WebinarWaitingVM(
    val toolbarTitle: String,
    val meetingName: String,
    val translationState: TranslationState,
    val startDate: Date?,
    val listSpeakers: List<WebinarCardSpeakerItem> = listOf(),
    val listParticipants: List<BasePersonItem> = listOf()
) : EventCardUIModel()
