package ru.gardetra.sbis.statement_documents.domain.entity

import java.io.Serializable

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated

/**
 * Сущность, представляющая должность сотрудника.
 *
 * @property id         идентификатора должности.
 * @property name       наименование должности.
 * @property department наименование подразделения, в котором работает сотрудник.
 */
@ExcludeFromCoverageGenerated
data class Position(
        val id: Long,
        val name: String,
        val department: String
) : Serializable {
    /**
     * EMPTY has id -1 and blank strings; as with any data class, a Position built from the same
     * values equals it.
     */
    companion object {
        /** Пустая должность. */
        val EMPTY = Position(-1, "", "")
    }
}
