package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * markerColorId defaults to null, meaning no colour is set; the item type defaults to REGULAR.
 */
@Keep
@Parcelize
data class ActivityColors(
        //! Id цвета активити объекта.
        var markerColorId: ActivityColor? = null,

        //! Тип активити объекта на таймлайне.
        var mainActivityItemType: ActivityItemTypeDto = ActivityItemTypeDto.REGULAR
): Parcelable {
}
