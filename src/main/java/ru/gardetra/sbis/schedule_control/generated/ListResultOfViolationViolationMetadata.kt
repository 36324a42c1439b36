/*
 * Gives one short name to ListResult holding Violation items with ViolationMetadata.
 */
package ru.gardetra.sbis.schedule_control.generated

import ru.gardetra.sbis.service.generated.ListResult

typealias ListResultOfViolationViolationMetadata = ListResult<Violation, ViolationMetadata>
