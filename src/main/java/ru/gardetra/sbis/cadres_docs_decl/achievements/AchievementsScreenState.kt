package ru.gardetra.sbis.cadres_docs_decl.achievements

/**
 * Режим экрана поощрения или взыскания: просмотр или редактирование.
 */
enum class AchievementsScreenState {
    SHOWING,
    EDITING
}
