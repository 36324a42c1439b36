/*
 * Suspending contract that turns a contacts section model into validation results keyed by UUID.
 */
package ru.gardetra.sbis.client_contacts_section_feature

import java.util.UUID

interface ClientContactsValidator {
    suspend fun validate(model: ClientContactsSectionModel): Map<UUID, SectionContactValidation>
}
