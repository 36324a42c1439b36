package ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements

import java.util.Date
import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * Вычет в связи с тяжёлой болезнью.
 *
 * @param relationType "Для себя независимо от наличия инвалидности" или "Как родитель человека, страдающего заболеванием с выраженной стадией"
 * @param comment комментарий к вычету
 */
@Parcelize
data class ForMeTaxStatement(

    override val documentUUID: UUID,
    override val documentDate: Date,
    override val documentTitle: String?,
    val relationType: RelationType,
    val comment: String?,

) : TaxStatement() {
    enum class RelationType {
        INJURED, HERO;
        companion object {
            /**
             * Fallback relation. relationType is non-null, so every statement carries one of the
             * two values.
             */
            val DEFAULT = INJURED
        }
    }
}
