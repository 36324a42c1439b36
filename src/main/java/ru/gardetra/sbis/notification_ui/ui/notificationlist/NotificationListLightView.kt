/*
 * Hosts the notification list inside a fragment as a plain FrameLayout that implements the list
 * contract View. It inflates one of two layouts, wires a paginating list to a presenter obtained
 * through ArchDelegate under a fixed key, and lets that presenter push data, progress, menus and
 * navigation back into it. The presenter is attached at the end of init, detached when the view
 * leaves the window and attached again when it returns. Scroll and refresh gestures flow from the
 * list to the presenter. Full data updates at offset 0 pass through the optional auto-scroller
 * before and after the adapter swap. The fragment supplies context, lifecycle, back navigation and
 * optional listener callbacks.
 */
package ru.gardetra.sbis.notification_ui.ui.notificationlist

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.NO_POSITION
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.base_components.adapter.selectable.SelectionHelper
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalItemMatcher
import ru.gardetra.sbis.base_components.autoscroll.AutoScroller
import ru.gardetra.sbis.base_components.autoscroll.LinearAutoScroller
import ru.gardetra.sbis.common.util.findFirstBeginningVisibleOrSingleItemPosition
import ru.gardetra.sbis.common.util.findFirstVisibleItemPosition
import ru.gardetra.sbis.common.util.findLastVisibleItemPosition
import ru.gardetra.sbis.deeplink.DeeplinkAction
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.stubview.support.configurable.StubConfiguration
import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.info_decl.notification.view.NotificationListViewConfiguration
import ru.gardetra.sbis.info_decl.stub.Configuration
import ru.gardetra.sbis.mvp.layoutmanager.PaginationLayoutManager
import ru.gardetra.sbis.mvp.presenter.fragment.ArchDelegate
import ru.gardetra.sbis.notification_api.NetworkStateChangeListener
import ru.gardetra.sbis.notification_ui.NotificationPlugin
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.adapter.notificationlist.NotificationListAdapter
import ru.gardetra.sbis.notification_ui.di.NotificationSingletonComponent
import ru.gardetra.sbis.notification_ui.di.notificationlist.DaggerNotificationListComponent
import ru.gardetra.sbis.notification_ui.feature.common.delegate.WaitProgressView
import ru.gardetra.sbis.notification_ui.feature.common.delegate.WaitProgressViewDelegate
import ru.gardetra.sbis.notification_ui.feature.common.di.DaggerMapperFactoryComponent
import ru.gardetra.sbis.notification_ui.feature.common.listener.ForegroundChangeListener
import ru.gardetra.sbis.notification_ui.ui.base.FragmentAndroidComponent
import ru.gardetra.sbis.notification_ui.ui.notificationlist.types.ChangeTypesSettingsHandler
import ru.gardetra.sbis.notification_ui.ui.notificationlist.types.TypesSettingsListener
import ru.gardetra.sbis.notification_ui.view.NotificationListView
import ru.gardetra.sbis.notification_ui.view.NotificationOffsetItemDecoration
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Лайтвью списка уведомлений
 *
 * @param fragment фрагмент - владелец экрана
 * @param configuration конфигурация для отображения списка уведомлений
 */
@SuppressLint("ViewConstructor")
internal class NotificationListLightView private constructor(
    private val fragment: Fragment,
    internal val configuration: NotificationListViewConfiguration,
    waitProgressDelegate: WaitProgressView
) : FrameLayout(fragment.requireContext()),
    LifecycleOwner,
    WaitProgressView by waitProgressDelegate,
    NotificationListContract.View,
    AndroidComponent by FragmentAndroidComponent(fragment),
    ForegroundChangeListener,
    ChangeTypesSettingsHandler {

    /**
     * The mapper factory works in list mode, and the list is not shown in full-width mode. The
     * presenter is registered under this name, and clearing it calls onDestroy.
     */
    internal val presenter: NotificationListContract.Presenter by ArchDelegate(
        lifecycleOwner = fragment,
        factory = {
            val mapperFactoryComponent = DaggerMapperFactoryComponent
                .factory()
                .create(
                    isListMode = true,
                    component = NotificationSingletonComponent.getInstance()
                )

            val presenter = DaggerNotificationListComponent.factory().create(
                viewConfiguration = configuration,
                scrollHelper = NotificationPlugin.commonSingletonComponentProvider.get().scrollHelper,
                fullWidthMode = false,
                component = NotificationSingletonComponent.getInstance(),
                mapperFactoryComponent = mapperFactoryComponent
            ).presenter
            presenter
        },
        key = "NotificationListContentPresenter",
        callback = { it.onDestroy() }
    )

    /**
     * Lazy, so it is first built when init calls setAdapter, after the presenter delegate is
     * available. The presenter fills both constructor arguments. A holder type is swipeable only
     * when the configuration enables swipe and the base adapter also allows it, so turning off
     * isSwipeEnabled disables swiping for every row.
     */
    private val adapter by lazy {
        object : NotificationListAdapter(presenter, presenter) {
            init {
                // Без пустого холдера в конце списка
                mWithBottomEmptyHolder = false
            }

            override fun isSwipeableViewHolder(holderViewType: Int): Boolean {
                return configuration.isSwipeEnabled && super.isSwipeableViewHolder(holderViewType)
            }
        }
    }

    private val listView: NotificationListView

    /**
     * Both layouts must contain a view with id notification_list_light_view, because init looks it
     * up with a non-null assertion.
     */
    private val layoutByConfig: Int
        @LayoutRes get() = when {
            configuration.asFullList -> R.layout.notification_ui_list_light_view_for_card
            else -> R.layout.notification_ui_list_light_view
        }

    /**
     * Read again on each access from the singleton dependency; it is null when no custom stub
     * provider is set.
     */
    private val customStubConfig: Configuration?
        get() = NotificationSingletonComponent.getInstance().dependency.customStubProvider?.stubConfig

    /**
     * Created only in full-list mode, so every autoScroller call is skipped when asFullList is
     * false.
     */
    private var autoScroller: AutoScroller? = null
    /**
     * Set on detach so the next attach re-attaches the presenter; the very first attach is skipped
     * because init already attached it.
     */
    private var isDetached = false
    /**
     * While true, showLoading does nothing, so presenter load cycles show no progress indicator.
     */
    private var isProgressIgnored = false

    /** @SelfDocumented */
    constructor(fragment: Fragment, configuration: NotificationListViewConfiguration) : this(
        fragment = fragment,
        configuration = configuration,
        waitProgressDelegate = WaitProgressViewDelegate(fragment)
    )

    init {
        // Inflating must come before findViewById, which reads the list from the inflated layout.
        LayoutInflater.from(context).inflate(layoutByConfig, this)
        listView = findViewById(R.id.notification_list_light_view)!!
        val manager = PaginationLayoutManager(context)
        manager.isPaginationEnabled = configuration.isPaginationEnabled

        initAutoScroller(manager)
        listView.layoutManager = manager
        // Pull-to-refresh goes straight to the presenter, which clears its network-wait flag and
        // reloads.
        listView.setOnRefreshListener { presenter.onRefresh() }
        listView.addItemDecoration(
            NotificationOffsetItemDecoration(
                context,
                configuration.needTopDividerForFirst,
            )
        )
        listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Reports the scroll delta, first and last visible positions and vertical offset;
                // the presenter passes them to its pagination base and to the optional
                // ScrollHelper.
                presenter.onScroll(
                    dy,
                    recyclerView.findFirstVisibleItemPosition(),
                    recyclerView.findLastVisibleItemPosition(),
                    recyclerView.computeVerticalScrollOffset()
                )
            }
        })
        listView.setAdapter(adapter)
        // Attaching last means anything the presenter pushes during attach reaches an adapter and
        // layout manager that are already set up.
        presenter.attachView(this)
    }

    /**
     * Uses the fragment's lifecycle, so this view's lifecycle state always matches its owner
     * fragment.
     */
    override val lifecycle: Lifecycle
        get() {
        return fragment.lifecycle
    }

    override fun attachSelectionHelper(helper: SelectionHelper<UniversalBindingItem>) {
        super.attachSelectionHelper(helper)
    }

    override fun canScrollVertically(direction: Int): Boolean {
        return listView.recyclerView.canScrollVertically(direction)
    }

    override fun changeOnTypesState(isOn: Boolean) {
        presenter.changeOnTypesState(isOn)
    }

    override fun closeAllSwipePanels() {
        super.closeAllSwipePanels()
    }

    override fun closeScreen() {
        // Routes through the activity's back dispatcher, so closing follows whatever back handling
        // the activity has registered.
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun findFirstVisibleListItem() {
        val newPosition = listView.recyclerView.findFirstBeginningVisibleOrSingleItemPosition()
        // NO_POSITION and any index outside 0 until itemCount are dropped; with an empty adapter
        // every position is dropped. In those cases, and when getItem returns null, the
        // presenter's pending read-below request is never answered.
        if (newPosition <= NO_POSITION || newPosition >= adapter.itemCount) return
        adapter.getItem(newPosition)?.let(presenter::onListItemFound)
    }

    override fun hideControls() {
        // Контролы на этом экране не обрабатываются
    }

    override fun hideInformationView() {
        listView.hideInformationView()
    }


    override fun hideLoading() {
        showLoadingProgress(false)
    }

    override fun ignoreProgress(ignore: Boolean) {
        // Ignoring hides any shown progress at once; turning ignoring off does not show it again
        // until the next showLoading.
        isProgressIgnored = ignore
        if (ignore) showLoadingProgress(false)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun notifyDataSetChanged() {
        adapter.notifyDataSetChanged()
    }

    override fun notifyItemsChanged(position: Int, count: Int) {
        // A null payload asks the adapter for a full rebind of the range.
        notifyItemsChanged(position, count, null)
    }

    override fun notifyItemsChanged(position: Int, count: Int, payload: Any?) {
        adapter.notifyItemRangeChanged(position, count, payload)
    }

    override fun notifyItemsInserted(position: Int, count: Int) {
        adapter.notifyItemRangeInserted(position, count)
        // Lets the auto-scroller react to the inserted range after the adapter has been told.
        autoScroller?.onContentRangeInserted(position, count)
    }

    override fun notifyItemsRemoved(position: Int, count: Int) {
        adapter.notifyItemRangeRemoved(position, count)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isDetached) {
            // Повторная инициализация вью.
            presenter.attachView(this)
            isDetached = false
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching also cancels the presenter's per-view jobs; the isDetached flag makes the next
        // attach reconnect.
        presenter.detachView()
        isDetached = true
    }

    override fun onForegroundStateChanged(inForeground: Boolean) {
        presenter.onStateChanged(inForeground)
    }

    override fun onNetworkStateChanged(isConnected: Boolean) {
        (fragment as? NetworkStateChangeListener)?.onNetworkStateChanged(isConnected)
    }

    override fun onNewDeeplinkAction(args: DeeplinkAction) {
        presenter.handleDeeplinkAction(args)
    }

    override fun onTypesOnStateUpdated(isOn: Boolean?) {
        (fragment as? TypesSettingsListener)?.onTypesOnStateUpdated(isOn)
    }

    override fun openFilterScreen(filterTypes: List<SbisMenuItem>) {
        super.openFilterScreen(filterTypes)
    }

    override fun openReadMenuPane(menuItems: List<SbisMenuItem>) {
        super.openReadMenuPane(menuItems)
    }

    override fun resetAllSwipeStates() {
        super.resetAllSwipeStates()
    }

    /**
     * Called by the presenter when the auto-scroller reaches the top; showControls is a no-op on
     * this screen.
     */
    override fun resetUiState() {
        showControls()
        scrollToPosition(0)
        hideInformationView()
    }

    override fun scrollToPosition(position: Int) {
        listView.scrollToPosition(position)
    }

    fun setStubConfig(stubConfigBuilder: StubConfiguration.Builder) {
        // The custom stub config, or null when there is no provider, is layered onto the builder
        // through NotificationStubUtil before building.
        val config = with(NotificationStubUtil) { stubConfigBuilder.applyConfig(customStubConfig) }.build()
        listView.setConfiguration(config)
    }

    override fun showControls() {
        // Контролы на этом экране не обрабатываются
    }

    override fun showInfoNotification(message: String, icon: SabyFontIcon?) {
        // With no icon the popup is pushed through the two-argument overload.
        if (icon == null) {
            SbisPopupNotification.push(SbisPopupNotificationStyle.INFORMATION, message)
        } else {
            SbisPopupNotification.push(SbisPopupNotificationStyle.INFORMATION, message, icon)
        }
    }

    override fun showLoading() {
        if (!isProgressIgnored) showLoadingProgress(true)
    }

    override fun showLoadingError(errorTextResId: Int) {
        // Ошибка загрузки не отображается
    }

    override fun showLoadingError(errorText: String) {
        // Ошибка загрузки не отображается
    }

    override fun showMessageInEmptyView(messageTextId: Int) {
        // The empty-state message is shown only in full-list mode; in the other layout these calls
        // do nothing.
        if (configuration.asFullList) {
            listView.showInformationViewData(createEmptyViewContent(messageTextId))
        }
    }

    override fun showMessageInEmptyView(messageTextId: Int, detailTextId: Int) {
        if (configuration.asFullList) {
            listView.showInformationViewData(createEmptyViewContent(messageTextId, detailTextId))
        }
    }

    override fun showNewerLoadingProgress(show: Boolean) {
        adapter.showNewerLoadingProgress(show)
    }

    override fun showOlderLoadingProgress(show: Boolean) {
        adapter.showOlderLoadingProgress(show)
    }

    /**
     * The auto-scroller sees only updates whose offset is 0, the window starting at the list top.
     * For example, a page placed at offset 25 goes straight to the adapter without before or after
     * hooks.
     */
    override fun updateDataList(dataList: List<UniversalBindingItem>?, offset: Int) {
        onBeforeContentChanged(offset)
        adapter.setData(dataList, offset)
        onAfterContentChanged(offset)
    }

    /**
     * Replaces the adapter data without any notify call, so the caller must notify the adapter
     * itself.
     */
    override fun updateDataListWithoutNotification(dataList: List<UniversalBindingItem>?, offset: Int) {
        adapter.setDataWithoutNotify(dataList, offset)
    }

    override fun updateListViewState() {
        listView.updateViewState()
    }

    override fun updateSelectedFilterType(selectedFilterType: Int) {
        super.updateSelectedFilterType(selectedFilterType)
    }

    /**
     * The one-argument overload passes 0 for details through the default parameter.
     */
    private fun createEmptyViewContent(messageRes: Int, details: Int = 0): SimpleInformationView.Content {
        return SimpleInformationView.Content(
            context,
            0, messageRes, details
        )
    }

    private fun initAutoScroller(layoutManager: PaginationLayoutManager) {
        // No auto-scroller outside full-list mode. Overriding scrollToTop also tells the
        // presenter, which resets the UI state and reloads the list when the loaded window does
        // not start at 0.
        if (!configuration.asFullList) return
        autoScroller = object : LinearAutoScroller(
            layoutManager = layoutManager,
            scrollThreshold = 3,
            onScrollTargetMatcher = UniversalItemMatcher()
        ) {
            override fun scrollToTop() {
                super.scrollToTop()
                presenter.onScrollToTop()
            }
        }
    }

    private fun onAfterContentChanged(offset: Int) {
        if (offset == 0) autoScroller?.onAfterContentChanged(adapter.content)
    }

    private fun onBeforeContentChanged(offset: Int) {
        if (offset == 0) autoScroller?.onBeforeContentChanged(adapter.content)
    }

    private fun showLoadingProgress(show: Boolean) {
        // Only the full-list layout shows progress. When hiding, the pull-to-refresh spinner is
        // also stopped, since a finished load ends any refresh gesture.
        if (configuration.asFullList) {
            listView.setInProgress(show)
            listView.updateViewState()

            if (!show) {
                listView.setRefreshing(false)
            }
        }
    }
}
