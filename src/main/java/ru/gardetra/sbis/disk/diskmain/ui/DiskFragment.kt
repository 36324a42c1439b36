/*
 * Drives the Disk main screen: a toolbar with tabs, sort switcher, confirm-add and back buttons,
 * and two attachment lists (documents and buffer), of which only the selected tab's list is shown.
 * A DiskPresenter, built through Dagger from the unpacked fragment arguments, receives clicks and
 * lifecycle events and sends back a DiskVS with a Changes set to renderViewState, which mostly
 * reapplies only the flagged parts. onCreateView must run before renderViewState and the configure
 * methods, because they use the lateinit bindings created there. Whenever the state carries
 * selected documents, they are returned to the host activity as RESULT_OK and the activity
 * finishes.
 */
package ru.gardetra.sbis.disk.diskmain.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListSortType
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.ui.v2.AttachmentControlButtonsHandler
import ru.gardetra.sbis.attachments.ui.v2.AttachmentListComponentViewPattern
import ru.gardetra.sbis.attachments.ui.v2.AttachmentStateProvider
import ru.gardetra.sbis.attachments.ui.v2.CurrentFolderViewModel
import ru.gardetra.sbis.attachments.ui.v2.check_counter.AttachmentCheckCounterStateProvider
import ru.gardetra.sbis.attachments.ui.v2.item.AttachmentVMMapper
import ru.gardetra.sbis.attachments.ui.v2.item.click.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.v2.item.click.UploadFileClickHandler
import ru.gardetra.sbis.attachments.ui.v2.item.table.AttachmentSwipeConfig
import ru.gardetra.sbis.attachments.ui.v2.item.table.AttachmentTableItemVM
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.provider.BottomBarProvider
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.crud3.CollectionViewModel
import ru.gardetra.sbis.design.navigation.util.NavigationDrawerStateListener
import ru.gardetra.sbis.design.toolbar.ToolbarTabLayout
import ru.gardetra.sbis.design_dialogs.dialogs.container.base.BaseContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.TabletContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.VisualParamsBuilder
import ru.gardetra.sbis.disk.R
import ru.gardetra.sbis.disk.databinding.DocviewFragmentDiskBinding
import ru.gardetra.sbis.disk.databinding.DocviewFragmentDiskToolbarCustomViewBinding
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.disk.decl.select.SelectedDiskDocuments
import ru.gardetra.sbis.disk.diskmain.DiskPlugin
import ru.gardetra.sbis.disk.diskmain.di.DaggerDiskComponent
import ru.gardetra.sbis.disk.diskmain.params.DiskInitialParams
import ru.gardetra.sbis.disk.diskmain.ui.sort.DiskChangeSortTypeFragment
import ru.gardetra.sbis.disk.diskmain.ui.sort.DiskSortTypeChangingListener
import ru.gardetra.sbis.disk.diskmain.ui.viewmodel.DiskTab
import ru.gardetra.sbis.disk.diskmain.ui.viewmodel.toMap
import ru.gardetra.sbis.disk.diskmain.ui.viewstate.DiskVS
import ru.gardetra.sbis.disk.diskmain.ui.viewstate.TabsVS
import ru.gardetra.sbis.disk.docview.documentlistviewer.ui.mode.SelectDocumentsMode
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import timber.log.Timber
import unnamed.NavigationDrawerHelper

/**
 * Фрагмент УИ главного экрана Диска (шторки).
 *
 * @property bottomBarProvider обработчик добавления/скрытия FAB на нижней панели.
 * @property viewHolder виртуальная обертка для простого обращения к view-элементам фрагмента.
 * @property toolbarCustomViewHolder виртуальная обертка для простого обращения к view-элементам кастомного тулбара.
 *
 * @see BasePresenterFragment
 */
class DiskFragment :
    BasePresenterFragment<DiskView, DiskPresenter>(),
    DiskView,
    AdjustResizeHelper.KeyboardEventListener,
    DiskSortTypeChangingListener,
    NavigationDrawerStateListener {

    /**
     * ARGS_BUNDLE is the single key shared by newInstance and createPresenter; renaming it on one
     * side only would make unpack always receive null.
     */
    companion object {

        /**
         * Параметр, представляющий собой Bundle, который будет вызван в [ru.gardetra.sbis.disk.diskmain.params.DiskInitialParamsPacker]
         * для распаковки [DiskInitialParams].
         */
        private const val ARGS_BUNDLE = "args_bundle"

        /**
         * Создает новый инстанс данного фрагмента.
         *
         * @param bundle данные для распаковки.
         */
        @JvmStatic
        fun newInstance(bundle: Bundle? = null): DiskFragment {
            // The caller's bundle is nested under ARGS_BUNDLE rather than used as the arguments
            // directly; a null bundle is still put, so unpack later gets null.
            return DiskFragment().apply {
                arguments = Bundle().apply {
                    putBundle(ARGS_BUNDLE, bundle)
                }
            }
        }
    }

    /**
     * Set only when the host context implements BottomBarProvider and cleared in onDetach; while
     * it is null, the safe calls in setNavigationFabAction do nothing.
     */
    private var bottomBarProvider: BottomBarProvider? = null

    /**
     * Assigned in onCreateView; any access earlier, for example from a presenter callback before
     * the view exists, throws UninitializedPropertyAccessException.
     */
    private lateinit var viewHolder: DocviewFragmentDiskBinding
    /**
     * Inflated in initToolbar and placed by hand into the toolbar's customViewContainer; it holds
     * the tabs, sort switcher, confirm, back and current-folder views.
     */
    internal lateinit var toolbarCustomViewHolder: DocviewFragmentDiskToolbarCustomViewBinding

    /**
     * Nothing is injected here; the presenter and its graph are built in createPresenter.
     */
    override fun inject() {
    }

    /**
     * Builds a fresh Dagger component on each call, wiring in the plugin's singleton component,
     * the unpacked initial params, this fragment as ViewModelStoreOwner and the themed context,
     * then takes the presenter from it.
     */
    override fun createPresenter(): DiskPresenter {
        val diskPlugin = DiskPlugin
        // getBundle yields null both when arguments are missing and when newInstance was called
        // without a bundle, so unpack must accept null.
        val initialParams =
            diskPlugin.diComponent.diskInitialParamsPacker.unpack(arguments?.getBundle(ARGS_BUNDLE))
        // Passing this fragment as ViewModelStoreOwner means view models obtained through the
        // component are scoped to this fragment.
        return DaggerDiskComponent.builder()
            .diskSingletonComponent(diskPlugin.diComponent)
            .initialParams(initialParams)
            .viewModelStoreOwner(this)
            .themedContext((diskPlugin.commonSingletonComponentProvider.get() as CommonSingletonComponent).getThemedContext())
            .build()
            .diskPresenter
    }

    override fun onKeyboardOpenMeasure(keyboardHeight: Int) = true

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hosts that do not implement BottomBarProvider are accepted; the FAB is then never wired.
        if (context is BottomBarProvider) {
            bottomBarProvider = context
        }
    }

    override fun getPresenterView() = this

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        viewHolder = DataBindingUtil.inflate(inflater, R.layout.docview_fragment_disk, container, false)
        // initToolbar reads viewHolder.toolbar, so it has to run after the inflate above.
        initToolbar(inflater)
        return viewHolder.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.tag("CRUD3 ATTACHMENTS").d("DiskFragment onCreate")
        // On first creation there is no bundle, so the presenter starts from its initial params;
        // on recreation it reads back what saveState wrote.
        if (savedInstanceState != null) {
            presenter.restoreState(savedInstanceState)
        }
    }

    private fun initToolbar(inflater: LayoutInflater) {
        // The container is passed only for layout params; the view is attached explicitly further
        // down.
        toolbarCustomViewHolder = DataBindingUtil.inflate(
            inflater, R.layout.docview_fragment_disk_toolbar_custom_view, viewHolder.toolbar.customViewContainer, false
        )

        toolbarCustomViewHolder.tabs.setOnTabClickListener(object : ToolbarTabLayout.OnTabClickListener {
            override fun onTabClicked(@IdRes tabId: Int) {
                presenter.onTabSelected(tabId)
            }
        })

        // Inside DiskActivity the tabs visibility controller is turned off and the back button
        // shows the close icon; in any other host the controller is on and the button shows the
        // back arrow.
        if (activity is DiskActivity) {
            toolbarCustomViewHolder.tabs.isTabsVisibilityControllerEnabled = false
            toolbarCustomViewHolder.toolbarBackBtn.setText(ru.gardetra.sbis.design.R.string.design_mobile_icon_toolbar_close)
        } else {
            toolbarCustomViewHolder.tabs.isTabsVisibilityControllerEnabled = true
            toolbarCustomViewHolder.toolbarBackBtn.setText(ru.gardetra.sbis.design.R.string.design_mobile_icon_arrow_back_android)
        }

        toolbarCustomViewHolder.confirmAddBtn.setOnClickListener {
            presenter.onConfirmAddBtnClick()
        }

        toolbarCustomViewHolder.sortSwitcher.root.setOnClickListener {
            presenter.onSortSwitcherClick()
        }

        // finish only closes the activity when the host is DiskActivity; elsewhere this click has
        // no effect.
        toolbarCustomViewHolder.toolbarBackBtn.setOnClickListener {
            finish()
        }

        viewHolder.toolbar.customViewContainer.addView(toolbarCustomViewHolder.root)
        viewHolder.toolbar.customViewContainer.visibility = View.VISIBLE
        // The divider follows the plugin's customization options rather than the view state, so it
        // is set once here.
        viewHolder.toolbar.divider.visibility = if (DiskPlugin.getCustomizationOptions()
            .isVisibleMainFragmentToolbarDivider()
        )
            View.VISIBLE
        else
            View.GONE
    }

    /**
     * Applies the state in a fixed order: tabs first, then the flagged buttons, then the
     * always-recomputed back button, and finally the selection result, which may finish the
     * activity.
     */
    override fun renderViewState(vs: DiskVS, changes: DiskVS.Changes) {
        updateTabs(vs.tabsVS, changes.tabsVSChanges)

        if (changes.addBtnVisibleChanged) {
            setNavigationFabAction(vs.addBtnVisible)
        }
        // This branch also runs on initializingChanged because updateTabs has just set the
        // switcher from the initializing flag; running after it, this line overrides that.
        // Example: initializing goes from true to false with sortSwitcherVisible false, updateTabs
        // makes the switcher VISIBLE, and this line sets it back to GONE.
        if (changes.sortSwitcherVisibleChanged || changes.tabsVSChanges.initializingChanged) {
            toolbarCustomViewHolder.sortSwitcher.root.visibility =
                if (vs.sortSwitcherVisible) View.VISIBLE else View.GONE
        }
        if (changes.confirmAddBtnVisibleChanged) {
            toolbarCustomViewHolder.confirmAddBtn.visibility =
                if (vs.confirmAddBtnVisible) View.VISIBLE else View.GONE
        }
        // Not guarded by a change flag, so it is reevaluated on every render; it is visible only
        // inside DiskActivity and outside SelectDocumentsMode.
        toolbarCustomViewHolder.toolbarBackBtn.visibility =
            if (activity is DiskActivity && vs.mode !is SelectDocumentsMode) View.VISIBLE else View.GONE
        // selectedTabOrThrow throws when no tab is selected, so selected documents must only
        // appear once a tab is selected.
        vs.selectedDocuments?.let { items ->
            onDocumentsSelected(items, vs.tabsVS.selectedTabOrThrow().registryId)
        }
    }

    /**
     * The list is copied into an ArrayList for SelectedDiskDocuments, put under the
     * "select_document_activity_result" extra, and the activity is finished with RESULT_OK.
     */
    private fun onDocumentsSelected(list: List<DiskDocumentParams>, registryId: String?) {
        val result = SelectedDiskDocuments(ArrayList(list), registryId)
        Intent().putExtra("select_document_activity_result", result).run {
            requireActivity().let {
                it.setResult(Activity.RESULT_OK, this)
                it.finish()
            }
        }
    }

    /**
     * Keeps at most one list visible: both document tabs share attachmentListView, the buffer tab
     * uses bufferListView, and no selected tab hides both.
     */
    private fun onSelectedTabChanged(vs: TabsVS) {
        when (vs.selectedTab) {
            is DiskTab.MyDocs, is DiskTab.CommonDocs -> {
                viewHolder.bufferListView.visibility = View.GONE
                viewHolder.attachmentListView.visibility = View.VISIBLE
            }
            is DiskTab.Buffer -> {
                viewHolder.attachmentListView.visibility = View.GONE
                viewHolder.bufferListView.visibility = View.VISIBLE
            }
            null -> {
                viewHolder.attachmentListView.visibility = View.GONE
                viewHolder.bufferListView.visibility = View.GONE
            }
        }
    }

    /**
     * The presenter decides whether the back press is consumed.
     */
    override fun onBackPressed(): Boolean {
        return presenter.onBackPressed()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // onViewShown fires only when the fragment becomes visible; hiding it notifies the
        // presenter of nothing.
        if (!hidden) {
            presenter.onViewShown()
        }
    }

    override fun onStart() {
        super.onStart()
        Timber.tag("CRUD3 ATTACHMENTS").d("DiskFragment onStart")
        // The presenter is notified after super.onStart, so the fragment is already started when
        // it reacts.
        presenter.onViewStarted()
    }

    override fun onStop() {
        super.onStop()
        presenter.onViewStopped()
    }

    override fun onNavigationDrawerStateChanged(newState: Int) {
        // The drawer listener can fire while the fragment is not added; such events are dropped
        // instead of reaching the presenter.
        if (this.isAdded) {
            presenter.onNavigationDrawerStateChanged(newState)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The presenter writes into the same bundle that onCreate passes back to restoreState.
        presenter.saveState(outState)
    }

    override fun onNavigationDrawerOpened() {
        NavigationDrawerHelper.onDrawerOpened(this)
    }

    override fun onNavigationDrawerClosed() {
        NavigationDrawerHelper.onDrawerClosed(this)
    }

    override fun onDetach() {
        // Cleared before super.onDetach so the fragment keeps no reference to the departing host.
        bottomBarProvider = null
        super.onDetach()
    }

    /**
     * While initializing, the tabs and sort switcher are hidden and nothing else is applied.
     * Afterwards tabsChanged takes precedence over selectedTabChanged, because setTabs already
     * receives the selected tab id; only one branch runs per render.
     */
    private fun updateTabs(vs: TabsVS, changes: TabsVS.Changes) {
        if (changes.initializingChanged) {
            val visibility = if (vs.initializing) View.GONE else View.VISIBLE
            toolbarCustomViewHolder.tabs.visibility = visibility
            toolbarCustomViewHolder.sortSwitcher.root.visibility = visibility
        }
        // Stops here so selectedTabOrThrow is never reached while tabs are still loading.
        if (vs.initializing) return

        when {
            changes.tabsChanged -> {
                toolbarCustomViewHolder.tabs.setTabs(vs.tabs.toMap(), vs.selectedTabOrThrow().tabId)
                onSelectedTabChanged(vs)
            }
            changes.selectedTabChanged -> {
                toolbarCustomViewHolder.tabs.setSelection(vs.selectedTabOrThrow().tabId)
                onSelectedTabChanged(vs)
            }
        }
    }

    /**
     * While the fragment is hidden, the change is not applied to the FAB at all. When it is
     * visible, a visible add button routes FAB clicks to the presenter, and a hidden one clears
     * the listener.
     */
    private fun setNavigationFabAction(visible: Boolean) {
        if (!isHidden) {
            if (visible) {
                bottomBarProvider?.setNavigationFabClickListener(View.OnClickListener {
                    presenter.onAddBtnClick()
                })
            } else {
                bottomBarProvider?.setNavigationFabClickListener(null)
            }
        }
    }

    /**
     * Only a DiskActivity host is finished; for any other host this is a no-op.
     */
    override fun finish() {
        (activity as? DiskActivity)?.finish()
    }

    override fun onSortTypeChanged(sortType: AttachmentListSortType) {
        presenter.onSortTypeChanged(sortType)
    }

    /**
     * The tag check prevents a second dialog while one is shown or its add is still pending.
     * Tablets get a fixed-width panel anchored to the end below the action bar; other devices get
     * a bottom sheet. commitAllowingStateLoss avoids an exception when this runs after the state
     * was saved.
     */
    override fun showChangeSortTypeDialog(sortType: AttachmentListSortType) {
        val dialogTag = "change_sort_type_dialog_tag"
        childFragmentManager.run {
            if (!hasFragmentOrPendingTransaction(dialogTag)) {
                val fragment: BaseContainerDialogFragment =
                    if (DeviceConfigurationUtils.isTablet(requireContext())) {
                        TabletContainerDialogFragment()
                            .setVisualParams(
                                VisualParamsBuilder()
                                    .horizontalMargin()
                                    .fixedWidth()
                                    .gravity(Gravity.END)
                                    .belowActionBar()
                                    .build()
                            )
                            .setInstant(true)
                    } else {
                        ContainerBottomSheet()
                    }

                beginTransaction()
                    .add(fragment.setContentCreator(DiskChangeSortTypeFragment.Creator(sortType)), dialogTag)
                    .commitAllowingStateLoss()
            }
        }
    }

    /**
     * When the current folder is shown in the toolbar, its title is collected into the toolbar
     * view and the list is told not to show the folder itself; otherwise the toolbar view is
     * hidden and its click listener cleared. Each call launches another collector in the
     * fragment's lifecycleScope, which runs until the fragment is destroyed.
     */
    override fun <VM : AttachmentTableItemVM> configureAttachmentListView(
        model: CollectionViewModel<*, AttachmentModel>,
        mapper: AttachmentVMMapper<VM>,
        pattern: AttachmentListComponentViewPattern<VM>,
        currentFolderViewModel: CurrentFolderViewModel,
        clickHandler: AttachmentClickHandler,
        uploadFileClickHandler: UploadFileClickHandler,
        stateProvider: AttachmentStateProvider,
        swipeConfig: AttachmentSwipeConfig,
        controlButtonsHandler: AttachmentControlButtonsHandler,
        checkCounterStateProvider: AttachmentCheckCounterStateProvider,
        scrollHelper: ScrollHelper
    ) {
        val pluginOptions = DiskPlugin.getCustomizationOptions()
        when {
            // текущая папка показывается в тулбаре
            pluginOptions.isShowCurrentFolderInToolbar -> {
                lifecycleScope.launch {
                    currentFolderViewModel.currentFolderTitle.collect { title ->
                        if (title != null) {
                            toolbarCustomViewHolder.currentFolderView.setTitle(title)
                            toolbarCustomViewHolder.currentFolderView.visibility = View.VISIBLE
                        } else {
                            toolbarCustomViewHolder.currentFolderView.visibility = View.GONE
                        }
                    }
                }
                toolbarCustomViewHolder.currentFolderView.setOnClickListener {
                    currentFolderViewModel.onCurrentFolderClicked()
                }
            }
            // иначе скрываем ее в тулбаре
            else -> {
                toolbarCustomViewHolder.currentFolderView.visibility = View.GONE
                toolbarCustomViewHolder.currentFolderView.setOnClickListener(null)
            }
        }
        // isShowedCurrentFolder is the inverse of the toolbar option, so the folder is shown in
        // exactly one place. The scroll helper is passed as null inside DiskActivity.
        viewHolder.attachmentListView.configure(
            model = model,
            mapper = mapper,
            pattern = pattern,
            currentFolderViewModel = currentFolderViewModel,
            // если текущая папка показывается в тулбаре, то в списке ее не показываем
            isShowedCurrentFolder = !pluginOptions.isShowCurrentFolderInToolbar,
            clickHandler = clickHandler,
            uploadFileClickHandler = uploadFileClickHandler,
            stateProvider = stateProvider,
            swipeConfig = swipeConfig,
            controlButtonsHandler = controlButtonsHandler,
            checkCounterStateProvider = checkCounterStateProvider,
            scrollHelper = scrollHelper.validate()
        )
    }

    /**
     * The buffer list never shows the current folder, whatever the customization options say; the
     * scroll helper is dropped inside DiskActivity as for the document list.
     */
    override fun <VM : AttachmentTableItemVM> configureBufferListView(
        model: CollectionViewModel<*, AttachmentModel>,
        mapper: AttachmentVMMapper<VM>,
        pattern: AttachmentListComponentViewPattern<VM>,
        currentFolderViewModel: CurrentFolderViewModel,
        clickHandler: AttachmentClickHandler,
        uploadFileClickHandler: UploadFileClickHandler,
        stateProvider: AttachmentStateProvider,
        swipeConfig: AttachmentSwipeConfig,
        controlButtonsHandler: AttachmentControlButtonsHandler,
        checkCounterStateProvider: AttachmentCheckCounterStateProvider,
        scrollHelper: ScrollHelper
    ) {
        viewHolder.bufferListView.configure(
            model = model,
            mapper = mapper,
            pattern = pattern,
            currentFolderViewModel = currentFolderViewModel,
            isShowedCurrentFolder = false,
            clickHandler = clickHandler,
            uploadFileClickHandler = uploadFileClickHandler,
            stateProvider = stateProvider,
            swipeConfig = swipeConfig,
            controlButtonsHandler = controlButtonsHandler,
            checkCounterStateProvider = checkCounterStateProvider,
            scrollHelper = scrollHelper.validate()
        )
    }

    // Внутри DiskActivity скролл-хелпер не используется
    private fun ScrollHelper.validate() = this.takeIf { requireActivity() !is DiskActivity }
}
