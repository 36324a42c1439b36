/*
 * Base fragment for a disk file list screen that builds the whole screen in onCreate and hands it
 * to a DiskListController. It fills attachment view pools on a background coroutine, then creates
 * the action store, the main MVI store, the list component, a lazy item mapper and the optional
 * header, search, description, chips and add-file controllers. onCreateView inflates the bindings
 * that the controllers' view factories dereference, and onDestroyView clears them again, so those
 * factories can only run while a view exists. Subclasses shape the screen through the abstract
 * params, chips scope and store key and the open flags. Current list params are saved in the
 * instance state and take priority over initialParams when the fragment is recreated.
 */
package ru.gardetra.sbis.disk.diskmain.ui.fragments.base

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorInt
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.attachments.decl.bluetooth_exchange.BluetoothExchangeService
import ru.gardetra.sbis.attachments.decl.bluetooth_exchange.BluetoothExchangeServiceProvider
import ru.gardetra.sbis.attachments.ui.v2.item.table.AttachmentTableViewPools
import ru.gardetra.sbis.attachments.ui.v2.item.table.file.AttachmentTableFileViewPool
import ru.gardetra.sbis.attachments.ui.v2.item.table.file.uploading.AttachmentTableUploadingFileViewPool
import ru.gardetra.sbis.attachments.ui.v2.item.table.folder.AttachmentTableFolderViewPool
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.file.def.AttachmentCardDefFileViewPool
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.file.def.AttachmentCardDefFileWithTitleViewPool
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.folder.AttachmentCardFolderView
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.folder.AttachmentCardFolderViewPool
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.row.folder.AttachmentRowFolderViewPool
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.row.knowledge.AttachmentRowKnowledgeViewPool
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.provider.BottomBarProvider
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.scroll.ScrollEvent
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.design.navigation.util.ActiveTabOnClickListener
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterBehavior
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterContent
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterItem
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterPlacement
import ru.gardetra.sbis.design.utils.extentions.requestApplyInsetsWhenAttached
import ru.gardetra.sbis.disk.databinding.DocviewDiskListCollapsingContentBinding
import ru.gardetra.sbis.disk.databinding.DocviewFragmentDiskBinding
import ru.gardetra.sbis.disk.decl.DiskBleReceiverContainer
import ru.gardetra.sbis.disk.diskmain.DiskPlugin
import ru.gardetra.sbis.disk.diskmain.list_component.DiskAttachmentListComponent
import ru.gardetra.sbis.disk.diskmain.list_component.DiskListStubFactory
import ru.gardetra.sbis.disk.diskmain.list_component.DiskListStubMode
import ru.gardetra.sbis.disk.diskmain.list_component.details.DiskAttachmentDetailsActionClickProvider
import ru.gardetra.sbis.disk.diskmain.list_component.params.DiskListParams
import ru.gardetra.sbis.disk.diskmain.list_component.params.DiskQuickAccessParams
import ru.gardetra.sbis.disk.diskmain.list_component.service.DiskListMoveService
import ru.gardetra.sbis.disk.diskmain.navigator.DiskListNavigator
import ru.gardetra.sbis.disk.diskmain.store.DiskMviStore
import ru.gardetra.sbis.disk.diskmain.ui.add_attachment.DiskAddAttachmentConfig
import ru.gardetra.sbis.disk.diskmain.ui.add_attachment.DiskAddAttachmentController
import ru.gardetra.sbis.disk.diskmain.ui.add_attachment.DiskAddAttachmentViewImpl
import ru.gardetra.sbis.disk.diskmain.ui.add_attachment.HiddenFragmentStateProvider
import ru.gardetra.sbis.disk.diskmain.ui.chips.DiskRootChipsController
import ru.gardetra.sbis.disk.diskmain.ui.chips.DiskRootChipsViewImpl
import ru.gardetra.sbis.disk.diskmain.ui.chips.DiskRootChipsVisibilityProvider
import ru.gardetra.sbis.disk.diskmain.ui.description.DiskDescriptionController
import ru.gardetra.sbis.disk.diskmain.ui.description.DiskDescriptionFirstItemFactory
import ru.gardetra.sbis.disk.diskmain.ui.description.DiskDescriptionViewImpl
import ru.gardetra.sbis.disk.diskmain.ui.header.DiskHeaderController
import ru.gardetra.sbis.disk.diskmain.ui.header.DiskHeaderRegistryDelegate
import ru.gardetra.sbis.disk.diskmain.ui.header.DiskHeaderViewImpl
import ru.gardetra.sbis.disk.diskmain.ui.list.DiskListController
import ru.gardetra.sbis.disk.diskmain.ui.list.DiskListView
import ru.gardetra.sbis.disk.diskmain.ui.list.DiskListViewImpl
import ru.gardetra.sbis.disk.diskmain.ui.list.item.DiskListItemWithSectionMapper
import ru.gardetra.sbis.disk.diskmain.ui.list.item.DiskListViewModelMapper
import ru.gardetra.sbis.disk.diskmain.ui.list.item.DiskSpanSizeProvider
import ru.gardetra.sbis.disk.diskmain.ui.list.item.asItemCountInColumn
import ru.gardetra.sbis.disk.diskmain.ui.search.DiskSearchController
import ru.gardetra.sbis.disk.diskmain.ui.search.DiskSearchViewImpl
import ru.gardetra.sbis.disk.domain.DiskStatistics
import ru.gardetra.sbis.disk.domain.model.DiskChipsScope
import ru.gardetra.sbis.disk.generated.DiskInternalApi
import ru.gardetra.sbis.mvi_extension.findStore
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.widget_player.WidgetPlayer
import ru.gardetra.sbis.widget_player.api.WidgetPlaybackLifetime

/**
 * The class takes keyboard, active-tab, hidden-state and Bluetooth callbacks so the list
 * controller and add-file bar can react to them without extra wiring.
 */
@Suppress("DEPRECATION")
internal abstract class BaseDiskListFragment : BaseFragment(), HiddenFragmentStateProvider,
                                      ActiveTabOnClickListener, AdjustResizeHelper.KeyboardEventListener,
                                      BluetoothExchangeServiceProvider, DiskBleReceiverContainer
{
    // Each capacity below is used both to size a pool and as the number of views pre-inflated in
    // onCreate, so every pre-inflated pool is filled exactly to its capacity.
    companion object
    {
        /** Ключ для сохранения [DiskListParams] */
        private const val SAVED_LIST_PARAMS_KEY = "BaseDiskListFragment.SAVED_LIST_PARAMS"
        private const val TABLE_FOLDER_VIEW_POOL_CAPACITY = 60
        private const val TABLE_FILE_VIEW_POOL_CAPACITY = 60
        // The uploading-row pool is created with this capacity but is not pre-inflated in
        // onCreate.
        private const val TABLE_UPLOADING_FILE_VIEW_POOL_CAPACITY = 5
        private const val CARD_FOLDER_VIEW_POOL_CAPACITY = 20
        // Shared by both card file pools, the plain one and the one with a title.
        private const val CARD_FILE_VIEW_POOL_CAPACITY = 15
        private const val ROW_FOLDER_VIEW_POOL_CAPACITY = 30
        // Used as the capacity of the knowledge row pool.
        private const val ROW_FILE_VIEW_POOL_CAPACITY = 30
    }

    // Assigned at the end of onCreate and read by the tab, back, hidden-state and save-state
    // callbacks, so none of them may run before onCreate.
    lateinit var listController: DiskListController
    lateinit var moveService: DiskListMoveService

    /** Привязчик к основной разметке. */
    var mainBinding: DocviewFragmentDiskBinding? = null
    /** Привязчик к разметке при разворачивании основной секции. */
    var collapsingContentBinding: DocviewDiskListCollapsingContentBinding? = null
    /** Провайдер видимости чипсов. */
    open val chipsVisibilityProvider: DiskRootChipsVisibilityProvider
        get() = DiskRootChipsVisibilityProvider.Default()

    /** Флаг наличия предыдущего экрана. */
    open val hasPrevious: Boolean get() = false

    /** Параметры для отображения списка. */
    abstract val initialParams: DiskListParams

    /** Скоуп для загрузки данных о чипсах. Если не передан или [inflateCollapsingContent] false, отключит функцию. */
    abstract val chipsScope: DiskChipsScope?

    /**
     * Ключ для идентификации экземпляров [DiskMviStore]-хранилища.
     */
    abstract val componentKey: String

    /** Флаг необходимости плитки. */
    open val tileEnabled: Boolean get() = true

    /** Флаг необходимости "фейкового" свайпа на список при использовании навигационной панели. */
    open val navigationPanelControlEnabled: Boolean get() = true

    /** Флаг необходимости элемента списка с дополнительными данными о папке. */
    open val additionalFolderDataEnabled: Boolean get() = true

    /** Флаг необходимости кнопки меню. */
    open val menuButtonEnabled: Boolean get() = true

    /** Флаг необходимости кнопки закрытия. */
    open val closeButtonEnabled: Boolean get() = false

    /** Флаг необходимости дополнительных шапочных блоков. */
    open val inflateCollapsingContent: Boolean get() = true

    /** Режим поведения заглушек. */
    open val listStubMode: DiskListStubMode get() = DiskListStubMode.DEFAULT

    /** Делегат шапки списка. */
    open fun getHeaderDelegate(listComponent: DiskAttachmentListComponent): DiskHeaderRegistryDelegate? = null

    /** Флаг необходимости кнопки добавления файлов. */
    open val addAttachmentEnabled: Boolean get() = true

    // Fetched from the DI component on every access; nothing is cached in this fragment.
    private val scrollHelper: ScrollHelper
        get() = DiskPlugin.diComponent.scrollHelper

    // Returns true for any keyboard height.
    override fun onKeyboardOpenMeasure(keyboardHeight: Int) = true

    // Returns true for any keyboard height, the same as the open case.
    override fun onKeyboardCloseMeasure(keyboardHeight: Int) = true

    /** Цвет фона списка, соответствующий текущим [params]. */
    @ColorInt
    private fun getListBackgroundColor(params: DiskListParams): Int {
        // Quick access params get the default background; every other params type gets the
        // adaptive unaccented style background.
        return if (params is DiskQuickAccessParams) {
            BackgroundColor.DEFAULT.getValue(requireContext())
        } else {
            StyleColor.UNACCENTED.getAdaptiveBackgroundColor(requireContext())
        }
    }

    // A tap on the already active tab forces the list controller to reset.
    override fun onActiveTabClicked(item: NavigationItem) {
        listController.resetForce()
    }

    // Back handling is decided entirely by the list controller's result.
    override fun onBackPressed() = listController.onBackPressed()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before the coroutines because both the tile option below and the section mapper
        // use it.
        val spanSizeProvider = DiskSpanSizeProvider(DiskPlugin.diComponent.themedContext)
        if (tileEnabled) {
            // Runs on the Default dispatcher in lifecycleScope, so it is cancelled if the fragment
            // is destroyed first; the tile span is converted to an item count per column and
            // stored as a string option.
            lifecycleScope.launch(Dispatchers.Default) {
                // Добавляем в диск опции для количества элементов в колонке плитки.
                DiskInternalApi.setOption(
                    "tile_column_count",
                    spanSizeProvider.tileSpan.asItemCountInColumn().toString()
                )
            }
        }
        // Pools are created on the main thread with requireContext and only filled later by the
        // background coroutine.
        val tableFolderViewPool = AttachmentTableFolderViewPool(
            context = requireContext(),
            capacity = TABLE_FOLDER_VIEW_POOL_CAPACITY
        )
        val tableFileViewPool = AttachmentTableFileViewPool(
            context = requireContext(),
            initialCapacity = TABLE_FILE_VIEW_POOL_CAPACITY
        )
        val tableUploadingFileViewPool = AttachmentTableUploadingFileViewPool(
            context = requireContext(),
            capacity = TABLE_UPLOADING_FILE_VIEW_POOL_CAPACITY
        )
        // One folder card pool per size, keyed by size, gives four pools of 20 views each, 80
        // folder cards in total when tiles are enabled.
        val cardFolderViewPools = listOf(
            AttachmentCardFolderView.Size.S,
            AttachmentCardFolderView.Size.M,
            AttachmentCardFolderView.Size.L,
            AttachmentCardFolderView.Size.XL
        ).associateWith { size ->
            AttachmentCardFolderViewPool(
                context = requireContext(),
                capacity = CARD_FOLDER_VIEW_POOL_CAPACITY,
                size = size
            )
        }
        val cardFileViewPool = AttachmentCardDefFileViewPool(
            context = requireContext(),
            capacity = CARD_FILE_VIEW_POOL_CAPACITY
        )
        val cardFileWithTitleViewPool = AttachmentCardDefFileWithTitleViewPool(
            context = requireContext(),
            capacity = CARD_FILE_VIEW_POOL_CAPACITY
        )
        val rowFolderViewPool = AttachmentRowFolderViewPool(
            context = requireContext(),
            capacity = ROW_FOLDER_VIEW_POOL_CAPACITY
        )
        val rowKnowledgeViewPool = AttachmentRowKnowledgeViewPool(
            context = requireContext(),
            capacity = ROW_FILE_VIEW_POOL_CAPACITY
        )
        // Fills the pools sequentially in one background coroutine: with tiles enabled 60 + 60 + 4
        // × 20 + 15 + 15 + 30 + 30 = 290 views, without tiles only the table and row pools, 60 +
        // 60 + 30 + 30 = 180 views.
        lifecycleScope.launch(Dispatchers.Default) {
            tableFolderViewPool.inflate(TABLE_FOLDER_VIEW_POOL_CAPACITY)
            tableFileViewPool.inflate(TABLE_FILE_VIEW_POOL_CAPACITY)
            if (tileEnabled) {
                for (pool in cardFolderViewPools.values) {
                    pool.inflate(CARD_FOLDER_VIEW_POOL_CAPACITY)
                }
                cardFileViewPool.inflate(CARD_FILE_VIEW_POOL_CAPACITY)
                cardFileWithTitleViewPool.inflate(CARD_FILE_VIEW_POOL_CAPACITY)
            }
            rowFolderViewPool.inflate(ROW_FOLDER_VIEW_POOL_CAPACITY)
            rowKnowledgeViewPool.inflate(ROW_FILE_VIEW_POOL_CAPACITY)
        }
        // The navigator comes from a store already reachable through findStore, and its value is
        // read once here.
        val listNavigator = findStore<DiskListNavigator>().value
        // The open properties are copied into locals so the store lambdas capture fixed values
        // instead of reading the properties again later.
        val componentKey = this.componentKey
        val chipsScope = this.chipsScope
        // After recreation, the params saved in onSaveInstanceState, for example the folder the
        // user had opened, replace the subclass's starting params.
        val initialParams = savedInstanceState?.getParcelableUniversally(SAVED_LIST_PARAMS_KEY, DiskListParams::class.java) ?: this.initialParams
        // The action store is built first because the main store and the list component both take
        // it.
        val actionStore = provideStore {
            DiskPlugin.diComponent.diskActionStoreFactory.create(
                stateKeeper = it,
                appliedDetailsActionClickProvider = DiskAttachmentDetailsActionClickProvider.build(
                    DiskPlugin.diComponent.appliedDetailsActionEvents,
                    componentKey
                )
            )
        }
        // The main store gets the same key, chips scope and params as the list component, so both
        // work on one list.
        val store = provideStore {
            DiskPlugin.diComponent.diskStoreFactory.create(
                stateKeeper = it,
                componentKey = componentKey,
                chipsScope = chipsScope,
                initialParams = initialParams,
                additionalFolderDataEnabled = additionalFolderDataEnabled,
                actionStore = actionStore
            )
        }
        // The fragment is passed as store owner, and actionStore is given as the component's
        // action performer.
        val listComponent =
            DiskPlugin.diComponent.diskListComponentFactory.create(
                storeOwner = this,
                componentKey = componentKey,
                initialParams = initialParams,
                tileEnabled = tileEnabled,
                actionPerformer = actionStore,
                navigator = listNavigator,
                stubFactory = DiskListStubFactory(listStubMode),
                hasPrevious = hasPrevious
            )
        // Built lazily on the first value access, from the list view factory or from the
        // controller that receives this Lazy; listComponent fills several of the mapper's roles,
        // and the uploading pool only enters through AttachmentTableViewPools.
        val listViewModelMapper = lazy {
            val attachmentListViewModelMapper = DiskListViewModelMapper(
                DiskPlugin.diComponent.themedContext,
                listComponent,
                listComponent,
                listComponent,
                listComponent,
                listComponent,
                listComponent,
                store.actionStore,
                AttachmentTableViewPools(
                    tableFolderViewPool,
                    tableFileViewPool,
                    tableUploadingFileViewPool
                ),
                rowFolderViewPool,
                rowKnowledgeViewPool,
                cardFileViewPool,
                cardFileWithTitleViewPool,
                cardFolderViewPools,
                DiskPlugin.diComponent.attachmentPreviewContentBuilder,
                listComponent
            )
            // Wraps the attachment mapper so items are grouped into sections and sized by the span
            // provider.
            DiskListItemWithSectionMapper(
                attachmentListViewModelMapper,
                spanSizeProvider
            )
        }
        // The factory dereferences mainBinding with !!, so it must be invoked between onCreateView
        // and onDestroyView; scroll control is passed only when navigationPanelControlEnabled, and
        // the description first item only when additionalFolderDataEnabled.
        val listViewFactory = DiskListView.Factory {
            DiskListViewImpl(
                mainBinding!!.listComponentView,
                scrollHelper.takeIf { navigationPanelControlEnabled },
                mainBinding!!.checkCounterView,
                mainBinding!!.bottomButtonsView,
                if (additionalFolderDataEnabled) DiskDescriptionFirstItemFactory { descriptionWidgetPlayer } else null,
                listViewModelMapper.value
            )
        }
        // The collapsing content becomes a header footer only when its binding exists, that is
        // when inflateCollapsingContent is true; otherwise the header gets an empty footer list.
        val headerController = DiskHeaderController(
            mviViewFactory = {
                val collapsingFooter = collapsingContentBinding?.root?.let { collapsingContent ->
                    SbisTopNavigationFooterItem(
                        content = SbisTopNavigationFooterContent.Custom { collapsingContent },
                        placement = SbisTopNavigationFooterPlacement.BELOW_GRAPHIC_BACKGROUND,
                        behavior = SbisTopNavigationFooterBehavior.INITIALLY_VISIBLE,
                    )
                }
                DiskHeaderViewImpl(
                    topNavigationView = mainBinding!!.docviewTopNavigationView,
                    defaultFooterItems = listOfNotNull(collapsingFooter)
                )
            },
            registryDelegate = getHeaderDelegate(listComponent),
            menuButtonEnabled = menuButtonEnabled,
            closeButtonEnabled = closeButtonEnabled,
            hasPrevious = hasPrevious
        )
        // Search needs the input inside the collapsing content, so without that content there is
        // no search controller.
        val searchController = if (inflateCollapsingContent) {
            DiskSearchController(
                mviViewFactory = {
                    DiskSearchViewImpl(collapsingContentBinding!!.searchInputView)
                }
            )
        } else null
        // Uses the same lazily created widget player as the description first item in the list.
        val descriptionController = if (additionalFolderDataEnabled) {
            DiskDescriptionController(
                mviViewFactory = {
                    DiskDescriptionViewImpl(descriptionWidgetPlayer)
                }
            )
        } else null
        // Chips need both a scope and the collapsing content, which matches the rule stated on
        // chipsScope.
        val chipsController = if (chipsScope != null && inflateCollapsingContent) {
            DiskRootChipsController(
                mviViewFactory = {
                    DiskRootChipsViewImpl(collapsingContentBinding!!.foldersView)
                },
                visibilityProvider = chipsVisibilityProvider
            )
        } else null
        // If the host context is a BottomBarProvider, adding files goes through its bottom bar
        // together with this fragment's hidden state; otherwise the fragment's own add button is
        // used.
        val addAttachmentController = if (addAttachmentEnabled) {
            DiskAddAttachmentController(
                config = when (val context = context) {
                    is BottomBarProvider -> DiskAddAttachmentConfig.MainBottomBar(
                        bottomBarProvider = context,
                        hiddenFragmentStateProvider = this@BaseDiskListFragment
                    )

                    else -> DiskAddAttachmentConfig.View(
                        viewFactory = { DiskAddAttachmentViewImpl(mainBinding!!.addButton) }
                    )
                }
            )
        } else null
        // The restore flag is true exactly when a saved state bundle exists, the same condition
        // that selects saved params above.
        listController = DiskListController(
            this,
            store,
            listComponent,
            listViewFactory,
            headerController,
            searchController,
            descriptionController,
            chipsController,
            addAttachmentController,
            mapper = listViewModelMapper,
            restore = savedInstanceState != null
        )
    }

    // Created on first use by the description controller or the list's first item; its playback is
    // tied to this fragment's viewModelStore under the name "DiskDesc".
    private val descriptionWidgetPlayer by lazy {
        WidgetPlayer(
            context = requireContext(),
            playbackLifetime = WidgetPlaybackLifetime.ViewModel(
                lifecycleOwnerName = "DiskDesc",
                viewModelStore = viewModelStore
            )
        )
    }

    // The collapsing content is inflated without a parent and attached later as a header footer
    // through the header view factory, which is why it is created before the main layout.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (inflateCollapsingContent) {
            collapsingContentBinding = DocviewDiskListCollapsingContentBinding.inflate(inflater, null, false)
        }
        return DocviewFragmentDiskBinding.inflate(inflater, container, false).apply {
            mainBinding = this
            // Links the top navigation to the list's scrolling.
            docviewTopNavigationView.attachScrollableView(listComponentView.list)
        }.root
    }

    // Both bindings are cleared, so any view factory that runs after this point fails on its !!
    // dereference.
    override fun onDestroyView() {
        super.onDestroyView()
        mainBinding = null
        collapsingContentBinding = null
    }

    // The flow mirrors the hidden flag; when the fragment is shown again it reapplies insets,
    // sends a soft fake scroll up if panel control is enabled, and reports the current params to
    // statistics.
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        hiddenFragmentState.value = hidden
        if (!hidden) {
            mainBinding?.docviewTopNavigationView?.requestApplyInsetsWhenAttached()
            if (navigationPanelControlEnabled) {
                scrollHelper.sendFakeScrollEvent(ScrollEvent.SCROLL_UP_FAKE_SOFT)
            }
            DiskStatistics.onParamsChanged(diskParams = listController.currentParams)
        }
    }

    // These params are what onCreate reads back under the same key when it builds the store.
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(SAVED_LIST_PARAMS_KEY, listController.currentParams)
    }

    // Starts as false and changes only in onHiddenChanged; the main bottom bar add-file config
    // receives this fragment as its hidden-state provider.
    override val hiddenFragmentState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    // Created once on first access with the child fragment manager; the factory may return null.
    override val bluetoothExchangeService: BluetoothExchangeService? by lazy {
        DiskPlugin.diComponent.bluetoothExchangeServiceFactory.create(childFragmentManager)
    }

    // The string is parsed into a Uri, and nothing happens when there is no service.
    override fun receiveBleUri(uri: String) {
        bluetoothExchangeService?.startReceiving(Uri.parse(uri))
    }
}
