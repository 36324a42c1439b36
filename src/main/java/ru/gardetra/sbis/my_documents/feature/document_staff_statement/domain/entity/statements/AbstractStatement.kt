package ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements

import android.os.Parcelable
import java.util.Date
import java.util.UUID

/**
 * Абстрактный класс заявления
 *
 */
sealed class AbstractStatement : Parcelable {

    /** Идентификатор документа */
    abstract val documentUUID: UUID

    /** Дата документа */
    abstract val documentDate: Date

    /** Заголовок документа */
    abstract val documentTitle: String?

}
