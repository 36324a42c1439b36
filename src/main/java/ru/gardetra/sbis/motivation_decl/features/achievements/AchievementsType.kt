package ru.gardetra.sbis.motivation_decl.features.achievements

/**
 * Тип достижения в мотивации: поощрение или взыскание.
 */
enum class AchievementsType {
    ENCOURAGEMENT,
    PENALTY
}
