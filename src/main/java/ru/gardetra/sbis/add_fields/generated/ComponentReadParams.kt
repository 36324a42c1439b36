/*
 * A single mutable flag, false by default, that @Parcelize makes Parcelable.
 */
package ru.gardetra.sbis.add_fields.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ComponentReadParams(
    var startSync: Boolean = false
) : Parcelable
