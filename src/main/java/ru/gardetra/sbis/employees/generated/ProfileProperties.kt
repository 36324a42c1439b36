/*
 * Carries seven mutable profile yes-or-no values, all false by default; Parcelize generates the
 * Parcelable code, so an instance can be written to and read back from a Parcel.
 */
package ru.gardetra.sbis.employees.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ProfileProperties(
    var isBirthdayFull: Boolean = false,
    var isPhysic: Boolean = false,
    var videocallAllowed: Boolean = false,
    var canEditPhoto: Boolean = false,
    var canEditContacts: Boolean = false,
    var canEditContactsVisibility: Boolean = false,
    var canEditBirthdayVisibility: Boolean = false
) : Parcelable
