package ru.gardetra.sbis.crud.timeoff_controller

import io.reactivex.Observable

import java.util.Date
import java.util.UUID

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.regulation.generated.Regulation
import ru.gardetra.sbis.wtm_doc.generated.TimeOffController
import ru.gardetra.sbis.wtm_doc.generated.TimeOffDelta
import ru.gardetra.sbis.wtm_doc.generated.TimeOffDto
import ru.gardetra.sbis.wtm_doc.generated.TimeOffSettings
import ru.gardetra.sbis.wtm_doc.generated.TimeOffType
import ru.gardetra.sbis.wtm_doc.generated.WTRulesFacade

/**
 * Интерфейс, описывающий методы взаимодействия с core.
 */
interface TimeOffCommandWrapper {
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
     * Читаем документ.
     */
    fun read(uuid: UUID): Flow<TimeOffDto>

    /**
     * TimeOffController.ReadCompleteEvent
     */
    fun readComplete(): TimeOffController.ReadCompleteEvent

    /**
     * Получение настроек
     */
    suspend fun wTRulesFacade(): WTRulesFacade

    /**
     * Получить длительность окна таймлайна
     */
    fun getMaxDuration(personUuid: UUID, date: Date): Long

    /**
     * Получить настройки работы/рабочего времени с обновлением.
     * Если настройки или календеарь изменились - сам дернет и получит новые данные.
     */
    fun getTimeOffSettings(profileUuid: UUID): Flow<TimeOffSettings>

    /**
     * Получить ближайшее начало
     */
    suspend fun newStartTime(personUuid: UUID, date: Date): Long

    /**
     * Сгенерировать новый отгул сотрудника на период по регламенту.
     */
    fun generate(timeStart: Date, timeEnd: Date, personUuid: UUID, chainId: Long?, regulation: Regulation?): Flow<TimeOffDto>

    /**
     * Сохранить отгул; [onSaved] получает сохранённый отгул или null, если сохранить не удалось.
     */
    suspend fun save(timeOff: TimeOffDto, onSaved: (TimeOffDto?) -> Unit)
}
