/*
 * Shows one folder level of the employees registry inside a parent EmployeesRegistryFragment. It
 * connects the list, search panel, folder title bar and app bar to a presenter taken from a Dagger
 * component. Clicks from the adapter, the search panel and the title bar go to the presenter. The
 * presenter then calls the View contract methods here to navigate, start calls, show pickers and
 * update the panels. The folder to open and the restored flag come from the arguments that
 * newInstance sets, and a restored fragment goes back by asking the presenter to load the previous
 * folder instead of popping the host's child back stack. Views are looked up in initViews and
 * released in onDestroyView, while the adapter is cleared only in onDestroy.
 */
package ru.gardetra.sbis.employee.employees_registry.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.annotation.UiThread
import androidx.lifecycle.LiveData
import com.google.android.material.appbar.AppBarLayout
import io.reactivex.disposables.CompositeDisposable
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.base_components.adapter.selectable.SelectionHelper
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.design.breadcrumbs.CurrentFolderView
import ru.gardetra.sbis.design.list_utils.decoration.SelectionMarkItemDecoration
import ru.gardetra.sbis.design.navigation.util.ScrollToTopSubscriptionHolder
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.utils.DebounceActionHandler
import ru.gardetra.sbis.design.utils.PinnedHeaderViewHelper
import ru.gardetra.sbis.design.utils.extentions.updateTopMargin
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.design_dialogs.fragment.NavigationDrawerContent
import ru.gardetra.sbis.design_dialogs.fragment.ResultPicker
import ru.gardetra.sbis.employee.employees_registry.EmployeesRegistryFeatureFacade
import ru.gardetra.sbis.employee.employees_registry.R
import ru.gardetra.sbis.employee.employees_registry.data.model.EmployeeModel
import ru.gardetra.sbis.employee.employees_registry.data.model.EmployeePartner
import ru.gardetra.sbis.employee.employees_registry.data.model.EmployeeType
import ru.gardetra.sbis.employee.employees_registry.data.model.folder.EmployeeFolderModel
import ru.gardetra.sbis.employee.employees_registry.ui.di.DaggerEmployeesComponent
import ru.gardetra.sbis.employee.employees_registry.ui.di.EmployeesComponent
import ru.gardetra.sbis.employee.employees_registry.ui.filters.EmployeesFilterFragment
import ru.gardetra.sbis.mvp.layoutmanager.PaginationLayoutManager
import ru.gardetra.sbis.mvp.search.BaseSearchableView
import ru.gardetra.sbis.common.R as RCommon
import ru.gardetra.sbis.design.R as RDesign

/**
 * Фрагмент со списком сотрудников, открываемый в дочерней области списка сотрудников.
 */
@UiThread
internal class EmployeesFragment : BaseSearchableView<BaseItem<*>, EmployeesAdapter, EmployeesContract.View, EmployeesContract.Presenter>(),
        EmployeesContract.View,
        NavigationDrawerContent,
        EmployeesAdapter.EmployeeFolderListener {

    /**
     * Dagger calls this during inject() and it becomes mAdapter. Folder clicks come back to this
     * fragment, and employee, message and call clicks go to the presenter through safe calls, so a
     * click that arrives while presenter is null is dropped.
     */
    @Inject
    @Suppress("unused")
    fun setAdapter(adapter: EmployeesAdapter) {
        mAdapter = adapter.apply {
            setEmployeeFolderListener(this@EmployeesFragment)
            setEmployeeActionsListener(object : EmployeesAdapter.EmployeeActionsListener {

                override fun onActionSendMessageClicked(model: EmployeeModel) {
                    presenter?.onSendMessageClicked(model)
                }

                override fun onActionVoiceCallClicked(model: EmployeeModel) {
                    presenter?.onVoiceCallClicked(model)
                }

                override fun onActionVideoCallClicked(model: EmployeeModel) {
                    presenter?.onVideoCallClicked(model)
                }
            })

            setEmployeeListener(object : EmployeesAdapter.EmployeeItemListener {

                override fun onEmployeeItemClicked(model: EmployeeModel) {
                    presenter?.onEmployeeItemClicked(model)
                }
            })
        }
    }

    /**
     * Built lazily on first use, which is inject(). Both arguments come from the parent, so the
     * parent must already be an EmployeesRegistryFragment or requireHostFragment throws.
     */
    val mComponent: EmployeesComponent by lazy {
        DaggerEmployeesComponent.factory().create(requireHostFragment().employeesListPoolsHolder, requireHostFragment().component)
    }

    // Панель отображается во вложенных разделах и ссылается на текущий открытый раздел или на раздел в бэкстеке
    private var mFolderTitleLayout: CurrentFolderView? = null
    /**
     * Found in initViews and set to null in onDestroyView, so every use after the view is
     * destroyed goes through a null check and does nothing.
     */
    private var mAppBarLayout: AppBarLayout? = null
    /**
     * Set only when the view is rebuilt from saved state, so that the first hideSwipePanelOnScroll
     * call keeps the restored swipe panels open.
     */
    private var mIsNeedToStoreSwipe = false
    /**
     * Holds the filter-click subscription made in initFilterAndPopupMenu and is disposed in
     * onDestroyView.
     */
    private var mCompositeDisposable: CompositeDisposable? = null
    /**
     * Read from the arguments in onCreate. When true, back navigation uses openPreviousFragment,
     * and the value is also passed to changeEmployeeFilter.
     */
    private var restoredFragment = false

    override fun inject() {
        mComponent.inject(this)
    }

    override fun getPresenterView(): EmployeesContract.View {
        return this
    }

    override fun createPresenter(): EmployeesContract.Presenter {
        return mComponent.presenter
    }

    override fun getToolbarState(): NavigationDrawerContent.ToolbarState {
        return NavigationDrawerContent.ToolbarState.HIDE
    }

    override fun getLayoutRes(): Int = R.layout.employees_registry_fragment_employees_list

    /**
     * Maps the message resource chosen by the base view to a stub case. Any resource not listed
     * here falls back to SBIS_ERROR.
     */
    override fun createEmptyViewContent(@StringRes messageResId: Int): Any =
            when (messageResId) {
                RCommon.string.common_no_employees_to_display -> StubViewCase.NO_EMPLOYEES
                RDesign.string.design_empty_search_error_string -> StubViewCase.NO_SEARCH_RESULTS
                RCommon.string.common_no_network_available_check_connection -> StubViewCase.NO_CONNECTION
                else -> StubViewCase.SBIS_ERROR
            }

    override fun createEmptyViewContent(@StringRes messageResId: Int, @StringRes messageAlternativeResId: Int): Any {
        // The alternative message wins only when it is the no-network text, so a lost connection
        // shows NO_CONNECTION even when the main message is, for example, the no-employees text.
        return if (messageAlternativeResId == RCommon.string.common_no_network_available_check_connection) StubViewCase.NO_CONNECTION else createEmptyViewContent(messageResId)
    }

    /**
     * mAppBarLayout must be assigned first because initEmployeesList reads its height and
     * initFolderTitlePanel adds a listener to it. The list is also set up before restoreFromBundle
     * applies the adapter's saved state.
     */
    override fun initViews(requireView: View, savedInstanceState: Bundle?) {
        super.initViews(requireView, savedInstanceState)

        mAppBarLayout = requireView.findViewById(R.id.employees_registry_app_bar)

        initEmployeesList(requireView)

        val bundle = savedInstanceState
        if (bundle != null) {
            // Marks that the first scroll after a restore should keep the swipe panels open.
            mIsNeedToStoreSwipe = true
            restoreFromBundle(bundle)
        }
        initFolderTitlePanel(requireView)
    }

    private fun initEmployeesList(mainView: View) {
        val context = mainView.context
        mSbisListView = mainView.findViewById(R.id.employees_registry_list)
        val linearLayoutManager = PaginationLayoutManager(
                context, EmployeesRegistryFeatureFacade.employeeCommonSingletonComponent.scrollHelper, null
        )
        mSbisListView?.let {
            it.setRecyclerViewVerticalScrollbarEnabled(true)
            it.addItemDecoration(SelectionMarkItemDecoration(mainView.context))
            it.setHasFixedSize(true)
            it.layoutManager = linearLayoutManager
            it.recyclerView?.apply {
                // Turns off splitting of touches between children, so a second finger cannot start
                // a touch on another row while the first finger is down.
                setMotionEventSplittingEnabled(false)
            }
            it.setAdapter(mAdapter)
            it.ignoreProgress(true)
        }
        (mSbisListView as? EmployeesListView)?.setInformationViewShowedListener { stubViewCase ->
            if (stubViewCase == StubViewCase.NO_EMPLOYEES || stubViewCase == StubViewCase.NO_SEARCH_RESULTS) {
                // Shown only for the no-employees and no-search-results stubs, so the user can
                // still change the query or the filters. Other stubs, such as NO_CONNECTION, leave
                // the panel and app bar as they are.
                mSearchPanel.visibility = View.VISIBLE
                // Показываем всегда весь аппбар при пустом списке
                mAppBarLayout?.setExpanded(true, false)
            }
        }
        // The margin adds the app bar's current height, so this needs mAppBarLayout to be
        // assigned, which initViews does before it calls this method.
        updateProgressAndInformationViewVerticalMargins()

        initFilterAndPopupMenu()
    }

    @SuppressLint("CheckResult")
    private fun initFilterAndPopupMenu() {
        // A new CompositeDisposable is made every time the view is built, because the one from the
        // previous view is disposed in onDestroyView and would dispose any subscription added to
        // it later.
        mCompositeDisposable = CompositeDisposable()
        mCompositeDisposable?.add(mSearchPanel.filterClickObservable().subscribe {
            presenter?.onFilterClicked()
        })
    }

    private fun initFolderTitlePanel(mainView: View) {
        mFolderTitleLayout = mainView.findViewById(R.id.employees_registry_list_folder_title_layout)
        // As the app bar offset changes, the helper reports a padding value and the list's top
        // margin is set to it. The !! requires the layout to contain the folder title view.
        mAppBarLayout?.addOnOffsetChangedListener(PinnedHeaderViewHelper(
                mFolderTitleLayout!!,
                null,
                { addPaddingTop: Int ->
                    mSbisListView?.updateTopMargin(addPaddingTop)
                },
                null
        ))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Runs before the view exists and passes the folder from the arguments to the presenter.
        // If presenter is still null, the safe call skips it.
        openEmployeeFolder()

        arguments?.let {
            restoredFragment = it.getBoolean(EMPLOYEES_RESTORED_FR)
        }
    }

    /**
     * The arguments from newInstance() have no EMPLOYEES_FOLDER entry, so the folder is null and
     * nothing is opened.
     */
    private fun openEmployeeFolder() {
        if (arguments != null) {
            val folder = arguments?.getSerializable(EMPLOYEES_FOLDER) as EmployeeFolderModel?
            folder?.let {
                presenter?.openEmployeeFolder(it)
            }
        }
    }

    /**
     * Reached only for restored fragments through popBackStack. It asks the presenter to load the
     * folder before the one stored in the arguments.
     */
    private fun openPreviousFragment() {
        if (arguments != null) {
            val folder = arguments?.getSerializable(EMPLOYEES_FOLDER) as? EmployeeFolderModel
            folder?.let {
                presenter?.loadDataForPreviousEmployeeFolder(it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateSwipeAvailability()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The base view must not be null or the !! throws. The view that is returned is wrapped in
        // a swipe-back layout.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        return addToSwipeBackLayout(view)
    }

    override fun swipeBackEnabled(): Boolean = true

    override fun onViewGoneBySwipe() {
        // A finished swipe-back gesture is handled like the back button, and its Boolean result is
        // ignored.
        onBackPressed()
    }

    override fun onBackPressed(): Boolean {
        var backPressConsumed = true
        val fragmentManager = requireHostFragment().childFragmentManager
        // Returns true when the host's child back stack has entries or the fragment is restored.
        // For example, a root fragment from newInstance() with an empty host back stack returns
        // false, so the caller handles back.
        if (fragmentManager.backStackEntryCount > 0 || restoredFragment) {
            // A restored fragment never pops the host back stack, empty or not; it loads the
            // parent of its folder instead.
            popBackStack()
        } else {
            backPressConsumed = false
        }
        return backPressConsumed
    }

    private fun setBackSwipeAvailability(availability: Boolean) {
        swipeBackLayout?.isEnabled = availability
    }

    private fun updateSwipeAvailability() {
        // Only newInstance() without a folder leaves the arguments empty, so the root list has
        // swipe-back turned off and folder fragments have it turned on.
        val isBackStackEmpty = requireArguments().isEmpty
        setBackSwipeAvailability(!isBackStackEmpty)
    }

    private fun requireHostFragment(): EmployeesRegistryFragment {
        // Throws if there is no parent or the parent is of another type.
        return parentFragment as EmployeesRegistryFragment
    }

    override fun onHiddenChanged(hidden: Boolean) {
        presenter.onViewVisibilityChanged(hidden)
    }

    override fun attachSelectionHelper(helper: SelectionHelper<BaseItem<*>>) {
        helper.attachAdapter(mAdapter, DeviceConfigurationUtils.isTablet(requireContext()))
    }

    override fun initViewListeners() {
        super.initViewListeners()
        // Pull-to-refresh first closes any open swipe menus and then asks the presenter to reload.
        mSbisListView?.setOnRefreshListener {
            hideAllSwipedPanels()

            presenter?.onRefresh()
        }

        mFolderTitleLayout?.setOnClickListener {
            // Tapping the folder title goes up one level, the same way back does.
            popBackStack()
        }
        val liveData: LiveData<String> = ScrollToTopSubscriptionHolder.getEventLiveData()
        // Bound to viewLifecycleOwner, so the observer is removed with the view and added again
        // when a new view is built.
        liveData.observe(viewLifecycleOwner) { scrollToTop() }
    }

    override fun onDestroyView() {
        // Clears the host's sync indicator and lets filters be shown again before the view
        // references are dropped.
        showToolbarFolderSyncProgress(false)
        (mSbisListView as? EmployeesListView)?.setInformationViewShowedListener(null)

        mAppBarLayout = null

        mFolderTitleLayout?.setOnClickListener(null)
        mFolderTitleLayout = null

        enableFilters()

        // After this, filter clicks no longer reach the presenter.
        mCompositeDisposable.apply {
            if (this?.isDisposed == false) {
                this?.dispose()
            }
        }

        super.onDestroyView()
    }

    override fun onDestroy() {
        // The adapter is cleared only when the fragment itself is destroyed, so it keeps its items
        // when the view is rebuilt.
        mAdapter?.clear()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        hideAllSwipedPanels()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Adapter state goes into the same bundle that restoreFromBundle later reads back.
        mAdapter?.onSavedInstanceState(outState)
    }

    override fun onItem(code: Int, item: String) {
        // Only results from the phone picker opened by showDialogWithPhoneNumbers are handled, and
        // item is the chosen phone number.
        if (code == DIALOG_CODE_PHONES) {
            presenter?.onPhoneNumberSelected(item)
        }
    }

    override fun onEmployeeFolderClick(employeeFolderModel: EmployeeFolderModel, needToExpand: Boolean) {
        // Runs through DebounceActionHandler. It collapses the app bar without animation and hides
        // the keyboard, then stops quietly if the parent or its router is missing.
        DebounceActionHandler.INSTANCE.handle {
            mAppBarLayout?.setExpanded(false, false)
            hideKeyboard()
            val operator = (parentFragment as EmployeesRegistryFragment?)?.router ?: return@handle
            operator.changeEmployeeFolderFragment(employeeFolderModel)
        }
    }

    override fun hideFolderTitlePanel() {
        mFolderTitleLayout?.visibility = View.GONE
        // The title is cleared as well, so an old folder name does not show if the panel is shown
        // again before fillFolderTitlePanel runs.
        mFolderTitleLayout?.setTitle("")
    }

    override fun showFolderTitlePanel() {
        mFolderTitleLayout?.visibility = View.VISIBLE
    }

    override fun fillFolderTitlePanel(employeeFolderModel: EmployeeFolderModel) {
        mFolderTitleLayout?.setTitle(employeeFolderModel.name)
    }

    fun scrollToTop() {
        mAdapter?.let {
            // Does nothing when the adapter is missing or the list is empty.
            if (it.getItemCount() <= 0) return
            mSbisListView?.smoothScrollToPosition(0)
        }
    }

    override fun changeEmployeeFilter(employeeType: EmployeeType, partner: EmployeePartner, isChecked: Boolean) =
            presenter.changeEmployeeFilter(requireContext(), employeeType, partner, isChecked, restoredFragment)


    override fun changeEmployeesPartnerFilter(employeeType: EmployeeType, partner: EmployeePartner) =
            requireHostFragment().changeEmployeesPartnerFilter(employeeType, partner)

    override fun showFiltersPanel() {
        // The tag check stops a second filter sheet from opening while one is still attached to
        // the child fragment manager.
        if (childFragmentManager.findFragmentByTag(TAG_FRAGMENT_EMPLOYEES_FILTER) == null) {
            ContainerBottomSheet()
                    .instant(false)
                    .setContentCreator(EmployeesFilterFragment.Creator())
                    .show(childFragmentManager, TAG_FRAGMENT_EMPLOYEES_FILTER)
        }
    }

    override fun showEmployeeDetailsScreen(employeeUuid: UUID) {
        requireHostFragment().showEmployee(employeeUuid)
    }

    override fun startVideoCall(uuid: UUID, phones: List<String>?) {
        // Without a network connection, only a toast is shown. With a connection, nothing happens
        // if the call provider is null.
        if (!NetworkUtils.isConnected(requireContext())) {
            showToast(RCommon.string.common_video_call_no_internet)
            return
        }

        EmployeesRegistryFeatureFacade.employeesRegistryDependency.callActivityProvider?.performOutgoingCall(uuid.toString(),true, phones)
    }

    override fun startPhoneCall(phone: String) {
        CommonUtils.callPhone(requireContext(), phone)
    }

    override fun hideContactDetails() {
        requireHostFragment().hideDetails()
    }

    override fun showDialogWithPhoneNumbers(phones: ArrayList<String>) {
        // The picker's result comes back through onItem with DIALOG_CODE_PHONES.
        val resultPicker = ResultPicker.newInstance(
                DIALOG_CODE_PHONES,
                getString(RCommon.string.common_another_user_call),
                phones
        )
        resultPicker.show(childFragmentManager, ResultPicker::class.java.simpleName)
    }

    override fun startConversation(employeeUuid: UUID) {
        requireHostFragment().startConversation(employeeUuid)
    }

    /**
     * Установить строку поиска
     *
     * @param searchText строка поиска
     */
    override fun setSearchText(searchText: String?) {
        mSearchPanel?.setSearchText(searchText ?: "")
    }

    /**
     * Установить выбранные фильтры
     *
     * @param list список выбранных фильтров.
     */
    override fun setSelectedFilters(list: List<String>) {
        mSearchPanel?.setSelectedFilters(list)
    }

    /**
     * Отключить возможность отображения фильтров.
     */
    override fun disableFilters() {
        mSearchPanel?.enableFilters(false)
    }

    /**
     * Включить возможность отображения фильтров.
     */
    override fun enableFilters() {
        mSearchPanel?.enableFilters(true)
    }

    override fun enableFolders() {
        // nop
    }

    override fun disableFolders() {
        // nop
    }

    override fun isViewHidden(): Boolean {
        // Uses the parent's hidden state when there is a parent, and this fragment's own state
        // only when there is none.
        return parentFragment?.isHidden ?: isHidden
    }

    override fun showPreviousEmployeeFolderFragment(folderModel: EmployeeFolderModel?) {
        requireHostFragment().router.previousEmployeeFolderFragment(folderModel)
    }


    override fun showControls() {
        // nop
    }

    override fun hideControls() {
        // Closing the keyboard is reported to the presenter.
        presenter?.onKeyboardClosed(true)
    }

    override fun hideAllSwipedPanels() {
        mAdapter?.closeAllSwipePanels()
    }

    override fun hideSwipePanel(employeeUuid: UUID) {
        mAdapter?.closeSwipeMenu(employeeUuid)
    }

    override fun showDefaultLoadingError() {
        showLoadingError(R.string.employees_registry_list_update_error)
    }

    override fun showProgress() {
        hideInformationView()
    }

    /**
     * Nothing happens when there is no parent fragment.
     */
    override fun showToolbarFolderSyncProgress(show: Boolean) {
        (parentFragment as EmployeesHost?)?.showSyncProgress(show)
    }

    private fun updateProgressAndInformationViewVerticalMargins() {
        // Отступ прогресса учитывает высоту нижней навигационной панели и аппбара
        val navigationPanelHeight = resources.getDimensionPixelSize(
                RDesign.dimen.bottom_navigation_height
        )
        // For example, a 56 px bottom navigation and a 150 px app bar give 206, which is passed
        // with 0 to the list's progress bar margins.
        val topPadding = navigationPanelHeight + mAppBarLayout!!.height
        mSbisListView?.let {
            it.setProgressBarVerticalMargin(0, topPadding)
        }
    }

    override fun hideSwipePanelOnScroll() {
        // The first call after a restore only clears the flag and keeps the restored panels open.
        // Every later call closes all swipe panels.
        if (mIsNeedToStoreSwipe) {
            mIsNeedToStoreSwipe = false
        } else hideAllSwipedPanels()
    }

    override fun restoreFromBundle(savedInstanceState: Bundle) {
        super.restoreFromBundle(savedInstanceState)
        mAdapter?.onRestoreInstanceState(savedInstanceState)
    }

    private fun popBackStack() {
        val fm = requireHostFragment().childFragmentManager
        // Fragments that are not restored pop the host's child back stack. Restored ones ask the
        // presenter for the previous folder instead.
        if(!restoredFragment) fm.popBackStack()
        else openPreviousFragment()
    }

    companion object {

        /**
         * Request code that links the phone picker's result to onItem.
         */
        private const val DIALOG_CODE_PHONES = 10
        private const val EMPLOYEES_FOLDER = "employees folder"
        private const val EMPLOYEES_RESTORED_FR = "employees restored fragment"
        private const val TAG_FRAGMENT_EMPLOYEES_FILTER = "TAG_FRAGMENT_EMPLOYEES_FILTER"

        /**
         * Root instance with an empty arguments bundle: no folder is opened, restoredFragment
         * stays false and swipe-back is turned off.
         */
        fun newInstance(): EmployeesFragment {
            val fragment = EmployeesFragment()
            fragment.arguments = Bundle()
            return fragment
        }

        /**
         * Folder instance. Its arguments are not empty, so swipe-back is turned on, and
         * restoredFragment decides how back works.
         */
        fun newInstance(model: EmployeeFolderModel, restoredFragment : Boolean): EmployeesFragment {
            val fragment = EmployeesFragment()
            val bundle = Bundle()
            bundle.putSerializable(EMPLOYEES_FOLDER, model)
            bundle.putBoolean(EMPLOYEES_RESTORED_FR, restoredFragment)
            fragment.arguments = bundle
            return fragment
        }
    }
}
