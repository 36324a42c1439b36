/*
 * Shows how a chosen vacation overlaps colleagues' vacations: a wrapping list of colleagues, the
 * total of unwanted days, and advance and holiday notes for the previewed vacation. request()
 * stores its parameters, clears the list and launches a coroutine on this view's own Main scope;
 * that coroutine turns the controller's completion callback into a flow that runs on IO and feeds
 * each result into intersections and drawIntersection(). preview() fills preview and calls
 * drawPreview(). Both draw methods set a flag, and drawTitle() shows the shared title when either
 * flag is set. Detaching from the window cancels the load and collapses the list.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.intersection

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.MainThread

import com.google.android.flexbox.FlexboxLayoutManager

import java.util.Date
import java.util.UUID

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

import org.joda.time.Days
import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.docs.schedule_vacation_common.R
import ru.gardetra.sbis.calendar.docs.schedule_vacation_common.icons.VSLegendIconDrawable
import ru.gardetra.sbis.calendar.docs.schedule_vacation_common.icons.VSLegendUnwantedVacationIconDrawer
import ru.gardetra.sbis.calendar.events.vacation.view.databinding.VacationIntersectionBinding
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.design.utils.extentions.setSabyIcon
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.wtm_doc.generated.ReadResult
import ru.gardetra.sbis.wtm_doc.generated.VacIntersectionFilter
import ru.gardetra.sbis.wtm_doc.generated.VacationIntersectionDto
import ru.gardetra.sbis.wtm_doc.generated.VacationIntersectionsDto
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController

import timber.log.Timber

/**
 * Отрисовка пересечения с графиком отпуска
 */
internal class VacationIntersectionImpl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
    VacationIntersection, CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Main) {

    /**
     * Lazy, so the controller is first reached on the first request; request() calls get() again
     * for the subscription and for the read.
     */
    internal val scheduleProvider: DependencyProvider<VacationScheduleController> by lazy {
        DependencyProvider.create { VacationScheduleController.instance() }
    }

    /**
     * The last request's parameters; request() compares them to tell a repeated call from a new
     * one.
     */
    private var requestStartDate: Date? = null
    private var requestEndDate: Date? = null
    private var requestUserUuid: UUID? = null
    private var requestDocUuid: UUID? = null

    private var preview: VacationPreview? = null

    /**
     * Written from the collector on Main and read by the draw methods; null means no data, and the
     * list and unwanted row are hidden.
     */
    @Volatile
    internal var intersections: VacationIntersectionsDto? = null

    /**
     * True once the list has been expanded past the first FIRST_INTERSECTION_COUNT entries; reset
     * by a new request and on detach.
     */
    private var moreIntersection = false

    /**
     * Set by drawIntersection() and drawPreview(); drawTitle() shows the title when either is
     * true.
     */
    private var drawIntersectionView = false
    private var drawWarning = false

    private var job: Job? = null

    private var binding: VacationIntersectionBinding? = null

    /**
     * The callback marks the list as expanded and rebuilds it, so up to MAX_INTERSECTION_COUNT
     * rows show.
     */
    private val adapter =
        VacationIntersectionAdapter {
            moreIntersection = true
            drawIntersection()
        }

    /**
     * Errors from the load coroutine are printed here; with the SupervisorJob they end only that
     * load, not the view's scope.
     */
    private val handler = CoroutineExceptionHandler { _, throwable ->
        println("VacationIntersectionImpl exception: $throwable")
    }

    init {
        // Inflated without a parent; the layout params are given to addView below.
        val binding = VacationIntersectionBinding.inflate(LayoutInflater.from(context))
        binding.run {
            scheduleVacationSingleDetailAdvanceWarningIcon.setSabyIcon(
                SabyIcon.Icon.alert
            )
            scheduleVacationSingleDetailAdvanceWarningIcon.setTypeface(
                scheduleVacationSingleDetailAdvanceWarningIcon.typeface,
                Typeface.BOLD
            )
            // FlexboxLayoutManager wraps colleague items into rows; with nested scrolling off, the
            // list sizes to its content inside the parent.
            scheduleVacationSingleDetailCrossList.apply {
                setHasFixedSize(false)
                isNestedScrollingEnabled = false
                layoutManager = FlexboxLayoutManager(context)
                adapter = this@VacationIntersectionImpl.adapter
                itemAnimator = null
            }
            scheduleVacationSingleDetailUnwantedIcon.setImageDrawable(
                VSLegendIconDrawable(
                    VSLegendUnwantedVacationIconDrawer(
                    context
                )
                )
            )
        }
        addView(binding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        this.binding = binding
        // preview is still null, so this hides the advance and holiday rows and sets drawWarning
        // to false.
        drawPreview()
        drawTitle()
    }

    @MainThread
    internal fun drawIntersection() {
        val intersectionList = mutableListOf<VacationColleagueCrossing>()
        // Only entries that are not unwanted-day entries become list rows; unwanted ones are
        // summed below.
        val intersectionItems = intersections?.vacationIntersections?.filterNot {
            it.isUnwantedDaysFlag
        } ?: listOf()
        // Example: 20 rows, not expanded, gives 3 rows plus a "more" item for 17. Once expanded,
        // the else-if branch gives 13 rows plus a "more" item for 7. Since that branch needs more
        // than 13 rows, it is reached only after expanding. 10 rows expanded, or 2 rows either
        // way, are shown in full.
        if (intersectionItems.size > FIRST_INTERSECTION_COUNT && !moreIntersection) {
            intersectionList.addAll(intersectionItems.subList(0, FIRST_INTERSECTION_COUNT).map { it.map() })
            intersectionList.add(VacationColleagueMore(intersectionItems.size - FIRST_INTERSECTION_COUNT, true))
        } else if (intersectionItems.size > MAX_INTERSECTION_COUNT) {
            intersectionList.addAll(intersectionItems.subList(0, MAX_INTERSECTION_COUNT).map { it.map() })
            intersectionList.add(VacationColleagueMore(intersectionItems.size - MAX_INTERSECTION_COUNT, false))
        } else {
            intersectionList.addAll(intersectionItems.map { it.map() })
        }
        adapter.submitList(intersectionList)
        binding?.run { scheduleVacationSingleDetailCrossList?.visibility = if (intersectionList.isNotEmpty()) VISIBLE else GONE }

        // Total number of unwanted vacation days among the intersections
        val unwantedCount = intersections?.vacationIntersections?.filter {
            // Example: two unwanted entries of 2 and 3 days give 5, which selects the plural
            // string; 0 leaves the text empty and hides its container.
            it.isUnwantedDaysFlag
        }?.sumOf { it.daysCount } ?: 0
        val unwanteds = SpannableStringBuilder()
        if (unwantedCount > 0) { unwanteds.append(resources.getQuantityString(R.plurals.schedule_vacation_common_unwanted, unwantedCount, unwantedCount)) }
        binding?.scheduleVacationSingleDetailUnwanted?.setText(unwanteds, TextView.BufferType.SPANNABLE)
        binding?.run { scheduleVacationSingleDetailUnwantedContainer?.visibility = if (unwanteds.isNotEmpty()) VISIBLE else GONE}
        // The visibility of the list and of the unwanted row decides whether this part asks for
        // the title.
        drawIntersectionView = unwanteds.isNotEmpty() || intersectionList.isNotEmpty()
        drawTitle()
    }

    @MainThread
    private fun drawPreview() {
        val filledPreview = preview
        if (filledPreview == null) {
            drawWarning = false
            binding?.run { scheduleVacationSingleDetailAdvanceContainer?.visibility = GONE }
            binding?.run { scheduleVacationSingleDetailHolidayContainer?.visibility = GONE }
            drawTitle()
            return
        }
        // Holidays are counted only when daysCount is set. Example: 1st to 14th inclusive is 14
        // calendar days; with daysCount 12 this gives 2.
        val holidays = if (filledPreview.daysCount != null) LocalDate(filledPreview.dateStart).holidays(LocalDate(filledPreview.dateEnd)) else 0
        // Only a negative remainder becomes advance days: -3 gives 3, while 0 or more gives null
        // and no advance text.
        val remaining = filledPreview.remainingDays?.toInt()?.let { if (it < 0) -it else null }
        val advance = SpannableStringBuilder()
        if (remaining != null) advance.append(resources.getQuantityString(R.plurals.schedule_vacation_common_advance, remaining, remaining))
        val holiday = SpannableStringBuilder()

        if (holidays > 0) holiday.append(resources.getQuantityString(R.plurals.schedule_vacation_common_holidays, holidays, holidays))
        binding?.apply {
            scheduleVacationSingleDetailAdvance.setText(advance, TextView.BufferType.SPANNABLE)
            scheduleVacationSingleDetailHoliday.setText(holiday, TextView.BufferType.SPANNABLE)
            scheduleVacationSingleDetailAdvanceContainer.visibility = if (advance.isNotEmpty()) VISIBLE else GONE
            scheduleVacationSingleDetailHolidayContainer.visibility = if (holiday.isNotEmpty()) VISIBLE else GONE
        }
        // Only the holiday line, not the advance line, counts toward the title.
        drawWarning = holiday.isNotEmpty()
        drawTitle()
    }

    @MainThread
    private fun drawTitle() {
        binding?.run { scheduleVacationSingleDetailCrossTitle?.visibility = if (drawIntersectionView || drawWarning) VISIBLE else GONE }
    }

    /**
     * Calendar days from the receiver to dateEnd inclusive, so the same day counts 1 and a null
     * end means one day. It then subtracts the field preview's daysCount, not a value passed in.
     */
    private fun LocalDate.holidays(dateEnd: LocalDate?): Int {
        val days = Days.daysBetween(this, dateEnd ?: this).days + 1
        return days - (preview?.daysCount ?: 0)
    }

    private fun VacationIntersectionDto.map() = VacationColleagueCrossingItem(photo, fullName, daysCount)

    /**
     * Resets the shown data only; the stored request parameters and any running load stay as they
     * are.
     */
    override fun clear() {
        intersections = null
        preview = null
        drawPreview()
        drawIntersection()
    }

    override fun intersection(intersection: VacationIntersectionsDto?) {
        intersections = intersection
        drawIntersection()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling here leaves job cancelled, so the next request() with the same parameters
        // starts a fresh load instead of only redrawing.
        moreIntersection = false
        job?.cancel()
    }

    override fun preview(preview: VacationPreview?) {
        this.preview = preview
        drawPreview()
    }

    override fun request(userUuid: UUID, startDate: Date?, endDate: Date?, docUuid: UUID?) {
        // The same request only redraws the current data while its load was not cancelled; no new read is started.
        if (requestUserUuid == userUuid && requestDocUuid == docUuid && requestStartDate == startDate &&
            requestEndDate == endDate && job?.isCancelled != true) {
            drawIntersection()
            return
        }
        // Parameters are stored first and the old load is cancelled before the list is emptied, so
        // a late result from it cannot fill the new view.
        requestStartDate = startDate
        requestEndDate = endDate
        requestUserUuid = userUuid
        requestDocUuid = docUuid
        job?.cancel()
        moreIntersection = false
        intersections = null
        drawIntersection()
        // With no start date the list stays empty and nothing is read.
        if (startDate == null) return
        job = launch(handler) {
            // The listener is subscribed before the read is issued, so a completion event that
            // comes right away is not missed.
            callbackFlow<VacationIntersectionsDto> {
                Timber.d("Intersection: start")
                var subscription: Subscription? = null
                val listener = object : VacationScheduleController.ReadVacationIntersectionsCompletedCallback() {
                    override fun onEvent(data: ReadResult<VacationIntersectionsDto>) {
                        Timber.d("Intersection: callback ${data.errorMessage} ${data.errorCode}")
                        // A result with a model is sent and the channel closed, which ends
                        // awaitClose and the flow; the subscription is disabled after each event.
                        data.model?.run { trySendBlocking(this) }?.run { close() }
                        subscription?.disable()
                    }
                }
                subscription = scheduleProvider.get().readVacationIntersectionsCompleted().subscribe(listener)
                try {
                    // The value returned by the read is sent at once, so the collector may get it
                    // before the callback's result; with no end date the range is the start date
                    // alone.
                    trySend(scheduleProvider.get().readVacationIntersections(VacIntersectionFilter(userUuid, null, startDate, endDate ?: startDate, docUuid)))
                } catch (e: Throwable) {
                    // The subscription is released before the error is rethrown to the exception
                    // handler.
                    subscription?.disable()
                    throw e
                }
                // Keeps the producer waiting until the channel closes or the job is cancelled, and
                // releases the subscription in either case.
                awaitClose { subscription?.disable() }
                Timber.d("Intersection: end")
            }.flowOn(Dispatchers.IO)
                .collect {
                    intersections = it
                    drawIntersection()
                }
        }
    }

    override fun setup(scope: CoroutineScope) {}

    internal companion object {
        /**
         * Rows shown before the list is expanded, and the largest number shown after it.
         */
        internal const val FIRST_INTERSECTION_COUNT = 3
        internal const val MAX_INTERSECTION_COUNT = 13
    }
}
