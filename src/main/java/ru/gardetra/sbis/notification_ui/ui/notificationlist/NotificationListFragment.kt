/*
 * Shows the paginated list of notifications and acts as the View side of NotificationListContract.
 * The configuration is written to the arguments by newInstance and read back into
 * configurationValue. It decides split-view mode, title size, the back button and whether a scroll
 * helper is used. A Dagger component builds the presenter. onCreate builds the adapter with the
 * presenter as its action listener and handler, and onCreateView builds the toolbar, the list and
 * an auto-scroller that share one layout manager. The toolbar's read and filter buttons call the
 * presenter, which answers through openReadMenuPane and openFilterScreen. On resume, push display
 * for notification types is turned off and existing pushes are cancelled; onPause turns it back
 * on.
 */
package ru.gardetra.sbis.notification_ui.ui.notificationlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalItemMatcher
import ru.gardetra.sbis.base_components.autoscroll.AutoScroller
import ru.gardetra.sbis.base_components.autoscroll.LinearAutoScroller
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.common.util.RecyclerViewExt
import ru.gardetra.sbis.common.util.SharedPreferencesUtils
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.deeplink.DeeplinkAction
import ru.gardetra.sbis.deeplink.DeeplinkActionNode
import ru.gardetra.sbis.deeplink.NotificationsDeeplinkAction
import ru.gardetra.sbis.design.buttons.base.api.SbisButtonIconApi
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionType
import ru.gardetra.sbis.design.list_utils.decoration.SelectionMarkItemDecoration
import ru.gardetra.sbis.design.navigation.util.ActiveTabOnClickListener
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design_dialogs.fragment.NavigationDrawerContent
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.info_decl.notification.NotificationListFragmentConfiguration
import ru.gardetra.sbis.info_decl.notification.view.NotificationListViewConfiguration
import ru.gardetra.sbis.info_decl.stub.Configuration
import ru.gardetra.sbis.master_detail.SelectionHelper
import ru.gardetra.sbis.mvp.fragment.BaseListFragmentWithTwoWayPagination
import ru.gardetra.sbis.mvp.layoutmanager.PaginationLayoutManager
import ru.gardetra.sbis.mvp.presenter.popupErrorDelegate
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_api.util.isRegistryWasHidden
import ru.gardetra.sbis.notification_api.util.setRegistryWasHidden
import ru.gardetra.sbis.notification_ui.NotificationPlugin
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.adapter.NotificationActionHandler
import ru.gardetra.sbis.notification_ui.adapter.NotificationListActionListener
import ru.gardetra.sbis.notification_ui.adapter.notificationlist.NotificationListAdapter
import ru.gardetra.sbis.notification_ui.data.model.notification.NotificationFilterType
import ru.gardetra.sbis.notification_ui.databinding.NotificationUiFragmentNotificationListBinding
import ru.gardetra.sbis.notification_ui.di.NotificationSingletonComponent
import ru.gardetra.sbis.notification_ui.di.notificationlist.DaggerNotificationListComponent
import ru.gardetra.sbis.notification_ui.feature.common.FragmentConfigurationProvider
import ru.gardetra.sbis.notification_ui.feature.common.delegate.WaitProgressViewDelegate
import ru.gardetra.sbis.notification_ui.feature.common.di.DaggerMapperFactoryComponent
import ru.gardetra.sbis.notification_ui.feature.common.listener.OnBackStackChangedListener
import ru.gardetra.sbis.notification_ui.feature.list.registry.NotificationListConfigurationSerializer
import ru.gardetra.sbis.notification_ui.util.showMenu
import ru.gardetra.sbis.notification_ui.util.getButtonAnchor
import ru.gardetra.sbis.notification_ui.util.createTopNavigationButton
import ru.gardetra.sbis.notification_ui.util.getSyncStateFromNetworkState
import ru.gardetra.sbis.notification_ui.util.setLargeTitle
import ru.gardetra.sbis.notification_ui.util.setSmallTitle
import ru.gardetra.sbis.notification_ui.view.NotificationOffsetItemDecoration
import ru.gardetra.sbis.pushnotification.di.PushNotificationComponentProvider
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Tag for the filter button. getButtonAnchor uses it to find the view that anchors the filter
 * menu.
 */
private const val FILTER_TAG = "NOTIFICATION_FILTER_TAG"

/**
 * Tag for the read button. getButtonAnchor uses it to find the view that anchors the read menu.
 */
private const val READ_MENU_TAG = "NOTIFICATION_READ_MENU_TAG"

/**
 * Класс фрагмента для отрисовки списка событий и обработки действий пользователя в нем.
 */
internal class NotificationListFragment: BaseListFragmentWithTwoWayPagination<UniversalBindingItem, NotificationListAdapter, NotificationListContract.View, NotificationListContract.Presenter>(),
    NotificationListContract.View, NavigationDrawerContent, ActiveTabOnClickListener, SelectionHelper,
    FragmentConfigurationProvider {

    companion object {

        /**
         * Функция роутинг данных и конфигурации для создания фрагмента
         * @property configuration [NotificationListFragmentConfiguration]
         * @property action [NotificationsDeeplinkAction] Дип-линк с параметрами для отображения соответствующего результата.
         * @returns фрагмент списка уведомлений.
         */
        fun newInstance(
            configuration: NotificationListFragmentConfiguration?,
            action: NotificationsDeeplinkAction?
        ): NotificationListFragment {
            val fragment = NotificationListFragment()
            val args = Bundle()

            NotificationListConfigurationSerializer.writeTo(args, configuration)
            DeeplinkActionNode.putNewDeeplinkActionToArgsIfNotNull(args, action)
            fragment.arguments = args
            return fragment
        }

        /**
         * Функция роутинг данных и конфигурации для создания фрагмента
         * с настройками запускаемого фрагмента по-умолчанию
         * @returns фрагмент списка уведомлений.
         */
        fun newInstance() = newInstance(null, null)
    }
  
    /**
     * Assigned in onCreateView. Any use before that, such as initViews or
     * findFirstVisibleListItem, throws because it is lateinit.
     */
    private lateinit var viewHolder: NotificationUiFragmentNotificationListBinding
    /**
     * Cache for the configuration. onCreate fills it, and the configuration getter fills it lazily
     * if it is read earlier.
     */
    private var configurationValue: NotificationListFragmentConfiguration? = null
    private val waitProgressDelegate: WaitProgressViewDelegate = WaitProgressViewDelegate(this)
    /**
     * Created in initViews. Until then the content-change and insert hooks skip auto-scrolling.
     */
    private var autoScroller: AutoScroller? = null
    private var navigationView: SbisTopNavigationView? = null
    private var filterButton: SbisTopNavigationActionItem.Button? = null
    private var readButton: SbisTopNavigationActionItem.Button? = null
    private var backStackChangedListener: OnBackStackChangedListener? = null

    /**
     * Cancels pushes of every notification sync type in the push center.
     */
    private fun cleanPushes() {
        PushNotificationComponentProvider.get(requireContext())
            .pushCenter.cancelAll(NotificationSyncType.getAllPushTypes())
    }

    /**
     * Null when no custom stub provider is set; the stubs are then built without a custom
     * configuration.
     */
    private val customStubConfig: Configuration?
        get() = NotificationSingletonComponent.getInstance().dependency.customStubProvider?.stubConfig
    /**
     * Null unless manageBottomNavigation is set. Both the layout manager and the presenter
     * component receive this value.
     */
    private val scrollHelperIfNeeded: ScrollHelper?
        get() {
            return if (!configuration.manageBottomNavigation) {
                null
            } else {
                NotificationPlugin.commonSingletonComponentProvider.get().scrollHelper
            }
        }

    /**
     * The read button is added first, then the filter button. Both are also kept in fields so they
     * can be released later and so the filter icon can be updated.
     */
    private fun initActions(parent: SbisTopNavigationView): List<SbisTopNavigationActionItem> {
        val actions = ArrayList<SbisTopNavigationActionItem>(2)
        readButton =  parent.createTopNavigationButton(SabyIcon.Icon.eye, READ_MENU_TAG) {
            presenter.onReadMenuClick()
        }
        actions.add(readButton!!)
        filterButton = parent.createTopNavigationButton(SabyIcon.Icon.filterNew, FILTER_TAG) {
            presenter.onFilterClick()
        }
        actions.add(filterButton!!)
        return actions
    }

    private fun initAutoScroller(layoutManager: PaginationLayoutManager) {
        // The anonymous subclass runs the normal scroll to the top and then tells the presenter
        // that the list reached the top.
        autoScroller = object :
            LinearAutoScroller(
                layoutManager,
                3,
                UniversalItemMatcher()
            ) {
            override fun scrollToTop() {
                super.scrollToTop()
                presenter.onScrollToTop()
            }
        }
    }

    /**
     * The selection-mark decoration is added only in split-view mode. The offset decoration is
     * always added.
     */
    private fun initSbisListView(layoutManager: PaginationLayoutManager) {
        val container = viewHolder.notificationListView
        container.setHasFixedSize(true)
        container.layoutManager = layoutManager
        val listView = container.recyclerView
        listView.addItemDecoration(NotificationOffsetItemDecoration(requireContext(), false))
        if (isSplitViewMode) {
            listView.addItemDecoration(SelectionMarkItemDecoration(requireContext()))
        }
        container.setAdapter(mAdapter)
        // The stub set is built from the presenter and the optional custom stub configuration.
        container.setConfiguration(NotificationStubUtil.notificationListStubs(presenter, customStubConfig))
        // Stored in the base class field, which scrollListViewToTop and the base pagination code
        // use.
        mSbisListView = container
    }

    /**
     * The title is set only when one is configured: small in split-view mode, large otherwise. The
     * toolbar follows the list's scrolling only in that case.
     */
    private fun initToolbar() {
        val naw = viewHolder.notificationSbisNavigationView
        configuration.title?.let { title ->
            val titleText = title.getString(requireContext())
            if (isSplitViewMode) {
                naw.setSmallTitle(titleText, NavxId.NOTIFICATIONS)
            } else {
                naw.setLargeTitle(titleText, NavxId.NOTIFICATIONS)
            }
            naw.attachScrollableView(viewHolder.notificationListView.recyclerView)
        }
        // Makes the right button container visible before the read and filter actions are placed
        // in it.
        naw.rightBtnContainer?.visibility = View.VISIBLE
        naw.rightActions = initActions(naw)
        naw.showBackButton = configuration.navigateBack
        // A back click listener is attached only when navigateBack is true. The click goes through
        // the activity's back-pressed dispatcher.
        if (configuration.navigateBack) {
            naw.backBtn?.run {
                setOnClickListener {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }
        navigationView = naw
    }

    /**
     * Индикатор разделения на два лейаута
     */
    private val isSplitViewMode: Boolean
        get() = isTablet() && !configuration.fullWidthMode

    /**
     * Runs only when an update starts at offset 0. For example, a page loaded from index 20 does
     * not reach the auto-scroller, but a refresh from the start does.
     */
    private fun onAfterContentChanged(offset: Int) {
        autoScroller?.takeIf { offset == 0 }?.onAfterContentChanged((mAdapter as NotificationListAdapter).content)
    }

    /**
     * Has the same offset-0 condition as onAfterContentChanged. It records the content before the
     * update so the two calls form a pair around it.
     */
    private fun onBeforeContentChanged(offset: Int) {
        autoScroller?.takeIf { offset == 0 }?.onBeforeContentChanged((mAdapter as NotificationListAdapter).content)
    }

    /**
     * Removes the button click listeners and detaches the toolbar from the list's scrolling before
     * the views are destroyed.
     */
    private fun releaseViewListeners() {
        filterButton?.button?.setOnClickListener(null)
        readButton?.button?.setOnClickListener(null)
        navigationView?.run { detachScrollableView() }
    }

    /**
     * Removes the presenter from the binding and drops the toolbar references, so the view objects
     * are not kept after onDestroyView.
     */
    private fun releaseViews() {
        viewHolder.setPresenter(null)
        filterButton = null
        readButton = null
        navigationView = null
    }

    /**
     * Asks the presenter to scroll to the top only when the list view exists and can scroll there;
     * otherwise nothing happens.
     */
    private fun scrollListViewToTop() {
        mSbisListView?.run {
            if (canScrollToTop()) presenter.onScrollToTop()
        }
    }

    /**
     * Uses the fully qualified name because this class itself implements a different
     * SelectionHelper, the one from master_detail. The adapter is attached with the split-view
     * flag.
     */
    override fun attachSelectionHelper(selectionHelper: ru.gardetra.sbis.base_components.adapter.selectable.SelectionHelper<UniversalBindingItem>) {
        selectionHelper.attachAdapter(mAdapter, isSplitViewMode)
    }

    override fun cleanSelection() {
        presenter.cleanSelection()
    }

    /**
     * Casts mAdapter to NotificationListAdapter to reach its swipe-panel control.
     */
    override fun closeAllSwipePanels() {
        (mAdapter as NotificationListAdapter).closeAllSwipePanels()
    }

    override fun createEmptyViewContent(@StringRes titleId: Int, @StringRes textId: Int): Any {
        return SimpleInformationView.Content(requireContext(), titleId, textId, 0)
    }

    /**
     * Uses the given title together with a fixed empty-list comment string.
     */
    override fun createEmptyViewContent(@StringRes resId: Int): Any {
        return SimpleInformationView.Content(requireContext(), resId, R.string.notification_list_empty_comment, 0)
    }

    /**
     * fullWidthMode is read from configurationValue directly, so it is false if the cache is still
     * null. scrollHelperIfNeeded goes through the configuration getter, which reads the arguments
     * when needed.
     */
    override fun createPresenter(): NotificationListContract.Presenter {
        val mapperFactoryComponent = DaggerMapperFactoryComponent.factory().create(
            true,
            NotificationSingletonComponent.getInstance()
        )
        return DaggerNotificationListComponent.factory().create(
            NotificationListViewConfiguration.defaultConfiguration(),
            scrollHelperIfNeeded,
            configurationValue?.fullWidthMode ?: false,
            NotificationSingletonComponent.getInstance(),
            mapperFactoryComponent
        ).presenter
    }

    /**
     * Items are found only for positions from 0 up to one below the adapter's item count, so a
     * result of -1 is ignored. A null item is ignored as well.
     */
    override fun findFirstVisibleListItem() {
        RecyclerViewExt.findFirstBeginningVisibleOrSingleItemPosition(viewHolder.notificationListView.recyclerView).also {
            if (it > -1 && it < mAdapter.itemCount) {
                (mAdapter as NotificationListAdapter).getItem(it)?.let { item -> presenter.onListItemFound(item) }
            }
        }
    }

    /**
     * Reads the arguments the first time it is used, then returns the cached value.
     * requireArguments throws if no arguments were set.
     */
    override val configuration: NotificationListFragmentConfiguration
        get() {
            if (configurationValue == null) {
                // Читаем конфигурацию из аргументов
                configurationValue = NotificationListConfigurationSerializer.readFrom(requireArguments())
            }
            return configurationValue!!
        }

    @LayoutRes
    override fun getLayoutRes(): Int = R.layout.notification_ui_fragment_notification_list

    override fun getPresenterView(): NotificationListFragment {
        return this
    }

    /**
     * Asks the navigation drawer host to hide its toolbar for this screen.
     */
    override fun getToolbarState() = NavigationDrawerContent.ToolbarState.HIDE

    override fun hideWaitProgressDialog() {
        waitProgressDelegate.hideWaitProgressDialog()
    }

    /**
     * The toolbar is built first. The list and the auto-scroller then share one
     * PaginationLayoutManager, so the auto-scroller tracks the same list it scrolls.
     */
    override fun initViews(mainView: View, savedInstanceState: Bundle?) {
        initToolbar()
        val layoutManager = PaginationLayoutManager(requireContext(), scrollHelperIfNeeded)
        initSbisListView(layoutManager)
        initAutoScroller(layoutManager)
    }

    /**
     * Nothing is injected here; the presenter's dependencies come from the components built in
     * createPresenter.
     */
    override fun inject() {
    }

    override fun nestedSwipeBackSupported() = true

    /**
     * After the base class reports the inserted range, the same range is passed to the
     * auto-scroller, if one exists.
     */
    override fun notifyItemsInserted(positionStart: Int, itemCount: Int) {
        super.notifyItemsInserted(positionStart, itemCount)
        autoScroller?.onContentRangeInserted(positionStart, itemCount)
    }

    /**
     * Tapping the already active tab scrolls the list back to the top.
     */
    override fun onActiveTabClicked(item: NavigationItem) {
        scrollListViewToTop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The configuration must be cached before the adapter is built, because isSplitViewMode
        // reads it. The adapter gets back any state saved in onSaveInstanceState.
        configurationValue = NotificationListConfigurationSerializer.readFrom(requireArguments())
        mAdapter = NotificationListAdapter(
            presenter as NotificationListActionListener,
            presenter as NotificationActionHandler,
            isSplitViewMode
        )
        (mAdapter as NotificationListAdapter).takeIf { savedInstanceState != null }
            ?.run { onRestoreInstanceState(savedInstanceState!!) }
        // The back stack listener is registered in onCreate and removed in onDestroy, so a view
        // recreated without a new onCreate keeps it.
        backStackChangedListener =
            OnBackStackChangedListener(parentFragmentManager, this, swipeBackEnabled()).also {
                // Added in onCreate and removed in onDestroy. A view recreated without a new
                // onCreate therefore keeps the same listener.
                parentFragmentManager.addOnBackStackChangedListener(it)
            }
    }

    /**
     * The root view is returned wrapped in the swipe-back layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewHolder = NotificationUiFragmentNotificationListBinding.inflate(inflater)
        initViews(viewHolder.root, savedInstanceState)
        initViewListeners()
        return addToSwipeBackLayout(viewHolder.root)
    }

    override fun onDestroyView() {
        // Listeners are removed and references dropped before the base class destroys the view.
        releaseViewListeners()
        releaseViews()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener instance added in onCreate, then clears the field.
        backStackChangedListener?.let {
            parentFragmentManager.removeOnBackStackChangedListener(it)
        }
        backStackChangedListener = null
    }

    /**
     * Going hidden scrolls the list to the top. Becoming visible makes the adapter apply any data
     * updates it was holding back.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            scrollListViewToTop()
        } else {
            (mAdapter as NotificationListAdapter).forceDataSetPendingUpdates()
        }
    }

    /**
     * Does nothing before the toolbar is created or after it is released.
     */
    override fun onNetworkStateChanged(isConnected: Boolean) {
        navigationView?.run {
            syncState = getSyncStateFromNetworkState(isConnected)
        }
    }

    override fun onNewDeeplinkAction(args: DeeplinkAction) {
        presenter.handleDeeplinkAction(args)
    }

    override fun onPause() {
        super.onPause()
        //Уходим с экрана списка - снова показываем пуши уведомлений
        SharedPreferencesUtils.setShowPushForNotificationTypes(requireContext(), true)
    }

    override fun onResume() {
        super.onResume()
        //Находясь на экране списка, пуши уведомлений не показываем
        DeeplinkActionNode.performNewDeeplinkAction(this)
        // While the list is on screen, push display for notification types stays off.
        SharedPreferencesUtils.setShowPushForNotificationTypes(requireContext(), false)
        //Удаляем все пуши из шторки телефона
        cleanPushes()
        // The hidden-registry flag is used once: the presenter is told, and the flag is reset to
        // false.
        if (requireContext().isRegistryWasHidden()) {
            presenter.showEventsAfterHiddenMode()
            requireContext().setRegistryWasHidden(false)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        (mAdapter as NotificationListAdapter).onSavedInstanceState(outState)
    }

    /**
     * Has no effect in this fragment; the switch-driven updates are handled in
     * NotificationListCardFragment.
     */
    override fun onTypesOnStateUpdated(isOn: Boolean?) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Передаём презентер в разметку.
        viewHolder.setPresenter(presenter)
        initViewListeners()
    }

    override fun openFilterScreen(options: List<SbisMenuItem>) {
        // If the filter button's anchor cannot be found, no menu is shown. The menu allows a
        // single selection.
        navigationView?.getButtonAnchor(FILTER_TAG)?.let {
            showMenu(
                this,
                it,
                options,
                MenuSelectionType.Single(),
                R.dimen.notification_ui_dialog_width_filter
            )
        }
    }

    override fun openReadMenuPane(options: List<SbisMenuItem>) {
        // The read menu opens under the read button with selection turned off.
        navigationView?.getButtonAnchor(READ_MENU_TAG)?.let { view ->
            showMenu(
                this,
                view,
                options,
                MenuSelectionType.Disabled,
                R.dimen.notification_ui_dialog_width_read_menu
            )
        }
    }

    override fun resetAllSwipeStates() {
        (mAdapter as NotificationListAdapter).resetAllSwipeStates()
    }

    /**
     * Besides the base reset, the toolbar is expanded again and all open swipe panels are closed.
     */
    override fun resetUiState() {
        super.resetUiState()
        navigationView?.setCollapsedState(false)
        closeAllSwipePanels()
    }

    /**
     * Has no effect in this fragment.
     */
    override fun shouldHighlightSelectedItems() {
    }

    override fun showInfoNotification(message: String, iconId: SabyFontIcon?) {
        // Pushes an information popup, with the icon only when one is given.
        if (iconId == null) SbisPopupNotification.push(SbisPopupNotificationStyle.INFORMATION, message)
        else SbisPopupNotification.push(SbisPopupNotificationStyle.INFORMATION, message, iconId)
    }

    /**
     * A text error is shown directly through the popup error delegate.
     */
    override fun showLoadingError(error: String) {
        popupErrorDelegate(this).showLoadingError(error)
    }

    override fun showLoadingError(errorTextResId: Int) {
        // A resource error goes to the presenter, which decides how to show it through the given
        // delegate.
        presenter.handleMessageIfNeed(popupErrorDelegate(this), errorTextResId)
    }

    override fun showWaitProgressDialog() {
        waitProgressDelegate.showWaitProgressDialog()
    }

    /**
     * Swipe-back is on exactly when the configuration asks for a back button.
     */
    override fun swipeBackEnabled() = configuration.navigateBack

    override fun updateDataList(dataList: List<UniversalBindingItem>?, startUpdateIndex: Int) {
        // The auto-scroller sees the content before and after the base update, but only when the
        // update starts at index 0.
        onBeforeContentChanged(startUpdateIndex)
        super.updateDataList(dataList, startUpdateIndex)
        onAfterContentChanged(startUpdateIndex)
    }

    override fun updateSelectedFilterType(filter: Int) {
        // The UNREAD_ONLY filter shows the filterSmall icon; any other value shows filterNew. The
        // icon is changed only if the button implements SbisButtonIconApi.
        val filterIcon = if (filter == NotificationFilterType.UNREAD_ONLY.value) {
            SabyIcon.Icon.filterSmall
        } else {
            SabyIcon.Icon.filterNew
        }

        (filterButton?.button as? SbisButtonIconApi)?.setIcon(filterIcon)
    }
}
