package ru.gardetra.sbis.plugin_struct

import android.app.Application
import ru.gardetra.sbis.plugin_struct.feature.FeatureRegistry
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Базовый плагин, который хранит переданные ему приложение и тематизированный контекст.
 */
abstract class BasePlugin<C> : Plugin<C> {

    /**
     * Приложение. Доступно после [setApplication].
     */
    lateinit var application: Application
        private set

    /**
     * Тематизированный контекст приложения, null до [setApplication].
     */
    var themedAppContext: SbisThemedContext? = null
        private set

    override fun FeatureRegistry.setApplication(application: Application, themedContext: SbisThemedContext) {
        this@BasePlugin.application = application
        themedAppContext = themedContext
    }
}
