package ru.gardetra.sbis.verification_decl.onboarding_tour.builders

/**
 * Приоритет тура онбординга.
 */
enum class TourPriority {
    /** Обычный приоритет. */
    NORMAL
}
