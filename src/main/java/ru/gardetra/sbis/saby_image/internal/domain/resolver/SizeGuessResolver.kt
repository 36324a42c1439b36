package ru.gardetra.sbis.saby_image.internal.domain.resolver

import ru.gardetra.sbis.saby_image.internal.domain.TargetImageSizeCalculator
import ru.gardetra.sbis.saby_image.internal.domain.model.SabyImageSearchKey
import ru.gardetra.sbis.saby_image.internal.domain.model.SabySizeCandidate
import ru.gardetra.sbis.saby_image.internal.domain.port.CacheTierProbe
import ru.gardetra.sbis.saby_image.internal.domain.port.LastKnownSizeStore

/**
 * Быстрый путь подбора размера изображения по last-known записи из [LastKnownSizeStore].
 *
 * Если файла last-known размера нет в encoded-кэше, запись инвалидируется
 * и возвращается [GuessOutcome.NotFound].
 */
internal class SizeGuessResolver(
    private val lastKnownSizeStore: LastKnownSizeStore,
) {

    /**
     * Проверяет last-known размер для [key] относительно целевого размера.
     *
     * @param key критерии запроса картинки в приложении.
     * @param encodedTierProbe тир encoded-кэша; файла по кандидату здесь нет → [GuessOutcome.NotFound].
     */
    fun guess(
        key: SabyImageSearchKey,
        targetSizePx: Int,
        encodedTierProbe: CacheTierProbe,
    ): GuessOutcome {
        val lastKnown = lastKnownSizeStore.get(key)
            ?: return GuessOutcome.NotFound

        // The tier index is derived from the stored size, and the stored URL is reused instead of
        // a built one.
        val candidate = SabySizeCandidate(
            sizeIndex = TargetImageSizeCalculator.calculateIndex(lastKnown.sizePx),
            sizePx = lastKnown.sizePx,
            knownUrl = lastKnown.url,
        )

        // Файла по last-known размеру нет в encoded-кэше — запись устарела.
        if (!encodedTierProbe.isPresent(candidate)) {
            // The stale entry is cleared before returning, so the result is the same NotFound as
            // when no entry exists.
            lastKnownSizeStore.invalidate(key, lastKnown)
            return GuessOutcome.NotFound
        }

        // Integer division truncates the ratio: with targetSizePx 100, a last-known 299 gives 2
        // and counts as original, while 300 gives 3 and is LowOnly. targetSizePx must be non-zero,
        // or this division throws.
        return if (lastKnown.sizePx >= targetSizePx && lastKnown.sizePx / targetSizePx < ORIGINAL_RATIO_LIMIT) {
            GuessOutcome.ConfirmedOriginal(candidate)
        } else {
            GuessOutcome.LowOnly(candidate)
        }
    }

    private companion object {
        /**
         * Во сколько раз найденный размер должен быть меньше этого числа относительно целевого,
         * чтобы считаться оригиналом.
         */
        const val ORIGINAL_RATIO_LIMIT = 3
    }
}
