package ru.gardetra.sbis.meeting.data.repository

import java.util.HashMap

import ru.gardetra.sbis.meeting.data.interactor.MeetingEventSubscribeManager
import ru.gardetra.sbis.meetings.generated.DataRefreshedIMeetingControllerCallback
import ru.gardetra.sbis.meetings.generated.MeetingBase
import ru.gardetra.sbis.meetings.generated.MeetingFilter
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository
import ru.gardetra.sbis.mvp.interactor.crudinterface.CRUDRepository
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Репозиторий для работы с событиями совещания (Meeting).
 */
interface EventBaseRepository :
    CRUDRepository<MeetingBase>,
    BaseListRepository<ListResult<MeetingBase, HashMap<String, String>>, MeetingFilter, DataRefreshedIMeetingControllerCallback>,
    MeetingEventSubscribeManager
