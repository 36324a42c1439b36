/*
 * Builds a person's last-activity text from an activity status and a time in milliseconds. Online
 * and unknown statuses give an empty string. Offline statuses go through offlineText, which
 * returns a fixed phrase for a negative time, a zero time or a time older than a year, and
 * otherwise formats a day and a time. Gender selects the feminine or masculine string resource.
 */
package ru.gardetra.sbis.common.util

import android.content.Context
import android.content.res.Resources
import java.util.Calendar
import java.util.Date
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.common.util.date.BaseDateUtils
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.person_decl.profile.model.ActivityStatus
import ru.gardetra.sbis.person_decl.profile.model.Gender
import ru.gardetra.sbis.person_decl.profile.model.ProfileActivityStatus

/**
 * Текст статуса активности персоны: когда она была в сети.
 * Для персоны в сети и неизвестного статуса текст пуст.
 */
object ActivityStatusUtil {

    /** @see getActivityStateText */
    @JvmStatic
    fun getActivityStateText(context: Context, status: ProfileActivityStatus, gender: Gender): String =
        getActivityStateText(context.resources, status, gender)

    /**
     * Текст последней активности: "был(а) сегодня в 12:30", "был(а) давно" и т.п.
     */
    @JvmStatic
    fun getActivityStateText(resources: Resources, status: ProfileActivityStatus, gender: Gender): String =
        when (status.activityStatus) {
            ActivityStatus.UNKNOWN, ActivityStatus.ONLINE_WORK, ActivityStatus.ONLINE_HOME -> ""
            ActivityStatus.OFFLINE_WORK, ActivityStatus.OFFLINE_HOME -> offlineText(resources, status.time, gender)
        }

    private fun offlineText(resources: Resources, time: Long, gender: Gender): String {
        // Any gender other than FEMALE uses the masculine resources.
        val female = gender == Gender.FEMALE
        // A negative time selects one shared string for every gender, and zero selects a
        // gender-specific one. Both cases return before a Date is built.
        if (time < 0) return resources.getString(R.string.common_person_last_activity_time_denied)
        if (time == 0L) {
            return resources.getString(
                if (female) R.string.common_woman_last_activity_time_unknown
                else R.string.common_man_last_activity_time_unknown
            )
        }
        val date = Date(time)
        // The cutoff is now minus one calendar year, so a time strictly before it, such as
        // thirteen months ago, gets the more-than-a-year text with no day or time.
        val yearAgo = Calendar.getInstance().apply { add(Calendar.YEAR, -1) }.time
        if (date.before(yearAgo)) return resources.getString(R.string.common_profile_user_offline_more_than_year)
        // The day part is today, yesterday, or a day with a short month name. It is joined with
        // the "at" word and the time-only format, giving for example today, at, 12:30. The whole
        // string then fills the placeholder of the gender-specific status resource.
        val whenText = when {
            BaseDateUtils.isToday(date) -> resources.getString(R.string.common_date_format_today)
            isYesterday(date) -> resources.getString(R.string.common_date_format_yesterday)
            else -> DateFormatUtils.format(date, DateFormatTemplate.DAY_WITH_SHORT_MONTH)
        } + " " + resources.getString(R.string.common_time_at) + " " + DateFormatUtils.formatDateOnlyTime(date)
        return resources.getString(
            if (female) R.string.common_profile_user_activity_status_woman
            else R.string.common_profile_user_activity_status_man,
            whenText
        )
    }

    /**
     * Yesterday is the current moment minus one calendar day, compared by date only, so a time at
     * any hour of that day matches.
     */
    private fun isYesterday(date: Date): Boolean {
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }.time
        return BaseDateUtils.isTheSameDay(yesterday, date)
    }
}
