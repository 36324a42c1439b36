package ru.gardetra.sbis.cadres_docs_decl.achievements.contract

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSection
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievement_section.AchievementSectionAdapter
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievement_section.AchievementSectionController
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievement_section.AchievementSectionInitMode
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Функции, упрощающие подключение блока благодарностей из других модулей
 */
interface AchievementsFeature : AchievementsFragmentProvider, AchievementsFeatureAvailabilityProvider, Feature {

    /**
     * Создает секцию с блоком благодарностей.
     *
     * Режим работы секции задается через [initMode]
     */
    fun getAchievementSection(
        holder: Fragment,
        initMode: AchievementSectionInitMode
    ): ListSection<UniversalBindingItem, AchievementSectionController, AchievementSectionAdapter>
}
