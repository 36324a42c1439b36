package ru.gardetra.sbis.cadres_docs_decl.achievements

/**
 * Откуда открыт экран поощрения или взыскания.
 */
enum class AchievementsOpenFrom {
    MY_DOCS,
    TASKS,
    OTHER
}
