package ru.gardetra.sbis.call_history.generated

import ru.gardetra.sbis.service.generated.PaginationUnit

/**
 * Alias only. The unit carries an IdOfPartlistVm and a ParticipantsAnchor.
 */
typealias PaginationUnitOfIdOfPartlistVmParticipantsAnchor = PaginationUnit<IdOfPartlistVm, ParticipantsAnchor>
