/*
 * Single callback taking an activity type, a time and a nullable address.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep
import java.util.Date

@Keep
public interface AddActivityCallback {
    public fun onGotAddress(activtyType: NewMapActivityType, activityTime: Date, address: String?)
}
