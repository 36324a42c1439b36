/*
 * A FrameLayout that inflates a calendar header with a date label, a back icon, a horizontal
 * legend list, a total-time text and a statistics arrow. Legend items arrive through
 * setContainerData, which reverses them, hands them to HeaderContainerAdapter and scrolls to the
 * last position. Clicks on the legend area, the arrow and the adapter callback go into
 * iconClickPublishSubject. While the view is attached, one subscription throttles these clicks and
 * calls iconClickListener on the main thread. The divider's visibility depends on totalTime,
 * showTotalTime and the adapter's item count, so both the totalTime setter and setContainerData
 * recompute it.
 */
package ru.gardetra.sbis.calendar_legend_header

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import ru.gardetra.sbis.base_components.BaseDiffCallback
import ru.gardetra.sbis.calendar.calendar_legend_header.R
import ru.gardetra.sbis.calendar.calendar_legend_header.databinding.CalendarEventsMonthYearHeaderLayoutBinding
import ru.gardetra.sbis.calendar.util.ListHorzShadowHelper
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Легенда календаря (блок под месяцем и годом).
 */
class HeaderLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * CLICK_THROTTLE is the window for throttleFirst: the first click passes and later clicks
     * within 300 ms are dropped.
     */
    companion object {
        /** Интервал между принятием кликов. */
        private const val CLICK_THROTTLE = 300L
    }

    /** Слушатель клика по иконке заголовка. */
    var iconClickListener: (() -> Unit)? = null
        set(value) {
            field = value
            // The arrow is shown only when the statistics icon is enabled and a listener is set,
            // so setting the listener to null hides it.
            binding.calendarLegendHeaderMonthYearHeaderArrowRightIcon.isVisible =
                isStatisticsIconVisibility && value != null
        }

    /**
     * Показать иконку статистики.
     */
    var isStatisticsIconVisibility = false
        set(value) {
            field = value
            // When true, the clickable legend area and the arrow both push into the subject; when
            // false, their listeners are removed and they are hidden.
            binding.calendarLegendHeaderMonthYearHeaderLegendContainerClickable.apply {
                isVisible = value
                setOnClickListener(
                    if (value) {
                        View.OnClickListener { iconClickPublishSubject.onNext(Unit) }
                    } else null
                )
            }
            binding.calendarLegendHeaderMonthYearHeaderArrowRightIcon.apply {
                isVisible = value && iconClickListener != null
                setOnClickListener(
                    if (value) {
                        View.OnClickListener { iconClickPublishSubject.onNext(Unit) }
                    } else null
                )
            }
        }

    /** Показывать общее время. */
    var showTotalTime = false
        set(value) {
            field = value
            binding.calendarLegendHeaderMonthYearHeaderContainerItemText.isVisible = value
        }

    /** Текст с общим временем. */
    var totalTime: String? = null
        set(value) {
            field = value
            binding.calendarLegendHeaderMonthYearHeaderContainerItemText.text = value
            // The divider is visible only when the text is non-blank, showTotalTime is on and the
            // legend has at least one item.
            binding.calendarLegendHeaderMonthYearDivider.isVisible =
                !value.isNullOrBlank() && showTotalTime && headerContainerAdapter.itemCount != 0
        }

    /** Слушатель клика по общему времени. */
    var totalTimeClickListener: (() -> Unit)? = null

    /**
     * Сабджект клика по иконке статистики.
     */
    var iconClickPublishSubject: PublishSubject<Unit> = PublishSubject.create<Unit>()

    /** Адаптер элементов легенды. */
    private val headerContainerAdapter = HeaderContainerAdapter {
        // The adapter callback emits only while the statistics icon is enabled, so the legend acts
        // as a statistics button only in that mode.
        if (isStatisticsIconVisibility) {
            iconClickPublishSubject.onNext(Unit)
        }
    }

    /**
     * Диспоузер.
     */
    private val disposer = CompositeDisposable()

    /**
     * Байндинг
     */
    private var binding: CalendarEventsMonthYearHeaderLayoutBinding

    /**
     * This exposes the label zone so callers can attach their own handlers.
     */
    val labelClickableZone: View
        get() = binding.calendarLegendHeaderClickableLabelZone

    init {
        // The binding must be assigned before any property setter runs, because the setter call
        // further down dereferences it. Kotlin property initializers set backing fields directly
        // and do not call these setters.
        binding = CalendarEventsMonthYearHeaderLayoutBinding
            .inflate(LayoutInflater.from(context), this, true)
        // The view forces full width and wrapping height regardless of the parent's declared
        // params.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        binding.calendarLegendHeaderMonthYearHeaderArrowRightIcon.apply {
            setSabyIcon(SabyIcon.Icon.arrowTimeForward)
        }
        // Without attrs, the back icon keeps its layout default and the statistics mode stays off.
        attrs?.let {
            val styles = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.CalendarHeaderView, 0, 0
            )
            try {
                binding.calendarLegendHeaderMonthYearHeaderBackIcon.isVisible = styles.getBoolean(
                    R.styleable.CalendarHeaderView_backViewVisibility,
                    true
                )
                // Assigning through the setter, not the field, also wires the click listeners and
                // the visibility for the initial value.
                isStatisticsIconVisibility = styles.getBoolean(
                    R.styleable.CalendarHeaderView_toStatisticsIconVisibility,
                    false
                )
            } finally {
                // TypedArray must be recycled even if reading an attribute throws.
                styles.recycle()
            }
        }
        binding.calendarLegendHeaderMonthYearHeaderLegendContainer.apply {
            adapter = headerContainerAdapter
            // Two ListHorzShadowHelper scroll listeners drive the end and start shadow views, with
            // arguments 1 and -1.
            addOnScrollListener(
                ListHorzShadowHelper(
                    binding.calendarLegendHeaderMonthYearHeaderShadowEnd,
                    1
                )
            )
            addOnScrollListener(
                ListHorzShadowHelper(
                    binding.calendarLegendHeaderMonthYearHeaderShadowStart,
                    -1
                )
            )
            // With no item animator, full refreshes and diff updates are applied without
            // animation.
            itemAnimator = null
        }

        binding.calendarLegendHeaderMonthYearHeaderContainerItemText.setOnClickListener {
            totalTimeClickListener?.invoke()
        }
    }

    /**
     * Переопределенный метод.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            // A new subscription is added on each attach and cleared on detach. Because
            // PublishSubject does not replay, clicks emitted while the view is detached are lost.
            // Edit mode (layout preview) skips Rx entirely.
            disposer += iconClickPublishSubject
                .throttleFirst(CLICK_THROTTLE, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { iconClickListener?.invoke() }
        }
    }

    /**
     * Переопределенный метод.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // clear() rather than dispose() keeps the CompositeDisposable usable for the next attach.
        disposer.clear()
    }

    /**
     * Установка видимости кнопки назад.
     */
    fun setBackButtonVisibility(isVisible: Boolean) {
        binding.calendarLegendHeaderMonthYearHeaderBackIcon.isVisible = isVisible
    }

    /**
     * Заполнение данных контейнера.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setContainerData(legendData: List<CalendarLegendItemData>?, withDiff: Boolean = false) {
        // Listeners are removed first and are reattached below only if statistics mode is on. Null
        // data therefore returns with both listeners removed.
        binding.calendarLegendHeaderMonthYearHeaderArrowRightIcon.setOnClickListener(null)
        binding.calendarLegendHeaderMonthYearHeaderLegendContainerClickable.setOnClickListener(null)
        if (legendData == null) {
            // INVISIBLE rather than GONE keeps the list's space in the layout.
            binding.calendarLegendHeaderMonthYearHeaderLegendContainer.visibility = View.INVISIBLE
            return
        }
        binding.calendarLegendHeaderMonthYearHeaderLegendContainer.visibility = View.VISIBLE
        // For example, [A, B, C] is shown as [C, B, A], and scrolling to index 2 brings A, the
        // first input item, into view at the end.
        val reversedLegendData = legendData.reversed()
        // The diff path needs a previous list to compare against; on the first call it falls back
        // to a full refresh.
        if (withDiff && headerContainerAdapter.legendData != null) {
            val diffResult = DiffUtil.calculateDiff(
                diffCallback(
                    headerContainerAdapter.legendData!!,
                    reversedLegendData
                )
            )
            // The new list and divider index are set before dispatching, so the adapter already
            // reports the new state while it receives the change notifications.
            headerContainerAdapter.legendData = reversedLegendData
            headerContainerAdapter.countDividerIndex()
            diffResult.dispatchUpdatesTo(headerContainerAdapter)
        } else {
            headerContainerAdapter.legendData =
                reversedLegendData
            headerContainerAdapter.countDividerIndex()
            headerContainerAdapter.notifyDataSetChanged()
        }
        (binding.calendarLegendHeaderMonthYearHeaderLegendContainer.layoutManager as LinearLayoutManager)
            .scrollToPosition(headerContainerAdapter.itemCount - 1)
        // The scroll is repeated after the pending layout pass, because the first call may run
        // before the new items are laid out.
        binding.calendarLegendHeaderMonthYearHeaderLegendContainer.post {
            (binding.calendarLegendHeaderMonthYearHeaderLegendContainer.layoutManager as LinearLayoutManager)
                .scrollToPosition(headerContainerAdapter.itemCount - 1)
        }
        if (isStatisticsIconVisibility) {
            val listener = View.OnClickListener {
                iconClickPublishSubject.onNext(Unit)
            }
            binding.calendarLegendHeaderMonthYearHeaderLegendContainerClickable.setOnClickListener(
                listener
            )
            binding.calendarLegendHeaderMonthYearHeaderArrowRightIcon.setOnClickListener(listener)
        }
        // The item count may have changed, so the divider rule from the totalTime setter is
        // applied again here.
        binding.calendarLegendHeaderMonthYearDivider.isVisible =
            !totalTime.isNullOrBlank() && showTotalTime && headerContainerAdapter.itemCount != 0
    }

    /**
     * Установка даты.
     * @param date значение даты.
     */
    fun setDate(date: String) {
        // The text is replaced directly, with no formatting applied.
        binding.calendarLegendHeaderMonthYearHeader.text = date
    }


    /**
     * Callback для DiffUtil
     */
    private fun diffCallback(
        oldList: List<CalendarLegendItemData>,
        newList: List<CalendarLegendItemData>
    ) = object : BaseDiffCallback<CalendarLegendItemData>(
        oldList,
        newList
    ) {
        // Items match by equality, so an item that changed in any field counts as removed and
        // re-inserted.
        override fun areItemsTheSame(
            oldItem: CalendarLegendItemData,
            newItem: CalendarLegendItemData
        ): Boolean = oldItem == newItem


        // Always returning false makes every matched item get a change notification and be
        // rebound.
        override fun areContentsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean = false
    }

}
