/*
 * Connects a header bar and a notification list to an MVI view that emits Intent values and
 * renders NotificationListView.Model. The init block points the shared event dispatcher at this
 * view and sets up the title and header behaviour. It adds two header buttons and, when the
 * configuration allows it, a back button. All of these turn clicks into intents through the
 * dispatcher. Rendering goes through a diff-based renderer built from the supplied diff commands.
 */
package ru.gardetra.sbis.notification_ui.feature.list.registry.presentation.view

import android.view.View
import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.info_decl.notification.NotificationListFragmentConfiguration
import ru.gardetra.sbis.notification_ui.feature.common.ViewEventsDispatcher
import ru.gardetra.sbis.notification_ui.feature.list.registry.store.Intent
import ru.gardetra.sbis.notification_ui.util.createTopNavigationButton
import ru.gardetra.sbis.notification_ui.util.setLargeTitle
import ru.gardetra.sbis.notification_ui.util.setSmallTitle
import ru.gardetra.sbis.notification_ui.view.NewNotificationListView
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Реализация [NotificationListView].
 *
 * @property navigationView     View шапки.
 * @property listView           Представление списка уведомлений.
 * @property eventDispatcher    Обработчик событий.
 */
internal class NotificationListViewImpl(
    navigationView: SbisTopNavigationView,
    private val listView: NewNotificationListView,
    config: NotificationListFragmentConfiguration,
    isSplitViewMode: Boolean,
    private val eventDispatcher: ViewEventsDispatcher<NotificationListView.Model, Intent> = ViewEventsDispatcher(),
    diffCommand: DiffBuilder<NotificationListView.Model>.() -> Unit = diffCommands(navigationView, listView, eventDispatcher)
) : BaseMviView<NotificationListView.Model, Intent>(), NotificationListView {

    /**
     * Assigned only at the end of init, once the header is fully configured.
     */
    override val renderer: ViewRenderer<NotificationListView.Model>

    init {
        // Set before any click listener that calls dispatch is registered, so every intent goes
        // out through this view.
        eventDispatcher.dispatcher = this
        configureTitle(navigationView, config, isSplitViewMode)
        // Ties the header's behaviour to scrolling of the list's RecyclerView.
        navigationView.attachScrollableView(listView.recyclerView)
        // Safe-call: if the header has no right button container, this line changes nothing.
        navigationView.rightBtnContainer?.visibility = View.VISIBLE
        navigationView.rightActions = initActions(navigationView)
        navigationView.showBackButton = config.navigateBack
        if (config.navigateBack) {
            // The back listener is registered only when navigateBack is true, matching the back
            // button's visibility.
            navigationView.setBackClickListener { eventDispatcher.dispatch(Intent.NavigateBack) }
        }
        renderer = diff {
            // Each model passed to the renderer runs these diff commands, so view updates follow
            // the changed fields.
            diffCommand()
        }
    }

    private fun configureTitle(
        topNavigation: SbisTopNavigationView,
        config: NotificationListFragmentConfiguration,
        isSplitViewMode: Boolean
    ) {
        // No title is set when the configured title is null or resolves to null for this context.
        config.title?.getString(topNavigation.context)?.let { title ->
            if (isSplitViewMode) {
                // Split-view mode gets the small title style; otherwise the large style is used.
                topNavigation.setSmallTitle(title = title, navxId = NavxId.NOTIFICATIONS)
            } else {
                topNavigation.setLargeTitle(title = title, navxId = NavxId.NOTIFICATIONS)
            }
        }
    }

    /**
     * Button order in the list is the order shown: read menu first, then filter.
     */
    private fun initActions(parent: SbisTopNavigationView) = buildList {
        add(
            parent.createTopNavigationButton(
                icon = SabyIcon.Icon.eye,
                tag = READ_MENU_TAG
            ) { eventDispatcher.dispatch(Intent.ReadMenuClick) }
        )
        add(
            parent.createTopNavigationButton(
                icon = SabyIcon.Icon.filterNew,
                tag = FILTER_TAG
            ) { eventDispatcher.dispatch(Intent.FilterClick) }
        )
    }
}
