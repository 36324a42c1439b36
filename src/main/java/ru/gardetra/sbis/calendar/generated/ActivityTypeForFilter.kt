/*
 * Three constants choosing an activity kind for filtering: main, work or all.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

@Keep
public enum class ActivityTypeForFilter {
    MAIN_ACTIVITY,
    WORK_ACTIVITY,
    ALL_ACTIVITY;
}
