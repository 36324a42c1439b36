/*
 * Holds a today flag, false by default, and an initially empty plus-button list.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class MeetingRegistryButtons(
        var today: Boolean = false,
        var plusButtonItems: ArrayList<MeetingRegistryPlusButton> = ArrayList()
)
