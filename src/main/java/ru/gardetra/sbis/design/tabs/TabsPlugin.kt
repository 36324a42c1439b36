package ru.gardetra.sbis.design.tabs

import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин вкладок: компонент не предоставляет и не требует функционала других модулей.
 */
object TabsPlugin : BasePlugin<Unit>() {

    override val customizationOptions = Unit

    override val dependency = Dependency.EMPTY

    override val api: Set<FeatureWrapper<out Feature>> = emptySet()
}
