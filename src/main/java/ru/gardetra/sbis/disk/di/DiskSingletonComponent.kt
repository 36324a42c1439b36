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
interface DiskSingletonComponent {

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
    fun getApplication(): Application

    fun getDiskNotificationController(): DiskNotificationController

    /**
     * Поставщик физического аккаунта.
     */
    fun getPhysicAccountProvider(): PhysicAccountProvider

    /**
     * Контекст с темой приложения.
     */
    fun getThemedContext(): SbisThemedContext

    /**
     * Базовый [StoreFactory].
     */
    fun getBaseStoreFactory(): StoreFactory

    /**
     * Получить fabric-фабрику по созданию [DiskBufferStore].
     */
    fun getBufferStoreFactory(): DiskBufferStore.Factory

    /**
     * Получить fabric-фабрику по созданию [DiskListSelectTargetStore].
     */
    fun getDiskSelectTargetStoreFactory(): DiskListSelectTargetStore.Factory

    /**
     * Получить fabric-фабрику по созданию [DiskMviStore].
     */
    fun getDiskStoreFactory(): DiskMviStoreFactory

    /**
     * Фабрика стора меню папки Диска.
     */
    fun getDiskFolderMenuStoreFactory(): DiskFolderMenuStoreFactory

    /**
     * Use-cases режима отображения списка Диска.
     */
    fun getDisViewModeUseCases(): DiskViewModeUseCases

    /**
     * Use-cases для CRUD работы с сортировкой в списке Диска.
     *
     * @see [DiskRootUseCases]
     * @see [DiskChipsUseCases]
     */
    fun getDiskSortUseCases(): DiskSortUseCases

    /**
     * Use-cases для при работе с данными папки.
     */
    fun getFolderDataUseCases(): DiskFolderDataUseCases

    /**
     * Загрузка дополнительных данных к строкам списка.
     */
    fun getAdditionalFolderDataUseCase(): DiskAdditionalFolderDataUseCase

    /**
     * Use-cases для работы с корнем Диска.
     *
     * @see DiskSortUseCases
     * @see DiskChipsUseCases
     */
    fun getDiskRootUseCases(): DiskRootUseCases

    /**
     * Фабрика use-cases для работы с фильтром.
     *
     * @see DiskRootUseCases
     * @see DiskSortUseCases
     */
    fun getChipsUseCasesFactory(): DiskChipsUseCases.Factory

    /**
     * Use-case проверки разрешений Диска.
     */
    fun getDiskPermissionsUseCase(): DiskPermissionsUseCase

    /**
     * Фабрика стора базового выбора.
     */
    fun getBaseSelectionStoreFactory(): BaseSelectionStoreFactory

    /**
     * Сервис перемещения в списке Диска.
     */
    fun getDiskMoveService(): DiskListMoveService

    /**
     * Получить fabric-фабрику по созданию [DiskShareStore].
     */
    fun getDiskShareStoreFactory(): DiskShareStore.Factory

    /**
     * Сервис прикрепления файлов из буфера.
     */
    fun getBufferAttachService(): BufferAttachService

    /**
     * Статическое API Диска.
     */
    fun getDiskStaticApi(): DiskStaticApi

    /**
     * Фабрика коллекции viewer слайдера диска.
     */
    fun getDiskViewerSliderCollectionFactory(): DiskViewerSliderCollection.Factory

    /**
     * Слушатель событий при нажатии на кнопку в плашке.
     */
    fun getAppliedDetailsActionEvents(): AttachmentAppliedActionClickEventProvider

    /**
     * Навигационный сервис.
     */
    fun getNavigationService(): NavigationService?

    /**
     * Фича оценки приложения.
     */
    fun getReviewFeature(): ReviewFeature?

    /**
     * Провайдер [RightsApi] для проверки прав доступа.
     */
    fun getRightsApiProvider(): DependencyProvider<RightsApi>

    /**
     * Провайдер [AttachmentDataSource].
     */
    fun getAttachmentDataSourceProvider(): DependencyProvider<AttachmentDataSource>

    /**
     * Получает [AttachmentModelMapperFactory] для преобразования моделей
     * в [ru.gardetra.sbis.attachments.decl.dto.AttachmentModel].
     */
    fun getAttachmentModelMapperFactory(): AttachmentModelMapperFactory

    /**
     * Returns the fileInfoFactory passed to create() rather than building a new one.
     */
    fun getFileInfoFactory(): FileInfoFactory

    /**
     * Returns the tabsVisibilityController passed to create().
     */
    fun getTabsVisibilityController(): ToolbarTabsController

    /**
     * Провайдер [AttachmentController].
     */
    fun getAttachmentControllerProvider(): DependencyProvider<AttachmentController>

    /**
     * Returns the attachmentEventProvider passed to create().
     */
    fun getAttachmentEventProvider(): AttachmentEventProvider

    /**
     * Фича отправки файлов в Мой диск или Диск компании.
     */
    fun getDiskShareFeature(): DiskShareFeature

    fun getAddToBufferUseCase(): AddToBufferUseCase

    /**
     * May return null, because create() accepts a null addingFilesNotificationsManager. The return
     * type must stay nullable, since Dagger only lets a nullable binding be requested where null
     * is allowed, and every caller must handle its absence.
     */
    fun getAddingFilesNotificationsManager(): AddingFilesNotificationsManager?

    fun getAppLifecycleTracker(): AppLifecycleTracker

    /**
     * Returns the attachmentDetailsFeature passed to create().
     */
    fun getAttachmentDetailsFeature(): AttachmentDetailsFeature

    /**
     * Returns the shared attachmentListComponentFactory passed to create(). The Disk list factory
     * from getDiskListComponentFactory is a separate type and a separate binding.
     */
    fun getAttachmentListComponentFactory(): AttachmentListComponentFactory

    fun getAttachmentPreviewContentBuilder(): AttachmentPreviewContentBuilder

    fun getAttachmentViewModelControllerProvider(): DependencyProvider<AttachmentViewModelController>

    /**
     * Returns the bluetoothExchangeServiceFactory passed to create().
     */
    fun getBluetoothExchangeServiceFactory(): BluetoothExchangeService.Factory

    fun getBufferListComponentFactory(): BufferListComponentFactory

    fun getBufferViewerSliderCollectionFactory(): BufferViewerSliderCollection.Factory

    fun getDiskActionStoreFactory(): DiskActionStoreFactory

    fun getDiskActivityIntentFactory(): DiskActivityIntentFactory

    fun getDiskAttachmentListEntityFactory(): DiskAttachmentListEntityFactory

    fun getDiskFilesPickerTabHostStoreFactory(): FilesPickerDiskTabHostStore.Factory

    fun getDiskFilesPickerTabStoreFactory(): FilesPickerDiskTabSourceStoreFactory

    fun getDiskLisNavigatorFactory(): DiskListNavigator.Factory

    /**
     * This type differs from the AttachmentListComponentFactory returned by
     * getAttachmentListComponentFactory, so each getter resolves its own binding.
     */
    fun getDiskListComponentFactory(): DiskAttachmentListComponentFactory

    fun getDiskReadAttachmentModelServiceFactory(): DiskReadAttachmentModelService.DiFactory

    fun getFileUriUtil(): FileUriUtil

    /**
     * Returns the knowledgeBaseViewerFactory passed to create().
     */
    fun getKnowledgeBaseViewerFactory(): KnowledgeBaseViewerFactory

    fun getScrollHelper(): ScrollHelper

    /**
     * May return null, because create() accepts a null viewerSliderEventProvider. For the same
     * Dagger rule as the notifications manager, this return type must remain nullable, and callers
     * must handle its absence.
     */
    fun getViewerSliderEventProvider(): ViewerSliderEventProvider?

}
