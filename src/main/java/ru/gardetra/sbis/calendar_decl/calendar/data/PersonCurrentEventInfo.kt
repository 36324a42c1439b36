package ru.gardetra.sbis.calendar_decl.calendar.data

import android.text.Spannable
import android.text.SpannableString
import java.util.UUID

/**
 * Информация о сотруднике, который является актуальным событием отпуска/командировки на текущий день.
 *
 * @param eventTitle               заголовок события
 * @param eventBackgroundColor     цвет бэкграунда актуального события
 * @param docUuid                  идентификатор документа события
 * @param docType                  идентификатор типа документа события
 *
 */
data class PersonCurrentEventInfo(
    var eventTitle: Spannable = SpannableString(""),
    var eventBackgroundColor: Int = 0,
    val docUuid: UUID? = null,
    val docType: String? = null
)
