package ru.gardetra.sbis.disk.di

import android.app.Application

import com.arkivanov.mvikotlin.core.store.StoreFactory

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.attachments.decl.AttachmentEventProvider
import ru.gardetra.sbis.attachments.decl.FileInfoFactory
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentAppliedActionClickEventProvider
import ru.gardetra.sbis.attachments.decl.bluetooth_exchange.BluetoothExchangeService
import ru.gardetra.sbis.attachments.decl.details.AttachmentDetailsFeature
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapperFactory
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListComponentFactory
import ru.gardetra.sbis.attachments.decl.v2.BufferListComponentFactory
import ru.gardetra.sbis.attachments.decl.v2.DiskAttachmentListEntityFactory
import ru.gardetra.sbis.attachments.decl.viewer.KnowledgeBaseViewerFactory
import ru.gardetra.sbis.attachments.generated.AttachmentDataSource
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewContentBuilder
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentController
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentViewModelController
import ru.gardetra.sbis.attachments_mobile.generated.RightsApi
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.disk.DiskNotificationController
import ru.gardetra.sbis.disk.action_performer.store.DiskActionStoreFactory
import ru.gardetra.sbis.disk.base_selection.store.BaseSelectionStoreFactory
import ru.gardetra.sbis.disk.buffer.list_component.BufferAttachService
import ru.gardetra.sbis.disk.buffer.list_component.viewer.BufferViewerSliderCollection
import ru.gardetra.sbis.disk.buffer.store.DiskBufferStore
import ru.gardetra.sbis.disk.common.PhysicAccountProvider
import ru.gardetra.sbis.disk.decl.DiskActivityIntentFactory
import ru.gardetra.sbis.disk.decl.buffer.AddToBufferUseCase
import ru.gardetra.sbis.disk.decl.buffer.BufferDocumentsProvider
import ru.gardetra.sbis.disk.decl.share.DiskShareFeature
import ru.gardetra.sbis.disk.diskmain.list_component.DiskAttachmentListComponentFactory
import ru.gardetra.sbis.disk.diskmain.list_component.details.DiskReadAttachmentModelService
import ru.gardetra.sbis.disk.diskmain.list_component.service.DiskListMoveService
import ru.gardetra.sbis.disk.diskmain.list_component.viewer.DiskViewerSliderCollection
import ru.gardetra.sbis.disk.diskmain.navigator.DiskListNavigator
import ru.gardetra.sbis.disk.diskmain.store.DiskMviStoreFactory
import ru.gardetra.sbis.disk.domain.DiskStaticApi
import ru.gardetra.sbis.disk.domain.use_case.DiskAdditionalFolderDataUseCase
import ru.gardetra.sbis.disk.domain.use_case.DiskChipsUseCases
import ru.gardetra.sbis.disk.domain.use_case.DiskFolderDataUseCases
import ru.gardetra.sbis.disk.domain.use_case.DiskPermissionsUseCase
import ru.gardetra.sbis.disk.domain.use_case.DiskRootUseCases
import ru.gardetra.sbis.disk.domain.use_case.DiskSortUseCases
import ru.gardetra.sbis.disk.domain.use_case.DiskViewModeUseCases
import ru.gardetra.sbis.disk.files_picker.host.store.FilesPickerDiskTabHostStore
import ru.gardetra.sbis.disk.files_picker.source.store.FilesPickerDiskTabSourceStoreFactory
import ru.gardetra.sbis.disk.folder_menu.store.DiskFolderMenuStoreFactory
import ru.gardetra.sbis.disk.select_target.store.DiskListSelectTargetStore
import ru.gardetra.sbis.disk.share.store.DiskShareStore
import ru.gardetra.sbis.file.loading.notification.decl.AddingFilesNotificationsManager
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationService
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.toolbox_decl.toolbar.ToolbarTabsController
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderEventProvider

/**
 * Основной компонент библиотеки диска.
 */
@Component(
    modules = [DiskSingletonModule::class],
    dependencies = [CommonSingletonComponent::class]
)
/**
 * Only bindings in DiskSingletonModule that carry this scope are kept as one instance per
 * component. Unscoped bindings are built again on every getter call, so a getter here returns a
 * shared object only when its binding is scoped.
 */
@PerApp
internal interface DiskSingletonComponent {

    /**
     * Фабрика компонента.
     */
    @Component.Factory
    interface Factory {
        /**
         * Создаёт экземпляр компонента.
         *
         * @param commonSingletonComponent компонент общих зависимостей.
         * @param application объект приложения.
         * @param navigationService основной навигационный сервис.
         * @param reviewFeature фича оценки приложения.
         * @param attachmentListComponentFactory реализация [AttachmentListComponentFactory] для сборки общей части интеграционного слоя библиотеки работы с файлами.
         * @param addingFilesNotificationsManager менеджер уведомлений о добавлении файлов.
         * @param attachmentModelMapperFactory фабрика конвертеров в [ru.gardetra.sbis.attachments.decl.dto.AttachmentModel].
         * @param fileInfoFactory фабрика информации по файлу.
         * @param tabsVisibilityController контроллер, управляющий видимостью табов.
         * @param appliedDetailsActionEvents Событие нажатия на кнопку в плашке,
         * которое позволить подписаться на события нажатия на кнопки в плашках деталей файла.
         * @param viewerSliderEventProvider Объект, позволяющий подписаться на события download и share в слайдере файлов.
         * @param loginInterface объект, позволяющий проверить авторизован ли пользователь и получить другие данные об аккаунте у модуля авторизации.
         * @param attachmentDetailsFeature - Контракт для открытия диалога просмотра деталей вложения.
         * @param attachmentEventProvider - Поставщик делегатов для обработки событий на вложении.
         * @param bluetoothExchangeServiceFactory фабрика сервиса передачи информации по Bluetooth.
         * @param knowledgeBaseViewerFactory фабрика просмотрщика базы знаний.
         *
         * @return экземпляр реализации.
         */
        fun create(
            commonSingletonComponent: CommonSingletonComponent,
            @BindsInstance application: Application,
            @BindsInstance navigationService: NavigationService?,
            @BindsInstance reviewFeature: ReviewFeature?,
            @BindsInstance attachmentListComponentFactory: AttachmentListComponentFactory,
            @BindsInstance addingFilesNotificationsManager: AddingFilesNotificationsManager?,
            @BindsInstance attachmentModelMapperFactory: AttachmentModelMapperFactory,
            @BindsInstance fileInfoFactory: FileInfoFactory,
            @BindsInstance tabsVisibilityController: ToolbarTabsController,
            @BindsInstance appliedDetailsActionEvents: AttachmentAppliedActionClickEventProvider,
            @BindsInstance viewerSliderEventProvider: ViewerSliderEventProvider?,
            @BindsInstance loginInterface: LoginInterface,
            @BindsInstance attachmentDetailsFeature: AttachmentDetailsFeature,
            @BindsInstance attachmentEventProvider: AttachmentEventProvider,
            @BindsInstance bluetoothExchangeServiceFactory: BluetoothExchangeService.Factory,
            @BindsInstance knowledgeBaseViewerFactory: KnowledgeBaseViewerFactory
        ): DiskSingletonComponent

    }

    /**
     * Returns the Application given to Factory.create. Dagger hands back that same instance on
     * every call.
     */
    val application: Application

    val diskNotificationController: DiskNotificationController

    /**
     * Поставщик физического аккаунта.
     */
    val physicAccountProvider: PhysicAccountProvider

    /**
     * Контекст с темой приложения.
     */
    val themedContext: SbisThemedContext

    /**
     * Базовый [StoreFactory].
     */
    val baseStoreFactory: StoreFactory

    /**
     * Получить fabric-фабрику по созданию [DiskBufferStore].
     */
    val bufferStoreFactory: DiskBufferStore.Factory

    /**
     * Получить fabric-фабрику по созданию [DiskListSelectTargetStore].
     */
    val diskSelectTargetStoreFactory: DiskListSelectTargetStore.Factory

    /**
     * Получить fabric-фабрику по созданию [DiskMviStore].
     */
    val diskStoreFactory: DiskMviStoreFactory

    /**
     * Фабрика стора меню папки Диска.
     */
    val diskFolderMenuStoreFactory: DiskFolderMenuStoreFactory

    /**
     * Use-cases режима отображения списка Диска.
     */
    val disViewModeUseCases: DiskViewModeUseCases

    /**
     * Use-cases для CRUD работы с сортировкой в списке Диска.
     *
     * @see [DiskRootUseCases]
     * @see [DiskChipsUseCases]
     */
    val diskSortUseCases: DiskSortUseCases

    /**
     * Use-cases для при работе с данными папки.
     */
    val folderDataUseCases: DiskFolderDataUseCases

    /**
     * Загрузка дополнительных данных к строкам списка.
     */
    val additionalFolderDataUseCase: DiskAdditionalFolderDataUseCase

    /**
     * Use-cases для работы с корнем Диска.
     *
     * @see DiskSortUseCases
     * @see DiskChipsUseCases
     */
    val diskRootUseCases: DiskRootUseCases

    /**
     * Фабрика use-cases для работы с фильтром.
     *
     * @see DiskRootUseCases
     * @see DiskSortUseCases
     */
    val chipsUseCasesFactory: DiskChipsUseCases.Factory

    /**
     * Use-case проверки разрешений Диска.
     */
    val diskPermissionsUseCase: DiskPermissionsUseCase

    /**
     * Фабрика стора базового выбора.
     */
    val baseSelectionStoreFactory: BaseSelectionStoreFactory

    /**
     * Сервис перемещения в списке Диска.
     */
    val diskMoveService: DiskListMoveService

    /**
     * Получить fabric-фабрику по созданию [DiskShareStore].
     */
    val diskShareStoreFactory: DiskShareStore.Factory

    /**
     * Сервис прикрепления файлов из буфера.
     */
    val bufferAttachService: BufferAttachService

    /**
     * Статическое API Диска.
     */
    val diskStaticApi: DiskStaticApi

    /**
     * Фабрика коллекции viewer слайдера диска.
     */
    val diskViewerSliderCollectionFactory: DiskViewerSliderCollection.Factory

    /**
     * Слушатель событий при нажатии на кнопку в плашке.
     */
    val appliedDetailsActionEvents: AttachmentAppliedActionClickEventProvider

    /**
     * Навигационный сервис.
     */
    val navigationService: NavigationService?

    /**
     * Фича оценки приложения.
     */
    val reviewFeature: ReviewFeature?

    /**
     * Провайдер [RightsApi] для проверки прав доступа.
     */
    val rightsApiProvider: DependencyProvider<RightsApi>

    /**
     * Провайдер [AttachmentDataSource].
     */
    val attachmentDataSourceProvider: DependencyProvider<AttachmentDataSource>

    /**
     * Получает [AttachmentModelMapperFactory] для преобразования моделей
     * в [ru.gardetra.sbis.attachments.decl.dto.AttachmentModel].
     */
    val attachmentModelMapperFactory: AttachmentModelMapperFactory

    /**
     * Returns the fileInfoFactory passed to create() rather than building a new one.
     */
    val fileInfoFactory: FileInfoFactory

    /**
     * Returns the tabsVisibilityController passed to create().
     */
    val tabsVisibilityController: ToolbarTabsController

    /**
     * Провайдер [AttachmentController].
     */
    val attachmentControllerProvider: DependencyProvider<AttachmentController>

    /**
     * Returns the attachmentEventProvider passed to create().
     */
    val attachmentEventProvider: AttachmentEventProvider

    /**
     * Фича отправки файлов в Мой диск или Диск компании.
     */
    val diskShareFeature: DiskShareFeature

    val addToBufferUseCase: AddToBufferUseCase

    /**
     * Поставщик документов последнего добавления в буфер.
     */
    val bufferDocumentsProvider: BufferDocumentsProvider

    /**
     * May return null, because create() accepts a null addingFilesNotificationsManager. The return
     * type must stay nullable, since Dagger only lets a nullable binding be requested where null
     * is allowed, and every caller must handle its absence.
     */
    val addingFilesNotificationsManager: AddingFilesNotificationsManager?

    val appLifecycleTracker: AppLifecycleTracker

    /**
     * Returns the attachmentDetailsFeature passed to create().
     */
    val attachmentDetailsFeature: AttachmentDetailsFeature

    /**
     * Returns the shared attachmentListComponentFactory passed to create(). The Disk list factory
     * from getDiskListComponentFactory is a separate type and a separate binding.
     */
    val attachmentListComponentFactory: AttachmentListComponentFactory

    val attachmentPreviewContentBuilder: AttachmentPreviewContentBuilder

    val attachmentViewModelControllerProvider: DependencyProvider<AttachmentViewModelController>

    /**
     * Returns the bluetoothExchangeServiceFactory passed to create().
     */
    val bluetoothExchangeServiceFactory: BluetoothExchangeService.Factory

    val bufferListComponentFactory: BufferListComponentFactory

    val bufferViewerSliderCollectionFactory: BufferViewerSliderCollection.Factory

    val diskActionStoreFactory: DiskActionStoreFactory

    val diskActivityIntentFactory: DiskActivityIntentFactory

    val diskAttachmentListEntityFactory: DiskAttachmentListEntityFactory

    val diskFilesPickerTabHostStoreFactory: FilesPickerDiskTabHostStore.Factory

    val diskFilesPickerTabStoreFactory: FilesPickerDiskTabSourceStoreFactory

    val diskLisNavigatorFactory: DiskListNavigator.Factory

    /**
     * This type differs from the AttachmentListComponentFactory returned by
     * getAttachmentListComponentFactory, so each getter resolves its own binding.
     */
    val diskListComponentFactory: DiskAttachmentListComponentFactory

    val diskReadAttachmentModelServiceFactory: DiskReadAttachmentModelService.DiFactory

    val fileUriUtil: FileUriUtil

    /**
     * Returns the knowledgeBaseViewerFactory passed to create().
     */
    val knowledgeBaseViewerFactory: KnowledgeBaseViewerFactory

    val scrollHelper: ScrollHelper

    /**
     * May return null, because create() accepts a null viewerSliderEventProvider. For the same
     * Dagger rule as the notifications manager, this return type must remain nullable, and callers
     * must handle its absence.
     */
    val viewerSliderEventProvider: ViewerSliderEventProvider?

}
