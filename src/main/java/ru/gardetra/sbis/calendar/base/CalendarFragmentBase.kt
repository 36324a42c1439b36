/*
 * Base fragment for the scrolling calendar lists that connects a RecyclerView, its endless
 * adapter, the presenter and the shared host view model. Each scroll reports the adapter's first
 * visible item to the presenter. When the list comes to rest after a user drag, the fragment emits
 * the view type and first visible date to the host flow and asks the presenter to refresh the
 * visible date range. onResume scrolls to the current date once per created view and refreshes if
 * the fragment is user-visible and needToRefresh is set. onDestroyView drops the disposables,
 * listeners, adapter and view references and resets the scroll flag.
 */
package ru.gardetra.sbis.calendar.base

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import java.util.GregorianCalendar
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.data.CalendarTab
import ru.gardetra.sbis.calendar.data.ShowTodayButtonEvent
import ru.gardetra.sbis.calendar.generated.ViewType
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.calendar.ui.TodayFabClickListener
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment

/**
 * Базовый класс фрагментов для [CalendarContract.CalendarView]
 *
 * @param [DAYSDATA] тип заголовка для поля [ViewType.DAY]
 * @param [VIEW] тип represent'ера, к которому привязана вью.
 * @param [PRESENTER] тип движка.
 * @param [ADAPTER] тип адаптера.
 */
abstract class CalendarFragmentBase<DAYSDATA, VIEW : CalendarContract.CalendarView<DAYSDATA>, PRESENTER : CalendarContract.Presenter<DAYSDATA, VIEW>, ADAPTER : EndlessScrollingAdapterBase<DAYSDATA>>
    : BasePresenterFragment<VIEW, PRESENTER>(),
      CalendarContract.CalendarView<DAYSDATA>,
      TodayFabClickListener {

    /** Адаптер прокручеовчного календаря */
    var datesEndlessScrollingAdapter: ADAPTER? = null

    @Inject
    lateinit var hostViewModel: CalendarHostViewModel

    /**
     * Becomes true after the first scroll to the current date in onResume; onDestroyView resets it
     * so a recreated view scrolls to today again.
     */
    private var isListScrolled = false
    /**
     * Set when a drag starts and cleared once the idle refresh runs, so programmatic scrolls that
     * settle to idle do not trigger a data refresh.
     */
    private var isListTouched = false

    /**
     * Listview со списком дат месяца или недели. Может принимать null
     * значение, например после уничтожения вью.
     * */
    var listView: RecyclerView? = null

    /** Зафиксированное представление в листе */
    var stickyHeader: View? = null

    /** флаг для определения необходимости обновления */
    var needToRefresh = true

    abstract val layoutRes: Int

    abstract val viewType: ViewType

    /**
     * State changes go to onListScrolled; every scroll step passes the first visible item to the
     * presenter, and nothing is sent while the adapter is null.
     */
    var onScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            onListScrolled(newState, viewType)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            datesEndlessScrollingAdapter?.let {
                presenter.onListScrolled(it.firstVisibleItem)
            }
        }
    }

    val disposer = CompositeDisposable()

    /**
     * Тип таба. Если он не задан явным образом, то считается, что
     * фрагмент находится на табе календаря.
     */
    open val calendarTab: CalendarTab = CalendarTab.CALENDAR

    // region CalendarView
    /** скрывает кнопку возврата в текущую дату */
    override fun hideScrollCurrentDateFab(animated: Boolean) {
        hostViewModel.showTodayButton.value = ShowTodayButtonEvent(false, animated)
    }

    override fun notifyDataChanged() {
        // Skipped while the fragment is hidden or the user is dragging, which avoids rebinding
        // rows mid-gesture.
        if (!isVisible) return
        datesEndlessScrollingAdapter?.let { adapter ->
            if (listView?.scrollState == RecyclerView.SCROLL_STATE_DRAGGING) return
            listView?.post {
                adapter.notifyItemRangeChanged(0, adapter.itemCount)
                val firstPosition = adapter.firstVisibleItemPosition
                // The header is updated only when the adapter has a first visible position; -1
                // means there is none.
                if (firstPosition != -1) {
                    adapter.headerNotifyDataChanged(firstPosition)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching listeners and the adapter and nulling the references lets the old view be
        // released; later calls then do nothing because they use the nullable fields.
        disposer.clear()
        listView?.let {
            it.clearOnScrollListeners()
            it.adapter = null
            listView = null
        }
        stickyHeader = null
        datesEndlessScrollingAdapter = null
        isListScrolled = false
    }
    // endregion CalendarView

    fun onListScrolled(recyclerViewState: Int, viewType: ViewType) {
        if (recyclerViewState == RecyclerView.SCROLL_STATE_DRAGGING) {
            isListTouched = true
        }
        // Only the idle state publishes the position, so a fling reports once when it stops rather
        // than at every frame.
        if (recyclerViewState == RecyclerView.SCROLL_STATE_IDLE) {
            datesEndlessScrollingAdapter?.let { adapter ->
                val firstGC = adapter.firstVisibleItem
                val lastGc = adapter.lastVisibleItem
                // Emitting in the view lifecycle scope ties the coroutine to the view, so it is
                // cancelled when the view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    hostViewModel.datesAndViewTypeChangeFlow.emit(Pair(viewType, firstGC))
                }
                if (isListTouched) {
                    isListTouched = false
                    refreshData(
                        LocalDate.fromDateFields(firstGC.time),
                        LocalDate.fromDateFields(lastGc.time)
                    )
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        presenter.onResume()
        datesEndlessScrollingAdapter?.let { adapter ->
            if (!isListScrolled) {
                listView?.scrollToPosition(adapter.getCurrentDateScrollPosition())
                isListScrolled = true
            }
            // The refresh is posted to the list so it runs after the scroll request above and
            // reads the visible range from there.
            if (userVisibleHint && needToRefresh) {
                listView?.post {
                    refreshData()
                }
            }
        }
    }

    // region TodayFabClickListener
    override fun onTodayFabClick() {
        presenter.onScrollCurrentDateFabClickListener()
    }
    // endregion

    private fun refreshData(firstGc: LocalDate, lastGc: LocalDate) {
        presenter.refreshData(firstGc, lastGc)
    }

    override fun refreshData() {
        // Without an attached adapter there is no visible range to read, so no refresh is
        // requested.
        if (listView?.adapter != null) {
            datesEndlessScrollingAdapter?.let {
                val firstGc = it.firstVisibleItem
                val lastGc = it.lastVisibleItem
                refreshData(
                    LocalDate.fromDateFields(firstGc.time),
                    LocalDate.fromDateFields(lastGc.time)
                )
            }
        }
    }

    override fun scrollListToDate(
        date: GregorianCalendar,
        scrollToCurrentTime: Boolean,
        scrollOffset: Int,
        scrollToDateTime: Boolean
    ) {
        // The presenter learns the target date before the adapter scrolls; the refresh is posted
        // last so it reads the first and last visible items after the jump.
        presenter.onListScrolled(date)
        datesEndlessScrollingAdapter?.scrollToDate(
            date,
            scrollToCurrentTime,
            scrollOffset,
            scrollToDateTime
        )

        viewLifecycleOwner.lifecycleScope.launch {
            hostViewModel.datesAndViewTypeChangeFlow.emit(Pair(viewType, date))
        }
        listView?.post {
            refreshData()
        }
    }

    /**
     * Publishes the given date with this fragment's view type without scrolling or refreshing.
     */
    override fun setDateAndViewType(date: GregorianCalendar) {
        viewLifecycleOwner.lifecycleScope.launch {
            hostViewModel.datesAndViewTypeChangeFlow.emit(Pair(viewType, date))
        }
    }

    override fun showScrollCurrentDateFab(animated: Boolean) {
        // Shows the today button through the host view model, whose value the host observes.
        hostViewModel.showTodayButton.value = ShowTodayButtonEvent(true, animated)
    }

    companion object {
        const val PROFILE_UUID = "CalendarFragmentBase.profile_uuid"
    }
}
