package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository

import java.util.Date
import java.util.UUID

import kotlinx.coroutines.flow.Flow

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ButtonBlockState
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSinglePeriods
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.person_decl.profile.model.Person
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.wtm_doc.generated.CompensationCheckRightsDto
import ru.gardetra.sbis.wtm_doc.generated.CompensationDto
import ru.gardetra.sbis.wtm_doc.generated.CompensationTypesByChainId
import ru.gardetra.sbis.wtm_doc.generated.CopyVSChangeResult
import ru.gardetra.sbis.wtm_doc.generated.CreateVSChangeResult
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysChosenDto
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysNodeDto
import ru.gardetra.sbis.wtm_doc.generated.NewVacationInfoDto
import ru.gardetra.sbis.wtm_doc.generated.PositionDto
import ru.gardetra.sbis.wtm_doc.generated.VacActionResult
import ru.gardetra.sbis.wtm_doc.generated.VacIntersectionFilter
import ru.gardetra.sbis.wtm_doc.generated.VacationIntersectionsDto
import ru.gardetra.sbis.wtm_doc.generated.VacationPreviewResult
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleDto
import ru.gardetra.sbis.wtm_doc.generated.VerifiedParam

interface ScheduleVacationSingleRepository : LoginInterface {

    /**
     * Получение информации о сотруднике
     */
    fun getPerson(personUUID: UUID): Flow<Person>

    /**
     * Получение инициалов, расчитанных на основе полного имени пользователя [fullName]
     */
    fun getPersonInitialsStubData(fullName: String): Flow<InitialsStubData>

    /**
     * Получение заданной даты предоставления отпуска.
     *
     * @param personUUID       UUID срудника
     * @param chainId          Id цепочки документов. если отсутствует, то будет создана новая цепочка документов
     * @param year             Финальная дата предоставления отпуска
     */
    fun getVacinfo(personUUID: UUID,
                   chainId: Long?,
                   year: Date
    ): Flow<VacationPreviewResult>

    /**
     * Предварительное заполнение полей документов для нанесения отпусков, необхожимо для установки начальных параметров
     * при создании нового документа нанесения отпусков.
     *
     * @param personUUID пользователь, для которого создается документ расчета отпуска
     */
    fun beginNewTransaction(personUUID: UUID): Flow<NewVacationInfoDto>

    /**
     * Предварительное заполнение полей документов для редактирования отпусков, необхожимо для установки начальных
     * параметров при редактировании документа нанесения отпусков.
     *
     * @param personUUID пользователь, для которого создается документ расчета отпуска
     * @param workId Id основного места сотрудника
     * @param year Номер года
     */
    fun beginEditTransaction(
            personUUID: UUID, workId: Long, year: Date
    ): Flow<Unit>

    /**
     * Получениие списка периодов отпусков сотрудника [personUUID]
     */
    fun getVacations(
            docId: Long?,
            personUUID: UUID,
            docUuid: UUID,
            chainId: Long?
    ): Flow<ScheduleVacationSinglePeriods>

    /**
     * Получение дерева дополнительных дней сотрудника [person] на период от [startDate] до [endDate]
     */
    fun getExtDaysTree(
            person: UUID,
            chainId: Long,
            startDate: LocalDate,
            endDate: LocalDate = startDate
    ): Flow<List<ExtDaysNodeDto>>

    /**
     * Создание документа нанесения отпуска по сотруднику [personUUID] в периоде [start]-[end].
     *
     * @param chainId ИД цепочки для существующего документа.
     * @param personUUID uuid сотрудника
     * @param start начало отпуска
     * @param end конец отпуска
     * @param comment Комментарий
     * @param ignoreRules Признак "игнорировать правила оформления отпуска"
     */
    fun addVacation(
            personUUID: UUID,
            start: LocalDate,
            end: LocalDate,
            comment: String? = null,
            extDays: List<ExtDaysChosenDto>? = null,
            ignoreRules: Boolean,
            chainId: Long?,
            fSaveAndExit: Boolean = false
    ): Flow<VacActionResult>

    /**
     * Удаление документа нанесения отпуска по сотруднику [personUUID]
     *
     * @param docUId ID документа расчета отпуска
     * @param chainId ID цепочки документа
     * @param personUUID uuid сотрудника
     * @param workId workId сотрудника
     * @param date дата начала нанесения отпуска
     * @param skipRules признак "игнорировать правила оформления отпуска"
     */
    fun deleteVacation(
            docUId: Long,
            personUUID: UUID,
            workId: Long,
            chainId: Long?,
            date: Date,
            skipRules: Boolean
    ): Flow<VacActionResult>

    /**
     * Получение структуры документа расчета отпуска по сотруднику за период.
     *
     * @param personUUID пользователь, для которого расчитывается отпуск
     * @param start дата с которой расчитывается отпуск
     * @param end дата на которую расчитывается отпуск
     * @param chainId id цепочки для существующего документа. Для нового - null.
     * @param docUUID uuid документа
     */
    fun getDetail(
            docUUID: UUID,
            personUUID: UUID,
            start: LocalDate,
            end: LocalDate,
            chainId: Long?
    ): Flow<VacationPreviewResult>

    /**
     * Сохранение выбранного пользователя подтверждения отпуска
     * @param docUuid uuid документа расчета отпуска
     * @param personUUID uuid сотрудника для которого рассчитывается отпуск
     * @param verified выбранное состояние кнопок
     * @param chainId id цепочки документа
     */
    fun setVerify(
            docUuid: UUID,
            personUUID: UUID,
            verified: ButtonBlockState,
            chainId: Long?
    ): Flow<VerifiedParam>

    /**
     * Получение документа
     * @param docUUID uuid документа
     * @param docType тип документа
     */
    fun getDoc(docUUID: UUID, docType: String): Flow<VacationScheduleDto>

    /**
     * Сохранение документа перед созданием изменения графика
     * @param docUuid uuid документа
     */
    suspend fun save(docUuid: UUID)

    /**
     * Получение последовательности создания документов
     * @param personUuid uuid сотрудника для которого необходимо создать документы
     * @param date дата изменения графика
     * @param chainId id цепочки документов
     */
    fun requestListCompensations(
            personUuid: UUID,
            chainId: Long?,
            date: LocalDate
    ): Flow<List<CompensationTypesByChainId>>

    /**
     * Проверка наличия штрафов в заданный период времени у сотрудника
     * @param personId id сотрудника
     * @param from дата начала периода
     * @param to дата окончания периода
     */
    fun getPenalties(personId: Long, from: Date, to: Date): Flow<Long>

    /**
     * Создание компенсационного документа
     * @param compensationDto dto модель параметров компенсации
     */
    fun saveCompensation(compensationDto: CompensationDto, docUuid: UUID): Flow<Unit>

    /**
     * Удаление созданной компенсации
     * @param id идентификатор созданного компенсационного документа
     */
    fun deleteCompensation(id: Long): Flow<Unit>

    /**
     * Преобразование [documentId] в [UUID]
     */
    fun getUuid(documentId: Long): Flow<UUID>

    /**
     * Получение списка всех должностей [PositionDto]
     * @param personUuid uuid
     */
    fun getPositions(personUuid: UUID): Flow<List<PositionDto>>

    /**
     * Объект подписки на событие завершения создания изменения графика
     */
    fun createScheduleCompleteCallback(): Flow<CreateVSChangeResult?>

    /**
     * Получение прав на создание компенсаций
     * @param personUuid uuid
     * @param date дата изменения графика
     */
    fun getRightsCreateCompensation(personUuid: UUID, date: LocalDate): Flow<List<CompensationCheckRightsDto>>

    /**
     * Проверка возможности создания менения графика для сотрудника
     * @param personUuid uuid
     */
    fun canCreateVacation(personUuid: UUID): Flow<Boolean>

    /**
     * Создание изменения графика с ID цепочки [chainId] для сотрудника [personUuid] на дату [date]
     */
    fun createChangeSchedule(
            personUuid: UUID,
            date: Date,
            chainId: Long?
    ): Flow<CreateVSChangeResult>

    /**
     * Получение пересечений отпусков
     * @param vacIntersectionFilter модель содержащая данные о периодах отпуска
     */
    fun intersection(vacIntersectionFilter: VacIntersectionFilter): Flow<VacationIntersectionsDto>

    /**
     * Копирование отпусков из одной цепочки в другую
     * @param personUUID uuid
     * @param fromChainId id цепочки из которой копируем
     * @param toChainId id цепочки в которую копируем
     * @param date дата
     */
    fun copyVacations(
            personUUID: UUID,
            fromChainId: Long,
            toChainId: Long,
            date: Date
    ): Flow<CopyVSChangeResult>
}
