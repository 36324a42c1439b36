package ru.gardetra.sbis.version_checker_decl

import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Класс для работы с тестовым демо обновлением.
 */
interface VersioningDemoOpener {

    /** Получает провайдер [VersioningDemoOpener]. */
    interface Provider : Feature {

        /** Возвращает [VersioningDemoOpener]. */
        val versioningDemoOpener: VersioningDemoOpener
    }

    /**
     * Открыть тестовый фрагмент рекомендованного обновления. Использует тестовые данные для фрагмента
     * рекомендованного обновления.
     *
     * @param fragmentManager Менеджер фрагментов.
     */
    fun openRecommendedUpdateFragment(fragmentManager: FragmentManager)
}
