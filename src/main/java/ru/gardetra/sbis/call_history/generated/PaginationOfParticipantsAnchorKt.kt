/*
 * Short name for Pagination over ParticipantsAnchor, which is non-null here, unlike in the
 * hierarchy alias.
 */
package ru.gardetra.sbis.call_history.generated

import ru.gardetra.sbis.service.generated.Pagination

typealias PaginationOfParticipantsAnchor = Pagination<ParticipantsAnchor>
