package ru.gardetra.sbis.calendar.events.vacation

import ru.gardetra.sbis.calendar.generated.VacationInfoDto

/**
 * Обёртка для выделения элементов списка отпусков
 *
 * @property vacationInfoDto Отпуск
 * @property checked Выделен ли отпуск
 */
data class VacationItemChecked(
    val vacationInfoDto: VacationInfoDto,
    var checked: Boolean = false
)
