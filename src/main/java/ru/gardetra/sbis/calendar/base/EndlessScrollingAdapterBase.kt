/*
 * Drives an endlessly scrolling vertical calendar list whose subclasses choose the calendar field
 * stepped per unit and how headers are shown. calendarItemsList holds one GregorianCalendar per
 * row, each date repeated getAdapterViewTypesCount() times, so a header row and a content row
 * share one date. scrollToDate rebuilds a window of loadingCalendarsCount*2 dates around the
 * target through initCalendars and jumps to it. The onScrolled listener registered in init then
 * appends or prepends loadingCalendarsCount dates whenever the visible range nears either end, and
 * calls setHeader when the first visible row changes.
 */
package ru.gardetra.sbis.calendar.base

import android.annotation.SuppressLint
import android.content.Context
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.concurrent.ConcurrentHashMap

import kotlin.math.max

import ru.gardetra.sbis.calendar.CalendarCommonPlugin
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.scroll.ScrollHelper

import timber.log.Timber

/**
 *
 * Общий реализованный класс бесконечного скрола для листинг-компонента с кастомной логикой
 *
 */
abstract class EndlessScrollingAdapterBase<DAYSDATA>(
    var listView: RecyclerView,
    var daysData: ConcurrentHashMap<String, DAYSDATA>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Row backing list: with the default two rows per date, entries come in equal pairs, header
     * row first.
     */
    var calendarItemsList: ArrayList<GregorianCalendar> = arrayListOf()
    /**
     * Number of dates added per batch at either end; the initial window holds twice this many
     * dates.
     */
    open val loadingCalendarsCount: Int = 5
    /**
     * Rows per date, read through getAdapterViewTypesCount so subclasses can change it.
     */
    private val adapterViewTypesCount: Int = 2 // 0 - header, 1 -task list
    private var contextReference: WeakReference<Context> = WeakReference(listView.context)
    /**
     * First visible position last passed to setHeader; starting at -1 means the first real
     * position always counts as a change.
     */
    private var mLastVisibleItemPosition: Int = -1

    /**
     * Получить текущую дату
     */
    fun getCurrentDate() = Calendar.getInstance() as GregorianCalendar

    /**
     * Получить позицию текущей даты в списке для скролла
     */
    fun getCurrentDateScrollPosition(): Int = loadingCalendarsCount * getAdapterViewTypesCount() + 1

    /**
     * Получить контекст
     */
    val context: Context get() = contextReference.get()!!

    /**
     * Получить первый отображаемый объект
     */
    val firstVisibleItem: GregorianCalendar get() {

        val firstVisibleItemPosition = this.firstVisibleItemPosition
        // Positions outside the list, such as -1 when nothing is laid out, fall back to the
        // current date instead of throwing.
        return if (firstVisibleItemPosition > -1 && firstVisibleItemPosition < calendarItemsList.size) {
            calendarItemsList[firstVisibleItemPosition]
        } else {
            getDefaultValueItem()
        }
    }

    /**
     * Получить позицию первого отображаемого объекта
     */
    val firstVisibleItemPosition: Int get() = linearLayoutManager.findFirstVisibleItemPosition()

    /**
     * Получить последний отображаемый объект
     */
    val lastVisibleItem: GregorianCalendar get() {

        val lastVisibleItemPosition = this.lastVisibleItemPosition
        return if (lastVisibleItemPosition > -1 && lastVisibleItemPosition < calendarItemsList.size) {
            calendarItemsList[lastVisibleItemPosition]
        } else {
            getDefaultValueItem()
        }
    }

    /**
     * Получить позицию последнего отображаемого объекта
     */
    val lastVisibleItemPosition: Int get() = linearLayoutManager.findLastVisibleItemPosition()

    /**
     * Получить поле листания
     */
    abstract fun getCalendarMainField(): Int

    /**
     * Получение данных для заголовков
     */
    abstract fun getSectionHeader(item: GregorianCalendar, context: Context): String

    /**
     * Устанавливаем заголовок
     */
    abstract fun setHeader(position: Int, animateFab: Boolean): GregorianCalendar?

    /**
     * Прокручиваем к дню
     */
    @SuppressLint("NotifyDataSetChanged")
    open fun scrollToDate(
        date: GregorianCalendar,
        scrollToCurrentTime: Boolean = true,
        scrollOffset: Int = 0,
        scrollToDateTime: Boolean = false
    ) {

        // The window is rebuilt from scratch rather than scrolled through, so previously loaded
        // dates are dropped.
        calendarItemsList.clear()
        // Cloned because initCalendars shifts the date it receives in place; scrollToCurrentTime
        // is passed on as the animate flag for setHeader.
        initCalendars(date.clone() as GregorianCalendar, scrollToCurrentTime)
        notifyDataSetChanged()

        // Both branches land on getCurrentDateScrollPosition, the content row of the target date
        // (11 with the defaults); a non-zero offset places it that many pixels from the top.
        if (scrollOffset != 0) {
            linearLayoutManager.scrollToPositionWithOffset(getCurrentDateScrollPosition(), scrollOffset)
        } else {
            listView.scrollToPosition(getCurrentDateScrollPosition())
        }

        // Swapping the adapter for itself with removal makes the list drop its existing views;
        // skipped while no adapter is attached.
        if (listView.adapter != null) {
            listView.swapAdapter(this, true)
        }
    }

    /**
     * Требуется преопределить этот метод, если требуется изменить количество элементов списка на одну дату.
     * Если убрать заголовок то количество == 1
     */
    open fun getAdapterViewTypesCount() = adapterViewTypesCount

    /**
     * Требуется переопределить этот метод, если требуется изменить стандартную реализацию инициализации события прокрутки.
     */

    open fun initOnScrollListener(smoothScroller: RecyclerView.SmoothScroller): RecyclerView.OnScrollListener =

        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // scroll stopped
                if (RecyclerView.SCROLL_STATE_IDLE == newState) {
                    var firstVisibleItemPosition = this@EndlessScrollingAdapterBase.firstVisibleItemPosition

                    // if a header is at the top, scroll to the item after it
                    if (firstVisibleItemPosition % getAdapterViewTypesCount() == 0) {
                        // A header row is not left at the top: with two rows per date, first
                        // visible 10 gives target 11, which the snap-to-start scroller brings to
                        // the top.
                        smoothScroller.targetPosition = ++firstVisibleItemPosition
                        linearLayoutManager.startSmoothScroll(smoothScroller)
                    }
                }
            }
        }

    override fun getItemCount(): Int = calendarItemsList.size

    /**
     * The type follows position parity: even positions get TYPE_HEADER and odd ones TYPE_EVENTS.
     */
    override fun getItemViewType(position: Int): Int = if (position % 2 == 0) TYPE_HEADER else TYPE_EVENTS

    fun initCalendars(firstDate: GregorianCalendar, animateFab: Boolean) {
        // Steps back loadingCalendarsCount+1 units because the loop adds one before each insert:
        // with 5, date D becomes D-6, the loop stores D-5 through D+4 twice each (20 rows), and D
        // sits at rows 10 and 11.
        firstDate.add(getCalendarMainField(), -(loadingCalendarsCount + 1))

        for (i in 0 until (loadingCalendarsCount * 2)) {
            firstDate.add(getCalendarMainField(), 1)
            for (j in 0 until getAdapterViewTypesCount()) {
                // Each row gets its own clone, since firstDate keeps moving.
                calendarItemsList.add(firstDate.clone() as GregorianCalendar)
            }
        }

        // With the defaults this is row 11, the second copy of the starting date, the same row
        // getCurrentDateScrollPosition returns.
        setHeader(loadingCalendarsCount * getAdapterViewTypesCount() + 1, animateFab)
    }

    /**
     * Declared before the init block so it is already assigned when init gives it to the list;
     * contextReference is likewise set by then.
     */
    private val linearLayoutManager = LinearLayoutManager(contextReference.get()).apply {
        stackFromEnd = false
    }

    val smoothScroller: LinearSmoothScroller
    private var mScrollHelper: ScrollHelper

    init {

        listView.layoutManager = linearLayoutManager
        // Throws ClassCastException if the provider returns any other type.
        mScrollHelper = (CalendarCommonPlugin.commonComponentProvider.get() as CommonSingletonComponent).getScrollHelper()
        // Local helper fed each scroll state and queried in onScrolled to tell user-driven
        // scrolling apart.
        val scrollHelper = CalendarListScrollHelper()

        // Registration goes through the view's message queue, so scroll events before it runs get
        // no paging or header updates.
        listView.post {

            listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    scrollHelper.isUserScroll(newState)
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    try {

                        // Captured before appending so the inserted range starts at the old end.
                        val itemCountBeforeUpdate = calendarItemsList.size
                        val totalItemCount = linearLayoutManager.itemCount
                        val lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                        val firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()

                        // The threshold uses integer division: with 5 it is 2, so in a 20-row list
                        // reaching row 18 appends 5 dates (10 rows).
                        if (lastVisibleItem >= totalItemCount - loadingCalendarsCount / 2) {

                            for (i in 0 until loadingCalendarsCount) {
                                // Reads the current last row each time, so every iteration goes
                                // one unit further; on an empty list this throws and the catch
                                // below logs it.
                                val calendar = addItemAtEnd()

                                for (j in 0 until getAdapterViewTypesCount()) {
                                    calendarItemsList.add(calendar)
                                }
                            }

                            notifyItemRangeInserted(itemCountBeforeUpdate, calendarItemsList.size - itemCountBeforeUpdate)
                        }

                        // With the defaults, prepends once row 2 or an earlier row is visible.
                        if (firstVisibleItem <= loadingCalendarsCount / 2) {
                            for (i in 0 until loadingCalendarsCount) {
                                // Reads row 0, which is the date just prepended, so every
                                // iteration goes one unit earlier.
                                val calendar = addItemAtStart()

                                for (j in 0 until getAdapterViewTypesCount()) {
                                    calendarItemsList.add(0, calendar)
                                }
                            }

                            // All existing rows shift down by loadingCalendarsCount times rows per
                            // date, 10 with the defaults.
                            notifyItemRangeInserted(0, loadingCalendarsCount * getAdapterViewTypesCount())
                        }

                        // Despite its name this holds the first visible position, read again
                        // through the property.
                        val lastItem = firstVisibleItemPosition

                        if (lastItem != mLastVisibleItemPosition && lastItem != -1) {
                            mLastVisibleItemPosition = lastItem

                            // Header changes are animated only for vertical movement; a zero dy
                            // updates without animation.
                            val animate = dy != 0

                            // Content rows pass their own position; a header row passes the row
                            // before it, clamped at 0, so 12 becomes 11.
                            if (lastItem % getAdapterViewTypesCount() != 0) {
                                setHeader(lastItem, animate)
                            } else {
                                setHeader(max(0, lastItem - 1), animate)
                            }
                        }

                        // Offsets reach the shared ScrollHelper only when the local helper reports
                        // user scrolling or the list is being dragged.
                        if (scrollHelper.isUserScroll || recyclerView.scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            mScrollHelper.onScroll(dy, listView.computeVerticalScrollOffset())
                        }
                    } catch (e: Exception) {
                        // Any failure in paging or header updates is logged and scrolling goes on.
                        Timber.w(e)
                    }
                }
            })
        }

        smoothScroller = object : LinearSmoothScroller(context) {

            // Snap the target view to the start of the list
            override fun getVerticalSnapPreference(): Int {
                // Brings the target row's top edge to the list's top edge.
                return SNAP_TO_START
            }

            // Scroll speed in milliseconds per pixel: a larger value scrolls slower
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // At 400 dpi this gives 0.5 ms per pixel.
                return 200f / displayMetrics.densityDpi
            }
        }

        mScrollHelper.resetState()
        (listView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    open fun headerNotifyDataChanged(position: Int) {
        setHeader(position, false)
    }

    private fun getDefaultValueItem(): GregorianCalendar {
        return Calendar.getInstance() as GregorianCalendar
    }

    private fun addItemAtEnd(): GregorianCalendar {
        val newCalendar = (calendarItemsList[calendarItemsList.size - 1].clone() as GregorianCalendar)
        newCalendar.add(getCalendarMainField(), 1)
        return newCalendar
    }

    private fun addItemAtStart(): GregorianCalendar {
        val newCalendar = calendarItemsList[0].clone() as GregorianCalendar
        newCalendar.add(getCalendarMainField(), -1)
        return newCalendar
    }

    companion object {
        /**
         * These values match the parity rule in getItemViewType.
         */
        @JvmStatic
        val TYPE_HEADER = 0

        @JvmStatic
        val TYPE_EVENTS = 1
    }
}
