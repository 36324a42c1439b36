/*
 * Orders vacations for display: vacations lacking a date come first, then vacations are ordered by
 * their list's sortOrder, except that FACT and APPROVED vacations, like vacations in the same
 * list, are mixed together and ordered by start date, then end date.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data

/** Компаратор для сравнения отпусков [ScheduleVacationSingleVacation]. */
class ScheduleVacationSingleVacationComparator : Comparator<ScheduleVacationSingleVacation> {

    override fun compare(o1: ScheduleVacationSingleVacation, o2: ScheduleVacationSingleVacation): Int {
        // A vacation with a missing start or end date goes before one with both dates.
        val o1Missing = o1.startDate == null || o1.endDate == null
        val o2Missing = o2.startDate == null || o2.endDate == null
        if (o1Missing || o2Missing) {
            // Two incomplete vacations compare as equal, so a stable sort keeps their input order.
            return if (o1Missing == o2Missing) 0 else if (o1Missing) -1 else 1
        }

        // FACT and APPROVED share one ordering, so a FACT vacation starting on the 3rd sorts
        // before an APPROVED one starting on the 5th, whatever their sortOrder.
        return if (o1.list == VacationList.FACT && o2.list == VacationList.APPROVED ||
            o2.list == VacationList.FACT && o1.list == VacationList.APPROVED ||
            o1.list == o2.list
        ) {
            compareList(o1, o2)
        } else {
            // For example, sortOrder 1 against 3 gives -2, so the first vacation goes earlier.
            o1.list.sortOrder - o2.list.sortOrder
        }
    }

    private fun compareList(vacation1: ScheduleVacationSingleVacation, vacation2: ScheduleVacationSingleVacation): Int {
        // The non-null assertions hold because incomplete vacations already returned above.
        return vacation1.startDate!!.compareTo(vacation2.startDate).run {
            if (this == 0) {
                vacation1.endDate!!.compareTo(vacation2.endDate)
            } else {
                this
            }
        }
    }
}
