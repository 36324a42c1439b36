/*
 * Binds one activity-day cell into a checkpoint row: start and end times, lunch duration, a
 * coloured icon, an address or fixed label, photos and a CCTV button. bind calls the setup steps
 * in a fixed order, and each step resets the views it owns, because a recycled holder still shows
 * the previous cell. The photo adapter is created once in init and only gets new content on each
 * bind. animatorIcon persists across binds and is cancelled before any new icon animation starts.
 * Photo and video taps are pushed into the Subjects given to the constructor.
 */
package ru.gardetra.sbis.calendar.screens.common.ui

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.Subject
import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityEventType.CASH
import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityEventType.CASH_END
import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityEventType.CASH_START
import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityEventType.END_OF_WORK
import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityEventType.LUNCH
import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityEventType.MOBILE_ENTRANCE
import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityEventType.MOBILE_INTERVAL
import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityEventType.SALE
import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityEventType.START_OF_WORK
import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityEventType.WORK
import ru.gardetra.sbis.calendar.activity_day.presentation.adapter.setAddress
import ru.gardetra.sbis.calendar.calendar_map.databinding.CalendarMapActivityDayCheckpointItemBinding
import ru.gardetra.sbis.calendar.calendar_map.presentation.view.ImageClick
import ru.gardetra.sbis.calendar.calendar_map.presentation.view.expanded.AdapterImages
import ru.gardetra.sbis.calendar.data.activity.CameraParams
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.screens.common.data.CalendarActivityItemCell2
import ru.gardetra.sbis.calendar.screens.common.data.CalendarActivityItemCellViewModel2
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.extentions.setSabyIcon

/**
 * Холдер для отображения одной чекпоинта или начала смены, конца или обеденного перерыва.
 */
internal class CalendarActivityCheckpointHolder2 private constructor(
    private val binding: CalendarMapActivityDayCheckpointItemBinding,
    isActivityByMap: Boolean,
    private val clickVideo: Subject<List<CameraParams>>,
    private val showCctvInfoButton: Boolean,
    private val clickImage: Subject<ImageClick>?
) :
    CalendarActivityDayAdapterViewHolderBase<CalendarActivityItemCellViewModel2>(
        binding.root,
        isActivityByMap
    ) {
    /**
     * Read from itemView on each access rather than stored.
     */
    private val context: Context
        get() = itemView.context
    private val durationView = binding.calendarMapCheckpointDuration
    private val iconView = binding.calendarMapCheckpointIcon
    private val timeStartView = binding.calendarMapTimeStart
    private val timeEndView = binding.calendarMapTimeEnd
    private val timeDashView = binding.calendarMapTimeDash
    private val addressView = binding.calendarMapCheckpointAddress
    private val photosContainerView = binding.calendarMapCheckpointPhotosContainer
    private val cctvIconHolderView = binding.calendarMapCheckpointCctvIconHolder
    private val cctvRecordsCountView = binding.calendarMapCheckpointCctvRecordsCount

    /**
     * setupPhotos casts the adapter to AdapterImages, so the adapter set here must stay of that
     * type.
     */
    init {
        photosContainerView.layoutManager = LinearLayoutManager(photosContainerView.context, RecyclerView.HORIZONTAL, false)
        photosContainerView.adapter = AdapterImages(clickImage)
    }

    /**
     * Holds the running icon colour animation so the next bind can cancel it before recolouring
     * the icon.
     */
    private var animatorIcon: ObjectAnimator? = null

    /**
     * setAddress first writes the address and city. For the listed work, cash and lunch types the
     * address text is then replaced by a fixed label, and other types keep the address. When the
     * type has no addressColor, the colour falls back to UNACCENTED, and it is applied to every
     * type.
     */
    private fun setupAddress(data: CalendarActivityItemCellViewModel2) {
        val addressColor = data.activityType.addressColor?.getColor(context)
            ?: StyleColor.UNACCENTED.getTextColor(context)

        binding.setAddress(data.address, data.city)

        when (data.activityType) {
            START_OF_WORK -> {
                addressView.text = context.getString(R.string.calendar_design_activity_day_work_start)
            }
            END_OF_WORK -> {
                addressView.text = context.getString(R.string.calendar_design_activity_day_work_end)
            }
            WORK -> {
                addressView.text = context.getString(R.string.calendar_design_activity_day_work)
            }
            CASH -> {
                addressView.text = context.getString(R.string.calendar_design_activity_day_cash)
            }
            CASH_START -> {
                addressView.text = context.getString(R.string.calendar_design_activity_day_cash_start)
            }
            CASH_END -> {
                addressView.text = context.getString(R.string.calendar_design_activity_day_cash_end)
            }
            LUNCH -> {
                addressView.text = context.getString(R.string.calendar_design_activity_lunch)
            }
            else -> Unit
        }

        addressView.setTextColor(addressColor)
    }

    /**
     * Shown only for LUNCH with a non-null duration; a WORK cell that carries a duration still
     * hides it (GONE).
     */
    private fun setupDurationView(data: CalendarActivityItemCellViewModel2) {
        if (data.activityType == LUNCH && data.duration != null) {
            durationView.apply {
                text = data.duration
                visibility = View.VISIBLE
            }
            return
        }
        durationView.visibility = View.GONE
    }

    /**
     * Visibility and scaleX are reset first because the view may carry state from an earlier cell.
     * A null icon leaves the old glyph in place, but the view ends up GONE.
     */
    private fun setupIconView(
        data: CalendarActivityItemCellViewModel2,
        originalContent: List<CalendarActivityItemCell2>,
        contentOld: List<CalendarActivityItemCell2>
    ) {
        iconView.apply {
            visibility = View.GONE
            scaleX = 1f
        }
        val icon = data.activityType.icon
        icon?.let { iconView.setSabyIcon(it) }
        val colorIcon = data.activityType.iconColor?.getColor(context)
        val mobileCheckpoints = listOf(MOBILE_ENTRANCE, MOBILE_INTERVAL)
        val hasMobileCheckpoint = mobileCheckpoints.contains(data.activityType)

        // Cancelled before the colour is set, so an unfinished animation from a previous bind
        // cannot overwrite the new colour.
        animatorIcon?.cancel()
        if (colorIcon != null) {
            iconView.setTextColor(colorIcon)
            // The animation runs only for mobile types that have an iconColor. This cell must also
            // be the last mobile cell in originalContent, and no equal cell may be in contentOld.
            // Example: a new MOBILE_INTERVAL appended after the update fades from LABEL to its
            // iconColor.
            if (hasMobileCheckpoint) {
                val filter = originalContent.filterIsInstance<CalendarActivityItemCellViewModel2>()
                val lastCell = filter.findLast { itemData -> mobileCheckpoints.contains(itemData.activityType) }
                // True when an equal cell existed before the update; the animation runs only when
                // this is false.
                val newCell = contentOld.contains(data)

                if (lastCell == data  && !newCell) {
                    val defaultColor = if (data.activityType == MOBILE_ENTRANCE) {
                        TextColor.UNACCENTED.getValue(context)
                    } else {
                        TextColor.LABEL.getValue(context)
                    }

                    // "textColor" is animated through setTextColor(int). ArgbEvaluator blends per
                    // colour channel instead of as plain integers, and the duration is in
                    // milliseconds.
                    animatorIcon = ObjectAnimator.ofInt(iconView, "textColor", defaultColor, colorIcon).apply {
                        duration = 1500
                        setEvaluator(ArgbEvaluator())
                        start()
                    }
                }
            }
        }
        // Visibility depends only on whether the type has an icon, not on the colour or the
        // animation.
        iconView.visibility = if (icon != null) View.VISIBLE else View.GONE
    }

    private fun setupMedia(data: CalendarActivityItemCellViewModel2) {
        setupPhotos(data)
        setupVideos(data)
    }

    /**
     * True when at least one image has a local path, full URL or thumbnail; null photos count as
     * none. An empty list is still passed to the adapter so a recycled row drops its old images.
     */
    private fun setupPhotos(data: CalendarActivityItemCellViewModel2) {
        val hasPhotos = data.photos?.any { image ->
            image.localPath != null || image.fullImageUrl != null || image.thumbnailUrl != null
        } ?: false
        photosContainerView.isVisible = hasPhotos

        (photosContainerView.adapter as AdapterImages).setContent(
            if (hasPhotos) {
                data.photos
            } else {
                listOf()
            }
        )
    }

    /**
     * SALE hides the dash entirely (GONE). A non-checkpoint with neither time keeps the space
     * (INVISIBLE), and every other case shows it.
     */
    private fun setupTimeDashView(timeColor: Int, data: CalendarActivityItemCellViewModel2) {
        timeDashView.setTextColor(timeColor)
        if (data.activityType == SALE) {
            timeDashView.isVisible = false
            return
        }
        val time = if (!data.activityType.isCheckpoint && data.startTime == null && data.endTime == null) {
            View.INVISIBLE
        }
        else {
            View.VISIBLE
        }
        timeDashView.visibility = time
    }

    /**
     * SALE shows the purchase label, preceded by a space, in place of an end time and returns
     * early. Otherwise a null endTime hides the view and sets the text to "00:00".
     */
    @SuppressLint("SetTextI18n")
    private fun setupTimeEndView(timeColor: Int, data: CalendarActivityItemCellViewModel2) {
        timeEndView.setTextColor(timeColor)
        if (data.activityType == SALE) {
            timeEndView.isVisible = true
            timeEndView.text = " " + context.getString(R.string.calendar_design_activity_day_purchase)
            return
        }
        timeEndView.visibility = if (data.endTime == null) {
            View.INVISIBLE
        }
        else {
            View.VISIBLE
        }
        val endTime = data.endTime
        timeEndView.text = if (endTime != null) {
            timeFormat.format(endTime)
        }
        else "00:00"
    }

    /**
     * With a null startTime the view turns INVISIBLE and its text is left unchanged.
     */
    private fun setupTimeStartView(timeColor: Int, data: CalendarActivityItemCellViewModel2) {
        timeStartView.setTextColor(timeColor)
        timeStartView.visibility = if (data.startTime == null) {
            View.INVISIBLE
        }
        else {
            View.VISIBLE
        }
        data.startTime?.let {
            timeStartView.text = timeFormat.format(it)
        }
    }

    /**
     * All three time views share one colour taken from the activity type. The duration view is
     * handled here too, after the times.
     */
    private fun setupTimeViews(data: CalendarActivityItemCellViewModel2) {
        val timeColor = data.activityType.timeColor.getColor(context)
        setupTimeStartView(timeColor, data)
        setupTimeEndView(timeColor, data)
        setupTimeDashView(timeColor, data)
        setupDurationView(data)
    }

    /**
     * A null cctvInfo counts as zero records. The button is shown only when there are records and
     * showCctvInfoButton is set. A GONE view receives no taps, so the click sends the list only
     * while the button is visible. The count text appears only above one record: three records
     * show "3", a single record shows blank.
     */
    private fun setupVideos(data: CalendarActivityItemCellViewModel2) {
        val cctvInfoListSize = data.cctvInfo?.size ?: 0
        val hasVideos = cctvInfoListSize != 0 && showCctvInfoButton
        cctvIconHolderView.isVisible = hasVideos
        cctvIconHolderView.setOnClickListener { clickVideo.onNext(data.cctvInfo!!) }
        cctvRecordsCountView.text = if (cctvInfoListSize > 1) cctvInfoListSize.toString() else ""
    }

    /**
     * Метод для привязки данных.
     *
     * @param originalContent  Список всех событий. Чтобы определить последний интервал.
     * @param data     события активности.
     * @param contentOld Список всех событий до обновления.
     */
    fun bind(originalContent: List<CalendarActivityItemCell2>, data: CalendarActivityItemCellViewModel2, contentOld: List<CalendarActivityItemCell2>) {
        // The base bind runs first. The icon step is the only one that needs the two content
        // lists.
        super.bind(data)
        setupTimeViews(data)
        setupIconView(data, originalContent, contentOld)
        setupAddress(data)
        setupMedia(data)
        // Requested after all visibility and text changes so the row is measured and drawn again
        // with the new content.
        itemView.requestLayout()
        itemView.invalidate()
    }

    /**
     * Конструктор холдера.
     */
    constructor(parent: ViewGroup, isActivityByMap: Boolean,
                clickVideo: Subject<List<CameraParams>>, showCctvInfoButton: Boolean,
                clickImage: Subject<ImageClick>
    ) : this(
        CalendarMapActivityDayCheckpointItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        isActivityByMap,
        clickVideo,
        showCctvInfoButton,
        clickImage
    )
}
