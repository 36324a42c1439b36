/*
 * Shows the card of a single notification, either in the ordinary card layout or in a priority
 * layout. The mode comes from the arguments written by newInstance: openAsPriority is true only
 * when both the notification model and a true priority flag are present. onCreate builds the
 * Dagger components from those arguments and, when the flag is set, also injects a priority card
 * component into the fragment, all before the base class starts its own creation. The overridden
 * layout, list, title and toolbar members then choose between the priority layout and the base
 * card's views.
 */
package ru.gardetra.sbis.notification_ui.feature.card.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.info_decl.notification.NotificationCardActivityProvider
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification_api.model.Notification
import ru.gardetra.sbis.notification_ui.databinding.NotificationUiFragmentPriorityCardBinding
import ru.gardetra.sbis.notification_ui.di.NotificationSingletonComponent
import ru.gardetra.sbis.notification_ui.feature.card.common.BaseCardFragment
import ru.gardetra.sbis.notification_ui.feature.card.common.data.CardRepository
import ru.gardetra.sbis.notification_ui.feature.card.common.presentation.view.CardViewConfig
import ru.gardetra.sbis.notification_ui.feature.card.notification.di.DaggerNotificationCardComponent
import ru.gardetra.sbis.notification_ui.feature.card.notification.di.NotificationCardComponent
import ru.gardetra.sbis.notification_ui.feature.card.notification.priority.di.DaggerPriorityCardComponent
import ru.gardetra.sbis.notification_ui.feature.card.notification.priority.presentation.view.PriorityCardViewImpl
import ru.gardetra.sbis.notification_ui.feature.common.di.DaggerMapperFactoryComponent
import ru.gardetra.sbis.notification_ui.feature.common.di.MapperFactoryComponent
import ru.gardetra.sbis.notification_ui.util.withNotificationUuidArgs
import ru.gardetra.sbis.notification_ui.view.NewNotificationListView

/**
 * Фрагмент-карточка уведомления или приоритетного уведомления.
 */
internal class NotificationCardFragment : BaseCardFragment<CardRepository<UniversalBindingItem>>() {
    /**
     * Assigned in onCreate before super.onCreate; repository reads it, so any earlier access
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var component: NotificationCardComponent

    /**
     * Both conditions are needed: the flag without the NOTIFICATION model in the arguments leaves
     * the card in ordinary mode. Evaluated once, on first access.
     */
    private val openAsPriority by lazy { requireArguments().run { containsKey(NOTIFICATION_EXTRA_MODEL_KEY) && getBoolean(
        NOTIFICATION_PRIORITY_KEY) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        // getBoolean yields false when the key is absent. Unlike openAsPriority, this checks only
        // the flag, not the model.
        val baseNotification = requireArguments().getBoolean(NOTIFICATION_PRIORITY_KEY)
        // Null when the arguments carry no model; the card component and the priority component
        // then receive null.
        val notification = requireArguments().getParcelableUniversally(NOTIFICATION_EXTRA_MODEL_KEY, Notification::class.java)
        // isListMode = false sets up the mappers for a card rather than for a list.
        val mapperComponent: MapperFactoryComponent = DaggerMapperFactoryComponent.factory().create(isListMode = false, component = NotificationSingletonComponent.getInstance())
        component = DaggerNotificationCardComponent
            .factory()
            .create(
                notification = notification,
                shouldUseEverywhereText = baseNotification,
                singletonComponent = NotificationSingletonComponent.getInstance(),
                mapperFactoryComponent = mapperComponent
            )
        if (baseNotification) {
            createPriorityComponent(notification)
        }
        // Called last, so the component and the injected priority members are ready when the base
        // class runs its own onCreate.
        super.onCreate(savedInstanceState)
    }

    /**
     * A null notification gives a null eventUuid. The close action goes through the activity's
     * back-press dispatcher, so closing the priority card acts like pressing Back.
     */
    private fun createPriorityComponent(notification: Notification?) {
        DaggerPriorityCardComponent.factory().create(
            eventUuid = notification?.run {
                NotificationUUID(
                    uuid = this.guid,
                    syncType = this.subType
                )
            },
            viewFactory = {
                PriorityCardViewImpl(
                    closeScreenAction = {
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    },
                )
            },
            mainComponent = NotificationSingletonComponent.getInstance()
        ).injector().inject(this)
    }

    /**
     * Hides the toolbar in priority mode and copies every other setting from the base
     * configuration.
     */
    override val cardViewConfigure: CardViewConfig
        get() = super.cardViewConfigure.copy(
        showToolbar = !openAsPriority
    )

    /**
     * In priority mode the list comes from the priority layout. priorityBinding binds to
     * requireView(), so this may only be read once the view exists.
     */
    override val listView: NewNotificationListView
        get() {
        return if (openAsPriority) {
            priorityBinding.notificationItemsList
        } else {
            super.listView
        }
    }

    override val repository
        get() = component.notificationRepository

    /**
     * attachToRoot is false, so the returned root is not yet added to the container.
     */
    override fun inflateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return if (openAsPriority) {
            NotificationUiFragmentPriorityCardBinding.inflate(inflater, container, false).root
        } else {
            super.inflateContentView(inflater, container)
        }
    }

    /**
     * No title view in priority mode, matching the hidden toolbar.
     */
    override val titleView: SbisTopNavigationView?
        get() {
        return if (openAsPriority) {
            null
        } else {
            super.titleView
        }
    }

    /**
     * Bound on first access to the fragment's root view; meaningful only when inflateContentView
     * inflated the priority layout.
     */
    private val priorityBinding by lazy { NotificationUiFragmentPriorityCardBinding.bind(requireView()) }

    companion object {
        private const val NOTIFICATION_PRIORITY_KEY = "BASE_NOTIFICATION_PRIORITY"
        private const val NOTIFICATION_EXTRA_MODEL_KEY = "NOTIFICATION"

        /**
         * This variant writes neither the model nor the priority flag here. The UUID and the
         * navigateBack setting go through appendArgs and withNotificationUuidArgs.
         */
        fun newInstance(configuration: NotificationCardActivityProvider.NotificationCardFragmentConfiguration): Fragment {
            var container: Fragment = NotificationCardFragment()
                .appendArgs(configuration.notificationUuid, configuration.notificationUuid, configuration.navigateBack)
            container = container.withNotificationUuidArgs(configuration.notificationUuid)
            return container
        }

        /**
         * Создаёт экземпляр [NotificationCardFragment] для [notification].
         *
         * @param notification уведомление для которых будет открыта карточка.
         * @param asPriority признак, с которым следует показать уведомление.
         */
        fun newInstance(notification: Notification, asPriority: Boolean): Fragment {
            // The UUID is built from guid and subType, the same pair that createPriorityComponent
            // uses for eventUuid.
            var container: Fragment = NotificationCardFragment()
                .appendArgs(NotificationUUID(notification.guid, notification.subType))
            // Reuses any bundle appendArgs already set, so the model and flag are added next to
            // the existing arguments instead of replacing them.
            val arguments = container.arguments ?: Bundle()
            arguments.putParcelable(NOTIFICATION_EXTRA_MODEL_KEY, notification)
            arguments.putBoolean(NOTIFICATION_PRIORITY_KEY, asPriority)
            container.arguments = arguments
            return container
        }
    }
}
