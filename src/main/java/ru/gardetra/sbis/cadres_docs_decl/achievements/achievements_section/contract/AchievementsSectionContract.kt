package ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.contract

import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListController

/**
 * Контракт секции поощрения или взыскания.
 */
interface AchievementsSectionContract {

    /** Представление секции. */
    interface View

    /** Вью-модель секции. */
    interface ViewModel : ListController
}
