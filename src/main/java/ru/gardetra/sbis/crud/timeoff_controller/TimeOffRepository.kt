package ru.gardetra.sbis.crud.timeoff_controller

import io.reactivex.Observable

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.wtm_doc.generated.ReadFilter
import ru.gardetra.sbis.wtm_doc.generated.TimeOffController
import ru.gardetra.sbis.wtm_doc.generated.TimeOffDelta
import ru.gardetra.sbis.wtm_doc.generated.TimeOffDocumentFacade
import ru.gardetra.sbis.wtm_doc.generated.TimeOffDto
import ru.gardetra.sbis.wtm_doc.generated.TimeOffSettingsFacade
import ru.gardetra.sbis.wtm_doc.generated.TimeOffType
import ru.gardetra.sbis.wtm_doc.generated.WTRulesFacade

/**
 * Интерфейс, описывающий методы взаимодействия с core.
 */
interface TimeOffRepository {

    /**
     * Получение дельты нужной для отображения таймлайна
     * @param personUuid - профиль пользователя
     * @param personId - идентификатор сотрудника
     * @param timeStart - время начала рассматриваемого периода
     * @param timeEnd - время конца рассматриваемого периода
     * @param type - тип отсутствия
     * @param allDayLong - флаг, обозначающий режим всего дня
     * @param chainId - идентификатор дельта-резолвера
     */
    fun getDelta(
            personUuid: UUID,
            personId: Long?,
            timeStart: Date,
            timeEnd: Date,
            type: TimeOffType,
            allDayLong: Boolean,
            chainId: Long?,
            documentId: Long?
    ): Observable<TimeOffDelta>

    /**
     * TimeOffController.ReadCompleteEvent
     */
    fun readComplete(): TimeOffController.ReadCompleteEvent

    /**
     * Получение настроек
     */
    fun wTRulesFacade(): WTRulesFacade

    //необходимые настройки
    fun timeOffSettingsFacade(): TimeOffSettingsFacade

    /**
     * Получить длительность окна таймлайна.
     */
    fun getMaxDuration(personUuid: UUID, date: Date): Long

    /**
     * Обновление документа.
     * @param dto документ для обновления
     * @return обновлённый документ
     */
    fun update(dto: TimeOffDto): TimeOffDto

    /**
     * Читает документ.
     * @param readFilter фильтры чтения
     * @return прочитанный документ или null
     */
    fun read(readFilter: ReadFilter): TimeOffDto?

    /** Получить фасад обновлений документа */
    fun timeOffDocumentFacade(): TimeOffDocumentFacade

    //Получить ближайшее время начала для отработки
    fun newStartTime(personUuid: UUID, date: Date): Long
}
