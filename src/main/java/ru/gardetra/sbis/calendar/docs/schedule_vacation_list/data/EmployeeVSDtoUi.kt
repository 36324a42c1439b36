package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.VacIntervalDtoUi.FactIntervalDtoUi
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.VacIntervalDtoUi.PlanIntervalDtoUi
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm
import ru.gardetra.sbis.wtm_doc.generated.IntervalDto
import ru.gardetra.sbis.wtm_doc.generated.PlanVacationType

/**
 * UI-представление для сотрудника с отпусками
 *
 * @property id идентификатор записи
 * @property employee - UI-сотрудник
 * @property vacPeriodInfo - инфо периода отпуска сотрудника
 * @property planIntervals - список плановых и отозванных отпусков
 * @property factIntervals - список фактических отпусков
 * @property unwantedDays - нежелательные дни
 * @property crossingDays - дни пересечения
 * @property verified - согласованность сотрудника
 * @property enabledVerified флаг, отмечающий, можно ли согласовать сотрудника
 */
data class EmployeeVSDtoUi(
    val id: UUID,
    val employee: EmployeeDtoUi,
    val vacPeriodInfo: VacPeriodInfoDtoUi,
    val planIntervals: ArrayList<VacIntervalDtoUi.PlanIntervalDtoUi>,
    val factIntervals: ArrayList<VacIntervalDtoUi.FactIntervalDtoUi>,
    val unwantedDays: ArrayList<IntervalDto<Date>>,
    val crossingDays: ArrayList<Date>,
    val verified: Boolean?,
    val enabledVerified: Boolean
) {
    //Действие при нажатии на сотрудника в списке
    var clickAction: (() -> Unit)? = null

    //SwipeableVm сотрудника
    lateinit var swipeableVm: SwipeableVm

    /**
     * Возвращает список всех утвержденных и фактических отпусков отсортированный по дате начала
     */
    val factAndAgreedVacationsSorted: List<VacIntervalDtoUi>
        get() {
            // Plans still awaiting agreement are left out. Withdrawn (ON_DELETION) plans stay for
            // now, so the dedup step below can use them.
            val factAndAgreed = (factIntervals + planIntervals.filter { it.type != PlanVacationType.ON_AGREEMENT }).sortedWith { o1, o2 ->
                when {
                    o1.dateStart < o2.dateStart -> -1
                    o1.dateStart > o2.dateStart -> 1
                    //при одинаковой дате начала фактический отпуск идёт раньше планового,
                    //а плановый отпуск к отзыву - раньше другого планового
                    o1 is FactIntervalDtoUi && o2 is PlanIntervalDtoUi -> -1
                    o1 is PlanIntervalDtoUi && o2 is FactIntervalDtoUi -> 1
                    // Ranks a plan under withdrawal ahead of another plan with the same start, so
                    // it survives the dedup below.
                    o1 is PlanIntervalDtoUi && o2 is PlanIntervalDtoUi && o1.type == PlanVacationType.ON_DELETION -> -1
                    else -> 0
                }
            }

            // distinctBy keeps the first item for each start/end pair. After the sort, a fact
            // vacation wins over a plan with the same dates, and a withdrawn plan wins over the
            // plan it withdraws.
            return factAndAgreed
                .distinctBy {
                    it.dateStart to it.dateEnd
                }
                .filterNot {
                    // Withdrawn plans are dropped only after dedup. This way they still hide a
                    // plan with identical dates, then vanish themselves.
                    it is PlanIntervalDtoUi && it.type == PlanVacationType.ON_DELETION
                }
        }

    /**
     * Возвращает список всех отпусков присланных на согласование и к отзыву отсортированный по дате начала
     */
    val onAgreementAndDeletionVacations: List<VacIntervalDtoUi>
        get() = planIntervals.filter {
            // Keeps every type except AGREED, including ON_AGREEMENT and ON_DELETION.
            it.type != PlanVacationType.AGREED
        }.sortedBy {
            // sortedBy is stable, so items with the same start keep their order from
            // planIntervals.
            it.dateStart
        }

    /**
     * Возвращает выделенную цветом строку инфы по отпускам сотрудника
     */
    @SuppressLint("StringFormatInvalid")
    fun getVacPeriodString(context: Context): Spannable {
        // An overspent balance is shown as zero days. The overspend is signalled by colour further
        // down instead.
        val remainingDays = vacPeriodInfo.remainingDays.coerceAtLeast(0)
        val remainingDaysString =
            context.resources.getQuantityString(R.plurals.calendar_design_plurals_days, remainingDays, remainingDays)
        val distributedDays = vacPeriodInfo.distributedDays
        val distributedDaysString =
            context.resources.getQuantityString(R.plurals.calendar_design_plurals_days, distributedDays, distributedDays)
        val diffDaysString = context.getString(
            ru.gardetra.sbis.calendar.docs.schedule_vacation_list.R.string.schedule_vacation_list_vacation_period,
            remainingDaysString,
            distributedDaysString
        )

        // The builder lets the colour span be added to the formatted text.
        val span = SpannableStringBuilder(diffDaysString)

        // Checks the raw value, not the clamped one. For example, remainingDays = -3 shows "0
        // days" with the distributed part coloured.
        if (vacPeriodInfo.remainingDays < 0) {
            val color = StyleColor.WARNING.getTextColor(context)
            // Colours the last distributedDaysString.length characters. This matches the
            // distributed-days text only while the format string ends with that argument.
            span.setSpan(
                ForegroundColorSpan(color),
                span.length - distributedDaysString.length, span.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return span
    }
}
