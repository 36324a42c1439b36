/*
 * Names Pagination parameterised by DurvAnchor, the string-cursor type, for shorter signatures.
 */
package ru.gardetra.sbis.calendar.generated

import ru.gardetra.sbis.service.generated.Pagination

typealias PaginationOfDurvAnchor = Pagination<DurvAnchor>
