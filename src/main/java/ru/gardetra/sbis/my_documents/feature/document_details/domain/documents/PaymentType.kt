/*
 * Defines a fixed set of four payment kinds as an enum.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.domain.documents

enum class PaymentType {
    MONTH, HOUR, SHIFT, NO_TYPE
}
