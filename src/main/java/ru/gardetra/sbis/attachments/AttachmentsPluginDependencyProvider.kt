/*
 * Declares which other plugins' components the attachments plugin depends on, and where each
 * received value is kept: a lambda stores it in a field of AttachmentsPlugin. The first group is
 * registered with require and the second with optional. AttachmentsPluginDiComponentProvider reads
 * the optional fields with safe calls, so those fields may be null there. The fields filled here
 * are state shared with the rest of the plugin. Code that reads them, such as the DI component
 * provider, relies on these callbacks having already run.
 */
package ru.gardetra.sbis.attachments

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.attachment.signing.decl.AttachmentsSigningProvider
import ru.gardetra.sbis.attachments.decl.action.AttachmentRequestAccessProvider
import ru.gardetra.sbis.attachments.encryption.decl.AttachmentsDecryptFragmentFactory
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.attachments.loading.decl.FileLoaderInitializer
import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadFragmentFactory
import ru.gardetra.sbis.attachments_helper.feature.AttachmentViewHelperFactory
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.files_selection_pane.contract.AttachmentMenuFeatureFactory
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.design.profile.person.feature.requirePersonViewComponent
import ru.gardetra.sbis.disk.decl.DiskActivityIntentFactory
import ru.gardetra.sbis.disk.decl.params.DiskParamsBuilderFactory
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.edo_decl.scanner.ScannerIntentProvider
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.sabydoc_viewer.decl.SabyDocViewerFragmentFactory
import ru.gardetra.sbis.storage.contract.ExternalStorageProvider
import ru.gardetra.sbis.storage.contract.InternalStorageProvider
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.toolbox_decl.media.VideoPlayer
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.red_button.RedButtonActivatedProvider
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

/** Зависимости плагина Вложения. */
internal object AttachmentsPluginDependencyProvider : () -> Dependency {

    /**
     * Suppresses the ComplexMethod check for this method. Its size comes from one builder chain
     * with a line per dependency, not from branching.
     */
    @Suppress("ComplexMethod")
    override fun invoke(): Dependency {
        // Each require or optional call pairs a class with a callback that assigns the received
        // value to the matching AttachmentsPlugin field. A few field names differ from their type:
        // SabyDocViewerFragmentFactory goes to sabyDocViewerFragmentFactoryProvider, and
        // RecipientSelectionProvider goes to recipientSelectionFeatureProvider.
        // requirePersonViewComponent is an extension on the builder and sits with the required
        // entries. To add a dependency, add the field and a line in the right group here. If the
        // DI component needs it, also add an argument in AttachmentsPluginDiComponentProvider at
        // the position its factory expects. build() ends the chain and returns the Dependency.
        return Dependency.Builder()
            // region Require.
            .require(CommonSingletonComponent::class.java) { AttachmentsPlugin.commonSingletonComponent = it }
            .require(DownloadFragmentFactory::class.java) { AttachmentsPlugin.downloadFragmentFactory = it }
            .require(ViewerSliderIntentFactory::class.java) { AttachmentsPlugin.viewerSliderIntentFactory = it }
            .require(VideoPlayer::class.java) { AttachmentsPlugin.videoPlayer = it }
            .require(LoginInterface.Provider::class.java) { AttachmentsPlugin.loginInterfaceProvider = it }
            .require(InternalStorageProvider::class.java) { AttachmentsPlugin.internalStorageProvider = it }
            .require(ExternalStorageProvider::class.java) { AttachmentsPlugin.externalStorageProvider = it }
            .require(FileLoaderInitializer::class.java) { AttachmentsPlugin.fileLoaderInitializer = it }
            .require(MainActivityProvider::class.java) { AttachmentsPlugin.mainActivityProvider = it }
            .require(AttachmentViewHelperFactory::class.java) { AttachmentsPlugin.attachmentViewHelperFactory = it }
            .require(AttachmentsLoadingManager::class.java) { AttachmentsPlugin.attachmentsLoadingManager = it }
            .require(AttachmentMenuFeatureFactory::class.java) { AttachmentsPlugin.attachmentMenuFeatureFactory = it }
            .requirePersonViewComponent()
            // endregion
            // region Optional.
            .optional(
                AttachmentRequestAccessProvider::class.java
            ) { AttachmentsPlugin.attachmentRequestAccessProvider = it }
            .optional(
                SabyDocViewerFragmentFactory::class.java
            ) { AttachmentsPlugin.sabyDocViewerFragmentFactoryProvider = it }
            .optional(DiskParamsBuilderFactory::class.java) { AttachmentsPlugin.diskParamsBuilderFactory = it }
            .optional(
                ScannerIntentProvider::class.java
            ) { AttachmentsPlugin.scannerIntentProvider = it }
            .optional(ConversationProvider::class.java) { AttachmentsPlugin.conversationProvider = it }
            .optional(
                AttachmentsSigningProvider::class.java
            ) { AttachmentsPlugin.attachmentsSigningProvider = it }
            .optional(
                RedButtonActivatedProvider::class.java
            ) { AttachmentsPlugin.redButtonActivatedProvider = it }
            .optional(
                AttachmentsDecryptFragmentFactory::class.java
            ) { AttachmentsPlugin.attachmentsDecryptFragmentFactory = it }
            .optional(
                DiskActivityIntentFactory::class.java
            ) { AttachmentsPlugin.diskActivityIntentFactory = it }
            .optional(
                RecipientSelectionProvider::class.java
            ) { AttachmentsPlugin.recipientSelectionFeatureProvider = it }
            .optional(
                OpenLinkController.Provider::class.java
            ) { AttachmentsPlugin.openLinkControllerProvider = it }
            .optional(
                DocWebViewerFeature::class.java
            ) { AttachmentsPlugin.docWebViewerFeature = it }
            .optional(
                LinkOpenerRegistrar.Provider::class.java
            ) { AttachmentsPlugin.linkOpenerRegistrarProvider = it }
            .optional(
                LinkOpenHandlerCreator.Provider::class.java
            ) { AttachmentsPlugin.linkOpenHandlerCreatorProvider = it }
            .build()
            // endregion
    }
}
