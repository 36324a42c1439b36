package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data

import java.util.ArrayList

import ru.gardetra.sbis.wtm_doc.generated.CompensationDto
import ru.gardetra.sbis.wtm_doc.generated.VacationBalanceDto

/**
 * Данные по отпускам распланированны самим
 */
data class EmployeeSelfMode(
    /**
     * Идентификатор позиции
     */
    var positionId: Long,
    /**
     * Должность сотрудника
     */
    var positionName: String,
    /**
     * Организация к которой относится текущая позиция
     */
    var orgName: String?,

    /**
     * Id учетной политики
     */
    var chainId: Long?,
    /**
     * Состояние графика
     */
    var blockingState: ButtonBlockState,
    /**
     * Признак отключения возможности замороз/разморозить график
     */
    val blockingEnabled: Boolean,
    /**
     * Количество дней в сумме во всех редактируемых отпусках
     */
    var totalCount: Long,
    /**
     * Данные о доступной сумме доступных к расплнированию отпусков
     */
    val vacationBalance: VacationBalanceDto?,
    /**
     * Данные о запланированных отпусках
     */
    var planIntervalsDto: List<ScheduleVacationSingleVacation>,
    /**
     * Данные о доступных к переносу на текущий график карточкам компенсации дней
     */
    val compensations: ArrayList<CompensationDto>,
    /**
     * Данные о результате вычисления правил исчисления
     */
    var errorRules: List<ScheduleVacationSingleErrorRules>,
    /**
     * Данные о результатах сдвига по правилу исчисления
     */
    var rulesDeviation: List<ScheduleVacationSingleErrorRules>
)
