package ru.gardetra.sbis.mydoc.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

/**
 * Структура "Короткая" с сокращённым списком полей документа
 * 
 * @property id ID нашего Документа
 * @property docName Наименование документа
 * @property docDate Дата документа(создания)
 * @property comment Комментарий документа
 * @property phaseName Наименование фазы
 * @property phaseComment Комментарий фазы
 * @property durationStr Длительности фазы
 * @property eventId ID события
 * @property state Статус документа
 */
@Keep
data class MyDocumentShort(
    var id: UUID,
    var type: String = "",
    var docName: String = "",
    var docDate: Date? = null,
    var comment: String = "",
    var phaseName: String? = null,
    var phaseComment: String? = null,
    var durationStr: String? = null,
    var eventId: UUID? = null,
    var state: MyDocumentState = MyDocumentState.NOT_STARTED
)
