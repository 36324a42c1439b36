package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * DTO отпуска.
 *
 * @property [workUuid] [UUID] карточки сотрудника, с которой был переход на планирование/факт отпусков.
 * @property [dateStart] [Date] дата начала отпуска.
 * @property [dateEnd] [Date] дата окончания отпуска.
 * @property [daysCnt] [Int] количество дней отпуска.
 * @property [remainingDays] [Int] остаток дней отпуска на дату
 * @property [employee] [EmployeeInfoDto] информация о сотруднике на которого оформлен отпуск.
 * @property [workId] [Long] ИД периода работы сотрудника, на котором оформлен отпуск.
 * @property [type] [PlanVacationType] тип отпуска.
 * @property [vacDescription] [String] описание отпуска (для заглушек).
 * @property [titledStatus] [String] статус текущего пользователя в документе.
 * @property [vacationBalanceOnDate] [VacationBalanceDto] баланс отпуска на дату
 * @property [vacationBalanceOnYearEnd] [VacationBalanceDto] баланс отпуска на конец года
 * @property [vshInfo] [SimpleVshInfo] информация о виде смены сотрудника.
 * @property [pvshInfo] [SimpleVshInfo] информация о предыдущем виде смены сотрудника.
 * @property [vacationIntersections] [VacationIntersectionsDto] список пересечений сотрудника с др. отпусками.
 * @property [canFactVacation] [Boolean] возможность оформления фактического отпуска
 * @property [canEdit] [Boolean] возможность редактирования отпуска.
 * @property [extDaysTypes] [ArrayList] список классификаторов расширенных дней отпуска
 * @property [parentVacationInfoDto] [ParentVacationInfoDto] данные по родительскому отпуску в случае планирования отпуска на несколько лет.
 */
@Parcelize
@Keep
data class PlanVacationDto(
    var dateStart: Date,
    var dateEnd: Date,
    var daysCnt: Int = 0,
    var remainingDays: Int? = null,
    var employee: EmployeeInfoDto,
    var workUuid: UUID,
    var workId: Long = 0,
    var parentVacationInfoDto: ParentVacationInfoDto? = null,
    var type: PlanVacationType = PlanVacationType.FACT,
    var vacDescription: String? = null,
    var titledStatus: String = "",
    var vacationBalanceOnDate: VacationBalanceDto? = null,
    var vacationBalanceOnYearEnd: VacationBalanceDto? = null,
    var vshInfo: SimpleVshInfo = SimpleVshInfo(),
    var pvshInfo: SimpleVshInfo = SimpleVshInfo(),
    var vacationIntersections: VacationIntersectionsDto = VacationIntersectionsDto(),
    var canFactVacation: Boolean = false,
    var canEdit: Boolean = false,
    var extDaysTypes: ArrayList<ExtDaysNodeDto>? = null
) : Parcelable
