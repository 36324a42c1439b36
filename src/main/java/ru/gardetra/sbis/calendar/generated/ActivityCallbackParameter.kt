package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

/**
 * Not Parcelable, unlike the other DTOs here, so it cannot go into a Bundle as is.
 */
@Keep
data class ActivityCallbackParameter(
        //! Глобальный фильтр, применяемый к активити объектам на таймлайне.
        var activityFilter: ActivityFilter,

        //! Событие создано круговым меню движка календаря.
        var fromAddingNewActivity: Boolean = false
) {
}
