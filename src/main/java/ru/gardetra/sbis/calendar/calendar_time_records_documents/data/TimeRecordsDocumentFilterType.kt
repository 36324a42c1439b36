package ru.gardetra.sbis.calendar.calendar_time_records_documents.data

import android.os.Parcelable

import androidx.annotation.StringRes

import kotlinx.parcelize.Parcelize

/**
 * Type of DURV to filter
 *
 * @property type type of durv
 * @property titleRes resource of type title
 * @property isChecked checked state
 */
@Parcelize
data class TimeRecordsDocumentFilterType(
    val type: TimeRecordsDocDurvFilterType,
    @StringRes val titleRes: Int,
    var isChecked: Boolean = false
) : Parcelable
