/*
 * Ready-made implementations of parts of a presenter's view, which a fragment can delegate
 * interfaces to with `by`. The error delegate shows loading errors as a popup notification on the
 * given fragment. The adapter dispatcher sends each data-window update and change notification
 * straight to a two-way pagination adapter and keeps no state of its own.
 */
package ru.gardetra.sbis.mvp.presenter

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.adapter.BaseTwoWayPaginationAdapter

/**
 * Готовые реализации частей представления презентера, для делегирования им (`by`).
 */
object PresenterViewDelegates {

    /**
     * Показ ошибок загрузки всплывающим уведомлением на экране [fragment].
     */
    @JvmStatic
    fun fragmentError(fragment: Fragment): DisplayErrorDelegate = PopupNotificationErrorDelegate(fragment)

    /**
     * Передача данных и изменений списка в адаптер [adapter].
     */
    @JvmStatic
    fun <DATA_MODEL> adapterDispatcher(adapter: BaseTwoWayPaginationAdapter<DATA_MODEL>): TwoWayAdapterDispatcher<DATA_MODEL> =
        AdapterDispatcher(adapter)

    /**
     * Wraps one adapter for its whole life. Each method is a one-line forward, so the adapter's
     * own rules for offsets, positions and counts apply unchanged.
     */
    private class AdapterDispatcher<DATA_MODEL>(
        private val adapter: BaseTwoWayPaginationAdapter<DATA_MODEL>
    ) : TwoWayAdapterDispatcher<DATA_MODEL> {

        override fun updateDataList(dataList: List<DATA_MODEL>?, offset: Int) = adapter.setData(dataList, offset)

        override fun updateDataListWithoutNotification(dataList: List<DATA_MODEL>?, offset: Int) =
            adapter.setDataWithoutNotify(dataList, offset)

        @SuppressLint("NotifyDataSetChanged")
        override fun notifyDataSetChanged() = adapter.notifyDataSetChanged()

        override fun notifyItemsChanged(position: Int, count: Int) = adapter.notifyItemRangeChanged(position, count)

        // The payload is passed through to RecyclerView's partial rebind. A null payload asks for
        // a full rebind of the range.
        override fun notifyItemsChanged(position: Int, count: Int, payload: Any?) =
            adapter.notifyItemRangeChanged(position, count, payload)

        override fun notifyItemsInserted(position: Int, count: Int) = adapter.notifyItemRangeInserted(position, count)

        override fun notifyItemsRemoved(position: Int, count: Int) = adapter.notifyItemRangeRemoved(position, count)
    }
}
