@file:JvmName("DurvDocumentFragmentKt")

package ru.gardetra.sbis.calendar.docs.durv_document.presentation

import androidx.fragment.app.Fragment

import java.util.UUID

import ru.gardetra.sbis.calendar.docs.durv_document.data.DocTypeStrings

/**
 * Список поддерживаемых docType.
 */
val durvDocumentSupportedDocTypeStrings = listOf(
    DocTypeStrings.getId(DocTypeStrings.TIME_OFF),
    DocTypeStrings.getId(DocTypeStrings.TRUANCY),
    DocTypeStrings.getId(DocTypeStrings.DOWN_TIME),
    DocTypeStrings.getId(DocTypeStrings.OVER_TIME),
)

/**
 * DocType документа [DocTypeStrings.TIME_OFF].
 */
val TIME_OFF_DOC_TYPE = DocTypeStrings.TIME_OFF.docType

/**
 * Открыть фрагмент с карточкой документа ДУРВ по переданным параметрам.
 *
 * @param docUuid ИД документа.
 * @param eventUUID Идентификатор отображаемого события.
 * @param docTypeString Тип documentType.
 */
fun openDurvDocumentFragment(
    docUuid: UUID,
    eventUUID: UUID?,
    docTypeString: String
): Fragment {
    // This only builds the fragment and its arguments. The caller is responsible for showing it.
    return DurvDocumentFragment.newInstance(docUuid, eventUUID, docTypeString)
}
