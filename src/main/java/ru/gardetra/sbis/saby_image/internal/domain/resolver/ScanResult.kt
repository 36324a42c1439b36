package ru.gardetra.sbis.saby_image.internal.domain.resolver

import ru.gardetra.sbis.saby_image.internal.domain.model.SabySizeCandidate

/**
 * Результат полного скана кэшей [SizeTierScanResolver.resolve].
 */
internal sealed interface ScanResult {
    /**
     * Найден кандидат, годный как оригинал для целевого размера.
     */
    data class OriginalConfirmed(val candidate: SabySizeCandidate) : ScanResult

    /**
     * Оригинала в кэше нет. [bestLow] — лучший low-кандидат (ближайший к цели) или `null`,
     * если ничего годного не нашлось.
     */
    data class NotFound(val bestLow: SabySizeCandidate?) : ScanResult
}
