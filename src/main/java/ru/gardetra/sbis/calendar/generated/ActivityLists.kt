/*
 * Bundles three Activity values, one each for main, work and all activities, each defaulting to a
 * fresh Activity.
 */
package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
public data class ActivityLists(
    public var mainActivity: Activity = Activity(),
    public var workActivity: Activity = Activity(),
    public var allActivity: Activity = Activity()
): Parcelable
