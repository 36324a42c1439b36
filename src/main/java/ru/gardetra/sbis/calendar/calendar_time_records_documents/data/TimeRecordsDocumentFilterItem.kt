package ru.gardetra.sbis.calendar.calendar_time_records_documents.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.calendar.generated.DurvFiltrationType

/**
 * Модель фильтра для документов
 */
@Parcelize
data class TimeRecordsDocumentFilterItem(
        val type: DurvFiltrationType,
        val title: String?,
        var isChecked: Boolean = false,
        val isSingleChoice: Boolean = false
) : Parcelable
