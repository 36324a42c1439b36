/*
 * Builds a link handler that opens personnel documents from document links. A link of one of the
 * five listed subtypes is mapped to a personal document type. That type's string and the link's
 * UUID are then passed to the doc opener, which builds the intent that opens the document.
 */
package ru.gardetra.sbis.personal_documents_decl

import java.util.UUID
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocByModelRequest
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DefaultDocModel
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.data.LinkDocSubtype
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandler

/**
 * Each subtype here also has a branch in fromLinkDocSubtype; a subtype listed here without a
 * branch would give a null result.
 */
private val linkDocSubtypes = arrayOf(
    LinkDocSubtype.CHANGE_RATE,
    LinkDocSubtype.DISMISSAL,
    LinkDocSubtype.HIRE,
    LinkDocSubtype.TASK_VACATION,
    LinkDocSubtype.TRANSFER
)

/**
 * Получить обработчик переходов в сервис кадров
 */
fun LinkOpenHandlerCreator.getPersonalDocumentsLinkOpenerHandler(
    docOpener: DocOpener
): LinkOpenHandler =
    this.create {
        priority(3)
        on {
            type = DocType.DOCUMENT
            subtypes(*linkDocSubtypes)
            // When the subtype has no mapping, this returns null and the handler produces no
            // intent.
            accomplishStart { preview, context ->
                val rttDocType = fromLinkDocSubtype(preview.docSubtype) ?: return@accomplishStart null
                // UUID.fromString throws if docUuid is not a valid UUID string; the title is left
                // empty.
                docOpener.createOpenIntent(
                    context,
                    OpenDocByModelRequest(
                        DefaultDocModel(
                            docUuid = UUID.fromString(preview.docUuid),
                            docType = rttDocType.docType,
                            docTitle = ""
                        )
                    )
                )
            }
        }
    }

/**
 * Example: a TASK_VACATION link maps to HOLIDAY, so the open request carries HOLIDAY's type
 * string.
 */
private fun fromLinkDocSubtype(docType: LinkDocSubtype): PersonalDocumentType? =
    when (docType) {
        LinkDocSubtype.TASK_VACATION -> PersonalDocumentType.HOLIDAY
        LinkDocSubtype.CHANGE_RATE -> PersonalDocumentType.CHANGING_WORKING_CONDITION
        LinkDocSubtype.DISMISSAL -> PersonalDocumentType.DISMISSAL
        LinkDocSubtype.TRANSFER -> PersonalDocumentType.TRANSFER
        LinkDocSubtype.HIRE -> PersonalDocumentType.RECRUITMENT
        else -> null
    }
