/*
 * Pairs a numeric size with its unit, defaulting to 0.0 MB, and is Parcelable through @Parcelize.
 */
package ru.gardetra.sbis.app_settings.storage.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class StorageAmount(
    var size : Double = 0.0,
    var units : StorageUnit = StorageUnit.MB
) : Parcelable {
}
