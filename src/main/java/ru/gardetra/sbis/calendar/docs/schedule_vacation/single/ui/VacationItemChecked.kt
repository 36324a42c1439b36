/*
 * Pairs a vacation record with a mutable selection flag that list rows toggle in place.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui

import ru.gardetra.sbis.calendar.generated.VacationInfoDto

internal data class VacationItemChecked(val vacationInfoDto: VacationInfoDto,
                                        var checked: Boolean = false)
