package ru.gardetra.sbis.calendar.calendar_time_records_documents.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Position filter model
 *
 * @property positionName title
 * @property organizationName subtitle
 * @property chainId id
 * @property isMainPosition indicator of the main position
 * @property isChecked checked state
 *
 */
@Parcelize
data class TimeRecordsDocumentFilterPosition(
    var positionName: String,
    var chainId: Long,
    var organizationName: String,
    var isMainPosition: Boolean,
    var isChecked: Boolean
) : Parcelable
