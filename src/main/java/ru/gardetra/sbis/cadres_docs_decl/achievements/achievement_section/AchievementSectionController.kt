package ru.gardetra.sbis.cadres_docs_decl.achievements.achievement_section

import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListController

/**
 * Контроллер секции поощрения в ленте.
 */
interface AchievementSectionController : ListController
