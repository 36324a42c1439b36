/*
 * One checkbox-group entry: mutable, all fields defaulted for no-argument creation, and parcelable
 * through @Parcelize.
 */
package ru.gardetra.sbis.add_fields.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CheckboxGroupItem(
    var id: String = "",
    var title: String = "",
    var isSelected: Boolean = false
) : Parcelable
