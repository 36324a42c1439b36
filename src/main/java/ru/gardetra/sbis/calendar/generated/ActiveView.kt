/*
 * Parcelable holder pairing a view type with a selected date so both travel together in Android
 * parcels.
 */
package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.Date

@Keep
@Parcelize
data class ActiveView(
        //! Тип вью.
        var viewType: ViewType,

        //! Выбранная дата.
        var date: Date
): Parcelable {
}
