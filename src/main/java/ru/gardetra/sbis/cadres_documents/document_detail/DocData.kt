package ru.gardetra.sbis.cadres_documents.document_detail

import java.io.Serializable
import java.util.UUID

import ru.gardetra.sbis.personal_documents_decl.PersonalDocumentType

/**
 *  Внутренняя модель для передачи данных о документе
 */
data class DocData(
    val uuid: UUID,
    val activeEvent: UUID?,
    val docType: PersonalDocumentType,
    val openVacationOnNewCard: Boolean = false
) : Serializable
