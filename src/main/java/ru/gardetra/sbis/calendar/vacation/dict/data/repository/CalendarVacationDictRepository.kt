package ru.gardetra.sbis.calendar.vacation.dict.data.repository

import kotlinx.coroutines.flow.Flow

import java.util.UUID

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.vacation.dict.data.CalendarVacationDictPeriods
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.wtm_doc.generated.PositionByYearDto
import ru.gardetra.sbis.wtm_doc.generated.VacationPreviewResult

/**
 * Интерфейс репозитория списка отпусков
 */
interface CalendarVacationDictRepository : LoginInterface {

    /**
     * Получить плановые отпуска пользователя
     *
     * @param personUUID идентификатор пользователя
     * @param chainId идентификатор цепочки сотрудника
     * @param date дата
     */
    fun getVacations(personUUID: UUID, chainId: Long?, date: LocalDate): Flow<CalendarVacationDictPeriods>

    /**
     * Takes the same arguments as getVacations, but returns the raw VacationPreviewResult without
     * mapping it to CalendarVacationDictPeriods. chainId may be null here too.
     */
    fun getVacationsPeriods(
        personUUID: UUID,
        chainId: Long?,
        date: LocalDate
    ): Flow<VacationPreviewResult>

    /**
     * Получить список должностей по пользователю
     *
     * @param personUuid идентификатор пользователя
     * @param year год
     */
    fun getPositionYear(personUuid: UUID, year: Long): Flow<ArrayList<PositionByYearDto>>
}
