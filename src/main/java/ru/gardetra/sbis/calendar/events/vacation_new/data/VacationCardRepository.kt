package ru.gardetra.sbis.calendar.events.vacation_new.data

import java.util.Date
import java.util.UUID
import kotlin.Pair
import kotlinx.coroutines.flow.Flow
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.events.vacation_new.models.FactOrPlan
import ru.gardetra.sbis.calendar.events.vacation_new.models.PreviewModel
import ru.gardetra.sbis.calendar.events.vacation_new.models.PreviewResult
import ru.gardetra.sbis.calendar.events.vacation_new.models.Vacation
import ru.gardetra.sbis.calendar.events.vacation_new.models.VacationCreateInfo
import ru.gardetra.sbis.calendar.events.vacation_new.models.additional.CommonInfo
import ru.gardetra.sbis.wtm_doc.generated.AgreedVacationIntervalsInfo
import ru.gardetra.sbis.wtm_doc.generated.CallingScreenType
import ru.gardetra.sbis.wtm_doc.generated.CreateVacationResult
import ru.gardetra.sbis.wtm_doc.generated.DocInfoDto
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysNodeDto
import ru.gardetra.sbis.wtm_doc.generated.VacActionResult

/**
 * Интерфейс репозитория экрана графика отпусков.
 */
internal interface VacationCardRepository {

    /**
     * Список планируемых отпусков.
     *
     * @param chainId идентификатор цепочки.
     * @param year год поиска.
     */
    fun getPlannedVacation(chainId: Long?, year: Date): Flow<AgreedVacationIntervalsInfo>

    /**
     * Проверить наличие стартовых переходов.
     *
     * @param regulationUuid уникальный идентификатор графика отпусков.
     */
    suspend fun hasStartPassages(regulationUuid: UUID): Boolean

    /**
     * Отменить создание отпуска.
     */
    suspend fun cancelCreation()

    /**
     * Создать отпуск.
     *
     * @param vacationCreateInfo данные для создания отпуска. See [VacationCreateInfo].
     */
    suspend fun createVacation(vacationCreateInfo: VacationCreateInfo): Pair<Vacation, Vacation.AdditionalInfo>

    /**
     * Добавить отпуск.
     *
     * @param vacation данные об отпуске.
     * @param factOrPlan фактический или плановый отпуск.
     * @param ignoreRules игнорировать правила.
     * @param callingScreenType тип вызывающего экрана.
     */
    suspend fun addVacation(
        vacation: Vacation,
        factOrPlan: FactOrPlan?,
        ignoreRules: Boolean,
        callingScreenType: CallingScreenType
    ): CreateVacationResult

    /**
     * Сохранить отпуск. Метод для редактирования отпуска.
     *
     * @param vacation данные об отпуске для редактирования.
     * @param saveFields сохранять ли поля.
     */
    suspend fun saveVacation(
        vacation: Vacation,
        saveFields: Boolean
    ): Pair<Vacation, VacActionResult>

    /**
     * Получить общую информацию экрана.
     */
    suspend fun getCommonInfo(): CommonInfo?

    /**
     * Этап проведения экспресс-заявки на отпуск.
     */
    suspend fun startTransactionPlanVacation()

    /**
     * Запросить интервалы отпусков.
     *
     * @param model данные об отпуске.
     */
    suspend fun getVacationPeriods(model: PreviewModel): PreviewResult

    /**
     * Запросить предпросмотр интервалов отпусков.
     *
     * @param model данные об отпуске.
     */
    suspend fun preview(model: PreviewModel): PreviewResult

    /**
     * Запросить данные о внешних событиях.
     *
     * @param chainId - идентификатор цепочки.
     * @param startDate - дата начала периода.
     * @param endDate - дата окончания периода.
     */
    fun getExtDays(
        chainId: Long?,
        startDate: LocalDate,
        endDate: LocalDate
    ): Flow<List<ExtDaysNodeDto>>

    /**
     * Получить UUID документа по id в БД.
     *
     * @param id уникальный идентификатор в БД.
     *
     * @return ссылку на сущность [DocInfoDto] в БД или null, если документ не найден.
     */
    suspend fun getUuidById(id: Long): DocInfoDto?

    /**
     * Получить текущий UUID пользователя.
     *
     * @return текущий UUID пользователя [UUID].
     */
    fun getUserUuid(): UUID

    /**
     * Получить UUID текущего пользователя.
     */
    fun getCurrentUser(): UUID?

    /**
     * Установить UUID пользователя.
     */
    fun setupUserUuid(personUuid: UUID?)
}
