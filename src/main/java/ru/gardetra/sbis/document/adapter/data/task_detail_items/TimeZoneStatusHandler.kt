package ru.gardetra.sbis.document.adapter.data.task_detail_items

import androidx.databinding.ObservableField

import ru.gardetra.sbis.person_decl.profile.model.ProfileActivityStatus

/**
 * Обработчик и конвертор [ProfileActivityStatus] таймзоны в [String]
 *
 *  @param employeeList список сотрдуников
 *  @param timeZone поле, куда будет помещена тайзона из профиля
 *  @param factory фабрика, где лежит текстовый форматер
 * */
class TimeZoneStatusHandler(
    private val employeeList: List<EmployeeViewModel>,
    private val timeZone: ObservableField<String>,
    private val factory: DetailItemFactory
) : (ProfileActivityStatus) -> Unit {
    override fun invoke(status: ProfileActivityStatus) {
        val profileTz = status.timeZoneMinutes
        // Nothing is set when every employee zone is null or equals the profile zone; null zones
        // are skipped throughout.
        if (employeeList.any { it.timeZone != null && it.timeZone != profileTz.toInt() }
        ) { //проверка на несовпадение таймзоны профиля и любой из таймзон сотрудников
            //назначаем на айтем таймзоны
            val firstEmployeeTimeZone = employeeList.firstOrNull { it.timeZone != null }?.timeZone
                ?: return //выбор первого сотрудника с заданной таймзоной
            // All non-null employee zones agree: one shared label goes on the item, e.g. employees
            // 300 and 300 against profile 180.
            if (!employeeList.any { it.timeZone != null && it.timeZone != firstEmployeeTimeZone }) {//проверка на неравенство таймзон сотрудников текущему сотруднику
                if (profileTz.toInt() != firstEmployeeTimeZone) { //проверка на несовпадение таймзон профиля и текущего сотрудника
                    timeZone.set(factory.formatTimeZone(firstEmployeeTimeZone, profileTz.toInt()))
                }
            } else {
                // Employee zones differ: each employee with a zone gets its own label, even one
                // matching the profile, e.g. 180 and 300 against 180.
                employeeList
                    .forEach {
                        it.timeZone?.let { tz ->
                            it.timeZoneFormatted.set(
                                factory.formatTimeZone(
                                    tz,
                                    profileTz.toInt()
                                )
                            )
                        }
                    }
            }
        }
    }
}
