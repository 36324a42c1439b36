@file:JvmName("ScheduleVacationListFragmentKt")

package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list

import android.os.Parcelable

import androidx.fragment.app.Fragment

import java.util.UUID

/**
 * Функция создания фрагмента.
 *
 * @param docUuid UUID документа-графика отпусков.
 * @param docTypeString Тип документа.
 * @param args Начальные данные, могут отсутствовать.
 */
fun createScheduleVacationListFragment(docUuid: UUID, docTypeString: String, args: Parcelable?): Fragment =
    ScheduleVacationListFragment.newInstance(docUuid, docTypeString, args)

/**
 * Список строк типа документа, поддерживаемых этим экраном.
 */
val scheduleVacationSupportedDocTypeStrings: List<String> = listOf(
    "Согласование",
    "PlanVacationScheduleChange",
)
