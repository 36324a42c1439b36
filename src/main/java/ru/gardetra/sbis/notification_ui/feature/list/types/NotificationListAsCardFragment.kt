/*
 * Shows a notification list in card style, driven by an optional parcelable configuration stored
 * in the fragment arguments, with a built-in default when none was stored. The configuration is
 * read from the arguments on first access and then cached. It decides swipe-back, the top
 * navigation title and back button, the initial type filter, whether list rows can be swiped,
 * empty-state support and the view configuration handed to the base class. During onCreate a
 * Dagger component is built from that view configuration's type filter and a view factory around
 * the title view, and it produces the types controller for this fragment.
 */
package ru.gardetra.sbis.notification_ui.feature.list.types

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.deeplink.NotificationsDeeplinkAction
import ru.gardetra.sbis.design.swipeback.SwipeBackLayout
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.info_decl.notification.NotificationListFragmentAsCardConfiguration
import ru.gardetra.sbis.info_decl.notification.view.NotificationListViewConfiguration
import ru.gardetra.sbis.notification_ui.adapter.NotificationActionHandler
import ru.gardetra.sbis.notification_ui.adapter.NotificationListActionListener
import ru.gardetra.sbis.notification_ui.adapter.notificationlist.NotificationListAdapter
import ru.gardetra.sbis.notification_ui.di.NotificationSingletonComponent
import ru.gardetra.sbis.notification_ui.feature.list.common.BaseNotificationListFragment
import ru.gardetra.sbis.notification_ui.feature.list.common.data.ListFilter
import ru.gardetra.sbis.notification_ui.feature.list.common.presentation.view.AdapterFactory
import ru.gardetra.sbis.notification_ui.feature.list.types.di.DaggerNotificationTypesComponent
import ru.gardetra.sbis.notification_ui.feature.list.types.presentation.view.NotificationTypesViewImpl
import ru.gardetra.sbis.notification_ui.util.setSmallTitleWithImage

/**
 * Фрагмент со списком уведомлений, стили отображения которого соответствуют `Card`.
 * */
internal class NotificationListAsCardFragment : BaseNotificationListFragment() {

    companion object {
        private const val NOTIFICATION_CONFIG_KEY = "NOTIFICATION_CONFIG_KEY"

        /**
         * Создает экземпляр фрагмента и назначает аргументы
         *
         * @param configuration      конфигурация фрагмента
         * @param deeplinkAction     экшн пуша
         */
        fun newInstance(
            configuration: NotificationListFragmentAsCardConfiguration?,
            deeplinkAction: NotificationsDeeplinkAction?
        ): BaseNotificationListFragment {
            // The bundle left by appendArgs is reused when present, so the configuration is added
            // next to it rather than replacing it.
            return NotificationListAsCardFragment().appendArgs(deeplinkAction).apply {
                arguments = (arguments ?: Bundle()).apply {
                    // A null configuration stores nothing, and readConfig then builds the default.
                    configuration?.let { config -> putParcelable(NOTIFICATION_CONFIG_KEY, config) }
                }
            }
        }
    }

    /**
     * Текущий set-up конфигурации фрагмента.
     * @see NotificationListFragmentAsCardConfiguration
     */
    private var cachedConfiguration: NotificationListFragmentAsCardConfiguration? = null
    /**
     * The value is cached per fragment instance, so later changes to the arguments are not seen
     * after the first read.
     */
    private val configuration: NotificationListFragmentAsCardConfiguration
        get() = cachedConfiguration ?: readConfig().also { cachedConfiguration = it }

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading viewConfiguration here already loads the configuration from the arguments. The
        // view factory ignores the View it is given and wraps titleView, which is read only when
        // the factory is invoked.
        DaggerNotificationTypesComponent
            .factory()
            .create(
                types = viewConfiguration.typesFilter,
                viewFactory = { NotificationTypesViewImpl(titleView) },
                component = NotificationSingletonComponent.getInstance()
            )
            .injector()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            // When swipeBackLayout is null, the drag mode is simply not set.
            swipeBackLayout?.setDragDirectMode(SwipeBackLayout.DragDirectMode.EDGE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base view exists, because configure needs titleView.
        configure(titleView)
    }
    //endregion

    //region Configuring
    override fun swipeBackEnabled(): Boolean = configuration.swipeBackEnabled

    private fun configure(topNavigation: SbisTopNavigationView) = topNavigation.also {
        it.setSmallTitleWithImage(configuration.headerModel)
        it.showBackButton = configuration.navigateBack
        // When navigateBack is false, the button is hidden and no click listener is attached.
        if (configuration.navigateBack) {
            it.setBackClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        }
    }

    private fun readConfig(): NotificationListFragmentAsCardConfiguration {
        // requireArguments throws when there are no arguments, so the bundle here is never null in
        // practice.
        val bundle: Bundle? = requireArguments()
        val config: NotificationListFragmentAsCardConfiguration? =
            bundle?.getParcelableUniversally(NOTIFICATION_CONFIG_KEY, NotificationListFragmentAsCardConfiguration::class.java)
        // The default always has a non-null listConfig with an empty type filter, so the later
        // listConfig reads succeed for it.
        return config ?: NotificationListFragmentAsCardConfiguration(
            listConfig = NotificationListViewConfiguration(emptySet(), true, false, false)
        )
    }

    /**
     * For example, a typesFilter of two types whose values are 3 and 5 gives types {3, 5}. A null
     * listConfig or a null filter gives an empty set.
     */
    override val initialFilter: ListFilter
        get() = super.initialFilter.copy(
        types = configuration.listConfig?.typesFilter?.toFilterSet() ?: HashSet()
    )

    /**
     * The set is pre-sized to the source size. Types that share a value collapse into one entry.
     */
    private fun Set<NotificationType>.toFilterSet(): HashSet<Int> = this.mapTo(HashSet(this.size)) { it.value }

    override val adapterFactory: AdapterFactory
        get() = AdapterFactory { listener: NotificationListActionListener?, handler: NotificationActionHandler? ->
        object : NotificationListAdapter(listener, handler) {
            init {
                mWithBottomEmptyHolder = false
            }

            override fun isSwipeableViewHolder(holderViewType: Int): Boolean {
                // A row is swipeable only when the configuration allows swiping and the base
                // adapter also treats that holder type as swipeable.
                return configuration.listConfig!!.isSwipeEnabled && super.isSwipeableViewHolder(holderViewType)
            }
        }
    }

    /**
     * Empty-state support defaults to true when no listConfig is set.
     */
    override val supportEmptyState: Boolean
        get() = configuration.listConfig?.supportEmptyList ?: true

    /**
     * Falls back to the base class configuration when listConfig is null. This also feeds the type
     * filter used in onCreate.
     */
    override val viewConfiguration: NotificationListViewConfiguration
        get() =
        configuration.listConfig ?: super.viewConfiguration
    //endregion
}
