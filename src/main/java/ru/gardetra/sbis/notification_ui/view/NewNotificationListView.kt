/*
 * Shows notifications as a list with a StubView as the information view, and owns a pool of
 * document item views that is built on first use. The base adapter is narrowed to
 * NotificationListAdapter, and saving state, restoring state and the first visible item lookup all
 * go through that typed adapter. If the recycler has no adapter of that type, those calls do
 * nothing. updateLoadingProgress passes the progress flag to the base list, recomputes the shown
 * state and always hides the pull-to-refresh indicator.
 */
package ru.gardetra.sbis.notification_ui.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.ViewGroup

import ru.gardetra.sbis.base_components.adapter.BaseTwoWayPaginationAdapter
import ru.gardetra.sbis.common.util.RecyclerViewExt
import ru.gardetra.sbis.design.list_utils.AbstractListView
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.notification_ui.adapter.notificationlist.NotificationListAdapter
import ru.gardetra.sbis.notification_ui.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification_ui.feature.common.ViewEventsDispatcher
import ru.gardetra.sbis.notification_ui.feature.list.registry.store.Intent
import ru.gardetra.sbis.notification_ui.view.documentlistview.DocumentItemViewPool
import ru.gardetra.sbis.notification_ui.view.documentlistview.DocumentItemViewPoolOwner
import ru.gardetra.sbis.notification_ui.view.documentlistview.createDocumentItemViewPool

/**
 * View для списка нотификаций.
 */
internal class NewNotificationListView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractListView<StubView, StubViewContent>(context, attributeSet, defStyleAttr),
    DocumentItemViewPoolOwner {

    /**
     * Пул view для элементов списка документов, создаётся при первом обращении.
     */
    override val documentItemViewPool: DocumentItemViewPool by lazy {
        // Being lazy, the pool is not built while the constructor runs, only when some caller
        // first reads this property.
        createDocumentItemViewPool()
    }

    /**
     * Найти первый элемент видимый в списке и отправить об этом событие в [eventDispatcher].
     */
    fun findFirstVisibleListItem(
        eventDispatcher: ViewEventsDispatcher<ru.gardetra.sbis.notification_ui.feature.list.registry.presentation.view.NotificationListView.Model, Intent>
    ) {
        // This uses the narrowed getter below, so an adapter of any other type counts as absent
        // and nothing is dispatched.
        adapter?.let { adapter ->
            val position = RecyclerViewExt.findFirstBeginningVisibleOrSingleItemPosition(recyclerView)
            // Rejects the -1 sentinel and any stale index past the end; with itemCount 10,
            // position 10 is skipped instead of being passed to getItem.
            if (position > -1 && position < adapter.itemCount) {
                val item = adapter.getItem(position)

                // Items that are not BaseNotificationVM are skipped without sending any event.
                if (item is BaseNotificationVM) {
                    eventDispatcher.dispatch(Intent.ListItemFound(item))
                }
            }
        }
    }

    /**
     * Позволяет работать с адаптером списка как с [NotificationListAdapter], а не [BaseTwoWayPaginationAdapter].
     */
    override val adapter: NotificationListAdapter?
        get() =
            recyclerView.adapter as? NotificationListAdapter

    /**
     * Восстановление состояния списка.
     */
    fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        // On a first creation Android passes a null bundle, so there is nothing to hand to the
        // adapter.
        if (savedInstanceState == null) return
        adapter?.onRestoreInstanceState(savedInstanceState)
    }

    /**
     * Сохранение состояния списка.
     */
    fun onSaveInstanceState(outState: Bundle) {
        // Returns early when the recycler has no NotificationListAdapter; the next line reads the
        // getter again.
        adapter ?: return
        adapter?.onSavedInstanceState(outState)
    }

    /**
     * Обновление статуса прогресса и отображаемого состояния в списке.
     */
    fun updateLoadingProgress(isProgress: Boolean) {
        // The flag is stored before updateViewState runs, and the refresh indicator is cleared
        // whether isProgress is true or false.
        setInProgress(isProgress)
        updateViewState()
        // Индикатор обновления всегда убирается
        setRefreshing(false)
    }

    /**
     * A null content keeps whatever the stub already shows.
     */
    override fun applyInformationViewData(informationView: StubView, content: StubViewContent?) {
        content?.let { informationView.content = it }
    }

    /**
     * The container is not used; the stub gets this view's context and the default background
     * color.
     */
    override fun createInformationView(container: ViewGroup): StubView {
        return StubView(context).apply {
            setBackgroundColor(BackgroundColor.DEFAULT.getValue(context))
        }
    }
}
