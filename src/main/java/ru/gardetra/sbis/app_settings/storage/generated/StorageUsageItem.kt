/*
 * Holds one content type's usage: an optional subtype, a name, a percent, a StorageAmount, and a
 * separate megabyte figure; Parcelable via @Parcelize.
 */
package ru.gardetra.sbis.app_settings.storage.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class StorageUsageItem(
    var type : ContentType = ContentType.VIDEO,
    var subType : ContentType? = null,
    var name : String = "",
    var usagePercent : Double = 0.0,
    var usageAmount : StorageAmount = StorageAmount(),
    var usageAmountMb : Double = 0.0
) : Parcelable {
}
