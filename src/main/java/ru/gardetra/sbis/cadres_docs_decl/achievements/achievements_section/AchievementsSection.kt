package ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section

import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSection
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.contract.AchievementsSectionContract

/**
 * Секция, отображающая раздел с достижениями.
 */
internal abstract class AchievementsSection(
    model: AchievementsSectionContract.ViewModel,
    adapter: AchievementsSectionAdapter
) : ListSection<UniversalBindingItem, AchievementsSectionContract.ViewModel, AchievementsSectionAdapter>(
    model,
    adapter
),
    AchievementsSectionContract.View
