package ru.gardetra.sbis.design.message_panel

import ru.gardetra.sbis.common.files_selection_pane.contract.AttachmentMenuFeatureFactory
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин панели сообщений: получает зависимости, нужные панели.
 */
object MessagePanelPlugin : BasePlugin<Unit>() {

    override val api: Set<FeatureWrapper<out Feature>> = emptySet()

    override val dependency: Dependency = Dependency.Builder()
        .optional(AttachmentMenuFeatureFactory::class.java) { attachmentsSelectionServiceProvider = it }
        .build()

    override val customizationOptions: Unit = Unit

    /**
     * Поставщик фабрики панели выбора файлов, null - если функциональность не предоставлена.
     */
    var attachmentsSelectionServiceProvider: FeatureProvider<AttachmentMenuFeatureFactory>? = null
        private set
}
