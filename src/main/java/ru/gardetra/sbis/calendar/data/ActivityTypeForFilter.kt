/*
 * Lists the filter choices for the activity tab, each tied to a string resource whose localized
 * title getTitle reads through the given Context.
 */
package ru.gardetra.sbis.calendar.data

import android.content.Context

import androidx.annotation.StringRes

import ru.gardetra.sbis.calendar.design.R

/**
 * Тип вкладки "Активность" для фильтрации
 */
enum class ActivityTypeForFilter(@StringRes private val nameRes: Int) {
    ALL_ACTIVITY(R.string.calendar_design_activity_type_filter_all),
    WORK_ACTIVITY(R.string.calendar_design_activity_type_filter_work),
    MAIN_ACTIVITY(R.string.calendar_design_activity_type_filter_main);

    fun getTitle(context: Context): String = context.getString(nameRes)
}
