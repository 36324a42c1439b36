package ru.gardetra.sbis.list.view.utils

import android.view.View
import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.list.view.adapter.SbisAdapter

/**
 * Структура для динамического связывания [HeaderItemMediator] с [SbisAdapter] через [ViewHolder] элементов списка.
 *
 * @property adapter Адаптер списка. Именно к нему происходит прикрепление [HeaderItemMediator].
 * @property mediator Медиатор взаимодействия [VH] и [ViewHolder] заголовка.
 * @property topOffsetProvider Провайдер смещения от края списка. При каких координатах будет происходить [VH] поиск топового элемента,
 * данные которого будут использоваться [mediator]'ом.
 *
 * @see HeaderItemDataProvider
 */
internal class HeadItemMediatorObserver(
    private val adapter: SbisAdapter,
    private val mediator: HeaderItemMediator,
    private val topOffsetProvider: (() -> Int)? = null
) : RecyclerView.OnScrollListener(), View.OnAttachStateChangeListener {

    /**
     * Список, к которому прикреплён этот обсервер
     */
    private var attachedList: RecyclerView? = null

    /**
     * Listener отложенного обновления данных "шапки" при изменении чего-либо в списке.
     */
    private var pendingUpdate: OneShotPreDrawListener? = null

    private fun cancelPendingUpdate() {
        pendingUpdate?.removeListener()
        pendingUpdate = null
    }

    /**
     * Запрос обновления "шапки"
     */
    private fun scheduleUpdateHead() {
        attachedList?.let { list ->
            if (pendingUpdate == null && list.isAttachedToWindow) {
                pendingUpdate = OneShotPreDrawListener.add(list) {
                    // Cleared before dispatching, so that dispatchUpdateHead can schedule a retry.
                    pendingUpdate = null
                    dispatchUpdateHead(list)
                }
            }
        }
    }

    /**
     * Непосредственное вызов обновления "шапки"
     */
    private fun dispatchUpdateHead(recyclerView: RecyclerView) {
        val manager = recyclerView.layoutManager ?: return
        val itemView = (if (topOffsetProvider != null) findTopOffsetChild(manager, topOffsetProvider.invoke()) else manager.getChildAt(0)) ?: return

        val adapterPosition = recyclerView.getChildAdapterPosition(itemView)
        val layoutPosition = recyclerView.getChildLayoutPosition(itemView)

        // Если позиции не совпадают или позиция не определена,
        // подождём пока всё отрисуется и попробуем снова.
        if (adapterPosition != layoutPosition || layoutPosition == RecyclerView.NO_POSITION) {
            scheduleUpdateHead()
        } else if (adapterPosition < adapter.itemCount) {
            (adapter.getItem(adapterPosition) as? HeaderItemDataProvider)?.let { provider ->
                mediator.updateWithData(provider, recyclerView.canScrollVertically(-1))
            }
        }
    }

    private fun findTopOffsetChild(manager: RecyclerView.LayoutManager, offset: Int): View? {
        val count = manager.childCount
        for (index in 0 until count) {
            val holder = manager.getChildAt(index)
            // Picks the first child whose bottom lies below the offset. With offset 100 and child
            // bottoms 40 and 120, the second child is chosen.
            if (holder != null && holder.bottom > offset) return holder
        }
        return null
    }

    /**
     * Подключение к [ViewHolder]
     *
     * @param recyclerView Список, содержащий [ViewHolder]
     */
    fun attachTo(recyclerView: RecyclerView) {
        // A repeated call is ignored, even with another list; call detach first.
        if (this.attachedList != null) return
        this.attachedList = recyclerView
        recyclerView.addOnScrollListener(this)
        recyclerView.addOnAttachStateChangeListener(this)
        adapter.registerAdapterDataObserver(dataObserver)
        scheduleUpdateHead()
    }

    /**
     * Открелпение от списка, если был прикреплён.
     * Вызывать, если наблюдение за [adapter] больше не требуется.
     */
    fun detach() {
        val recyclerView = attachedList ?: return
        attachedList = null
        cancelPendingUpdate()
        recyclerView.removeOnScrollListener(this)
        recyclerView.removeOnAttachStateChangeListener(this)
        adapter.unregisterAdapterDataObserver(dataObserver)
    }

    /**
     * Compares by identity, not equals.
     */
    fun hasMediator(mediator: HeaderItemMediator): Boolean = this.mediator === mediator

    //region Callbacks

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // RecyclerView also reports onScrolled with zero offsets after a layout pass. Such a call
        // is skipped while an update is pending, because the pre-draw listener will handle it.
        if (dx != 0 || dy != 0 || pendingUpdate == null) {
            dispatchUpdateHead(recyclerView)
        }
    }

    override fun onViewAttachedToWindow(v: View) {
        scheduleUpdateHead()
    }

    override fun onViewDetachedFromWindow(v: View) {
        // The pending pre-draw listener is dropped here. Reattaching schedules a fresh one.
        cancelPendingUpdate()
    }

    //endregion

    //region AdapterDataObserver

    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            scheduleUpdateHead()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            scheduleUpdateHead()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            scheduleUpdateHead()
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            scheduleUpdateHead()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            scheduleUpdateHead()
        }
    }

    //endregion
}
