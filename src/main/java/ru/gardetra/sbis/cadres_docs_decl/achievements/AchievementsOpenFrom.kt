package ru.gardetra.sbis.cadres_docs_decl.achievements

/**
 * Откуда открыт экран поощрения или взыскания.
 *
 * @property needEdoComponents нужны ли на экране компоненты ЭДО (лента, этапы, панель сообщений).
 */
enum class AchievementsOpenFrom(val needEdoComponents: Boolean) {
    MY_DOCS(true),
    TASKS(true),
    OTHER(false)
}
