/*
 * Mutable Parcelable list entry; every field has a default, so it can be built with no arguments.
 */
package ru.gardetra.sbis.appliedfields.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class VMListItem(
    var id: Long = 0L,
    var cloudId: String = "",
    var title: String = "",
    var subtitle: String = "",
    var isFolder: Boolean = false
) : Parcelable
