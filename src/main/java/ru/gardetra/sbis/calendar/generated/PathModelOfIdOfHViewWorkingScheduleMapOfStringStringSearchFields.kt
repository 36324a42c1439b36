package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

/**
 * Enum полей, по которым производится поиск
 */
@Keep
enum class PathModelOfIdOfHViewWorkingScheduleMapOfStringStringSearchFields {


    /** Название */
    TITLE

}
