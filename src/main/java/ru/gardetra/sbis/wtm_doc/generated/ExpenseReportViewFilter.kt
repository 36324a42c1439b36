package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Фильтр для запроса документов в представлении.
 *
 * [docIds] Перечень ИД документов АО.
 *
 */
@Parcelize
@Keep
data class ExpenseReportViewFilter (
    var docIds: ArrayList<Long> = arrayListOf()
) : Parcelable
