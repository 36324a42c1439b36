/*
 * Helper functions that turn meeting data into display values: a start-date label, a converted
 * rich-text description, a type title, a duration term and a state caption, each reading resources
 * through the given Context.
 */
package ru.gardetra.sbis.meeting.data.mapper

import android.content.Context
import android.text.Spannable

import java.util.Date

import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.meetings.generated.MeetingBase
import ru.gardetra.sbis.meetings.generated.MeetingState
import ru.gardetra.sbis.meetings.generated.MeetingType
import ru.gardetra.sbis.meetings_common.R
import ru.gardetra.sbis.meetings_common.Utils
import ru.gardetra.sbis.richtext.converter.TextConverter

internal fun formatStartEventDate(date: Date): String {
    // Only the first character of the short weekday is capitalised, so the label reads day with
    // month, weekday, then time, separated by single spaces.
    val shortDay = DateFormatUtils.format(date, DateFormatTemplate.SHORT_WEEK).replaceFirstChar { it.uppercase() }
    return "${DateFormatUtils.format(date, DateFormatTemplate.DAY_WITH_MONTH)} $shortDay ${DateFormatUtils.format(date, DateFormatTemplate.ONLY_TIME)}"
}

internal fun getDescription(source: MeetingBase, textConverter: TextConverter?): Spannable? {
    var description: Spannable? = null
    // Returns null when no converter is supplied or the description JSON is empty, so the
    // conversion never runs on empty input.
    if (textConverter != null && source.descriptionJson.isNotEmpty()) {
        description = textConverter.convert(source.descriptionJson)
    }
    return description
}

internal fun getSimpleTitle(context: Context, type: MeetingType): String =
    context.resources.getString(when (type) {
        MeetingType.CONFERENCE -> R.string.meetings_common_meeting_title
        MeetingType.PRESENTATION -> R.string.meetings_common_presentation_title
        MeetingType.WEBINAR -> R.string.meetings_common_webinar_title
        MeetingType.ACTIVITY -> R.string.meetings_common_activity_title
        MeetingType.INTERVIEW -> R.string.meetings_common_interview_title
    })

internal fun getEventDurationTimeAsTerm(context: Context, start: Date?, end: Date?): String =
    Utils.TimeUtils.getEventDurationTimeAsTerm(
        context.getString(R.string.meetings_common_duration_time_format), start, end
    )

internal fun getEventStateText(context: Context, source: MeetingBase): String =
    when (source.state) {
        MeetingState.FINISHED -> context.resources.getString(ru.gardetra.sbis.meeting.R.string.meeting_state_finished)

        MeetingState.CANCELED -> context.resources.getString(ru.gardetra.sbis.meeting.R.string.meeting_state_cancelled)

        else -> ""
    }
