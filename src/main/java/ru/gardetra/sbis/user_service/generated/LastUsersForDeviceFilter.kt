/*
 * Holds an optional start date and search string, both null by default, parcelable through
 * kotlinx.parcelize.
 */
package ru.gardetra.sbis.user_service.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class LastUsersForDeviceFilter(
    var startDate: Date? = null,
    var searchString: String? = null,
    
) : Parcelable
