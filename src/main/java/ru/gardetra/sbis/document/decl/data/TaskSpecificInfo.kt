/*
 * Parcelable data class grouping three task-specific strings, compared by value.
 */
package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TaskSpecificInfo(
    val taskBlock2: String,
    val taskBlock4: String,
    val mobileTaskInfo: String
) : Parcelable
