/*
 * Parcelable holder for one RollbackStatus, which defaults to a fresh RollbackStatus instance.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import android.os.Parcelable

@Keep
@Parcelize
data class ContentOfRollbackState(
        var status: RollbackStatus = RollbackStatus())
    : Parcelable
