/*
 * Describes a request to receive documents: the wanted document types, each with its own text
 * note, plus copy count, purpose and delivery details. @Parcelize generates the Parcelable code.
 */
package ru.gardetra.sbis.statement_documents.domain.entity.statements

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.statement_documents.domain.entity.statements.additional.DeliveryType
import java.util.Date
import java.util.UUID

@Parcelize
data class ReceiveDocumentsStatement(
    override val documentUUID: UUID,
    override val documentDate: Date,
    override val documentTitle: String?,
    val typesAndNotes: Map<DocumentType, String>,
    //Количество
    val numberOfCopies: Int,
    //Цель получения
    val purpose: String,
    //Способ доставки
    val deliveryType: DeliveryType,
    //Email или почтовый ящик
    val emailOrAddress: String?
): AbstractStatement(), Parcelable {

    /**
     * Types are grouped as copies, extracts and OTHER. As map keys, each type can appear at most
     * once per statement.
     */
    enum class DocumentType {

        COPY_DISMISSAL,
        COPY_TRANSFER,
        COPY_EMPLOYMENT_BOOK,
        COPY_PERSON_CARD,

        EXTRACT_ORDER,
        EXTRACT_EMPLOYMENT_BOOK,
        EXTRACT_ACT,

        OTHER
    }
}
