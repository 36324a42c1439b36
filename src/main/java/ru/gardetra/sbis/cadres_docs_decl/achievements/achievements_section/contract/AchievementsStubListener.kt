package ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.contract

import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.AchievementsStubContent

/**
 * Слушатель показа заглушки блока достижений.
 */
internal interface AchievementsStubListener {

    /** Скрывает заглушку. */
    fun hideStub()

    /** Показывает заглушку [content]. */
    fun showStub(content: AchievementsStubContent)
}
