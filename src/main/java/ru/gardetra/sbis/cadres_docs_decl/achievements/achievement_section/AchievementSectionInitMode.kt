package ru.gardetra.sbis.cadres_docs_decl.achievements.achievement_section

import java.util.UUID

/**
 * Режим инициализации секции поощрения в ленте.
 */
sealed interface AchievementSectionInitMode {

    /** Загрузить документ [documentUUID] сразу. */
    class Default(val documentUUID: UUID) : AchievementSectionInitMode

    /** Не загружать при создании. */
    object Lazy : AchievementSectionInitMode
}
