/*
 * Shows the notification registry list as a fragment built on the shared base list fragment.
 * onCreate builds a Dagger component whose view factory wires the title, list, configuration and
 * split-view mode into the view. Injection returns the controller used for filter reset and for
 * showing events after hidden mode. The configuration is read lazily from the arguments that
 * newInstance writes, and it decides whether a scroll helper is supplied and whether the tablet
 * layout is split. Hiding the fragment or clicking its active tab scrolls the list to the top, and
 * showing it again flushes pending adapter updates.
 */
package ru.gardetra.sbis.notification_ui.feature.list.registry

import android.os.Bundle
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.deeplink.NotificationsDeeplinkAction
import ru.gardetra.sbis.design.navigation.util.ActiveTabOnClickListener
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.info_decl.notification.NotificationListFragmentConfiguration
import ru.gardetra.sbis.notification_api.util.isRegistryWasHidden
import ru.gardetra.sbis.notification_api.util.setRegistryWasHidden
import ru.gardetra.sbis.notification_ui.NotificationPlugin
import ru.gardetra.sbis.notification_ui.adapter.notificationlist.NotificationListAdapter
import ru.gardetra.sbis.notification_ui.di.NotificationSingletonComponent
import ru.gardetra.sbis.notification_ui.feature.common.FragmentConfigurationProvider
import ru.gardetra.sbis.notification_ui.feature.list.common.BaseNotificationListFragment
import ru.gardetra.sbis.notification_ui.feature.list.common.presentation.view.AdapterFactory
import ru.gardetra.sbis.notification_ui.feature.list.common.store.BaseListStoreProvider
import ru.gardetra.sbis.notification_ui.feature.list.registry.di.DaggerNotificationListComponent
import ru.gardetra.sbis.notification_ui.feature.list.registry.di.NotificationListComponent
import ru.gardetra.sbis.notification_ui.feature.list.registry.presentation.NotificationListController
import ru.gardetra.sbis.notification_ui.feature.list.registry.presentation.view.NotificationListViewImpl

/**
 * Реализация фрагмента списка уведомлений.
 */
internal class NotificationListFragment : BaseNotificationListFragment(),
    ActiveTabOnClickListener, FragmentConfigurationProvider {

    private lateinit var component: NotificationListComponent

    /**
     * Filled on the first read of configuration and reused afterwards, so the arguments are
     * deserialized only once.
     */
    private var cachedConfiguration: NotificationListFragmentConfiguration? = null

    private var registryController: NotificationListController? = null

    /**
     * Does nothing until onCreate has injected the controller.
     */
    override val resetFilterAction: () -> Unit = { registryController?.resetFilter() }

    /**
     * A new factory on each access; the adapter gets the split-view mode computed when the factory
     * runs.
     */
    override val adapterFactory: AdapterFactory
        get() = AdapterFactory { actionListener, compositeActionHandler ->
            NotificationListAdapter(
                actionListener,
                compositeActionHandler,
                isSplitViewMode
            )
        }

    override val configuration: NotificationListFragmentConfiguration
        get() {
        // requireArguments throws if the fragment has no arguments, so this must not be read
        // before arguments are set.
        cachedConfiguration ?: let {
            cachedConfiguration = NotificationListConfigurationSerializer.readFrom(requireArguments())
        }
        return checkNotNull(cachedConfiguration)
    }

    /**
     * Reads the cache without loading it, so until configuration has been read once this returns
     * false.
     */
    override val fullWidthMode: Boolean
        get() {
        return cachedConfiguration?.fullWidthMode == true
    }

    override val scrollHelperIfNeeded: ScrollHelper?
        get() = if (!configuration.manageBottomNavigation) {
            null
        } else {
            with(NotificationPlugin.commonSingletonComponentProvider.get()) {
                scrollHelper
            }
        }

    /**
     * Split only on tablets without full-width mode, e.g. a tablet with fullWidthMode true gives
     * false.
     */
    override val isSplitViewMode: Boolean
        get() = isTablet() && !configuration.fullWidthMode

    override fun onActiveTabClicked(item: NavigationItem) {
        scrollListViewToTop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view lambda reads titleView, listView and configuration from the fragment when the
        // component invokes it, not at this point.
        component = DaggerNotificationListComponent.factory().create(
            { view ->
                NotificationListViewImpl(
                    titleView,
                    listView,
                    configuration,
                    isSplitViewMode,
                )
            },
            BaseListStoreProvider(),
            NotificationSingletonComponent.getInstance(),
        )
        // The returned controller backs resetFilterAction and the hidden-mode check in onResume.
        registryController = component.injector().inject(this)
    }

    private fun scrollListViewToTop() {
        with(listView) {
            // If the list cannot scroll up, neither the scroll nor the controller notification
            // happens.
            if (canScrollToTop()) {
                scrollToTop()
                viewController?.onScrollToTop()
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When hidden, the list is reset to the top for the next return; when shown, pending data
        // set updates are forced onto the adapter.
        if (hidden) scrollListViewToTop()
        else {
            listView.adapter?.forceDataSetPendingUpdates()
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag lives on the context, so it is cleared after handling to keep later resumes
        // from repeating it.
        if (requireContext().isRegistryWasHidden()) {
            registryController?.showEventsAfterHiddenMode()
            requireContext().setRegistryWasHidden(false)
        }
    }

    companion object {
        /**
         * Создать экземпляр [NotificationListFragment].
         * Все установки настраиваются через аргументы [configuration].
         *
         * @param configuration конфигурация фрагмента
         * @param deeplinkAction данные для обработки диплинка
         */
        fun newInstance(
            configuration: NotificationListFragmentConfiguration?,
            deeplinkAction: NotificationsDeeplinkAction?,
        ): BaseNotificationListFragment = NotificationListFragment()
            .appendArgs(deeplinkAction)
            .also { fragment ->
                val bundle = fragment.arguments ?: Bundle()
                // Reuses any bundle appendArgs already set, so the deeplink data and the
                // configuration share one arguments bundle.
                NotificationListConfigurationSerializer.writeTo(bundle, configuration)
                fragment.arguments = bundle
            }
    }
}
