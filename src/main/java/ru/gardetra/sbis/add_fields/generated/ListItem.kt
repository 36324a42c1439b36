/*
 * Mutable list entry holding an id, a title and a selection flag, made Parcelable by @Parcelize.
 */
package ru.gardetra.sbis.add_fields.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ListItem(var id: String = "", var title: String = "", var isSelected: Boolean = false) : Parcelable
