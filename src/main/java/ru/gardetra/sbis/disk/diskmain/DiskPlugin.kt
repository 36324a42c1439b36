/*
 * Registers the disk feature with the plugin system. The dependency builder stores each resolved
 * provider into the fields below, so those fields are filled by callbacks rather than by
 * assignment in this object. After initialization, a push subscription may be set up, and the lazy
 * api set exposes activities, factories, use cases and share handlers, several of them taken from
 * the disk DI component. Customization flags are read at those two points, so they only take
 * effect if set before initialization and before the first read of api.
 */
package ru.gardetra.sbis.disk.diskmain

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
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
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabFeatureProvider
import ru.gardetra.sbis.design.profile.person.feature.requirePersonViewComponent
import ru.gardetra.sbis.disk.buffer.files_picker.FilesPickerBufferTabFeature
import ru.gardetra.sbis.disk.buffer.ui.DiskBufferActivity
import ru.gardetra.sbis.disk.decl.DiskActivityIntentFactory
import ru.gardetra.sbis.disk.decl.DiskArgs
import ru.gardetra.sbis.disk.decl.buffer.AddToBufferUseCase
import ru.gardetra.sbis.disk.decl.buffer.BufferActivityIntentFactory
import ru.gardetra.sbis.disk.decl.buffer.BufferDocumentsProvider
import ru.gardetra.sbis.disk.decl.params.DiskParamsBuilderFactory
import ru.gardetra.sbis.disk.decl.share.DiskShareFeature
import ru.gardetra.sbis.disk.di.DiskSingletonComponent
import ru.gardetra.sbis.disk.diskmain.params.DiskParamsBuilderFactoryImpl
import ru.gardetra.sbis.disk.diskmain.ui.DiskActivity
import ru.gardetra.sbis.disk.diskmain.ui.DiskHostFragment
import ru.gardetra.sbis.disk.diskmain.ui.history.TabHistoryStore
import ru.gardetra.sbis.disk.diskmain.ui.history.TabHistoryStoreImpl
import ru.gardetra.sbis.disk.files_picker.FilesPickerDiskTabFeature
import ru.gardetra.sbis.disk.share.handler.BufferShareHandler
import ru.gardetra.sbis.disk.share.handler.CompanyDiskShareHandler
import ru.gardetra.sbis.disk.share.handler.GeneralDiskShareHandler
import ru.gardetra.sbis.disk.share.handler.MyDiskShareHandler
import ru.gardetra.sbis.file.loading.notification.decl.AddingFilesNotificationsManager
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationService
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.SimplePushSubscriber
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.toolbox_decl.share.ShareHandler
import ru.gardetra.sbis.toolbox_decl.toolbar.ToolbarTabsController
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderEventProvider

/** Плагин диска */
object DiskPlugin : BasePlugin<DiskPlugin.CustomizationOptions>() {
    /**
     * This single mutable instance is read in doAfterInitialize and once when api is first built.
     * Changing its flags after those moments has no effect on what was already subscribed or
     * published.
     */
    override val customizationOptions = CustomizationOptions()

    /**
     * Created on the first read only and then reused. The push handler in doAfterInitialize and
     * several api entries read it, so whichever comes first triggers
     * DiskSingletonComponentFactory().
     */
    internal val diComponent: DiskSingletonComponent by lazy {
        DiskSingletonComponentFactory()
    }

    /** Зависимости плагина */
    override val dependency = Dependency.Builder()
            .require(
                    CommonSingletonComponent::class.java
            ) { commonSingletonComponentProvider = it }
            .require(
                    LoginInterface.Provider::class.java
            ) { loginInterfaceProvider = it }
            .require(
                    PushCenter::class.java
            ) { pushCenterProvider = it }
            .require(
                    AttachmentListComponentFactory::class.java
            ) { attachmentListComponentFactoryProvider = it }
            .require(
                    AttachmentModelMapperFactory::class.java
            ) { attachmentModelMapperFactoryProvider = it }
            .require(
                    FileInfoFactory::class.java
            ) { fileInfoFactoryProvider = it }
            .require(
                    ToolbarTabsController::class.java
            ) { tabsVisibilityController = it }
            .require(
                    AttachmentAppliedActionClickEventProvider::class.java
            ) { appliedDetailsActionEventProvider = it }
            .require(
                    AttachmentDetailsFeature::class.java
            ) { attachmentDetailsFeatureProvider = it }
            .require(
                    AttachmentEventProvider::class.java
            ) { attachmentEventProvider = it }
            .require(
                    BluetoothExchangeService.Factory::class.java) {
                // Like every require callback here, this assigns the resolved provider to the
                // matching lateinit field declared further down.
                bluetoothExchangeServiceFactoryProvider = it
            }
            .require(
                    KnowledgeBaseViewerFactory::class.java
            ) {
                knowledgeBaseViewerFactoryProvider = it
            }
            .requirePersonViewComponent()
            .optional(
                    ReviewFeature::class.java
            ) { reviewFeatureProvider = it }
            .optional(
                    AddingFilesNotificationsManager::class.java
            ) { addingFilesNotificationsManagerProvider = it }
            .optional(
                    NavigationService::class.java
            ) { navigationServiceProvider = it }
            .optional(
                    ViewerSliderEventProvider::class.java
            ) { viewerSliderEventProvider = it }
            .build()

    /**
     * Required providers are lateinit and are set only by their require callbacks. Reading one
     * before the dependency builder has delivered it throws UninitializedPropertyAccessException.
     */
    internal lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    internal lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>
    internal lateinit var pushCenterProvider: FeatureProvider<PushCenter>
    internal lateinit var attachmentListComponentFactoryProvider: FeatureProvider<AttachmentListComponentFactory>
    internal lateinit var attachmentModelMapperFactoryProvider: FeatureProvider<AttachmentModelMapperFactory>
    internal lateinit var fileInfoFactoryProvider: FeatureProvider<FileInfoFactory>
    /**
     * Despite the name, this holds a FeatureProvider wrapping the controller, not the controller
     * itself, so callers must call get() on it.
     */
    internal lateinit var tabsVisibilityController: FeatureProvider<ToolbarTabsController>
    /**
     * Optional providers start as null and stay null unless their optional callback assigns them,
     * so every reader has to handle the null case.
     */
    internal var reviewFeatureProvider: FeatureProvider<ReviewFeature>? = null
    internal var addingFilesNotificationsManagerProvider: FeatureProvider<AddingFilesNotificationsManager>? = null
    internal var navigationServiceProvider: FeatureProvider<NavigationService>? = null
    internal var viewerSliderEventProvider: FeatureProvider<ViewerSliderEventProvider>? = null
    internal lateinit var appliedDetailsActionEventProvider: FeatureProvider<AttachmentAppliedActionClickEventProvider>
    internal lateinit var attachmentDetailsFeatureProvider: FeatureProvider<AttachmentDetailsFeature>
    internal lateinit var attachmentEventProvider: FeatureProvider<AttachmentEventProvider>
    internal lateinit var bluetoothExchangeServiceFactoryProvider: FeatureProvider<BluetoothExchangeService.Factory>
    internal lateinit var knowledgeBaseViewerFactoryProvider: FeatureProvider<KnowledgeBaseViewerFactory>

    /** История вкладок диска, по которой построитель параметров выбирает последнюю вкладку. */
    internal val tabHistoryStore: TabHistoryStore
        get() = TabHistoryStoreImpl(application)

    /** Создание фрагмента диска с аргументами*/
    fun createDiskFragment(args: DiskArgs): Fragment {
        // Only forwards args to DiskHostFragment.newInstance. Nothing here validates or copies
        // them.
        return DiskHostFragment.newInstance(args)
    }

    /**
     * Silences the lint check about ignoring a returned value, because the result of subscribe is
     * not kept anywhere in this method.
     */
    @SuppressLint("CheckResult")
    override fun doAfterInitialize() {
        // Defaults to false, so no disk push handling is registered unless the flag was set to
        // true before initialization ran.
        if (customizationOptions.pushMessageHandlerEnabled) {
            // Only one push type is mapped: OPEN_BUFFER_DISK goes to the notification controller
            // from diComponent. Building this map is what first creates the DI component if
            // nothing read it earlier.
            val subscriber = SimplePushSubscriber(
                    hashMapOf(
                            PushType.OPEN_BUFFER_DISK to diComponent.diskNotificationController
                    )
            )
            // pushCenterProvider is a required dependency, so it is expected to be assigned by the
            // time doAfterInitialize runs; get() resolves the push center at this point.
            subscriber.subscribe(pushCenterProvider.get())
        }
    }

    /** Опции конфигурации */
    class CustomizationOptions {
        /** Флаг для подписки на пуш уведомления из DiskNotificationController */
        var pushMessageHandlerEnabled = false

        /**
         * Флаг включения вкладки "с фирмы" и "общий диск",
         * true: будет отображаться вкладка "общий диск", вместо вкладок "с фирмы" и "мой диск"
         * false: будут отображаться вкладки "с фирмы" и "мой диск"
         */
        var isGeneralShareDiskTab = true
    }

    /** API плагина */
    override val api: Set<FeatureWrapper<out Feature>> by lazy {
        // DiskParamsBuilderFactoryImpl is given tabHistoryStore, whose getter builds a new
        // TabHistoryStoreImpl on every read, so each run of that lambda gets a separate store
        // instance. The set carries two wrappers for SbisFilesPickerTabFeatureProvider, one for
        // the disk tab and one for the buffer tab, and BufferShareHandler is always one of the
        // ShareHandler wrappers.
        mutableSetOf<FeatureWrapper<out Feature>>(
                FeatureWrapper(DiskActivityIntentFactory::class.java) { DiskActivity },
                FeatureWrapper(DiskParamsBuilderFactory::class.java) { DiskParamsBuilderFactoryImpl(tabHistoryStore) },
                FeatureWrapper(AddToBufferUseCase::class.java) { diComponent.addToBufferUseCase },
                FeatureWrapper(BufferDocumentsProvider::class.java) { diComponent.bufferDocumentsProvider },
                FeatureWrapper(BufferListComponentFactory::class.java) { diComponent.bufferListComponentFactory },
                FeatureWrapper(DiskAttachmentListEntityFactory::class.java) { diComponent.diskAttachmentListEntityFactory },
                FeatureWrapper(ShareHandler::class.java, ::BufferShareHandler),
                FeatureWrapper(BufferActivityIntentFactory::class.java) { DiskBufferActivity },
                FeatureWrapper(SbisFilesPickerTabFeatureProvider::class.java, FilesPickerDiskTabFeature::Provider),
                FeatureWrapper(SbisFilesPickerTabFeatureProvider::class.java, FilesPickerBufferTabFeature::Provider),
                FeatureWrapper(DiskShareFeature::class.java) { diComponent.diskShareFeature }
        ).apply {
            // The flag is read once, because api is lazy. Example: with the default true,
            // ShareHandler wrappers are BufferShareHandler plus GeneralDiskShareHandler, two in
            // total, and the whole set holds 12 wrappers.
            if (customizationOptions.isGeneralShareDiskTab) {
                add(FeatureWrapper(ShareHandler::class.java, ::GeneralDiskShareHandler))
            } else {
                // With the flag false, the general handler is replaced by separate "my disk" and
                // "company" handlers, giving three ShareHandler wrappers and 13 entries in the
                // set.
                add(FeatureWrapper(ShareHandler::class.java, ::MyDiskShareHandler))
                add(FeatureWrapper(ShareHandler::class.java, ::CompanyDiskShareHandler))
            }
        }
    }
}
