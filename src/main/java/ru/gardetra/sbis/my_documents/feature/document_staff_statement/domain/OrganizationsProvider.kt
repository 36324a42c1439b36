/*
 * Exposes organizations as a Flow. loadOrganizations takes a UUID and returns nothing, so its
 * results can come only through that flow.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain

import java.util.UUID
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.Organization

interface OrganizationsProvider {

    val organizations: Flow<List<Organization>>

    fun loadOrganizations(uuid: UUID)
}
