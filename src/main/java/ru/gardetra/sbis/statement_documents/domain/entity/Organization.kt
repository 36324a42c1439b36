/*
 * Holds an organization's id, optional UUID, name and positions (empty by default) as a
 * Serializable value.
 */
package ru.gardetra.sbis.statement_documents.domain.entity

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import java.io.Serializable
import java.util.UUID

/**
 * Сущность для хранения организации
 */
@ExcludeFromCoverageGenerated
data class Organization(
        val id: Long,
        val uuid: UUID?,
        val name: String,
        val positions: List<Position> = listOf()
) : Serializable {
    /**
     * Markers for an absent id or name, since neither field accepts null.
     */
    companion object {
        const val NO_ID = -1L
        const val NO_NAME = ""
    }
}
