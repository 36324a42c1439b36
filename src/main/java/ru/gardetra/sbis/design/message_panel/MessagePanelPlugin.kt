/*
 * Publishes three message-panel features and takes one optional feature. The audio and video
 * recorder factories are published as shared singleton objects. The cancel-confirmation provider
 * is an empty object that relies only on what the interface itself provides. The optional
 * attachment-menu factory provider reaches the panel through the dependency builder's callback,
 * which stores it in attachmentsSelectionServiceProvider.
 */
package ru.gardetra.sbis.design.message_panel

import ru.gardetra.sbis.common.files_selection_pane.contract.AttachmentMenuFeatureFactory
import ru.gardetra.sbis.design.message_panel.audio_recorder.integration.AudioRecorderDelegateFactoryImpl
import ru.gardetra.sbis.design.message_panel.audio_recorder.integration.contract.AudioRecorderDelegateFactory
import ru.gardetra.sbis.design.message_panel.audio_recorder.integration.contract.RecordCancelConfirmationDialogProvider
import ru.gardetra.sbis.design.message_panel.video_recorder.integration.VideoRecorderDelegateFactoryImpl
import ru.gardetra.sbis.design.message_panel.video_recorder.integration.contract.VideoRecorderDelegateFactory
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин панели сообщений: получает зависимости, нужные панели.
 */
object MessagePanelPlugin : BasePlugin<Unit>() {

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(AudioRecorderDelegateFactory::class.java) { AudioRecorderDelegateFactoryImpl },
        FeatureWrapper(VideoRecorderDelegateFactory::class.java) { VideoRecorderDelegateFactoryImpl },
        FeatureWrapper(RecordCancelConfirmationDialogProvider::class.java) {
            // A new empty implementation is created each time this lambda runs; the interface
            // declares no members, so nothing needs overriding.
            object : RecordCancelConfirmationDialogProvider {}
        }
    )

    /**
     * This callback is the only code that assigns attachmentsSelectionServiceProvider, because the
     * property's setter is private.
     */
    override val dependency: Dependency = Dependency.Builder()
        .optional(AttachmentMenuFeatureFactory::class.java) { attachmentsSelectionServiceProvider = it }
        .build()

    override val customizationOptions: Unit = Unit

    /**
     * Поставщик фабрики панели выбора файлов, null - если функциональность не предоставлена.
     */
    var attachmentsSelectionServiceProvider: FeatureProvider<AttachmentMenuFeatureFactory>? = null
        /**
         * Readers get a nullable provider and must handle the case where the attachment menu
         * feature was never supplied.
         */
        private set
}
