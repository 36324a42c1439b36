package ru.gardetra.sbis.auth_request_code

import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialFeature

/**
 * Плагин модуля запроса кода авторизации.
 */
internal object AuthRequestCodePlugin : BasePlugin<Unit>() {
    /**
     * Внешняя зависимость для получения фичи авторизации через соцсети.
     */
    internal var socialFeature: FeatureProvider<SocialFeature>? = null

    /**
     * Optional dependency: socialFeature stays null when no SocialFeature provider is registered,
     * so every reader must handle null.
     */
    override val dependency = Dependency.Builder()
        .optional(SocialFeature::class.java) { socialFeature = it }
        .build()

    /**
     * Опции кастомизации плагина. на данный момент отсутствуют.
     */
    override val customizationOptions = Unit

    /**
     * Реализованные фичи плагина. На данный момент отсутствуют.
     */
    override val api = emptySet<FeatureWrapper<out Feature>>()
}
