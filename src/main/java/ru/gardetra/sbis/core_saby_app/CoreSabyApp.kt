package ru.gardetra.sbis.core_saby_app

import android.app.Application
import android.content.Context
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_struct.Plugin
import ru.gardetra.sbis.plugin_struct.feature.FeatureRegistry
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Базовое приложение Saby: регистрирует плагины приложения в [PluginManager] и инициализирует их.
 *
 * Порядок: [doInit] (регистрация плагинов, затем их инициализация), после инициализации всего
 * приложения — [doAfterInit].
 */
abstract class CoreSabyApp : FeatureRegistry {

    /**
     * Регистрирует плагины приложения в [pluginManager].
     */
    protected open fun registerPlugins(app: Application, pluginManager: PluginManager) = Unit

    /**
     * Плагины типа сборки для [registry]; пустой список, если тип сборки их не добавляет.
     */
    protected fun getBuildTypeSpecificPlugins(registry: FeatureRegistry): List<Plugin<*>> =
        registry.createBuildTypePlugins().orEmpty()

    /**
     * Регистрирует плагины и инициализирует их: передаёт им приложение [app] и тематизированный контекст
     * [themedContext], разрешает их зависимости и инициализирует в порядке, который задаёт [pluginManager].
     */
    fun doInit(app: Application, pluginManager: PluginManager, themedContext: Context) {
        registerPlugins(app, pluginManager)
        pluginManager.initialize(app, SbisThemedContext(themedContext))
    }

    /**
     * Действия плагинов после инициализации приложения.
     */
    fun doAfterInit(pluginManager: PluginManager) {
        pluginManager.doAfterInitialize()
    }
}
