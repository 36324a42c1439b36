package ru.gardetra.sbis.motivation_screens.di

import ru.gardetra.sbis.cadres_docs_decl.achievements.contract.AchievementsFeature
import ru.gardetra.sbis.cadres_docs_decl.achievements.contract.AchievementsFeatureAvailabilityProvider
import ru.gardetra.sbis.cadres_docs_decl.achievements.contract.AchievementsFragmentProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerFeature
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.tasks.feature.KpiTasksFeature
import ru.gardetra.sbis.verification_decl.login.CurrentPersonalAccount
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Более абстрактная зависимость
 */
interface MotivationDependency {
    /**
     * Авторизация.
     */
    val loginInterface: LoginInterface

    /**
     * Данные о текущем пользователе.
     */
    val currentPersonalAccount: CurrentPersonalAccount

    /**
     * Фича работы с мотивацией в задачах
     */
    val kpiTasksFeature: KpiTasksFeature?

    /**
     * Утилиты для работы с сетью.
     */
    val networkUtils: NetworkUtils

    /**
     * Провайдер ресурсов.
     */
    val resourceProvider: ResourceProvider

    /**
     * The three achievement providers are nullable, so code using them must handle their absence.
     * Each getter here becomes a graph binding of its type, so two getters may not return the same
     * type without a qualifier.
     */
    val achievementsFeatureAvailabilityProvider: AchievementsFeatureAvailabilityProvider?

    val achievementsSelectorProvider: AchievementsFeature?

    val achievementsFragmentProvider: AchievementsFragmentProvider?

    /**
     * Фича компонента выбора периода.
     */
    val periodPickerFeature: SbisPeriodPickerFeature

    /**
     * Хелпер для операций с прокруткой.
     */
    val scrollHelper: ScrollHelper

    /**
     * Контекст с темой для работы со SbisThemedContext.
     */
    val themedContext: SbisThemedContext
}
