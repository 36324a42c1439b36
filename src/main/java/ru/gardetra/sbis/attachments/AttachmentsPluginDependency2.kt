package ru.gardetra.sbis.attachments

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.attachment.signing.decl.AttachmentsSigningProvider
import ru.gardetra.sbis.attachments.decl.action.AttachmentRequestAccessProvider
import ru.gardetra.sbis.attachments.encryption.decl.AttachmentsDecryptFragmentFactory
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadFragmentFactory
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerFactory
import ru.gardetra.sbis.design.profile.person.feature.requirePersonViewComponent
import ru.gardetra.sbis.direct.transfer.api.DTService
import ru.gardetra.sbis.direct.transfer.api.DTSessionTokenCodec
import ru.gardetra.sbis.disk.decl.DiskActivityIntentFactory
import ru.gardetra.sbis.disk.decl.buffer.BufferActivityIntentFactory
import ru.gardetra.sbis.edo_decl.scanner.ScannerIntentProvider
import ru.gardetra.sbis.file.loading.notification.decl.AddingFilesNotificationsManager
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.pdf_viewer.decl.PdfViewerFragmentFactory
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.sabydoc_viewer.decl.SabyDocViewerFragmentFactory
import ru.gardetra.sbis.storage.contract.ExternalStorageProvider
import ru.gardetra.sbis.storage.contract.InternalStorageProvider
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.toolbox_decl.linkopener.service.DecoratedLinkFeature
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.red_button.RedButtonActivatedProvider
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/**
 * @see AttachmentsPlugin.dependency
 */
private val AttachmentsPlugin.dependency by lazy {
    // with(AttachmentsPlugin) lets each callback assign the plugin's field by its bare name.
    // Because of lazy, the whole builder chain runs only once, on the first read of dependency.
    with(AttachmentsPlugin) {
        // Values declared with require are read in diComponent with a plain get() and no null
        // check. Moving one of them to optional therefore needs a matching ?.get() there. Values
        // declared with optional are read through ?.get(), so the DI component accepts null for
        // each of them. Each callback stores the value the builder passes into the plugin field of
        // the same role. Some field names differ from their types, for example
        // bleServiceFeatureProvider holds the DTService value. Keep this list in step with the
        // arguments passed in diComponent.
        Dependency.Builder()
            .require(CommonSingletonComponent::class.java) { commonSingletonComponent = it }
            .require(DownloadFragmentFactory::class.java) { downloadFragmentFactory = it }
            .require(ViewerSliderIntentFactory::class.java) { viewerSliderIntentFactory = it }
            .require(LoginInterface.Provider::class.java) { loginInterfaceProvider = it }
            .require(InternalStorageProvider::class.java) { internalStorageProvider = it }
            .require(ExternalStorageProvider::class.java) { externalStorageProvider = it }
            .require(MainActivityProvider::class.java) { mainActivityProvider = it }
            .require(AttachmentsLoadingManager::class.java) { attachmentsLoadingManager = it }
            .require(SbisFilesPickerFactory::class.java) { sbisFilesPickerFactory = it }
            .require(ApiService.Provider::class.java) { apiServiceProvider = it }
            .require(WebViewFeature::class.java) { webViewFeatureProvider = it }
            .require(DecoratedLinkFeature::class.java) { decoratedLinkFeatureProvider = it }
            .requirePersonViewComponent()
            .optional(AttachmentRequestAccessProvider::class.java) { attachmentRequestAccessProvider = it }
            .optional(SabyDocViewerFragmentFactory::class.java) { sabyDocViewerFragmentFactory = it }
            .optional(PdfViewerFragmentFactory::class.java) { pdfViewerFragmentFactory = it }
            .optional(ScannerIntentProvider::class.java) { scannerIntentProvider = it }
            .optional(ConversationProvider::class.java) { conversationProvider = it }
            .optional(AttachmentsSigningProvider::class.java) { attachmentsSigningProvider = it }
            .optional(RedButtonActivatedProvider::class.java) { redButtonActivatedProvider = it }
            .optional(AttachmentsDecryptFragmentFactory::class.java) { attachmentsDecryptFragmentFactory = it }
            .optional(DiskActivityIntentFactory::class.java) { diskActivityIntentFactory = it }
            .optional(RecipientSelectionProvider::class.java) { recipientSelectionFeatureProvider = it }
            .optional(OpenLinkController.Provider::class.java) { openLinkControllerProvider = it }
            .optional(LinkOpenerRegistrar.Provider::class.java) { linkOpenerRegistrarProvider = it }
            .optional(LinkOpenHandlerCreator.Provider::class.java) { linkOpenHandlerCreatorProvider = it }
            .optional(BufferActivityIntentFactory::class.java) { buffActivityIntentFactoryProvider = it }
            .optional(AddingFilesNotificationsManager::class.java) { addingFilesNotificationsManagerProvider = it }
            .optional(DTSessionTokenCodec::class.java) { bleSessionTokenCodecProvider = it }
            .optional(DTService::class.java) { bleServiceFeatureProvider = it }
            .build()
    }
}
