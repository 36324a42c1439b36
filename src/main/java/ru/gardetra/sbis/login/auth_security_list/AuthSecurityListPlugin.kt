/*
 * Deprecated plugin singleton that exposes no API features and no dependencies. It only carries
 * customization options for paging session lists and post views. Callers read or change the two
 * page sizes on customizationOptions, which start from the private defaults below.
 */
package ru.gardetra.sbis.login.auth_security_list

import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин для получения списка сессий
 */
@Deprecated("Список сессий встроен в AuthSettingsPlugin, по возможности отключайте от PluginSystem")
object AuthSecurityListPlugin : BasePlugin<AuthSecurityListPlugin.CustomizationOptions>() {
    override val api: Set<FeatureWrapper<out Feature>> = setOf()
    override val dependency = Dependency.Builder().build()
    override val customizationOptions = CustomizationOptions()

    class CustomizationOptions {
        /**
         * Размер страницы для списка сессий.
         */
        var listPageSize = DEFAULT_LIST_PAGE_SIZE

        /**
         * Размер страницы для списка просмотров постов.
         */
        var viewPostSize = DEFAULT_VIEW_POST_SIZE
    }

    /**
     * These defaults are copied into CustomizationOptions once, when its fields are initialized,
     * so later reads of the instance see whatever callers assigned.
     */
    private const val DEFAULT_LIST_PAGE_SIZE = 90
    private const val DEFAULT_VIEW_POST_SIZE = 30
}
