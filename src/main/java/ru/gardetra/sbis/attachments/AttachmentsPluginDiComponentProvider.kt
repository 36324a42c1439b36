/*
 * Builds the plugin's Dagger component from the values that AttachmentsPluginDependencyProvider
 * stored in AttachmentsPlugin, unwrapping each with get() before handing it to the generated
 * factory.
 */
package ru.gardetra.sbis.attachments

import ru.gardetra.sbis.attachments.di.AttachmentsDIComponent
import ru.gardetra.sbis.attachments.di.DaggerAttachmentsDIComponent
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.common.di.CommonSingletonComponent

/**
 * Создание DI-компонента для плагина Вложения.
 */
internal object AttachmentsPluginDiComponentProvider : () -> AttachmentsDIComponent {

    override fun invoke(): AttachmentsDIComponent {
        // The arguments are positional and must follow the parameter order of the factory's
        // create. A required entry is cast with as, which throws ClassCastException on a
        // mismatched type. An optional entry passes null when its field is null.
        return DaggerAttachmentsDIComponent.factory().create(
            AttachmentsPlugin.commonSingletonComponent.get() as CommonSingletonComponent,
            AttachmentsPlugin.application,
            AttachmentsPlugin.scannerIntentProvider?.get(),
            AttachmentsPlugin.conversationProvider?.get(),
            AttachmentsPlugin.attachmentsSigningProvider?.get(),
            AttachmentsPlugin.redButtonActivatedProvider?.get(),
            AttachmentsPlugin.diskParamsBuilderFactory?.get(),
            AttachmentsPlugin.diskActivityIntentFactory?.get(),
            AttachmentsPlugin.attachmentsLoadingManager.get() as AttachmentsLoadingManager,
            AttachmentsPlugin.recipientSelectionFeatureProvider?.get()
        )
    }
}
