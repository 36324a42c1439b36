package ru.gardetra.sbis.cadres_docs_decl.achievements.achievement_section

/**
 * Контроллер секции поощрения в ленте.
 */
interface AchievementSectionController
