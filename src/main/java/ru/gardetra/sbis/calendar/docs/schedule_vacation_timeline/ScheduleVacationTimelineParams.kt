package ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Параметры создания экрана таймлайна.
 * [docCloudID] - id облака документа
 * [docUuid] - uuid документа
 * [docExtID] - внешний идентификатор документа
 * [docType] - тип документа
 * [startParam] - стартовый режим работы экрана
 * [canAddAttachments] - признак, позволяющий определить, можно ли работать с вложениями документа
 * [hiddenTabsIds] - список табов таймлайна, которые необходимо скрыть
 *
 */
@Parcelize
class ScheduleVacationTimelineParams(
    val docCloudID: Long,
    val docUuid: UUID,
    val docExtID: String,
    val docType: String,
    val startParam: TimelineScreenMode,
    val canAddAttachments: Boolean,
    val hiddenTabsIds:ArrayList<String>
) : Parcelable
