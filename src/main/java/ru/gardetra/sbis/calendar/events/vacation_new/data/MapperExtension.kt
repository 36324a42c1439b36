/*
 * Converts CallingScreenType between the calendar enum and the generated DTO enum, one-to-one by
 * constant.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.data

import ru.gardetra.sbis.calendar_decl.calendar.events.CallingScreenType
import ru.gardetra.sbis.wtm_doc.generated.CallingScreenType as DtoCallingScreenType

internal fun CallingScreenType.toDto(): DtoCallingScreenType {
    // A when expression with no else branch, so a new constant in the source enum stops this from
    // compiling until a branch is added.
    return when (this) {
        CallingScreenType.DOC -> DtoCallingScreenType.DOC
        CallingScreenType.VSCH -> DtoCallingScreenType.VSCH
        CallingScreenType.CALENDAR -> DtoCallingScreenType.CALENDAR
    }
}

internal fun DtoCallingScreenType.toUI(): CallingScreenType {
    return when (this) {
        DtoCallingScreenType.DOC -> CallingScreenType.DOC
        DtoCallingScreenType.VSCH -> CallingScreenType.VSCH
        DtoCallingScreenType.CALENDAR -> CallingScreenType.CALENDAR
    }
}
