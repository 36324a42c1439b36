/*
 * Holds an organization's numeric id, optional UUID and name as a serializable value that compares
 * by its fields.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity

import java.io.Serializable
import java.util.UUID

/** Организация. */
data class Organization(
    val id: Long,
    val uuid: UUID?,
    val name: String
): Serializable {
    /**
     * Sentinel values for an absent id or name, because both fields are non-null.
     */
    companion object {
        /** Нет ID. */
        const val NO_ID: Long = -1L

        /** Нет названия организации. */
        const val NO_NAME: String = ""
    }
}
