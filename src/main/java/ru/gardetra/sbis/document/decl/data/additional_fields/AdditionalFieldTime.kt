/*
 * Stores hours and minutes as two Short values; no range is checked here.
 */
package ru.gardetra.sbis.document.decl.data.additional_fields

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdditionalFieldTime(
    val hours: Short,
    val minutes: Short
) : Parcelable
