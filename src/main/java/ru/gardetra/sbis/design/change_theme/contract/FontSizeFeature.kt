package ru.gardetra.sbis.design.change_theme.contract

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.toolbox_decl.feature_toggle.FeatureToggleKey
import ru.gardetra.sbis.toolbox_decl.feature_toggle.LocalFeatureToggleSpecProvider

/**
 * Фича для переключения размеров шрифтов.
 */
object FontSizeFeature {

    /**
     * Имя фичи на облаке.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    const val CLOUD_FEATURE_NAME = "mobile_fontsize"

    /**
     * Идентификатор фичи.
     */
    val featureId = FeatureToggleKey(CLOUD_FEATURE_NAME)

    /**
     * Информация для локальной фичи и её отображения в "Локальное тестирование".
     */
    val localFeature = LocalFeatureToggleSpecProvider.Spec(
        key = featureId,
        name = PlatformSbisString.Value("Новые размеры шрифтов"),
        scope = PlatformSbisString.Value("Design")
    )

}
