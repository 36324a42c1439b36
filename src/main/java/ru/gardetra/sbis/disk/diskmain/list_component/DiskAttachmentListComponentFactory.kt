/*
 * Builds the disk list component and keeps it in the caller's ViewModel store, so repeated calls
 * with the same store owner get back the stored instance. When the store has no instance yet, the
 * inner factory does the work. It fetches the rights-type service from the same store and builds a
 * CRUD3 data source provider around a lazily created disk wrapper. It then assembles the component
 * settings and picker config, asks the shared attachment factory for the generic list component,
 * and wraps that component together with the action performer, the navigator and the data source's
 * collection ViewModel.
 */
package ru.gardetra.sbis.disk.diskmain.list_component

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import javax.inject.Inject
import ru.gardetra.sbis.attachments.decl.SbisFilesPickerFolderTab
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListComponentConfig
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListComponentFactory
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListComponentNavigation
import ru.gardetra.sbis.attachments.decl.v2.attacher.AttacherConfig
import ru.gardetra.sbis.attachments.decl.v2.attacher.OnAttachedCallback
import ru.gardetra.sbis.attachments.decl.v2.crud3.Crud3AttachmentListComponentDataSourceProvider
import ru.gardetra.sbis.attachments.decl.v2.mode.OpenFolderMode
import ru.gardetra.sbis.attachments.decl.v2.viewer.AttachmentListComponentSetting
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.design.files_picker.decl.FilesPickerConfig
import ru.gardetra.sbis.design.files_picker.decl.FilesPickerSelectionParams
import ru.gardetra.sbis.design.files_picker.decl.FilesPickerSelectionTypeWithoutDisk
import ru.gardetra.sbis.disk.action_performer.DiskActionPerformer
import ru.gardetra.sbis.disk.diskmain.list_component.crud3.DiskCollectionItemMapper
import ru.gardetra.sbis.disk.diskmain.list_component.crud3.DiskCrud3Wrapper
import ru.gardetra.sbis.disk.diskmain.list_component.details.DiskAttachmentDetailsActionsProvider
import ru.gardetra.sbis.disk.diskmain.list_component.details.DiskReadAttachmentModelServiceFactory
import ru.gardetra.sbis.disk.diskmain.list_component.mass.DiskListMassDeletePermanentlyOperation
import ru.gardetra.sbis.disk.diskmain.list_component.mass.DiskListMassRecoverOperation
import ru.gardetra.sbis.disk.diskmain.list_component.params.DiskListParams
import ru.gardetra.sbis.disk.diskmain.list_component.params.isTrash
import ru.gardetra.sbis.disk.diskmain.list_component.service.DiskAttachService
import ru.gardetra.sbis.disk.diskmain.list_component.service.DiskListDeleteService
import ru.gardetra.sbis.disk.diskmain.list_component.service.DiskListMoveService
import ru.gardetra.sbis.disk.diskmain.list_component.service.DiskListRightsTypeService
import ru.gardetra.sbis.disk.diskmain.list_component.viewer.DiskViewerSliderComponentsFactory
import ru.gardetra.sbis.disk.diskmain.navigator.DiskListNavigator
import ru.gardetra.sbis.disk.generated.DiskFilesCollectionProvider

/**
 * Фабрика для создания [DiskAttachmentListComponent].
 */
internal class DiskAttachmentListComponentFactory @Inject constructor(
    private val attachmentListComponentFactory: AttachmentListComponentFactory,

    private val moveService: DiskListMoveService,
    private val deleteService: DiskListDeleteService,
    private val attachService: DiskAttachService,
    private val rightTypeService: DiskListRightsTypeService.Factory,

    private val collectionItemMapper: DiskCollectionItemMapper,
    private val viewerSliderComponentsFactory: DiskViewerSliderComponentsFactory.Factory,
    private val attachedCallback: OnAttachedCallback?,
    private val listNavigator: DiskAttachmentListNavigator.Factory,
    private val readAttachmentModelServiceFactory: DiskReadAttachmentModelServiceFactory.Factory,

    private val collectionProvider: DependencyProvider<DiskFilesCollectionProvider>,

    private val impl: DiskAttachmentListComponentImpl.Factory,
) {

    /**
     * Создаёт новый [DiskAttachmentListComponent].
     * @param storeOwner владелец.
     * @param componentKey ключ компонента.
     * @param initialParams стартовые параметры отображаемого списка.
     * @param tileEnabled true, если плитка включена.
     * @param actionPerformer экшен-перформер.
     * @param navigator навигатор.
     * @param stubFactory фабрика заглушек.
     * @param hasPrevious true, если в стеке навигации имеется предыдущий фрагмент.
     * @return компонент.
     */
    fun create(
        storeOwner: ViewModelStoreOwner,
        componentKey: String,
        initialParams: DiskListParams,
        tileEnabled: Boolean,
        actionPerformer: DiskActionPerformer,
        navigator: DiskListNavigator,
        stubFactory: DiskListStubFactory<DiskListParams>,
        hasPrevious: Boolean
    ): DiskAttachmentListComponent {
        // VM импл создаётся в фабрике ViewModelProvider, если его ещё нет в хранилище
        return ViewModelProvider(storeOwner.viewModelStore, object : ViewModelProvider.Factory {
            // ViewModelProvider calls this only when no DiskAttachmentListComponentImpl is stored
            // under its class key, so on a later call with the same store owner every argument
            // (initialParams, tileEnabled, navigator, hasPrevious and so on) is ignored and the
            // existing instance is returned.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The rights service is also looked up in the same store by class, so an existing
                // one is reused, and this single instance is given to both the data source and the
                // settings so they share one rights state.
                val service = ViewModelProvider(storeOwner.viewModelStore, object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        // The cast holds because this factory is only used for the
                        // DiskListRightsTypeService lookup just below.
                        return rightTypeService.create() as T
                    }
                })[DiskListRightsTypeService::class.java]
                // The data source provider is tied to the same store owner under componentKey; the
                // wrapper is wrapped in lazy, so DiskCrud3Wrapper is built only when the provider
                // first reads it.
                val dataSourceProvider = Crud3AttachmentListComponentDataSourceProvider(
                    viewModelStoreOwner = storeOwner,
                    viewModelKey = componentKey,
                    wrapper = lazy {
                        // tileEnabled is captured once here, so a later change of the tile mode
                        // does not reach a component that is already stored.
                        DiskCrud3Wrapper(
                            collectionProvider = collectionProvider,
                            mapper = collectionItemMapper,
                            tileEnabled = tileEnabled
                        )
                    },
                    stubFactory = stubFactory,
                    rightsTypeProvider = service
                )
                // Folders open as child screens, and the viewer slider and details actions are
                // both keyed by componentKey, tying them to this component instance.
                val setting = AttachmentListComponentSetting(
                    dataSourceProvider = dataSourceProvider,
                    viewerSliderComponentsFactory = viewerSliderComponentsFactory.create(componentKey),
                    listRightsTypeProvider = service,
                    attachService = attachService,
                    moveService = moveService,
                    deleteService = deleteService,
                    openFolderMode = OpenFolderMode.AsChild,
                    appliedDetailsActionsProvider = DiskAttachmentDetailsActionsProvider(
                        componentKey = componentKey
                    ),
                    massOperationsBuilderFiller = { builder, params ->
                        if (params.isTrash) {
                            // The filler runs with the params of the list it is applied to, so a
                            // trash folder gets only recover and permanent deletion, both executed
                            // through the action performer.
                            builder.applied(DiskListMassRecoverOperation(actionPerformer))
                            builder.applied(DiskListMassDeletePermanentlyOperation(actionPerformer))
                        } else {
                            // Outside the trash the mass operations use the same move and delete
                            // services as the single-item settings, so both paths behave alike.
                            builder.move(moveService)
                            builder.provideAccessRight()
                            builder.delete(deleteService)
                        }
                    },
                    readAttachmentModelServiceFactory = readAttachmentModelServiceFactory.create(emptySet()),
                    navigation = AttachmentListComponentNavigation.Custom(listNavigator.create(navigator, hasPrevious))
                )
                // The generic component is created with the same store owner and key as the data
                // source. The file picker is set up with a selection type that leaves out the
                // disk, and attached files are reported to the injected callback, which may be
                // null.
                val component = attachmentListComponentFactory.createAttachmentListComponent(
                    storeOwner = storeOwner,
                    key = componentKey,
                    setting = setting,
                    config = AttachmentListComponentConfig(
                        attacherConfig = AttacherConfig(
                            filesPickerConfigProvider = {
                                FilesPickerConfig(
                                    selectionParams = FilesPickerSelectionParams.Default(
                                        FilesPickerSelectionTypeWithoutDisk
                                    )
                                )
                            },
                            filesPickerAppliedTabsProvider = { listOf(SbisFilesPickerFolderTab(it)) },
                            onAttachedCallback = attachedCallback
                        ),
                        initialParams = initialParams
                    )
                )
                // The impl receives dataSourceProvider.collectionVM, the same collection the
                // component reads, so actions and the list see one data set; the cast to T relies
                // on the requested class being DiskAttachmentListComponentImpl.
                @Suppress("UNCHECKED_CAST")
                return impl.create(
                    component,
                    actionPerformer,
                    navigator,
                    dataSourceProvider.collectionVM
                ) as T
            }
        })[DiskAttachmentListComponentImpl::class.java]
    }
}
