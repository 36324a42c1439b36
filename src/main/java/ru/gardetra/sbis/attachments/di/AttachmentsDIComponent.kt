/*
 * Declares the Dagger component for the attachments module. Other code uses it to get attachment
 * controllers, data sources, use cases, UI helpers and the optional features of neighbouring
 * modules. The graph is assembled from three sources: the provision methods of the
 * CommonSingletonComponent dependency, the bindings in AttachmentsDIModule, and the instances
 * handed to the factory through @BindsInstance. A component exists only after Factory.create has
 * been called with every argument; its accessors can then be called in any order, and bindings
 * marked with the component's scope are built once and reused for the lifetime of that component
 * instance. Accessors of nullable type expose features that the caller of create may leave out, so
 * their users must handle null.
 */
package ru.gardetra.sbis.attachments.di

import android.app.Application
import android.content.Context

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.attachment.signing.decl.AttachmentsSigningProvider
import ru.gardetra.sbis.attachments.attachment_link.data.AttachmentLinkInteractor
import ru.gardetra.sbis.attachments.attachment_link.data.AttachmentUrlOpener
import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentUseCase
import ru.gardetra.sbis.attachments.decl.FileInfoFactory
import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.action.DeleteAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.attachment_list.AttachmentsRepository
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapperFactory
import ru.gardetra.sbis.attachments.domain.AttachmentCopyService
import ru.gardetra.sbis.attachments.domain.AttachmentCopyUrlService
import ru.gardetra.sbis.attachments.generated.AttachmentDataSource
import ru.gardetra.sbis.attachments.generated.AttachmentViewModelDataSource
import ru.gardetra.sbis.attachments.generated.SignDataSource
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.attachments.models.AttachmentPreviewUrlFactory
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewContentBuilder
import ru.gardetra.sbis.attachments.ui.utils.refresh.VisibleAttachmentsInteractor
import ru.gardetra.sbis.attachments.video_player.contract.MediaDependency
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentController
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentControllerMessagesEvent
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentViewModelController
import ru.gardetra.sbis.attachments_mobile.generated.RightsApi
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager
import ru.gardetra.sbis.direct.transfer.api.DTService
import ru.gardetra.sbis.direct.transfer.api.DTSessionTokenCodec
import ru.gardetra.sbis.disk.decl.DiskActivityIntentFactory
import ru.gardetra.sbis.disk.decl.buffer.BufferActivityIntentFactory
import ru.gardetra.sbis.diskmobile.generated.ContentStorageApi
import ru.gardetra.sbis.diskmobile.generated.FileLoaderApi
import ru.gardetra.sbis.edo_decl.scanner.ScannerIntentProvider
import ru.gardetra.sbis.file.loading.notification.decl.AddingFilesNotificationsManager
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.richtext.converter.RichTextConverter
import ru.gardetra.sbis.storage.external.SbisExternalStorage
import ru.gardetra.sbis.toolbox_decl.linkopener.service.DecoratedLinkFeature
import ru.gardetra.sbis.toolbox_decl.media.VideoPlayer
import ru.gardetra.sbis.verification_decl.red_button.RedButtonActivatedProvider
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/**
 * Компонент описывающий все зависимости модуля attachments
 */
@AttachmentsDIScope
@Component(
    dependencies = [CommonSingletonComponent::class],
    modules = [AttachmentsDIModule::class]
)
/**
 * Accessors are declared both as functions and as Kotlin properties; each val compiles to a
 * getter, so Dagger treats both forms as provision methods with the same behaviour. Accessors
 * returning DependencyProvider hand out a wrapper around a controller or data source, while the
 * others return the object directly. Because CommonSingletonComponent is a declared component
 * dependency, Dagger binds that instance as well, which is what lets commonSingletonComponent()
 * return it. Bindings such as Context, which neither AttachmentsDIModule nor the factory supplies,
 * are expected to come from it.
 */
interface AttachmentsDIComponent {

    /**
     * Отдает capi провайдер AttachmentViewModelController
     */
    fun attachmentController(): DependencyProvider<AttachmentViewModelController>

    /**
     * Отдает capi провайдер AttachmentViewModelDataSource
     */
    fun attachmentViewModelDataSource(): DependencyProvider<AttachmentViewModelDataSource>

    /**
     * Отдает capi провайдер AttachmentController
     */
    fun attachmentProvider(): DependencyProvider<AttachmentController>

    /**
     * Отдает capi провайдер AttachmentDataSource
     */
    val attachmentDataSource: DependencyProvider<AttachmentDataSource>

    /**
     * Отдает capi провайдер SignDataSource
     */
    val signDataSource: DependencyProvider<SignDataSource>

    /**
     * Отдает capi провайдер FileLoaderApi
     */
    fun fileLoader(): DependencyProvider<FileLoaderApi>

    /**
     * Отдает capi провайдер контроллера Rights
     */
    fun rightsApi(): DependencyProvider<RightsApi>

    /**
     * Отдает реализацию диалоговой части [ConversationProvider]
     */
    fun conversationProvider(): ConversationProvider?

    /**
     * Получить внешнее хранилище
     */
    fun sbisExternalStorage(): SbisExternalStorage

    /**
     * Отдает imp интерфейса [ScannerIntentProvider]
     */
    fun scannerIntentProvider(): ScannerIntentProvider?

    /**
     * Отдает imp интерфейса [DiskActivityIntentFactory]
     */
    fun diskActivityIntentFactory(): DiskActivityIntentFactory?

    /**
     * Отдает imp интерфейса [RecipientSelectionProvider]
     */
    val recipientSelectionProvider: RecipientSelectionProvider?

    /**
     * Отдает imp интерфейса [RecipientSelectionResultManager]
     */
    val recipientSelectionResultManager: RecipientSelectionResultManager?

    /**
     * Отдает реализацию на получение [SbisThemedContext]
     */
    fun sbisThemedContext(): SbisThemedContext

    /**
     * Отдает API для быстрого доступа к содержимому диска
     */
    fun contentStorageApi(): DependencyProvider<ContentStorageApi>

    /**
     * Получить NetworkUtils
     */
    fun networkUtils(): NetworkUtils

    /**
     * Получить FileUriUtil
     */
    fun fileUriUtil(): FileUriUtil

    /**
     * Получить [ResourceProvider]
     */
    fun resourceProvider(): ResourceProvider

    /**
     * Получить [Context]
     */
    fun context(): Context

    /**
     * Получить [CommonSingletonComponent]
     */
    fun commonSingletonComponent(): CommonSingletonComponent

    /**
     * Отдает фабрику ViewModel для любых вложений
     */
    fun attachmentModelMapperFactory(): AttachmentModelMapperFactory

    /**
     * Отдает имплементацию [RichTextConverter] для конвертации внутреннего формата в текст
     */
    val richTextConverter: RichTextConverter

    /**
     * Отдает реализацию [AttachmentLinkInteractor]
     */
    val attachmentLinkInteractor: AttachmentLinkInteractor

    /**
     * Отдает билдер контента preview для вложений
     */
    val attachmentPreviewContentBuilder: AttachmentPreviewContentBuilder

    /**
     * Отдает реализацию [VisibleAttachmentsInteractor]
     */
    val visibleAttachmentsInteractor: VisibleAttachmentsInteractor

    /**
     * Отдает имплементацию [AddingFilesNotificationsManager]
     */
    val addingFilesNotificationsManager: AddingFilesNotificationsManager?

    /**
     * Отдает имплементацию [AttachmentPreviewUrlFactory]
     */
    val attachmentPreviewUrlFactory: AttachmentPreviewUrlFactory

    /**
     * Отдает имплементацию [ReadAttachmentUseCase]
     */
    fun readAttachmentUseCase(): ReadAttachmentUseCase

    /**
     * Отдает имплементацию [VideoPlayer]
     */
    val videoPlayer: VideoPlayer

    /**
     * Отдает [MediaDependency]
     */
    val mediaDependency: MediaDependency

    /**
     * Отдает [ClipboardManager]
     */
    fun clipboardManager(): ClipboardManager

    /**
     * Отдает определение красной кнопки от верификации
     */
    val redButtonActivatedProvider: RedButtonActivatedProvider?

    /**
     * Отдает сервис для копирования вложений
     */
    val attachmentCopyService: AttachmentCopyService

    /**
     * Отдает реализацию [AttachmentsSigningProvider]
     */
    val attachmentsSigningProvider: AttachmentsSigningProvider?

    /**
     * Отдает [AttachmentUrlOpener]
     */
    val attachmentUrlOpener: AttachmentUrlOpener

    /**
     * Поставщик [AttachmentControllerMessagesEvent]
     */
    val attachmentEvents: DependencyProvider<AttachmentControllerMessagesEvent>

    /**
     * Отдает реализацию [AttachmentsRepository]
     */
    val attachmentsRepository: AttachmentsRepository

    /**
     * Отдает реализацию [AddAttachmentsUseCase]
     */
    fun addAttachmentsUseCase(): AddAttachmentsUseCase

    /**
     * Отдает реализацию [DeleteAttachmentsUseCase]
     */
    fun deleteAttachmentsUseCase(): DeleteAttachmentsUseCase

    /**
     * Отдаёт фабрику информации о файле.
     */
    fun fileInfoFactory(): FileInfoFactory

    /**
     * Отдаёт сервис для копирования ссылок на вложения.
     */
    val attachmentCopyUrlService: AttachmentCopyUrlService

    /**
     * Отдает реализацию [DTService]
     */
    val dtService: DTService?

    /**
     * Отдает реализацию [DTSessionTokenCodec]
     */
    val dtSessionTokenCodec: DTSessionTokenCodec?

    /**
     * Отдает [DecoratedLinkFeature]
     */
    val decoratedLinkFeature: DecoratedLinkFeature

    /**
     * Отдает [WebViewFeature]
     */
    val webViewFeature: WebViewFeature

    @Component.Factory
    interface Factory {
        /**
         * Создать компонент
         * @param commonSingletonComponent Компонент, от которого зависит этот компонент.
         * @param application Приложение.
         */
        fun create(
            commonSingletonComponent: CommonSingletonComponent,
            @BindsInstance application: Application,
            @BindsInstance scannerIntentProvider: ScannerIntentProvider?,
            @BindsInstance conversationProvider: ConversationProvider?,
            @BindsInstance attachmentsSigningProvider: AttachmentsSigningProvider?,
            @BindsInstance redButtonActivatedProvider: RedButtonActivatedProvider?,
            @BindsInstance diskActivityIntentFactory: DiskActivityIntentFactory?,
            @BindsInstance attachmentsLoadingManager: AttachmentsLoadingManager,
            @BindsInstance recipientSelectionProvider: RecipientSelectionProvider?,
            @BindsInstance bufferActivityIntentFactory: BufferActivityIntentFactory?,
            @BindsInstance addingFilesNotificationsManager: AddingFilesNotificationsManager?,
            @BindsInstance mediaDependency: MediaDependency,
            @BindsInstance dtService: DTService?,
            @BindsInstance dtSessionTokenCodec: DTSessionTokenCodec?,
            @BindsInstance decoratedLinkFeature: DecoratedLinkFeature,
            @BindsInstance webViewFeature: WebViewFeature
        ): AttachmentsDIComponent
    }
}
