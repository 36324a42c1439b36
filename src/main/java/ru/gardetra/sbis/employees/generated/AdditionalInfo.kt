/*
 * Mutable profile extras: an optional birthday date, birthday and video-call visibility defaulting
 * to NONE, and default profile properties.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

import java.util.Date

@Keep
data class AdditionalInfo(
    var birthdayDate: Date? = null,
    var birthdayVisibility: Visibility = Visibility.NONE,
    var videocallVisibility: Visibility = Visibility.NONE,
    var properties: ProfileProperties = ProfileProperties()
)
