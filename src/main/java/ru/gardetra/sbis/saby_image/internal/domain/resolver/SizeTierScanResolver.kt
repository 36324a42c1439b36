package ru.gardetra.sbis.saby_image.internal.domain.resolver

import kotlin.math.abs
import ru.gardetra.sbis.saby_image.decl.SabyImageSizeableUrl
import ru.gardetra.sbis.saby_image.internal.domain.SabyImageResolutionConfig
import ru.gardetra.sbis.saby_image.internal.domain.model.SabyImageSearchKey
import ru.gardetra.sbis.saby_image.internal.domain.model.SabySizeCandidate
import ru.gardetra.sbis.saby_image.internal.domain.port.CacheTierProbe
import ru.gardetra.sbis.saby_image.internal.domain.port.LastKnownSizeStore

/**
 * Скан тиров кэша в поисках оригинала целевого размера.
 *
 * Для каждого тира проверяется целевая ступень [SabyImageResolutionConfig.CANONICAL_SIZES],
 * затем первая найденная ступень выше цели (она годится как оригинал, если больше цели менее чем
 * в [ORIGINAL_RATIO_LIMIT] раз), затем первая найденная ступень ниже цели. Найденные размеры
 * записываются в [LastKnownSizeStore]. Найденный оригинал останавливает скан.
 */
internal class SizeTierScanResolver(
    private val lastKnownSizeStore: LastKnownSizeStore,
) {

    /**
     * @param targetIndex индекс целевой ступени в [SabyImageResolutionConfig.CANONICAL_SIZES].
     * @param quantTargetSizePx целевой размер в пикселях.
     * @param tiers кэши для сканирования.
     * @param seedLow уже известный low-кандидат.
     * @param listener получает промежуточные результаты скана.
     */
    suspend fun resolve(
        key: SabyImageSearchKey,
        sizeableUrl: SabyImageSizeableUrl,
        targetIndex: Int,
        quantTargetSizePx: Int,
        tiers: List<CacheTierProbe>,
        seedLow: SabySizeCandidate?,
        listener: SizeResolutionListener,
    ): ScanResult {
        val sizes = SabyImageResolutionConfig.CANONICAL_SIZES
        var original: SabySizeCandidate? = null
        // The seed counts as the current low, so a tier's find replaces it only when strictly
        // closer.
        var bestLow: SabySizeCandidate? = seedLow
        // Размер последнего доставленного слушателю low-кандидата, чтобы не доставлять его повторно.
        var lastDelivered: Int? = seedLow?.sizePx

        fun candidateAt(index: Int): SabySizeCandidate = SabySizeCandidate(index, sizes[index])

        // Доставляет слушателю новый low-кандидат, пока оригинал не найден.
        suspend fun deliverLowIfNeeded() {
            val low = bestLow
            // Deduplication is by size only, and nothing is delivered once an original exists.
            if (low != null && original == null && low.sizePx != lastDelivered) {
                lastDelivered = low.sizePx
                listener.onLowCandidateReady(low)
            }
        }

        // Ближе ли размер [sizePx] к цели, чем текущий low-кандидат.
        fun isBetterLow(sizePx: Int): Boolean {
            val current = bestLow ?: return true
            // Ties keep the current candidate: with target 100, a current 80 is not replaced by
            // 120.
            return abs(sizePx - quantTargetSizePx) < abs(current.sizePx - quantTargetSizePx)
        }

        fun record(candidate: SabySizeCandidate) {
            lastKnownSizeStore.recordIfBetter(
                key = key,
                sizePx = candidate.sizePx,
                url = sizeableUrl.buildUrl(candidate.sizePx)
            )
        }

        for ((tierIndex, tier) in tiers.withIndex()) {
            if (tier.isPresent(candidateAt(targetIndex))) {
                val candidate = candidateAt(targetIndex)
                original = candidate
                record(candidate)
                // This break skips the listener calls for this tier, which are not needed once an
                // original is found.
                break
            }

            // Only the nearest step above the target that is present is used. Larger steps in this
            // tier are never probed.
            for (index in targetIndex + 1 until sizes.size) {
                if (tier.isPresent(candidateAt(index))) {
                    val candidate = candidateAt(index)
                    record(candidate)
                    val sizePx = sizes[index]
                    // Integer division, as in the guess path: with quantTargetSizePx 100, size 250
                    // gives 2 and is an original, while 300 gives 3 and can only become a low
                    // candidate.
                    if (sizePx / quantTargetSizePx < ORIGINAL_RATIO_LIMIT) {
                        original = candidate
                    } else if (isBetterLow(sizePx)) {
                        bestLow = candidate
                    }
                    break
                }
            }

            // An original found above the target makes probing smaller steps pointless.
            if (original == null) {
                for (index in targetIndex - 1 downTo 0) {
                    if (tier.isPresent(candidateAt(index))) {
                        val candidate = candidateAt(index)
                        record(candidate)
                        if (isBetterLow(sizes[index])) {
                            bestLow = candidate
                        }
                        break
                    }
                }
            }

            // This fires at most once, after the first two tiers. A seedLow also suppresses it.
            if (tierIndex == RAM_EXHAUSTED_AFTER_TIER_INDEX && original == null && bestLow == null) {
                listener.onRamExhausted()
            }
            deliverLowIfNeeded()

            if (original != null) break
        }

        val confirmed = original
        return if (confirmed != null) {
            ScanResult.OriginalConfirmed(confirmed)
        } else {
            ScanResult.NotFound(bestLow)
        }
    }

    private companion object {
        /**
         * Во сколько раз найденный размер должен быть меньше этого числа относительно целевого,
         * чтобы считаться оригиналом.
         */
        const val ORIGINAL_RATIO_LIMIT = 3

        /**
         * Индекс тира, после которого при отсутствии оригинала и low-кандидата
         * вызывается [SizeResolutionListener.onRamExhausted].
         */
        const val RAM_EXHAUSTED_AFTER_TIER_INDEX = 1
    }
}
