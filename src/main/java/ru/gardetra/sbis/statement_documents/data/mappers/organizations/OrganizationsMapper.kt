/*
 * Converts an employee organization record from the generated staffdoc model into the domain
 * Organization, translating each of its positions along the way; the conversion is one-way and
 * keeps no state.
 */
package ru.gardetra.sbis.statement_documents.data.mappers.organizations

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.staffdoc.generated.EmployeeOrganizationWithPositions
import ru.gardetra.sbis.staffdoc.generated.EmployeePosition
import ru.gardetra.sbis.statement_documents.domain.entity.Organization
import ru.gardetra.sbis.statement_documents.domain.entity.Position

@ExcludeFromCoverageGenerated
internal object OrganizationsMapper {

    /**
     * Copies the position id, name and department name one to one; it is called only through the
     * method reference in mapOrganizationToDomain.
     */
    private fun mapPositionToDomain(position: EmployeePosition) = Position(
        id = position.positionId,
        name = position.positionName,
        department = position.departmentName
    )

    fun mapOrganizationToDomain(organization: EmployeeOrganizationWithPositions) = Organization(
        id = organization.organizationId,
        uuid = organization.organizationUuid,
        name = organization.organizationName,
        positions = organization.positions.map(::mapPositionToDomain)
    )

}
