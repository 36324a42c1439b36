/*
 * Hosts a notification list screen: in onCreate it builds a Dagger list component, injects a
 * BaseListController and then forwards lifecycle, network, foreground and deeplink events to that
 * controller. Subclasses supply the adapter factory and may override the open properties, which
 * are read when the component is built. The view factory lambda passed to the component reads
 * listView and titleView, which by default come from binding, so it works only once onCreateView
 * has run. The action router is attached in onViewCreated and detached in onDestroyView, while the
 * back-stack listener lives from onCreate to onDestroy.
 */
package ru.gardetra.sbis.notification_ui.feature.list.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.deeplink.DeeplinkAction
import ru.gardetra.sbis.deeplink.DeeplinkActionNode
import ru.gardetra.sbis.deeplink.NotificationsDeeplinkAction
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.info_decl.notification.view.NotificationListViewConfiguration
import ru.gardetra.sbis.notification_api.NetworkStateChangeListener
import ru.gardetra.sbis.notification_ui.NotificationPlugin
import ru.gardetra.sbis.notification_ui.databinding.NotificationUiFragmentNotificationListNewBinding
import ru.gardetra.sbis.notification_ui.di.NotificationSingletonComponent
import ru.gardetra.sbis.notification_ui.feature.common.di.DaggerMapperFactoryComponent
import ru.gardetra.sbis.notification_ui.feature.common.listener.ForegroundChangeListener
import ru.gardetra.sbis.notification_ui.feature.common.listener.OnBackStackChangedListener
import ru.gardetra.sbis.notification_ui.feature.common.router.RouterComponent
import ru.gardetra.sbis.notification_ui.feature.list.common.data.ListFilter
import ru.gardetra.sbis.notification_ui.feature.list.common.di.BaseListComponent
import ru.gardetra.sbis.notification_ui.feature.list.common.di.DaggerBaseListComponent
import ru.gardetra.sbis.notification_ui.feature.list.common.presentation.BaseListController
import ru.gardetra.sbis.notification_ui.feature.list.common.presentation.view.AdapterFactory
import ru.gardetra.sbis.notification_ui.feature.list.common.presentation.view.BaseListViewImpl
import ru.gardetra.sbis.notification_ui.util.getSyncStateFromNetworkState
import ru.gardetra.sbis.notification_ui.view.NewNotificationListView

/**
 * Базовый класс для работы с фрагментами для работы со списками.
 */
internal abstract class BaseNotificationListFragment :
    BaseFragment(),
    DeeplinkActionNode,
    NetworkStateChangeListener,
    RouterComponent,
    ForegroundChangeListener {

    /** @SelfDocumented */
    abstract val adapterFactory: AdapterFactory

    /** @SelfDocumented */
    open val fullWidthMode: Boolean = true

    /** @SelfDocumented */
    open val initialFilter: ListFilter
        get() = ListFilter()

    /** @SelfDocumented */
    open val isSplitViewMode: Boolean = false

    /** @SelfDocumented */
    open val scrollHelperIfNeeded: ScrollHelper? = null

    /** @SelfDocumented */
    open val supportEmptyState: Boolean = true

    /** @SelfDocumented */
    open val viewConfiguration: NotificationListViewConfiguration
        get() = NotificationListViewConfiguration.defaultConfiguration()

    /** @SelfDocumented */
    open val resetFilterAction: (() -> Unit)? = null

    /** @SelfDocumented */
    var viewController: BaseListController? = null

    /** @SelfDocumented */
    open val listView: NewNotificationListView
        get() = binding.notificationListView

    /** @SelfDocumented */
    open val titleView: SbisTopNavigationView
        get() = binding.notificationSbisNavigationView

    /**
     * Registered on parentFragmentManager in onCreate and kept here so onDestroy can remove that
     * same instance; null before registration and after removal.
     */
    private var backStackChangedListener: OnBackStackChangedListener? = null

    /**
     * Built in onCreate; onViewCreated and onDestroyView call into it, which relies on onCreate
     * always running before any view callback, otherwise the lateinit access throws.
     */
    private lateinit var component: BaseListComponent

    /**
     * Set in onCreateView on every view creation, so it always holds the current view; it is only
     * usable after onCreateView.
     */
    private lateinit var binding: NotificationUiFragmentNotificationListNewBinding

    /**
     * Does nothing when the list has no adapter yet, so selection only works if the adapter is
     * already set by the time onViewCreated calls this.
     */
    private fun attachSelectionHelper() {
        listView.adapter?.let {
            viewController?.attachSelectionHelperForAdapter(it, isSplitViewMode)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The root is not attached to the container here because it is wrapped by
        // addToSwipeBackLayout, and that wrapper is what the fragment returns.
        binding = NotificationUiFragmentNotificationListNewBinding.inflate(inflater, container, false)
        return addToSwipeBackLayout(binding.root)
    }

    private fun initBackStackListener() {
        backStackChangedListener =
            OnBackStackChangedListener(parentFragmentManager, this, swipeBackEnabled(), this).apply {
                parentFragmentManager.addOnBackStackChangedListener(this)
            }
    }

    override fun onNetworkStateChanged(isConnected: Boolean) {
        // Maps connectivity onto the sync indicator of the title view; this needs the view to
        // exist when the callback arrives.
        titleView.syncState = getSyncStateFromNetworkState(isConnected)
    }

    override fun onForegroundStateChanged(inForeground: Boolean) {
        viewController?.foregroundStateChanged(inForeground)
    }

    override fun onNewDeeplinkAction(args: DeeplinkAction) {
        viewController?.handleDeeplinkAction(args)
    }

    /**
     * Unregisters the listener added in initBackStackListener and clears the field, so the
     * fragment manager holds no reference to it after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        backStackChangedListener?.let {
            parentFragmentManager.removeOnBackStackChangedListener(it)
        }
        backStackChangedListener = null
    }

    override fun onDestroyView() {
        // Pairs with attachComponent in onViewCreated and runs before super, while the views are
        // still alive.
        component.getActionRouter().detachComponent()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // List state is written into the same bundle that onCreate later captures and hands to
        // listView.onRestoreInstanceState.
        listView.onSaveInstanceState(outState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val mapperFactoryComponent = DaggerMapperFactoryComponent.factory().create(true, NotificationSingletonComponent.getInstance())
        // initialFilter, viewConfiguration, fullWidthMode and supportEmptyState are read here,
        // once, so subclass overrides must already return their final values during onCreate.
        component = DaggerBaseListComponent
            .factory()
            .create(
                viewConfiguration,
                initialFilter,
                { root ->
                    listView.onRestoreInstanceState(savedInstanceState)
                    // The lambda first restores list state from the bundle captured from onCreate,
                    // which is null on first creation, and only then wraps the views.
                    BaseListViewImpl(
                        titleView,
                        viewConfiguration,
                        listView,
                        adapterFactory,
                        scrollHelperIfNeeded,
                        customStubProvider = NotificationPlugin.moduleDependency.customStubProvider,
                        resetFilterAction = resetFilterAction,
                    )
                },
                adapterFactory,
                fullWidthMode,
                supportEmptyState,
                NotificationSingletonComponent.getInstance(),
                mapperFactoryComponent,
            )

        // Registered before injection, so back-stack changes are observed for the whole fragment
        // lifetime.
        initBackStackListener()
        // Until this assignment the controller is null, and the callbacks that use ?. on it skip
        // their forwarding.
        viewController = component.injector().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached only after the view exists; onDestroyView detaches it again, so attachment
        // follows the view lifetime and not the fragment's.
        component.getActionRouter().attachComponent(this)
        attachSelectionHelper()
    }

    override fun onPause() {
        super.onPause()
        viewController?.onPause()
    }

    override fun onResume() {
        super.onResume()
        // A pending deeplink is checked on every resume, before the controller's own onResume
        // runs.
        DeeplinkActionNode.performNewDeeplinkAction(this)
        viewController?.onResume()
    }

    companion object {
        /**
         * Добавить аргументы (диплинки) к [BaseNotificationListFragment].
         *
         * @param deeplinkAction - диплинк-действие, которое обрабатывается [BaseNotificationListFragment].
         *
         * @return [BaseNotificationListFragment] с добавленными диплинками.
         */
        fun BaseNotificationListFragment.appendArgs(deeplinkAction: NotificationsDeeplinkAction?): BaseNotificationListFragment =
            apply {
                // A fresh bundle replaces the fragment's arguments rather than merging with them,
                // so any earlier arguments are dropped.
                val args = Bundle().apply {
                    putNewDeeplinkActionToArgsIfNotNull(deeplinkAction)
                }
                arguments = args
            }
    }
}
