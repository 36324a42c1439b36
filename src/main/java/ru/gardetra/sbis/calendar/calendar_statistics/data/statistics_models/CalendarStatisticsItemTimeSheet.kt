/*
 * Holds one parcelable timesheet row with coloured title and duration text. contentHashCode covers
 * every constructor field, while itemHashCode uses only the title and its colour.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.data.statistics_models

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.calendar.calendar_statistics.data.duration_data.ItemDuration
import ru.gardetra.sbis.design.theme.res.SbisColor

@Parcelize
data class CalendarStatisticsItemTimeSheet(
    val title: String,
    val titleColor: SbisColor,
    val duration: ItemDuration,
    val durationDetail: String,
    val durationColor: SbisColor,
    val indent: Boolean = false
) : CalendarStatistics, Parcelable {


    /**
     * Declared outside the constructor, so equals, hashCode and contentHashCode ignore it, and it
     * reads false again after unparceling.
     */
    @IgnoredOnParcel
    var drawBackground = false

    override fun contentHashCode(): Int {
        return hashCode()
    }

    override fun itemHashCode(): Int {
        var result = 31 + title.hashCode()
        result = 31 * result + titleColor.hashCode()
        return result
    }

}
