/*
 * A schedule row: an HViewWorkingSchedule decorated with the Long-String tuple type that the
 * mapper and action delegate are parameterized with.
 */
package ru.gardetra.sbis.calendar.working_schedule.data

import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.calendar.generated.HViewWorkingSchedule
import ru.gardetra.sbis.service.generated.Decorated

typealias WorkScheduleChainEmployeeItemDTO =
        Decorated<HViewWorkingSchedule, ParcelableTuple2<Long, String>>
