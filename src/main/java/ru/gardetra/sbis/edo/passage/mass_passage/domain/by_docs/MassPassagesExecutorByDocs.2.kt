package ru.gardetra.sbis.edo.passage.mass_passage.domain.by_docs

import ru.gardetra.sbis.edo.passage.domain.PassageDataFillingAvailability
import ru.gardetra.sbis.edo_decl.passage.config.PassageDocumentIds
import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesDocModel
import ru.gardetra.sbis.mobile.docflow.generated.AddFieldsValidationFailure
import ru.gardetra.sbis.mobile.docflow.generated.DocEventId

/**
 * Emit one line per failure as "message. titles", with titles joined by ", ". For example, message
 * "X" with items A and B gives "X. A, B". Empty input yields "".
 */
internal fun Collection<AddFieldsValidationFailure>.toErrorMessage(): String {
    return joinToString(
        separator = "\n",
        prefix = "",
        postfix = "",
    ) { e ->
        "${e.userErrorMessage}. ${e.items.joinToString { it.title }}"
    }
}

/** Преобразовать [MassPassagesDocModel] в [DocEventId]. */
internal fun MassPassagesDocModel.asDocEventId(): DocEventId {
    return DocEventId().apply {
        // The label is required: inside apply, a bare docCloudId would refer to the DocEventId
        // itself.
        docCloudId = this@asDocEventId.docCloudId
        eventCloudId = this@asDocEventId.docActiveEventCloudId
    }
}

internal fun MassPassagesDocModel.asPassageDocumentIds(): PassageDocumentIds {
    return PassageDocumentIds(
        docId,
        "",
        docActiveEventId,
        docActiveEventCloudId.toString(),
    )
}

/**
 * Unavailable stays unchanged. Available is copied with its first parameter set to false.
 */
internal fun PassageDataFillingAvailability.withoutAttachments(): PassageDataFillingAvailability {
    return when (this) {
        is PassageDataFillingAvailability.Unavailable -> this
        is PassageDataFillingAvailability.Available -> copy(false)
    }
}
