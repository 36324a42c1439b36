package ru.gardetra.sbis.saby_image.internal.domain.resolver

import ru.gardetra.sbis.saby_image.internal.domain.model.SabySizeCandidate

/**
 * Результат быстрого пути [SizeGuessResolver.guess].
 */
internal sealed interface GuessOutcome {
    /**
     * Last-known размер годится как оригинал для целевого размера.
     * Файл [candidate] уже проверен в encoded-кэше.
     */
    data class ConfirmedOriginal(val candidate: SabySizeCandidate) : GuessOutcome

    /**
     * Last-known размер не годится как оригинал: он меньше целевого или больше него в 3 раза и более.
     * Файл [candidate] уже проверен в encoded-кэше.
     */
    data class LowOnly(val candidate: SabySizeCandidate) : GuessOutcome

    /** Last-known записи нет, либо её файла нет в encoded-кэше (запись инвалидирована). */
    data object NotFound : GuessOutcome
}
