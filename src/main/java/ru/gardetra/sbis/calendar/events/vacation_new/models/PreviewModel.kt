/*
 * Holds the options chosen for the preview screen as three immutable data cases sharing orgId,
 * chainId, descr, callingScreenType and typeInfo; since the class is sealed, a when over it can
 * cover them without an else branch.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.models

import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.events.vacation_new.models.additional.AnnualDaysType
import ru.gardetra.sbis.calendar.events.vacation_new.models.additional.Ground
import ru.gardetra.sbis.calendar.events.vacation_new.models.additional.RecallReason
import ru.gardetra.sbis.calendar_decl.calendar.events.VacationTypeInfo
import ru.gardetra.sbis.wtm_doc.generated.CallingScreenType
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysChosenDto

/**
 * Модель для экрана предросмотра выбранных параметров.
 */
sealed class PreviewModel {

    /**
     * Vacation and Launch keep orgId nullable, while Compensation narrows it to a non-null Long.
     */
    abstract val orgId: Long?

    abstract val chainId: Long?

    abstract val descr: String?

    abstract val callingScreenType: CallingScreenType

    /**
     * Информация о конкретном типе заполняемого объекта.
     *
     * @see VacationTypeInfo
     */
    abstract val typeInfo: VacationTypeInfo

    /**
     * Inside PreviewModel the bare name Vacation means this nested class, so the list type needs
     * its full package name to reach the other Vacation's AnnualWorkingPeriod.
     */
    data class Vacation(
        override val orgId: Long?,
        override val chainId: Long? = null,
        override val descr: String? = null,
        override val callingScreenType: CallingScreenType,
        override val typeInfo: VacationTypeInfo,
        val factOrPlan: FactOrPlan,
        val dateStart: LocalDate? = null,
        val dateEnd: LocalDate? = null,
        val collAgreement: Long? = null,
        val dateEvent: LocalDate? = null,
        val recallReason: RecallReason? = null,
        val recallReasonDescr: String? = null,
        val annualDaysType: AnnualDaysType? = null,
        val annualWorkingDaysPeriods: List<ru.gardetra.sbis.calendar.events.vacation_new.models.Vacation.AnnualWorkingPeriod>? = null,
        val annualExtDays: List<ExtDaysChosenDto>? = null
    ) : PreviewModel()

    /**
     * typeInfo follows the defaulted date, so a caller that omits date must pass typeInfo by name.
     */
    data class Launch(
        override val orgId: Long?,
        override val chainId: Long? = null,
        override val descr: String? = null,
        override val callingScreenType: CallingScreenType,
        val date: LocalDate? = null,
        override val typeInfo: VacationTypeInfo
    ) : PreviewModel()

    /**
     * ground has no default, so callers must pass it even when null.
     */
    data class Compensation(
        override val orgId: Long,
        override val chainId: Long? = null,
        override val descr: String? = null,
        override val callingScreenType: CallingScreenType,
        override val typeInfo: VacationTypeInfo,
        val ground: Ground?,
        val days: Double
    ) : PreviewModel()
}
