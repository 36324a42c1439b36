/*
 * Carries the filters and sync request id for one list query.
 */
package ru.gardetra.sbis.edo.regulations.impl.repository

import java.util.UUID

internal data class ListRequest(
    val docTypes: List<String>,
    val folderId: UUID?,
    val search: String?,
    val syncRequestId: UUID
)
