/*
 * Pairs an item id with a title in a Parcelable data class.
 */
package ru.gardetra.sbis.add_fields.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AppliedItem(
        var id: String = "",

        var title: String = ""

) : Parcelable
