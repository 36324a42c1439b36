package ru.gardetra.sbis.attachments

import ru.gardetra.sbis.attachments.di.DaggerAttachmentsDIComponent

/**
 * @see AttachmentsPlugin.diComponent
 */
private val AttachmentsPlugin.diComponent by lazy {
    with(AttachmentsPlugin) {
        // The arguments are positional, so their order must match the order of the factory's
        // create parameters. Optional providers pass null when unset, while required ones are
        // dereferenced directly.
        DaggerAttachmentsDIComponent.factory().create(
            commonSingletonComponent.get(),
            application,
            scannerIntentProvider?.get(),
            conversationProvider?.get(),
            attachmentsSigningProvider?.get(),
            redButtonActivatedProvider?.get(),
            diskActivityIntentFactory?.get(),
            attachmentsLoadingManager.get(),
            recipientSelectionFeatureProvider?.get(),
            buffActivityIntentFactoryProvider?.get(),
            addingFilesNotificationsManagerProvider?.get(),
            diComponentCallback,
            bleServiceFeatureProvider?.get(),
            bleSessionTokenCodecProvider?.get(),
            decoratedLinkFeatureProvider.get(),
            webViewFeatureProvider.get()
        )
    }
}
