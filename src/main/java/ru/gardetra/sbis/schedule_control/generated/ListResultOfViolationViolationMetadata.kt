package ru.gardetra.sbis.schedule_control.generated

/**
 * Shorthand for a ListResult of Violation items with ViolationMetadata.
 */
typealias ListResultOfViolationViolationMetadata = ListResult<Violation, ViolationMetadata>
