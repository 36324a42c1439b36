/*
 * Builds attachment-list components as view models kept in a ViewModelStoreOwner's store, so a
 * later request with the same key gets the stored instance back instead of a new build. The
 * generic path assembles several parts: a files picker, a router, an attacher view model, an
 * action fragment, a navigator and a supervisor mode. It then creates an AttachmentListViewModel
 * and registers a support fragment tagged with the key. The default path prepares rights, attach,
 * move, delete and CRUD-backed data source services, feeds them through the generic path under a
 * derived key, and wraps the result in DefAttachmentListComponentImpl. All wiring runs inside
 * factory create() calls, so it happens only when the store has nothing under the requested key.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import java.io.Closeable
import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.action.local.AttachmentLocalActionFactory
import ru.gardetra.sbis.attachments.action.presentation.AttachmentActionFragment
import ru.gardetra.sbis.attachments.attachment_list.base.data.FileInfoFactoryImpl
import ru.gardetra.sbis.attachments.attachment_list.v2.base.AttachmentListSupportFragment
import ru.gardetra.sbis.attachments.attachment_list.v2.base.AttachmentListViewModel
import ru.gardetra.sbis.attachments.attachment_list.v2.base.attacher.AttacherImpl
import ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.AttachmentListModeFactory
import ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.AttachmentListSupervisorMode
import ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.DefaultAttachmentListComponentNavigator
import ru.gardetra.sbis.attachments.attachment_list.v2.base.router.AttachmentListRouterImpl
import ru.gardetra.sbis.attachments.attachment_list.v2.def.DefAttachmentCRUDWrapper
import ru.gardetra.sbis.attachments.attachment_list.v2.def.DefAttachmentDeleteService
import ru.gardetra.sbis.attachments.attachment_list.v2.def.DefAttachmentListComponentImpl
import ru.gardetra.sbis.attachments.attachment_list.v2.def.DefAttachmentListParamsEditor
import ru.gardetra.sbis.attachments.attachment_list.v2.def.DefAttachmentListRightsTypeProvider
import ru.gardetra.sbis.attachments.attachment_list.v2.def.DefAttachmentModelMapper
import ru.gardetra.sbis.attachments.attachment_list.v2.def.DefAttachmentMoveService
import ru.gardetra.sbis.attachments.attachment_list.v2.def.DefAttachService
import ru.gardetra.sbis.attachments.decl.SbisFilesPickerFolderTab
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListComponent
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListComponentConfig
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListComponentFactory
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListComponentNavigation
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListComponentNavigator
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListComponent
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListComponentConfig
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListComponentSetting
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListParams
import ru.gardetra.sbis.attachments.decl.v2.attacher.AttacherConfig
import ru.gardetra.sbis.attachments.decl.v2.crud3.Crud3AttachmentListComponentDataSourceProvider
import ru.gardetra.sbis.attachments.decl.v2.mode.OpenFolderMode
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams
import ru.gardetra.sbis.attachments.decl.v2.viewer.AttachmentListComponentSetting
import ru.gardetra.sbis.attachments.generated.AttachmentDataSource
import ru.gardetra.sbis.attachments.generated.AttachmentsCollectionProvider
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.paginated_viewer_components.AttachmentViewerSliderComponentsFactory
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentController
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentViewModelController
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.fragmentManager
import ru.gardetra.sbis.design.files_picker.decl.FilesPickerConfig
import ru.gardetra.sbis.design.files_picker.decl.FilesPickerSelectionParams
import ru.gardetra.sbis.design.files_picker.decl.FilesPickerSelectionType
import ru.gardetra.sbis.design.files_picker.decl.FilesPickerSelectionTypeWithoutDisk

/**
 * Реализация [AttachmentListComponentFactory].
 *
 * @see AttachmentListComponentFactory
 */
internal class AttachmentListComponentFactoryImpl : AttachmentListComponentFactory {

    /**
     * Returns the view model stored under key if there is one; otherwise the outer factory below
     * builds every collaborator. Each helper is stored under key plus its own suffix, so keys must
     * be distinct per component within one store owner. For key "docs" the attacher goes under
     * "docsattacher_key_suffix" and the list view model under
     * "docsattachment_list_view_model_key_suffix".
     */
    override fun <MODEL, PARAMS : AttachmentListParams> createAttachmentListComponent(
        storeOwner: ViewModelStoreOwner,
        key: String,
        setting: AttachmentListComponentSetting<MODEL, PARAMS>,
        config: AttachmentListComponentConfig<PARAMS>
    ): AttachmentListComponent<MODEL, PARAMS> {

        // Invoked by the provider only when nothing is stored under key. It returns the same
        // instance that the inner provider stores under the suffixed key, so the store ends up
        // holding it under both keys.
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The picker gets its own view model key derived from key, which keeps the pickers
                // of different components apart in one store.
                val filesPickerViewModelKey = "${key}files_picker_view_model_key"
                val filesPicker = AttachmentsPlugin.filesPickerFactoryProvider.get()
                    .createSbisFilesPicker(storeOwner, filesPickerViewModelKey)
                // One router instance is handed to the attacher, the mode factory and the view
                // model, so navigation from all three goes through the same files picker.
                val router = AttachmentListRouterImpl(
                    AttachmentsPlugin.viewerSliderIntentFactory.get(),
                    filesPicker,
                    AttachmentsPlugin.knowledgeBaseViewerFactory,
                    AttachmentsPlugin.diComponent.attachmentUrlOpener
                )
                val attacherViewModelKey = "${key}attacher_key_suffix"
                val attacherFactory = object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        @Suppress("UNCHECKED_CAST")
                        return AttacherImpl(
                            setting.attachService,
                            router,
                            config.attacherConfig,
                            filesPicker.events
                        ) as T
                    }
                }
                // Going through the provider reuses an attacher already stored under
                // attacherViewModelKey rather than building a second one. The cast assumes that
                // stored attacher was created for the same PARAMS.
                @Suppress("UNCHECKED_CAST")
                val attacher = ViewModelProvider(storeOwner.viewModelStore, attacherFactory)
                    .get(attacherViewModelKey, AttacherImpl::class.java) as AttacherImpl<PARAMS>

                val fragmentManager = storeOwner.fragmentManager
                // The action fragment tag follows the same key-plus-suffix scheme, so each
                // component finds its own fragment again after the host is recreated.
                val attachmentActionFragmentTag = key + "attachment_action_key_suffix"
                var attachmentActionFragment = fragmentManager.findFragmentByTag(attachmentActionFragmentTag)
                // A fragment of another type under this tag is only reported through
                // CommonUtils.handleException. Execution then continues to the next check.
                if (attachmentActionFragment != null && attachmentActionFragment !is AttachmentActionFragment) {
                    CommonUtils.handleException(
                        IllegalStateException(
                            "Fragment with tag $attachmentActionFragmentTag" +
                                    " is not ${AttachmentActionFragment::class.java}"
                        )
                    )
                }
                // Covers both the missing and the wrong-type case by adding a new
                // AttachmentActionFragment under the tag. It uses commitAllowingStateLoss, so the
                // transaction is not rejected when the host has already saved its state.
                if (attachmentActionFragment !is AttachmentActionFragment) {
                    attachmentActionFragment = AttachmentActionFragment()
                    fragmentManager.beginTransaction()
                        .add(attachmentActionFragment, attachmentActionFragmentTag)
                        .commitAllowingStateLoss()
                }

                val externalStorage = AttachmentsPlugin.externalStorageProvider
                    .get()
                    .externalStorage

                // Assigned below, once the view model has been obtained from the provider
                lateinit var viewModel: AttachmentListViewModel<MODEL, PARAMS>

                // InPlace builds a navigator whose callback replaces viewModel.params, so moving
                // between folders happens inside this same list. Custom uses the caller's
                // navigator, and a null navigation leaves the modes without one.
                @Suppress("ComplexMethod")
                val navigator: AttachmentListComponentNavigator<PARAMS>? = when (val nav = setting.navigation) {
                    is AttachmentListComponentNavigation.InPlace -> {
                        // The lambda reads the lateinit viewModel only when invoked. It must not
                        // fire before the assignment near the end of create(), otherwise Kotlin
                        // throws UninitializedPropertyAccessException.
                        DefaultAttachmentListComponentNavigator(nav.paramsEditor, {
                            viewModel.params = it
                        })
                    }
                    is AttachmentListComponentNavigation.Custom -> nav.navigator
                    null -> null
                }

                // Mode behaviour comes from one factory holding the router, the action fragment,
                // the attacher, the navigator and the services from setting. The resulting
                // supervisor mode is then handed to the view model.
                val supervisorMode = AttachmentListSupervisorMode(
                    AttachmentListModeFactory(
                        AttachmentsPlugin.diComponent.resourceProvider(),
                        router,
                        AttachmentLocalActionFactory(externalStorage),
                        attachmentActionFragment,
                        setting.openFolderMode,
                        attacher,
                        setting.viewerSliderComponentsFactory,
                        setting.moveService,
                        setting.deleteService,
                        setting.appliedDetailsActionsProvider,
                        setting.massOperationsBuilderFiller,
                        setting.readAttachmentModelServiceFactory,
                        navigator
                    )
                )

                val viewModelKey = key + "attachment_list_view_model_key_suffix"
                val viewModelProvider = ViewModelProvider(
                    storeOwner.viewModelStore,
                    object : ViewModelProvider.Factory {
                        override fun <T : ViewModel> create(modelClass: Class<T>): T {
                            // When the navigator implements Closeable it is registered with
                            // addCloseable, so it is closed when this view model is cleared.
                            @Suppress("UNCHECKED_CAST")
                            return AttachmentListViewModel(
                                setting.dataSourceProvider.dataSource,
                                setting.listRightsTypeProvider,
                                attacher,
                                AttachmentsPlugin.attachmentsLoadingManager.get(),
                                supervisorMode,
                                config.initialParams,
                                router
                            ).apply { (navigator as? Closeable)?.let { addCloseable(it) } } as T
                        }
                    }
                )
                // This assignment makes the navigator callback usable. If a view model already
                // exists under viewModelKey, that one is returned, and the supervisor mode and
                // navigator built above are not passed to it.
                @Suppress("UNCHECKED_CAST")
                viewModel = viewModelProvider.get(viewModelKey, AttachmentListViewModel::class.java)
                        as AttachmentListViewModel<MODEL, PARAMS>
                // Reached only when the outer factory is creating, so the support fragment check
                // runs once per first creation under key.
                initSupportFragment(storeOwner, key)
                @Suppress("UNCHECKED_CAST")
                return viewModel as T
            }
        }

        // The result is stored under key itself. The cast below relies on the view model also
        // being an AttachmentListComponent.
        val viewModel = ViewModelProvider(storeOwner.viewModelStore, factory)
            .get(key, AttachmentListViewModel::class.java)

        @Suppress("UNCHECKED_CAST")
        return viewModel as AttachmentListComponent<MODEL, PARAMS>
    }

    /**
     * Returns the DefAttachmentListComponentImpl stored under finalKey when present. Otherwise it
     * wires the generated attachment APIs into default services and runs the generic path with
     * them.
     */
    override fun createDefAttachmentListComponent(
        storeOwner: ViewModelStoreOwner,
        setting: DefAttachmentListComponentSetting,
        config: DefAttachmentListComponentConfig,
        key: String?
    ): DefAttachmentListComponent {
        // A null key becomes an empty prefix. For example, null gives
        // "def_attachment_list_component_key" and "chat" gives
        // "chatdef_attachment_list_component_key".
        val finalKey = (key ?: "") + "def_attachment_list_component_key"

        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {

                // The rights provider is a view model of its own, kept in the same store, and
                // receives RightsApi access through a DependencyProvider.
                val rightsTypeFactory = object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        @Suppress("UNCHECKED_CAST")
                        return DefAttachmentListRightsTypeProvider(
                            DependencyProvider.create { ru.gardetra.sbis.attachments.generated.RightsApi.instance() }
                        ) as T
                    }
                }

                // With a key, the rights provider is stored under the raw key, which differs from
                // both finalKey and baseKey. Without one it uses the provider's class-derived
                // default key, so every null-key default component in the same store shares one
                // rights provider.
                val listRightsTypeProvider = if (key != null) {
                    ViewModelProvider(storeOwner.viewModelStore, rightsTypeFactory)
                        .get(key, DefAttachmentListRightsTypeProvider::class.java)
                } else {
                    ViewModelProvider(storeOwner.viewModelStore, rightsTypeFactory)
                        .get(DefAttachmentListRightsTypeProvider::class.java)
                }

                val commonComponent = AttachmentsPlugin.commonSingletonComponent.get()

                // The generated controllers and data source are passed on as DependencyProvider
                // wrappers built around their instance() calls.
                val attachmentController = DependencyProvider.create { AttachmentController.instance() }
                val attachmentsCollectionProvider = DependencyProvider.create { AttachmentDataSource.instance() }
                val viewModelController = DependencyProvider.create { AttachmentViewModelController.instance() }

                val fileInfoFactory = FileInfoFactoryImpl(
                    commonComponent.fileUriUtil
                )

                val attachService = DefAttachService(
                    attachmentController,
                    attachmentsCollectionProvider,
                    viewModelController,
                    fileInfoFactory,
                    AttachmentsPlugin.diComponent.addingFilesNotificationsManager
                )

                val resourceProvider = commonComponent.resourceProvider
                // One mapper instance supplies both mapping functions given to the CRUD wrapper.
                val modelMapper = DefAttachmentModelMapper(resourceProvider)

                // The same move and delete instances go to the viewer slider factory and to the
                // list setting, so the slider and the list share them.
                val moveService = DefAttachmentMoveService()
                val deleteService = DefAttachmentDeleteService()

                // baseKey prefixes every key the generic path derives and is also the support
                // fragment tag. For "chat" the attacher key becomes
                // "chatdef_base_attachment_list_component_keyattacher_key_suffix".
                val baseKey = (key ?: "") + "def_base_attachment_list_component_key"

                // The CRUD wrapper is built inside Kotlin lazy, so construction waits until the
                // data source provider first reads it. The collection provider passed into it is
                // lazy as well.
                val dataSourceProvider = Crud3AttachmentListComponentDataSourceProvider(
                    storeOwner,
                    baseKey,
                    lazy {DefAttachmentCRUDWrapper(
                        lazy { AttachmentsCollectionProvider.instance() },
                        modelMapper::map,
                        modelMapper::mapToIndexedModel,
                        config.initialParams)
                    },
                    setting.stubFactory,
                    listRightsTypeProvider
                )

                // The generic path opens folders as children and navigates in place through
                // DefAttachmentListParamsEditor. As a result, a folder change rewrites the params
                // of the wrapped view model.
                val wrappedComponent = createAttachmentListComponent(
                    storeOwner,
                    baseKey,
                    AttachmentListComponentSetting<AttachmentModel, DefAttachmentListParams>(
                        dataSourceProvider = dataSourceProvider,
                        viewerSliderComponentsFactory = AttachmentViewerSliderComponentsFactory(
                            config.allowedActionResolver,
                            emptyList(),
                            moveService,
                            deleteService
                        ),
                        listRightsTypeProvider = listRightsTypeProvider,
                        attachService = attachService,
                        moveService = moveService,
                        deleteService = deleteService,
                        openFolderMode = OpenFolderMode.AsChild,
                        navigation = AttachmentListComponentNavigation.InPlace(
                            DefAttachmentListParamsEditor()
                        )
                    ),
                    AttachmentListComponentConfig(
                        attacherConfig = AttacherConfig(
                            filesPickerConfigProvider = { params ->
                                FilesPickerConfig(
                                    selectionParams = FilesPickerSelectionParams.Default(
                                        type = if (setting.isAllowedAttachDiskFiles) {
                                            // isAllowedAttachDiskFiles picks the selection type:
                                            // true allows all sources, while false uses the type
                                            // without disk files. The params argument plays no
                                            // part in this choice.
                                            FilesPickerSelectionType.All
                                        } else {
                                            FilesPickerSelectionTypeWithoutDisk
                                        }
                                    )
                                )
                            },
                            filesPickerAppliedTabsProvider = { params ->
                                listOf(SbisFilesPickerFolderTab(params))
                            }
                        ),
                        initialParams = config.initialParams
                    )
                )

                // The wrapper keeps both the generic component and the data source provider's
                // collection view model. This instance is what the store keeps under finalKey.
                @Suppress("UNCHECKED_CAST")
                return DefAttachmentListComponentImpl(wrappedComponent, dataSourceProvider.collectionVM) as T
            }
        }

        val viewModel = ViewModelProvider(storeOwner.viewModelStore, factory)
            .get(finalKey, DefAttachmentListComponentImpl::class.java)

        return viewModel
    }

    /**
     * Adds an AttachmentListSupportFragment tagged with key unless a fragment already exists under
     * that tag.
     */
    private fun initSupportFragment(
        storeOwner: ViewModelStoreOwner,
        key: String
    ) {
        // The nullable cast expects any fragment found under this tag to be an
        // AttachmentListSupportFragment.
        val fragment = storeOwner.fragmentManager.findFragmentByTag(key) as AttachmentListSupportFragment?

        if (fragment == null) {
            // Uses commit(), which, unlike the commitAllowingStateLoss call for the action
            // fragment, throws if the host has already saved its state.
            storeOwner.fragmentManager.beginTransaction()
                .add(AttachmentListSupportFragment.newInstance(key), key)
                .commit()
        }
    }
}
