package ru.gardetra.sbis.cadres_documents.document_detail.vacation

import androidx.databinding.ObservableField

import java.util.Date

import ru.gardetra.sbis.cadres_documents.document_detail.vacation.models.VacationDocument
import ru.gardetra.sbis.common.util.date.BaseDateUtils

/** Редактор заявления об отпуске */
class VacationEditor {

    /**
     * Starts read-only.
     */
    val readOnly = ObservableField<Boolean>(true)

    val period = ObservableField<Pair<Date, Date>>()

    val daysCount = ObservableField<Int>()

    val comment = ObservableField("")

    fun hasChanges(doc: VacationDocument): Boolean {
        // No selected period yet counts as a change.
        val period = period.get() ?: return true
        // A null comment compares as empty.
        val comment = comment.get().orEmpty()

        // Мы считаем что произошло изменение если отличается период документа и период,
        // который отображается в данный момент в редакторе, либо отличается комментарий
        val isPeriodTheSame = BaseDateUtils.isTheSameDay(period.first, doc.start) &&
                BaseDateUtils.isTheSameDay(period.second, doc.end)

        return !isPeriodTheSame || doc.comment != comment
    }
}
