/*
 * Parcelable holder of a mutable list of activity items and a timeline stub type; by default the
 * list is empty and the stub is NORMAL_ACTIVITY.
 */
package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.ArrayList

@Keep
@Parcelize
data class Activity(
        var activityItems: ArrayList<ActivityItemDto> = ArrayList(),

        //! Тип заглушки на таймлайне.
        var activityStubView: ActivityStubViewDto = ActivityStubViewDto.NORMAL_ACTIVITY
): Parcelable {
}
