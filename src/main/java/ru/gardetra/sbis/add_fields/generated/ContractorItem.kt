/*
 * Mutable, parcelable holder for one contractor: an optional UUID, a numeric id and a title.
 */
package ru.gardetra.sbis.add_fields.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ContractorItem(
    var uuid: java.util.UUID? = null,
    var id: Long = 0,
    var title: String = ""
) : Parcelable
