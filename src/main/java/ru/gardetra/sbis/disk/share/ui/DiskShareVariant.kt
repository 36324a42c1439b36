package ru.gardetra.sbis.disk.share.ui

/**
 * Виды шаринга.
 *
 * @see DiskShareFragment
 * @see DiskShareFeatureFragment
 */
enum class DiskShareVariant {
    /** [DiskShareFragment] */
    ShareMenu,

    /** [DiskShareFeatureFragment] */
    ShareFeature
}
