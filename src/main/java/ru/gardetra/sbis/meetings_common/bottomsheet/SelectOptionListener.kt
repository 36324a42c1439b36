/*
 * Callback receiving a chosen bottom sheet option and an optional event UUID, null by default.
 */
package ru.gardetra.sbis.meetings_common.bottomsheet

import java.util.UUID
import ru.gardetra.sbis.meetings_common.bottomsheet.model.MeetingBottomSheetOption

interface SelectOptionListener {
    fun onOptionSelected(option: MeetingBottomSheetOption, eventUuid: UUID? = null)
}
