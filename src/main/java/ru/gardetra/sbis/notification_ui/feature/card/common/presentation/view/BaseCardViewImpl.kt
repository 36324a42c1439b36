/*
 * Binds the card screen's MVI view to a notification list and an optional top navigation bar.
 * Construction configures the list once from CardViewConfig, turns button clicks and
 * pull-to-refresh into dispatched intents, and builds a diff renderer from diffCommand. Each
 * render runs that renderer and then replaces the adapter's items. The shared eventDispatcher gets
 * this view as its dispatcher, and the default diffCommand is built from that same dispatcher.
 */
package ru.gardetra.sbis.notification_ui.feature.card.common.presentation.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.list_utils.decoration.LinearSpaceItemDecoration
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.notification_ui.adapter.NotificationActionHandler
import ru.gardetra.sbis.notification_ui.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification_ui.feature.card.common.store.Intent
import ru.gardetra.sbis.notification_ui.feature.card.common.store.Intent.ButtonAction
import ru.gardetra.sbis.notification_ui.feature.card.common.store.Intent.ReloadData
import ru.gardetra.sbis.notification_ui.feature.common.ViewEventsDispatcher
import ru.gardetra.sbis.notification_ui.view.NewNotificationListView

internal class BaseCardViewImpl(
    titleView: SbisTopNavigationView?,
    listView: NewNotificationListView,
    adapterProvider: AdapterFactory,
    viewConfig: CardViewConfig,
    eventDispatcher: ViewEventsDispatcher<BaseCardView.Model, Intent> = ViewEventsDispatcher(),
    diffCommand: DiffBuilder<BaseCardView.Model>.() -> Unit = diffCommands(titleView, listView, eventDispatcher),
) : BaseMviView<BaseCardView.Model, Intent>(), BaseCardView {

    /**
     * Declared before adapter because property initializers run in order; the adapter is created
     * with this handler, so moving it below would pass null.
     */
    private val buttonActionHandler = object : NotificationActionHandler {
        override fun onButtonClick(
            notification: BaseNotificationVM,
            button: NotificationButtonVM,
        ) {
            // Only the button is forwarded; the notification argument is dropped.
            dispatch(ButtonAction(button = button))
        }
    }

    override val renderer: ViewRenderer<BaseCardView.Model>
    private val adapter = adapterProvider.getAdapter(buttonActionHandler)

    init {
        eventDispatcher.dispatcher = this
        titleView?.showBackButton = viewConfig.navigateBack
        configure(listView, viewConfig)
        // renderer is assigned last, after the list and adapter are configured; a val without an
        // initializer must be set here.
        renderer = diff(diffCommand)
    }

    private fun configure(listView: NewNotificationListView, viewConfig: CardViewConfig) {
        listView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            setAdapter(this@BaseCardViewImpl.adapter)
            // Pull-to-refresh reloads with remote = true so the store can tell it apart
            // from other reloads.
            setOnRefreshListener { dispatch(ReloadData(remote = true)) }
            configure(recyclerView, viewConfig)
            if (viewConfig.matchParent) hideInformationView()
        }
    }

    override fun render(model: BaseCardView.Model) {
        super.render(model)
        // Items are pushed to the adapter on every render, separately from the diff renderer
        // invoked just above.
        adapter.setContent(model.items)
    }

    private fun configure(recyclerView: RecyclerView, viewConfig: CardViewConfig) {
        val space = Offset.S.getDimenPx(recyclerView.context)
        // matchParent is passed into the decoration too. When it is false, the over-scroll glow is
        // switched off below. With needItemDecoration false, no spacing is added, but the
        // over-scroll rule still applies.
        if (viewConfig.needItemDecoration) {
            recyclerView.addItemDecoration(LinearSpaceItemDecoration(space, viewConfig.matchParent))
        }
        if (!viewConfig.matchParent) {
            /**
             * выключение режима over scroll (режим при котором в конце списка появляется glow эффект)
             */
            recyclerView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        }
    }

}
