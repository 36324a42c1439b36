package ru.gardetra.sbis.notices.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Result of a notifications action.
 *
 * @property result True on success action.
 * @property errorMsg Error message on failed action.
 */
@Keep
@Parcelize
data class NotificationsActionResult(
    var result: Boolean = false,
    var errorMsg: String = ""
) : Parcelable
