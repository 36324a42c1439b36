package ru.gardetra.sbis.saby_image.internal.domain

/**
 * Static canonical-resolution ladder used by [TargetImageSizeCalculator].
 *
 * Each value is the longest-edge target in pixels. Static, ordered, monotonic.
 */
internal object SabyImageResolutionConfig {
    /**
     * Must stay sorted ascending, because the binary search in TargetImageSizeCalculator relies on
     * that order.
     */
    val CANONICAL_SIZES: IntArray = intArrayOf(36, 60, 90, 140, 225, 315, 525, 840, 1440, 2560, 4096)

    // Fallback size, resolved on first access.
    val DEFAULT_CANONICAL_SIZE: Int by lazy { CANONICAL_SIZES[6] } // 525
}
