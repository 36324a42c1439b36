package ru.gardetra.sbis.saby_image.internal.domain.resolver

import ru.gardetra.sbis.saby_image.internal.domain.model.SabySizeCandidate

/**
 * Приёмник промежуточных результатов, вызывается во время скана [SizeTierScanResolver.resolve].
 */
internal interface SizeResolutionListener {
    /** Найден новый low-кандидат для отрисовки. */
    suspend fun onLowCandidateReady(candidate: SabySizeCandidate)

    /**
     * Первые тиры скана не дали ни оригинала, ни low-кандидата.
     */
    suspend fun onRamExhausted()
}
