package ru.gardetra.sbis.statement_documents.domain.entity.statements

import android.os.Parcelable

import java.util.Date
import java.util.UUID

/**
 * Сущность документа заявления.
 */
sealed class AbstractStatement : Parcelable {
    /** UUID документа. */
    abstract val documentUUID: UUID

    /** Дата документа. */
    abstract val documentDate: Date

    /** Заголовок документа. */
    abstract val documentTitle: String?
}
