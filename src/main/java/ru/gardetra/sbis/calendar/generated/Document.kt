/*
 * Parcelable record of ids, title, type names and an access flag, with a default for every field.
 */
package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Document(
	var id: Long = 0L,
	var uuid: String = "",
	var title: String = "",
	var docType: String = "",
	var documentTypeName: String = "",
	var isAccessible: Boolean = false
) : Parcelable
