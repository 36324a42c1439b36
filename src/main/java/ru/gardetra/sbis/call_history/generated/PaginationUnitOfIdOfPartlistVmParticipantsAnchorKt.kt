package ru.gardetra.sbis.call_history.generated

import ru.gardetra.sbis.service.generated.PaginationUnit

/**
 * Alias only. The unit carries a non-nullable IdOfPartlistVmParticipantsAnchor.
 */
typealias PaginationUnitOfIdOfPartlistVmParticipantsAnchor = PaginationUnit<IdOfPartlistVmParticipantsAnchor>
