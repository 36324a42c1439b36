/*
 * Plain holder of a person's nullable UUID, full name, position, department and photo URL; as a
 * non-data class, equality is by reference.
 */
package ru.gardetra.sbis.achievements.feature.document.domain.common.document

import java.util.UUID

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated

@ExcludeFromCoverageGenerated
class DocFace(val uuid: UUID?, val fullName: String, val position: String, val department: String, val photoUrl: String)
