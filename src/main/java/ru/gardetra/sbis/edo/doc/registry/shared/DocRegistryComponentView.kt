package ru.gardetra.sbis.edo.doc.registry.shared

/**
 * Throttle interval used when no other is supplied.
 */
private const val DEFAULT_THROTTLE_INTERVAL = 50L
