/*
 * Implements the notification list view on mvikotlin's BaseMviView. Construction builds the
 * adapter with two listeners, makes this view the target of the shared event dispatcher, and sets
 * up the RecyclerView with a layout manager, pull-to-refresh, an item decoration, a scroll
 * listener and an auto-scroller. Adapter callbacks, refresh, scrolling and auto-scroll to top all
 * become Intent values emitted through dispatch. Each model goes through the diff renderer built
 * from diffCommand, and then its items are pushed into the adapter.
 */
package ru.gardetra.sbis.notification_ui.feature.list.common.presentation.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.base_components.adapter.universal.UniversalItemMatcher
import ru.gardetra.sbis.base_components.autoscroll.LinearAutoScroller
import ru.gardetra.sbis.common.util.findFirstVisibleItemPosition
import ru.gardetra.sbis.common.util.findLastVisibleItemPosition
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.info_decl.notification.view.NotificationListViewConfiguration
import ru.gardetra.sbis.info_decl.stub.ConfigProvider
import ru.gardetra.sbis.notification_api.action.ActionDelegate
import ru.gardetra.sbis.notification_api.action.FragmentOpenArgs
import ru.gardetra.sbis.notification_api.action.TransferModel
import ru.gardetra.sbis.notification_ui.adapter.NotificationActionHandler
import ru.gardetra.sbis.notification_ui.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification_ui.feature.common.ViewEventsDispatcher
import ru.gardetra.sbis.notification_ui.feature.list.common.data.Anchor
import ru.gardetra.sbis.notification_ui.feature.list.common.store.Intent
import ru.gardetra.sbis.notification_ui.view.NewNotificationListView
import ru.gardetra.sbis.notification_ui.view.NotificationOffsetItemDecoration

/**
 * Базовая реализация view для списков уведомлений.
 * @param titleView заголовок с кнопкой назад.
 * @param viewConfig конфигурация view-списка для отображения.
 * @param listView view-список.
 * @param adapterFactory фабрика адаптера для [BaseListViewImpl.adapter].
 * @param eventDispatcher диспатчер для интентов по действиям пользователя. Реализация [ViewEventsDispatcher].
 */
internal class BaseListViewImpl(
    titleView: SbisTopNavigationView?,
    viewConfig: NotificationListViewConfiguration,
    listView: NewNotificationListView,
    adapterFactory: AdapterFactory,
    internal val scrollHelper: ScrollHelper?,
    eventDispatcher: ViewEventsDispatcher<BaseListView.Model, Intent> = ViewEventsDispatcher(),
    customStubProvider: ConfigProvider?,
    resetFilterAction: (() -> Unit)? = null,
    diffCommand: DiffBuilder<BaseListView.Model>.() -> Unit = diffCommands(
        titleView,
        listView,
        eventDispatcher,
        resetFilterAction,
        customStubProvider
    ),
) : BaseMviView<BaseListView.Model, Intent>(), BaseListView {

    /**
     * Notification action and button callbacks dispatch straight from this view, unlike item
     * events, which go through ActionListener and the event dispatcher.
     */
    private val actionHandler = object : NotificationActionHandler {
        override fun handleAction(
            notification: BaseNotificationVM,
            action: TransferModel.(ActionDelegate, FragmentOpenArgs) -> Unit,
        ) {
            dispatch(Intent.HandleNotificationAction(notification, action))
        }

        override fun onButtonClick(notification: BaseNotificationVM, button: NotificationButtonVM) {
            dispatch(Intent.ButtonAction(notification.notificationUuid, button))
        }
    }

    /**
     * Receives the same eventDispatcher instance that the default diffCommand is built with,
     * because Kotlin evaluates default arguments in parameter order.
     */
    private val actionListener = ActionListener(eventDispatcher)
    private val adapter = adapterFactory.createAdapter(actionListener, actionHandler)
    /**
     * Declared above init so its null initializer runs before configure assigns the scroller; if
     * it were placed below init, the property initializer would reset it to null.
     */
    private var autoScroller: LinearAutoScroller? = null
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            handleOnScroll(dy, recyclerView)
        }
    }

    init {
        // Makes this view the target of eventDispatcher, so intents sent by ActionListener are
        // emitted through this view's dispatch.
        eventDispatcher.dispatcher = this
        configure(listView, viewConfig)
    }

    /**
     * Builds the diff renderer that BaseMviView.render feeds each model to, applying the rules
     * supplied by diffCommand.
     */
    override val renderer: ViewRenderer<BaseListView.Model> = diff(diffCommand)

    private fun configure(listView: NewNotificationListView, viewConfig: NotificationListViewConfiguration) {
        listView.setAdapter(adapter)
        listView.setHasFixedSize(true)
        val layoutManager =
            object : LinearLayoutManager(listView.context) {
                // Отключаем Predictive-анимации.
                override fun supportsPredictiveItemAnimations() = false
            }.also {
                // The auto-scroller is bound to this same layout manager instance, which is then
                // installed on the list below.
                initAutoScroller(it)
            }
        listView.layoutManager = layoutManager
        // Pull-to-refresh asks the store to reload data with the flag set to true.
        listView.setOnRefreshListener { dispatch(Intent.ReloadData(true)) }
        listView.recyclerView.addItemDecoration(
            NotificationOffsetItemDecoration(listView.context, viewConfig.needTopDividerForFirst)
        )
        listView.addOnScrollListener(onScrollListener)
    }

    /**
     * Reads the scroll offset and the first and last visible positions, asks the adapter for the
     * anchor date at each of those positions, and dispatches them with dy as one OnScroll intent;
     * only after that are dy and the offset passed to the optional scrollHelper.
     */
    private fun handleOnScroll(dy: Int, recyclerView: RecyclerView) {
        val scrollOffset = recyclerView.computeVerticalScrollOffset()
        val firstVisibleItemPosition = recyclerView.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = recyclerView.findLastVisibleItemPosition()
        val firstVisibleItemAnchor =
            adapter.getAnchorDateByPosition(firstVisibleItemPosition)
        val lastVisibleItemAnchor =
            adapter.getAnchorDateByPosition(lastVisibleItemPosition)
        dispatch(
            Intent.OnScroll(
                dy = dy,
                firstVisibleAnchor = Anchor(
                    position = firstVisibleItemPosition,
                    date = firstVisibleItemAnchor,
                ),
                lastVisibleAnchor = Anchor(
                    position = lastVisibleItemPosition,
                    date = lastVisibleItemAnchor,
                ),
                computeVerticalScrollOffset = scrollOffset,
            )
        )
        scrollHelper?.onScroll(dy, scrollOffset)
    }

    /**
     * Wraps the layout manager in a LinearAutoScroller whose scroll-to-top also jumps the list to
     * position 0, clears scrollHelper state and forces a data reload with the flag set to false.
     */
    private fun initAutoScroller(layoutManager: LinearLayoutManager) {
        autoScroller = object : LinearAutoScroller(
            layoutManager,
            3,
            UniversalItemMatcher(),
        ) {
            override fun scrollToTop() {
                super.scrollToTop()
                layoutManager.scrollToPosition(0)
                scrollHelper?.resetState()
                dispatch(Intent.ForceReloadData(false))
            }
        }
    }

    /**
     * BaseMviView.render passes the model to the diff renderer first; the adapter then receives
     * model.items on every render, whether or not they changed.
     */
    override fun render(model: BaseListView.Model) {
        super.render(model)
        adapter.setContent(model.items)
    }
}
