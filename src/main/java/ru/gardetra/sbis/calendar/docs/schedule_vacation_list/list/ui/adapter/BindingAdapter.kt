/*
 * Data binding adapters for schedule vacation rows: one styles a verification icon, the other
 * fills a nested RecyclerView with an employee's vacation intervals. The interval binder joins two
 * interval lists and sorts them by start date. It then moves on-agreement plan intervals that have
 * a parent out of that order and reinserts them after matching intervals. Finally it gives the
 * result to a new ScheduleVacationPeriodSimpleAdapter.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.EmployeeVSDtoUi
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.VacIntervalDtoUi
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.utils.extentions.setSabyIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.wtm_doc.generated.PlanVacationType

@BindingAdapter("scheduleVacationVerified")
fun TextView.setScheduleVacationVerified(
    verified: Boolean?,
) {
    setSabyIcon(SabyIcon.Icon.successful)
    // Null hides the icon; true and false both show it, and differ only in the colour set below.
    visibility = if (verified != null) View.VISIBLE else View.GONE
    setTextColor(
        if (verified == true) StyleColor.SUCCESS.getIconColor(context)
        else StyleColor.UNACCENTED.getIconColor(context)
    )
}

@BindingAdapter("vacationPeriodSimple")
fun RecyclerView.setVacationPeriodSimple(
    employeeVSDtoUi: EmployeeVSDtoUi,
) {
    // Clears child views left over from an earlier binding of this recycled RecyclerView.
    removeAllViews()
    val list = employeeVSDtoUi.factAndAgreedVacationsSorted +
            employeeVSDtoUi.onAgreementAndDeletionVacations
    if (list.isEmpty()) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        val newList: MutableList<VacIntervalDtoUi> = ArrayList()
        val listWithoutChild = list.sortedBy { it.dateStart }.toMutableList()

        val planIntervalWorkIds: MutableList<VacIntervalDtoUi.PlanIntervalDtoUi> = arrayListOf()
        listWithoutChild.forEach {
            if (it is VacIntervalDtoUi.PlanIntervalDtoUi) {
                planIntervalWorkIds.add(it)
            }
        }

        val listOfChild: MutableList<VacIntervalDtoUi.PlanIntervalDtoUi> = arrayListOf()
        planIntervalWorkIds.forEach {
            // A child is an on-agreement plan interval with a parentPlanInterval; only these are
            // taken out of the date order.
            if (it.parentPlanInterval != null && it.type == PlanVacationType.ON_AGREEMENT) {
                listOfChild.add(it)
            }
        }
        // removeAll matches by equality, so every interval equal to a collected child is removed,
        // not just the first.
        listWithoutChild.removeAll(listOfChild)
        listWithoutChild.forEach { vacInterval ->
            newList.add(vacInterval)
            val parentInfoDto =
                (vacInterval as? VacIntervalDtoUi.PlanIntervalDtoUi)?.parentPlanInterval
            // A child is inserted after each remaining interval whose own parentPlanInterval has
            // the same workId. Example: an interval with parent workId 7 is followed by every
            // child whose parent workId is 7. A child whose workId matches no remaining interval
            // is not added.
            newList.addAll(
                listOfChild.filter { // все дочерние интервалы этого планового
                    it.parentPlanInterval != null && parentInfoDto != null
                            && parentInfoDto.workId == it.parentPlanInterval!!.workId
                }
            )
        }

        // A new adapter is created on every binding instead of being reused.
        val adapter = ScheduleVacationPeriodSimpleAdapter()
        adapter.reload(newList)
        setAdapter(adapter)
    }
}
