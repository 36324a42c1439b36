/*
 * Supplies the bindings of the attachments component. @Provides methods wrap generated controller
 * and data-source instances in DependencyProvider objects and build a few concrete helpers, and
 * the nested BindsDIModule maps implementation classes to the interfaces the component exposes.
 * Every method here carries @AttachmentsDIScope, so Dagger creates each result at most once per
 * component and returns that same instance afterwards. Several providers draw on the rest of the
 * graph: recipientSelectionResultManager reads the factory-bound recipient provider,
 * visibleAttachmentsInteractor takes the SyncHandler provider declared here, and richTextConverter
 * uses the bound Application. External storage is read from AttachmentsPlugin at the first request
 * for it.
 */
package ru.gardetra.sbis.attachments.di

import android.app.Application
import android.content.Context

import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi

import dagger.Binds
import dagger.Module
import dagger.Provides

import io.reactivex.functions.Function

import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.action.data.DeleteAttachmentsUseCaseImpl
import ru.gardetra.sbis.attachments.attachment_link.data.AttachmentLinkInteractor
import ru.gardetra.sbis.attachments.attachment_link.data.AttachmentLinkInteractorImpl
import ru.gardetra.sbis.attachments.attachment_link.data.AttachmentUrlOpener
import ru.gardetra.sbis.attachments.attachment_link.data.AttachmentUrlOpenerImpl
import ru.gardetra.sbis.attachments.attachment_link.ui.mapper.AttachmentLinkVMMapper
import ru.gardetra.sbis.attachments.attachment_link.ui.viewmodel.AttachmentLinkVM
import ru.gardetra.sbis.attachments.attachment_list.AttachmentsRepositoryImpl
import ru.gardetra.sbis.attachments.attachment_list.base.data.FileInfoFactoryImpl
import ru.gardetra.sbis.attachments.attachment_list.base.data.interactor.AddAttachmentsUseCaseImpl
import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentUseCase
import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentUseCaseImpl
import ru.gardetra.sbis.attachments.base.data.mapper.AttachmentModelMapperFactoryImpl
import ru.gardetra.sbis.attachments.decl.FileInfoFactory
import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.action.DeleteAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.attachment_list.AttachmentsRepository
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapperFactory
import ru.gardetra.sbis.attachments.domain.AttachmentCopyService
import ru.gardetra.sbis.attachments.domain.AttachmentCopyServiceImpl
import ru.gardetra.sbis.attachments.domain.AttachmentCopyUrlService
import ru.gardetra.sbis.attachments.domain.AttachmentCopyUrlServiceImpl
import ru.gardetra.sbis.attachments.domain.AttachmentPreviewUrlFactoryImpl
import ru.gardetra.sbis.attachments.domain.VisibleAttachmentsInteractorImpl
import ru.gardetra.sbis.attachments.generated.Attachment
import ru.gardetra.sbis.attachments.generated.AttachmentBaseController
import ru.gardetra.sbis.attachments.generated.AttachmentDataSource
import ru.gardetra.sbis.attachments.generated.AttachmentViewModelDataSource
import ru.gardetra.sbis.attachments.generated.SignDataSource
import ru.gardetra.sbis.attachments.models.AttachmentPreviewUrlFactory
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewContent
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewContentBuilder
import ru.gardetra.sbis.attachments.ui.preview.preview.Builder
import ru.gardetra.sbis.attachments.ui.utils.refresh.VisibleAttachmentsInteractor
import ru.gardetra.sbis.attachments.video_player.contract.MediaFeatureImpl
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentController
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentControllerMessagesEvent
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentInternal
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentViewModelController
import ru.gardetra.sbis.attachments_mobile.generated.LinkInfo
import ru.gardetra.sbis.attachments_mobile.generated.RightsApi
import ru.gardetra.sbis.attachments_mobile.generated.SyncHandler
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager
import ru.gardetra.sbis.diskmobile.generated.ContentStorageApi
import ru.gardetra.sbis.diskmobile.generated.FileLoaderApi
import ru.gardetra.sbis.pushnotification.controller.notification.base.PushIntentHelper
import ru.gardetra.sbis.richtext.converter.RichTextConverter
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter
import ru.gardetra.sbis.storage.external.SbisExternalStorage
import ru.gardetra.sbis.toolbox_decl.media.VideoPlayer

/**
 * Модуль DI
 */
@Module(includes = [AttachmentsDIModule.BindsDIModule::class])
internal class AttachmentsDIModule {

    /**
     * Отдает capi провайдер AttachmentViewModelController
     */
    @AttachmentsDIScope
    @Provides
    fun attachmentViewModelController(): DependencyProvider<AttachmentViewModelController> {
        // The lambda calls AttachmentViewModelController.instance() each time it is invoked, not
        // when the binding is created; the scope caches only the DependencyProvider around it. The
        // component exposes this as attachmentController(), because Dagger matches bindings by
        // type, not by method name.
        return DependencyProvider.create { AttachmentViewModelController.instance() }
    }

    /**
     * Отдает capi провайдер AttachmentViewModelDataSource
     */
    @AttachmentsDIScope
    @Provides
    fun attachmentViewModelDataSource(): DependencyProvider<AttachmentViewModelDataSource> {
        // Reaches the same controller class through its dataSource() accessor, so the view-model
        // data source is injected as its own type, apart from the controller.
        return DependencyProvider.create { AttachmentViewModelController.dataSource() }
    }

    /**
     * Отдает capi провайдер AttachmentBaseController
     */
    @AttachmentsDIScope
    @Provides
    fun attachmentBaseController(): DependencyProvider<AttachmentBaseController> {
        // AttachmentBaseController has no accessor on AttachmentsDIComponent, so this provider
        // reaches only types constructed inside the graph that request it.
        return DependencyProvider.create { AttachmentBaseController.instance() }
    }

    /**
     * Отдает capi провайдер AttachmentController
     */
    @AttachmentsDIScope
    @Provides
    fun attachmentController(): DependencyProvider<AttachmentController> {
        // The component exposes this as attachmentProvider(); the different name does not matter
        // because the binding is keyed by DependencyProvider<AttachmentController>.
        return DependencyProvider.create { AttachmentController.instance() }
    }

    /**
     * Отдает capi провайдер AttachmentDataSource
     */
    @AttachmentsDIScope
    @Provides
    fun attachmentDataSource(): DependencyProvider<AttachmentDataSource> {
        // Returns a different type from AttachmentViewModelController.dataSource(), so the two
        // data-source bindings never collide even though both come from a dataSource() call.
        return DependencyProvider.create { AttachmentController.dataSource() }
    }

    /**
     * Поставщик [AttachmentControllerMessagesEvent]
     */
    @AttachmentsDIScope
    @Provides
    fun attachmentEvents(): DependencyProvider<AttachmentControllerMessagesEvent> {
        // Unlike the other providers, AttachmentInternal.instance() runs right away when Dagger
        // first builds this binding, not inside the lambda. That one controller is therefore kept
        // for the component's lifetime.
        val controller = AttachmentInternal.instance()
        // Each time the lambda runs, it asks the captured controller for
        // attachmentControllerMessages() again. The event source is read afresh, but the
        // controller stays the one captured above.
        return DependencyProvider.create { controller.attachmentControllerMessages() }
    }

    /**
     * Отдает capi провайдер SignDataSource
     */
    @AttachmentsDIScope
    @Provides
    fun signDataSource(): DependencyProvider<SignDataSource> {
        // Takes SignDataSource from its own instance() rather than from a controller's
        // dataSource(), and backs the component's signDataSource property.
        return DependencyProvider.create { SignDataSource.instance() }
    }

    /**
     * Отдает capi провайдер FileLoaderApi
     */
    @AttachmentsDIScope
    @Provides
    fun fileLoader(): DependencyProvider<FileLoaderApi> {
        // This and the providers below follow one pattern: a generated class's instance() inside a
        // DependencyProvider, with the provider created once per component because of the scope.
        return DependencyProvider.create { FileLoaderApi.instance() }
    }

    /**
     * Отдает capi провайдер RightsApi
     */
    @AttachmentsDIScope
    @Provides
    fun rightsApi(): DependencyProvider<RightsApi> {
        // Because of the scope, every injection point in this component shares one
        // DependencyProvider<RightsApi>, which the component also exposes through rightsApi().
        return DependencyProvider.create { RightsApi.instance() }
    }

    /**
     * Отдает capi провайдер ContentStorageApi
     */
    @AttachmentsDIScope
    @Provides
    fun contentStorageApi(): DependencyProvider<ContentStorageApi> {
        // Comes from the same diskmobile generated package as FileLoaderApi and is exposed through
        // contentStorageApi().
        return DependencyProvider.create { ContentStorageApi.instance() }
    }


    /**
     * Отдает capi провайдер SyncHandler
     */
    @AttachmentsDIScope
    @Provides
    fun syncHandler(): DependencyProvider<SyncHandler> {
        // The component has no accessor for this. Within this module its consumer is
        // visibleAttachmentsInteractor, which receives this same scoped provider as its
        // rxController argument.
        return DependencyProvider.create { SyncHandler.instance() }
    }

    /**
     * Получить внешнее хранилище
     */
    @AttachmentsDIScope
    @Provides
    fun externalStorage(): SbisExternalStorage = AttachmentsPlugin.externalStorageProvider
        .get()
        .externalStorage

    /**
     * Поставщик [RecipientSelectionResultManager]
     */
    @AttachmentsDIScope
    @Provides
    fun recipientSelectionResultManager(
        recipientSelectionProvider: RecipientSelectionProvider?
    ): RecipientSelectionResultManager? {
        // Derived from the RecipientSelectionProvider bound by the factory. If that argument was
        // null, the safe call yields null and so does this binding. Otherwise the manager is read
        // from the provider once, and the scope returns that same manager on later requests.
        return recipientSelectionProvider?.recipientSelectionResultManager
    }

    /**
     * Отдает [PushIntentHelper]
     */
    @AttachmentsDIScope
    @Provides
    fun providePushIntentHelper(context: Context) = PushIntentHelper(context)

    /**
     * Отдает билдер для создания контента preview для вложения
     */
    @AttachmentsDIScope
    @Provides
    fun previewContentBuilder(): AttachmentPreviewContentBuilder =
        AttachmentPreviewContent.Builder()

    /**
     * Отдает имплементацию [VisibleAttachmentsInteractor]
     */
    @Provides
    @AttachmentsDIScope
    fun visibleAttachmentsInteractor(rxController: DependencyProvider<SyncHandler>): VisibleAttachmentsInteractor =
        VisibleAttachmentsInteractorImpl(rxController)

    /**
     * Отдает имплементацию [FileInfoFactory]
     */
    @Provides
    @AttachmentsDIScope
    fun fileInfoFactory(fileUriUtil: FileUriUtil): FileInfoFactory = FileInfoFactoryImpl(fileUriUtil)

    /**
     * Отдает имплементацию [ReadAttachmentUseCase]
     */
    @Provides
    @AttachmentsDIScope
    fun readAttachmentUseCase(): ReadAttachmentUseCase =
        ReadAttachmentUseCaseImpl(DependencyProvider.create { Attachment.instance() })

    /**
     * Отдает имплементацию [VideoPlayer]
     */
    @OptIn(UnstableApi::class)
    @Provides
    @AttachmentsDIScope
    fun videoPlayer(): VideoPlayer = MediaFeatureImpl()

    /**
     * Отдает имплементацию [RichTextConverter]
     */
    @Provides
    @AttachmentsDIScope
    fun richTextConverter(application: Application): RichTextConverter =
        JsonRichTextConverter(application)

    @Module
    internal interface BindsDIModule {

        /**
         * Бинд [AttachmentModelMapperFactory]
         */
        @Binds
        @AttachmentsDIScope
        fun as1(factory: AttachmentModelMapperFactoryImpl): AttachmentModelMapperFactory

        /**
         * Бинд [AddAttachmentsUseCase]
         */
        @Binds
        @AttachmentsDIScope
        fun as3(useCase: AddAttachmentsUseCaseImpl): AddAttachmentsUseCase

        /**
         * Бинд [DeleteAttachmentsUseCase]
         */
        @Binds
        @AttachmentsDIScope
        fun as4(useCase: DeleteAttachmentsUseCaseImpl): DeleteAttachmentsUseCase

        /**
         * Бинд [AttachmentCopyService]
         */
        @Binds
        @AttachmentsDIScope
        fun as5(attachmentCopyService: AttachmentCopyServiceImpl): AttachmentCopyService


        /**
         * Бинд [AttachmentCopyUrlService]
         */
        @Binds
        @AttachmentsDIScope
        fun asAttachmentCopyUrlService(impl: AttachmentCopyUrlServiceImpl): AttachmentCopyUrlService

        /**
         * Бинд [AttachmentLinkInteractor]
         */
        @Binds
        @AttachmentsDIScope
        fun asAttachmentLinkInteractor(impl: AttachmentLinkInteractorImpl): AttachmentLinkInteractor

        /**
         * Бинд [Function] Transform LinkInfo to AttachmentLinkVM
         */
        @Binds
        @AttachmentsDIScope
        fun asAttachmentLinkVMMapper(impl: AttachmentLinkVMMapper): Function<LinkInfo, AttachmentLinkVM>

        /**
         * Бинд [AttachmentPreviewUrlFactory]
         */
        @Binds
        @AttachmentsDIScope
        fun asAttachmentPreviewUrlFactory(factory: AttachmentPreviewUrlFactoryImpl): AttachmentPreviewUrlFactory

        /**
         * Бинд [AttachmentUrlOpener]
         */
        @Binds
        @AttachmentsDIScope
        fun asAttachmentUrlOpener(impl: AttachmentUrlOpenerImpl): AttachmentUrlOpener

        /**
         * Бинд [AttachmentsRepository]
         */
        @Binds
        @AttachmentsDIScope
        fun asAttachmentsRepository(impl: AttachmentsRepositoryImpl): AttachmentsRepository
    }
}
