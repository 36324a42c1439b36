/*
 * Abstract fragment that shows one notification card. In onCreate it reads the required content
 * UUID and the optional event UUID from its arguments, builds a BaseCardComponent around the
 * subclass's repository and the singleton notification component, and gets a BaseCardController
 * back from injection. The view is handed over as a factory lambda: titleView and listView call
 * requireView, which throws before onCreateView, so they are read only when the factory is
 * invoked. Subclasses supply the repository and may override the layout, list, title, adapter
 * factory and view config. appendArgs must set the arguments before onCreate, or requireArguments
 * and the UUID check fail.
 */
package ru.gardetra.sbis.notification_ui.feature.card.common

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.adapter.NotificationActionHandler
import ru.gardetra.sbis.notification_ui.databinding.NotificationUiFragmentBaseCardBinding
import ru.gardetra.sbis.notification_ui.di.NotificationSingletonComponent
import ru.gardetra.sbis.notification_ui.feature.card.common.data.CardRepository
import ru.gardetra.sbis.notification_ui.feature.card.common.di.BaseCardComponent
import ru.gardetra.sbis.notification_ui.feature.card.common.di.DaggerBaseCardComponent
import ru.gardetra.sbis.notification_ui.feature.card.common.presentation.BaseCardController
import ru.gardetra.sbis.notification_ui.feature.card.common.presentation.NotificationCardAdapter
import ru.gardetra.sbis.notification_ui.feature.card.common.presentation.view.AdapterFactory
import ru.gardetra.sbis.notification_ui.feature.card.common.presentation.view.BaseCardViewImpl
import ru.gardetra.sbis.notification_ui.feature.card.common.presentation.view.CardViewConfig
import ru.gardetra.sbis.notification_ui.util.getOpenArgs
import ru.gardetra.sbis.notification_ui.view.NewNotificationListView

/**
 * Базовый фрагмент для любой карточки уведомления
 *
 */
internal abstract class BaseCardFragment<Repository : CardRepository<UniversalBindingItem>> :
    BaseFragment() {

    /**
     * Кол-во строк в тексте уведомления, которое может быть отображено
     */
    private val cardMaxLines by lazy {
        // Read from resources on first access, which needs an attached context; the same value is
        // then passed to every adapter createAdapter builds.
        requireContext().resources.getInteger(R.integer.notification_ui_card_max_lines)
    }

    /**
     * Not cached: each access binds the current view again. The view must contain
     * notification_base_card_container, so an overridden inflateContentView must keep that id if
     * the default listView or titleView are used.
     */
    private val binding: NotificationUiFragmentBaseCardBinding
        get() = NotificationUiFragmentBaseCardBinding.bind(
            requireView().requireViewById<View>(R.id.notification_base_card_container)
        )

    private lateinit var component: BaseCardComponent

    private var viewController: BaseCardController? = null

    private fun createAdapter(actionHandler: NotificationActionHandler): NotificationCardAdapter {
        // cardMaxLines limits the notification text lines; cardViewConfigure is rebuilt from the
        // arguments on this access.
        return NotificationCardAdapter(actionHandler, cardMaxLines).apply {
            // При matchParent восстановление позиции откладывается до появления данных в адаптере
            if (cardViewConfigure.matchParent) {
                // With PREVENT_WHEN_EMPTY, a saved scroll position is applied only once the
                // adapter has items, so an empty first load does not consume it.
                stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            }
        }
    }

    /**
     * Фабрика для создания [RecyclerView.Adapter]
     */
    open val adapterFactory: AdapterFactory
        get() = AdapterFactory {
            // The lambda receives the NotificationActionHandler supplied by whoever invokes the
            // factory.
            createAdapter(it)
        }

    /**
     * Настройки представления
     */
    open val cardViewConfigure: CardViewConfig
        get() = CardViewConfig(navigateBack = requireArguments().getBoolean(NAVIGATE_BACK_KEY))

    /**
     * Репозиторий для получения событий и данных событий
     */
    abstract val repository: Repository

    /**
     * Список
     */
    open val listView: NewNotificationListView
        get() = binding.notificationItemsList

    /**
     * NavigationTitleView
     */
    open val titleView: SbisTopNavigationView?
        get() = binding.notificationSbisNavigationView

    /**
     * Inflate ContentView
     * @param inflater - [LayoutInflater]
     * @param container - [ViewGroup]
     */
    open fun inflateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // attachToParent is false because onCreateView returns the view and the fragment attaches
        // it.
        return NotificationUiFragmentBaseCardBinding.inflate(inflater, container, false).root
    }

    // region Lifecycle calls
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory assembles the card component from the UUIDs, the view factory, the
        // repository and the singleton dependency.
        val factory = DaggerBaseCardComponent.factory()
        val contentArgs = requireArguments()
        // From API 33 the typed getSerializable is used; older versions use the untyped call plus
        // a safe cast, so a wrong type gives null. The trailing !! throws if the content UUID is
        // missing or has the wrong type.
        val notificationId = if (Build.VERSION.SDK_INT >= 33) {
            contentArgs.getSerializable(CONTENT_UUID_KEY, NotificationUUID::class.java)
        } else {
            contentArgs.getSerializable(CONTENT_UUID_KEY) as? NotificationUUID
        }!!
        val eventArgs = requireArguments()
        // The event UUID is optional: appendArgs omits the key when eventUuid is null, so null is
        // passed to the component.
        val eventId = if (Build.VERSION.SDK_INT >= 33) {
            eventArgs.getSerializable(EVENT_UUID_KEY, NotificationUUID::class.java)
        } else {
            eventArgs.getSerializable(EVENT_UUID_KEY) as? NotificationUUID
        }
        val dependency = NotificationSingletonComponent.getInstance()
        component = factory.create(
            contentUuid = notificationId,
            eventUuid = eventId,
            viewFactory = {
                BaseCardViewImpl(
                    titleView,
                    listView,
                    adapterFactory,
                    cardViewConfigure
                )
            },
            repository = repository,
            component = dependency
        )
        // The controller stays null until this point; onStart uses a safe call on it.
        viewController = component.injector().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The inflated content is passed to the base class's addToSwipeBackLayout, and its result
        // is returned as the fragment view.
        return addToSwipeBackLayout(inflateContentView(inflater, container))
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart so the controller is started once the fragment itself has
        // started.
        viewController?.onStart()
    }
    // endregion

    override fun swipeBackEnabled(): Boolean = getOpenArgs().swipeBackEnabled

    companion object {

        private const val CONTENT_UUID_KEY = "CONTENT_UUID"

        private const val EVENT_UUID_KEY = "EVENT_UUID"

        private const val NAVIGATE_BACK_KEY = "NAVIGATE_BACK"

        /**
         * Добавить аргументы в фрагмент (Аналог newInstance)
         * @param contentUUID - ID уведомления
         * @param eventUuid - ID события
         * @param navigateBack - Признак, что нужно выходить в предыдущий фрагмент
         */
        fun <Repository : CardRepository<UniversalBindingItem>> BaseCardFragment<Repository>.appendArgs(
            contentUUID: NotificationUUID,
            eventUuid: NotificationUUID? = null,
            navigateBack: Boolean = false
        ): BaseCardFragment<Repository> = apply {
            // Replaces any existing arguments bundle entirely, so earlier arguments are lost.
            arguments = Bundle().apply {
                putSerializable(CONTENT_UUID_KEY, contentUUID)
                if (eventUuid != null) {
                    putSerializable(EVENT_UUID_KEY, eventUuid)
                }
                // Stored in every case; cardViewConfigure reads it back as navigateBack, with
                // false as the default when the key is absent.
                putBoolean(NAVIGATE_BACK_KEY, navigateBack)
            }
        }

    }

}
