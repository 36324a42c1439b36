package ru.gardetra.sbis.calendar.events.vacation_new.models

import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.events.vacation_new.models.additional.AnnualDaysType
import ru.gardetra.sbis.calendar.events.vacation_new.models.additional.RecallReason
import ru.gardetra.sbis.wtm_doc.generated.CommonVacationType
import ru.gardetra.sbis.wtm_doc.generated.VacationBalanceDto

/**
 * Результат предпросмотра отпуска.
 *
 * @property additionalInfo дополнительная информаци по типам отпуска и балансам
 * @property orgId ИД организации
 * @property chainId ИД цепочки
 * @property dateStart дата начала
 * @property dateEnd дата окончания
 * @property days количество дней
 * @property remainingDays количество оставшихся дней
 * @property recallReason причина возврата из отпуска, если есть
 * @property vacationOnDate баланс отпуска на дату начала
 * @property vacationOnYearEnd баланс отпуска на 31 декабря
 * @property currentAnnualDaysType текущий тип ежегодного отпуска, если есть
 * @property annualDaysTypes все возможные типы ежегодного отпуска, если есть
 * @property warningMessage сообщение о статусе проверки, если есть
 * @property planOrFactEnabled возможность редактировать флаг [Vacation.Dates.planOrFact]
 * @property commonType если не `null`, то содержит данные о типе отпуска по новой функциональности
 */
internal data class PreviewResult(

    val additionalInfo: Vacation.AdditionalInfo,
    val orgId: Long?,
    val chainId: Long?,
    val dateStart: LocalDate? = null,
    val dateEnd: LocalDate? = null,
    val days: Double? = null,
    val remainingDays: Double? = null,
    val recallReason: RecallReason? = null,
    val vacationOnDate: VacationBalanceDto? = null,
    val vacationOnYearEnd: VacationBalanceDto? = null,
    val currentAnnualDaysType: AnnualDaysType? = null,
    val annualDaysTypes: List<Pair<AnnualDaysType, Double>>? = null,
    val warningMessage: String? = null,
    val planOrFactEnabled: Boolean? = null,
    val commonType: CommonVacationType? = null,
)
