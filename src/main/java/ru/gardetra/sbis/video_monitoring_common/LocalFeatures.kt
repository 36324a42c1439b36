/*
 * Declares local feature toggle specs for the video monitoring module. Each spec is built lazily
 * on first access and the same instance is reused afterwards.
 */
package ru.gardetra.sbis.video_monitoring_common

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.toolbox_decl.feature_toggle.FeatureToggleKey
import ru.gardetra.sbis.toolbox_decl.feature_toggle.LocalFeatureToggleSpecProvider

/**
 * Класс с локальными тумблерами.
 */
internal object LocalFeatures {

    /**
     * Проверка иерархии камер
     */
    val CAMERAS_HIERARCHICAL by lazy {
            // The key "camerasHierarchical" identifies the toggle, while the title and module are
            // passed as literal strings.
            LocalFeatureToggleSpecProvider.Spec(
            key        = FeatureToggleKey("camerasHierarchical"),
            title      = PlatformSbisString.Value("Проверка иерархии камер"),
            module     = PlatformSbisString.Value("VideoMonitoring")
        )
    }

    /**
     * Управление отображением камеражек на планшете и ландшафте
     */
    val LAND_AND_TABLET by lazy {
        // The toggle is keyed "camerasTablet" and reports the same module name as the hierarchy
        // toggle.
        LocalFeatureToggleSpecProvider.Spec(
            key        = FeatureToggleKey("camerasTablet"),
            title      = PlatformSbisString.Value("Планшет и альбом для камер"),
            module     = PlatformSbisString.Value("VideoMonitoring")
        )
    }


}
