package ru.gardetra.sbis.auth_content

import android.app.Application
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Класс плагина для модуля Auth Content.
 */
object AuthContentPlugin : BasePlugin<Unit>() {

    /**
     * The plugin exposes no features and declares no dependencies. Its only entry point is the
     * process check below.
     */
    override val api: Set<FeatureWrapper<out Feature>> = emptySet()

    override val dependency: Dependency = Dependency.EMPTY

    /**
     * Unit fills the BasePlugin type parameter because there are no customization options.
     */
    override val customizationOptions: Unit = Unit

    /**
     * Проверить, что текущий процесс является процессом, запущенным для использования общих настроек.
     *
     * @return true, если текущий процесс запущен для исполнения общих настроек
     */
    fun isSharedSettingsProcess(application: Application): Boolean = AuthContentProcessDetector.isSharedSettingsProcess(application)

}
