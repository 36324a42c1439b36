package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

/**
 * Names survive shrinking; reordering constants changes their ordinal values.
 */
@Keep
public enum class ActivityStubViewDto {
    /** Обычная активность. */
    NORMAL_ACTIVITY,

    /** Удаленная активность. */
    DELETED_ACTIVITY,

    /** Отфильтрованная активность. */
    FILTERED_ACTIVITY,

    /** Активность, удаленная частично. */
    ACTIVITY_DELETED_PARTIALLY;
}
