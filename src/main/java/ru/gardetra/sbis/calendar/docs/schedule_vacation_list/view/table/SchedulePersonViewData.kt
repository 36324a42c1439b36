/*
 * Holds one employee's row-title data for the vacation schedule table: profile, position, pin and
 * block flags, advance text and vacation period. It is parcelable and implements RowsTitleInfo,
 * with position and anchor left mutable.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.table

import android.os.Parcel
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.adapter.RowsTitleInfo
import ru.gardetra.sbis.wtm_doc.generated.VacPeriodInfoDto

/**
 * @param personPosition Позиция сотрудника в списке всех сотрудников.
 * @param isPinned Флаг zakreplen li dannyy sotrudnik
 */
@Parcelize
class SchedulePersonViewData(
    val profile: Profile,
    override var personPosition: Int,
    val isPinned: Boolean,
    override var anchor: Long = 0,
    val isBlocked: Boolean,
    val advance: String,
    val vacPeriodInfo: VacPeriodInfoDto,
    val isYeallowAdvance: Boolean = false,
    val lastYellowLength: Int = 0
) : RowsTitleInfo {
    /**
     * Taken from the profile, so rows built from the same profile report the same uuid.
     */
    override val uuid: UUID
        get() = profile.uuid


}
