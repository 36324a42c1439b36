package ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements

import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Произвольное заявление.
 *
 * @property documentUUID Идентификатор документа
 * @property documentDate Дата документа
 * @property documentTitle Заголовок документа
 * @property text Текст заявления
 *
 */
@Parcelize
internal data class ArbitraryStatement(

    override val documentUUID: UUID,

    override val documentDate: Date,

    override val documentTitle: String,

    val text: String?

) : AbstractStatement()
