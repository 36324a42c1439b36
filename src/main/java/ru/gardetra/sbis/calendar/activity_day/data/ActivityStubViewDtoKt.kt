/*
 * Translates the generated ActivityStubViewDto into the local enum of the same name, constant by
 * constant. The full package path is needed because both enums share a simple name.
 */
@file:JvmName("ActivityStubViewDtoKt")

package ru.gardetra.sbis.calendar.activity_day.data

/**
 * Мапинг [ru.gardetra.sbis.calendar.generated.ActivityStubViewDto] в [ActivityStubViewDto]
 */
fun ru.gardetra.sbis.calendar.generated.ActivityStubViewDto.map(): ActivityStubViewDto {
    // The when is exhaustive with no else, so a constant added to the generated enum fails to
    // compile until it is mapped.
    return when(this){
        ru.gardetra.sbis.calendar.generated.ActivityStubViewDto.NORMAL_ACTIVITY -> ActivityStubViewDto.NORMAL_ACTIVITY
        ru.gardetra.sbis.calendar.generated.ActivityStubViewDto.DELETED_ACTIVITY  -> ActivityStubViewDto.DELETED_ACTIVITY
        ru.gardetra.sbis.calendar.generated.ActivityStubViewDto.FILTERED_ACTIVITY -> ActivityStubViewDto.FILTERED_ACTIVITY
        ru.gardetra.sbis.calendar.generated.ActivityStubViewDto.ACTIVITY_DELETED_PARTIALLY -> ActivityStubViewDto.ACTIVITY_DELETED_PARTIALLY
    }
}
