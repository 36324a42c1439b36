package ru.gardetra.sbis.client_contacts_section_feature

import java.util.UUID

/**
 * Результат валидации списка контактов
 */
sealed interface ClientContactsResult {
    /**
     * Every variant carries the model, so callers can read it without matching the subtype, even
     * when validation failed.
     */
    val model: ClientContactsSectionModel

    /** validation passed. */
    data class Valid(override val model: ClientContactsSectionModel) : ClientContactsResult
    /** some contacts failed; [errors] keyed by contact uuid. */
    data class Invalid(
        override val model: ClientContactsSectionModel,
        val errors: Map<UUID, SectionContactValidation>
    ) : ClientContactsResult
    /** operation failed with [cause]. */
    data class Failed(override val model: ClientContactsSectionModel, val cause: Throwable) : ClientContactsResult
}
