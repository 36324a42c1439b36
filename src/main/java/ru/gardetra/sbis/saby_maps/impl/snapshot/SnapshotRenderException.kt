package ru.gardetra.sbis.saby_maps.impl.snapshot

/**
 * Indicates a failure to render a snapshot image.
 */
class SnapshotRenderException(message: String) : RuntimeException(message)
