package ru.gardetra.sbis.saby_image.internal.domain

import ru.gardetra.sbis.saby_image.decl.SabyImageTargetSize

/**
 * Rounds a target request to one of the [SabyImageResolutionConfig.CANONICAL_SIZES] entries.
 */
internal object TargetImageSizeCalculator {

    private val canonicalSizes = SabyImageResolutionConfig.CANONICAL_SIZES

    /**
     * Smallest canonical index whose value is >= [target], or the array size when there is none.
     */
    private fun lowerBound(target: Int): Int {
        var low = 0
        var high = canonicalSizes.size
        while (low < high) {
            // The unsigned shift keeps the midpoint non-negative even if low + high overflows Int.
            val mid = (low + high) ushr 1
            // Ties go left, so an exact match returns its own index: 140 gives 3, and 200 gives 4
            // (225).
            if (canonicalSizes[mid] < target) low = mid + 1 else high = mid
        }
        return low
    }

    /**
     * Smallest canonical index whose value is >= [size], clamped to the last index.
     */
    fun calculateIndex(size: Int): Int {
        val lowerBound = lowerBound(size)
        // Sizes above 4096 clamp to the last index, so 5000 gives 10.
        return if (lowerBound < canonicalSizes.size) lowerBound else canonicalSizes.size - 1
    }

    /**
     * Picks the smallest canonical index whose size is not less than [size] and returns
     * `(computedIndex, canonicalSizes[computedIndex])`.
     */
    fun quantize(size: Int): Pair<Int, Int> {
        val idx = calculateIndex(size)
        return idx to canonicalSizes[idx]
    }

    /**
     * Convenience overload that drives sizing off the larger of the target's two edges.
     */
    fun quantize(targetSize: SabyImageTargetSize): Pair<Int, Int> =
        quantize(maxOf(targetSize.width, targetSize.height).toInt())
}
