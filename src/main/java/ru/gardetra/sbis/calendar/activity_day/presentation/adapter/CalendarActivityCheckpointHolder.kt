/*
 * Binds one checkpoint row of the activity-day list: time labels, event icon, address line, a
 * horizontal photo strip and a CCTV records button. Everything starts from bind, which calls the
 * base bind, sets the background and then fills the times, icon, address and media in that order.
 * Photo taps go to the subject given to AdapterImages in init, and CCTV taps go to clickVideo. The
 * one piece of state kept between binds is animatorIcon. It is cancelled on every icon setup
 * because the same holder is reused for different rows.
 */
package ru.gardetra.sbis.calendar.activity_day.presentation.adapter

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.Subject
import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityEventType
import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityItemCell
import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityItemCellViewModel
import ru.gardetra.sbis.calendar.calendar_map.databinding.CalendarMapActivityDayCheckpointItemBinding
import ru.gardetra.sbis.calendar.calendar_map.presentation.view.ImageClick
import ru.gardetra.sbis.calendar.calendar_map.presentation.view.expanded.AdapterImages
import ru.gardetra.sbis.calendar.data.activity.CameraParams
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.extentions.setSabyIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * The private constructor takes a ready binding, and the public one inflates it. The click
 * subjects are nullable, and when one is null its taps emit nothing.
 */
internal class CalendarActivityCheckpointHolder private constructor(
    private val binding: CalendarMapActivityDayCheckpointItemBinding,
    isActivityByMap: Boolean,
    private val clickVideo: Subject<List<CameraParams>>?,
    private val showCctvInfoButton: Boolean,
    private val photoClick: Subject<ImageClick>?
) : CalendarActivityDayAdapter.ActivityViewHolderBase<CalendarActivityItemCellViewModel>(binding.root, isActivityByMap) {

    /**
     * Inflates with attachToRoot false, since RecyclerView attaches item views itself. The
     * clickImage argument becomes photoClick.
     */
    constructor(
        parent: ViewGroup,
        isActivityByMap: Boolean,
        clickVideo: Subject<List<CameraParams>>? = null,
        showCctvInfoButton: Boolean,
        clickImage: Subject<ImageClick>? = null
    ) : this(
        CalendarMapActivityDayCheckpointItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        isActivityByMap,
        clickVideo,
        showCctvInfoButton,
        clickImage
    )

    private val durationView = binding.calendarMapCheckpointDuration
    private val iconView = binding.calendarMapCheckpointIcon
    private val timeStartView = binding.calendarMapTimeStart
    private val timeEndView = binding.calendarMapTimeEnd
    private val timeDashView = binding.calendarMapTimeDash
    private val addressView = binding.calendarMapCheckpointAddress
    private val photosContainer = binding.calendarMapCheckpointPhotosContainer
    private val cctvIconHolder = binding.calendarMapCheckpointCctvIconHolder
    private val cctvRecordsCount = binding.calendarMapCheckpointCctvRecordsCount

    /**
     * Holds the running icon color animation so that the next bind of this holder can cancel it
     * before recolouring the icon.
     */
    private var animatorIcon: ObjectAnimator? = null
    /**
     * Read from itemView on every access rather than stored.
     */
    private val context: Context get() = itemView.context

    /**
     * Runs once per holder. The photo adapter is created only here, and setupPhotos depends on
     * that when it casts photosContainer.adapter to AdapterImages.
     */
    init {
        binding.calendarMapCheckpointCctv.setSabyIcon(SabyIcon.Icon.videoCallNull)
        photosContainer.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter =
                AdapterImages(
                    photoClick
                )
        }
    }

    /**
     * Метод подготавливает внешний вид адреса.
     *
     * @param data - входящие данные.
     */
    private fun setupAddress(data: CalendarActivityItemCellViewModel) {
        // Uses the event type's address color, or the unaccented style text color when the type
        // defines none.
        val addressColor = data.activityType.addressColor?.getColor(context)
            ?: StyleColor.UNACCENTED.getTextColor(context)
        // Passes address and city to the binding. For the work, lunch and cash types listed below,
        // addressView is also given a fixed string directly, and other types get no direct text.
        binding.setAddress(data.address, data.city)

        data.activityType.apply {
            when (this) {
                CalendarActivityEventType.START_OF_WORK ->  addressView.text =
                    binding.root.context.getString(
                        R.string.calendar_design_activity_day_work_start
                    )
                CalendarActivityEventType.END_OF_WORK ->  addressView.text =
                    binding.root.context.getString(
                        R.string.calendar_design_activity_day_work_end
                    )
                CalendarActivityEventType.WORK ->   addressView.text =
                    binding.root.context.getString(
                        R.string.calendar_design_activity_day_work
                    )
                CalendarActivityEventType.LUNCH -> addressView.text =
                    binding.root.context.getString(
                        R.string.calendar_design_activity_lunch
                    )
                CalendarActivityEventType.CASH -> addressView.text =
                    binding.root.context.getString(
                        R.string.calendar_design_activity_day_cash
                    )
                CalendarActivityEventType.CASH_START -> addressView.text =
                    binding.root.context.getString(
                        R.string.calendar_design_activity_day_cash_start
                    )
                CalendarActivityEventType.CASH_END -> addressView.text =
                    binding.root.context.getString(
                        R.string.calendar_design_activity_day_cash_end
                    )
                else -> {
                }
            }
        }
        // The color is applied whichever branch ran, including the types that get no fixed string.
        addressView.setTextColor(addressColor)
    }

    /**
     * Установка длительности.
     */
    private fun setupDurationView(data: CalendarActivityItemCellViewModel) {
        val duration = data.duration
        // Shows the duration only for LUNCH with a non-null duration. For example, a WORK row with
        // a duration is still GONE.
        if (data.activityType != CalendarActivityEventType.LUNCH || duration == null) {
            durationView.visibility = View.GONE
        } else {
            durationView.apply {
                text = duration
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * Настроить иконку в зависимости от текущего и нового состояний
     *
     * @param data Viewmodel контента
     * @param originalContent Текущий контент
     * @param contentOld Новый контент
     * @param dataModel Содержимое в виде [BaseItem]
     */
    private fun setupIconView(
        data: CalendarActivityItemCellViewModel,
        originalContent: List<BaseItem<CalendarActivityItemCell>>?,
        contentOld: List<BaseItem<CalendarActivityItemCell>>?,
        dataModel: BaseItem<CalendarActivityItemCellViewModel>
    ) {
        with(iconView) {
            // Resets the state left by a previous row, because holders are recycled. The icon
            // stays hidden until the final visibility check.
            visibility = View.GONE
            scaleX = 1f
            // When the type has no icon the old glyph is kept, but the view ends up GONE.
            data.activityType.icon?.let { setSabyIcon(it) }
            val iconColor = data.activityType.iconColor?.getColor(context)
            var isNewMobileInList = false
            // Stops any earlier fade so it cannot keep overwriting the color set below.
            animatorIcon?.cancel()
            // Without an icon color the text color is left unchanged and no animation can start.
            if (iconColor != null) {

                /**
                 * Является ли событие мобильным
                 */
                isNewMobileInList = listOf(
                    CalendarActivityEventType.MOBILE_ENTRANCE,
                    CalendarActivityEventType.MOBILE_INTERVAL
                ).contains(data.activityType)

                setTextColor(iconColor)

                if (isNewMobileInList) {
                    /**
                     * Последнее мобильное событие в текущем контенте
                     */
                    val mobileContentNotNew =
                        originalContent?.map { it.data }?.filterIsInstance<CalendarActivityItemCellViewModel>()
                            ?.lastOrNull {
                                listOf(
                                    CalendarActivityEventType.MOBILE_ENTRANCE,
                                    CalendarActivityEventType.MOBILE_INTERVAL
                                ).contains(it.activityType)
                            }

                    /**
                     * Был ли элемент в старом контенте
                     */
                    val isNewMobileInOldList = contentOld?.any { it.data == dataModel.data }
                    // Animates only when this row holds that exact instance (===) and contentOld
                    // is non-null and has no equal item. When contentOld is null, the any() result
                    // is null, so `== false` fails and nothing animates.
                    if (mobileContentNotNew === dataModel.data && isNewMobileInOldList == false) {
                        // The fade starts from the unaccented color for MOBILE_ENTRANCE and from
                        // the label color for MOBILE_INTERVAL.
                        val startAnimateColor =
                            if (data.activityType == CalendarActivityEventType.MOBILE_ENTRANCE) {
                                TextColor.UNACCENTED.getValue(context)
                            } else {
                                TextColor.LABEL.getValue(context)
                            }
                        // ObjectAnimator drives setTextColor(int) through the "textColor"
                        // property. ArgbEvaluator interpolates each color channel instead of the
                        // raw int, over 1500 ms.
                        animatorIcon =
                            ObjectAnimator.ofInt(this, "textColor", startAnimateColor, iconColor)
                                .apply {
                                    duration = 1500L
                                    setEvaluator(ArgbEvaluator())
                                }
                        animatorIcon?.start()
                    }
                }
            }
            // Visibility depends only on whether the type has an icon, not on its color or on the
            // animation.
            visibility = if (data.activityType.icon != null) View.VISIBLE else View.GONE
        }
    }

    /**
     * Заполнение медиа информации.
     *
     * @param data CalendarActivityItemCellViewModel.
     */
    private fun setupMedia(data: CalendarActivityItemCellViewModel) {
        setupPhotos(data)
        setupVideos(data)
    }

    /**
     * Прогрузить картинки.
     *
     * @param data CalendarActivityItemCellViewModel.
     */
    private fun setupPhotos(data: CalendarActivityItemCellViewModel) {
        // The strip shows when at least one photo has a local path, a full URL or a thumbnail URL.
        // A null list counts as no photos.
        val isPhotoVisible = data.photos?.any { it.localPath != null ||
                it.fullImageUrl != null || it.thumbnailUrl != null } ?: false
        photosContainer.visibility = if (isPhotoVisible) View.VISIBLE else View.GONE

        (photosContainer.adapter as AdapterImages)
            .setContent(if (isPhotoVisible) data.photos else emptyList())
    }

    /**
     * Применить цвет по параметру к полю между началом и концом чекпойнта.
     *
     * @param timeColor - цвет.
     */
    private fun setupTimeDashView(timeColor: Int, data: CalendarActivityItemCellViewModel) {
        timeDashView.setTextColor(timeColor)
        // Branch order matters because SALE is checked first. SALE hides the dash even when it is
        // a checkpoint type. Otherwise the dash is visible for checkpoints or when either time
        // exists, and INVISIBLE still keeps its layout space where GONE does not.
        when {
            data.activityType == CalendarActivityEventType.SALE -> timeDashView.visibility = View.GONE
            data.activityType.isCheckpoint || data.startTime != null || data.endTime != null -> timeDashView.visibility = View.VISIBLE
            else -> timeDashView.visibility = View.INVISIBLE
        }
    }

    /**
     * Применить цвет по параметру ко времени окончания чекпойнта.
     *
     * @param timeColor - цвет.
     */
    @SuppressLint("SetTextI18n")
    private fun setupTimeEndView(timeColor: Int, data: CalendarActivityItemCellViewModel) {
        timeEndView.setTextColor(timeColor)
        // A SALE shows the purchase string, with a leading space, in place of an end time.
        if (data.activityType == CalendarActivityEventType.SALE) {
            timeEndView.visibility = View.VISIBLE
            timeEndView.text = " " + context.getString(R.string.calendar_design_activity_day_purchase)
        } else {
            timeEndView.visibility = if (data.endTime != null) View.VISIBLE else View.INVISIBLE
            // Falls back to "00:00" when endTime is null, but the view is INVISIBLE in that case.
            timeEndView.text = data.endTime?.let { timeFormat.format(it) } ?: "00:00"
        }
    }

    /**
     * Применить цвет по параметру ко времени начала чекпойнта.
     *
     * @param timeColor - цвет.
     */
    private fun setupTimeStartView(timeColor: Int, data: CalendarActivityItemCellViewModel) {
        timeStartView.setTextColor(timeColor)
        timeStartView.visibility = if (data.startTime != null) View.VISIBLE else View.INVISIBLE
        // When startTime is null the old text stays, hidden by the INVISIBLE state set above.
        data.startTime?.let { timeStartView.text = timeFormat.format(it) }
    }

    /**
     * Применить цвет к элегментам даты и времени ячейки.
     *
     * @param data - данные ячейки.
     */
    private fun setupTimeViews(data: CalendarActivityItemCellViewModel) {
        // One color is resolved once and shared by the start time, end time and dash.
        val timeColor = data.activityType.timeColor.getColor(context)
        setupTimeStartView(timeColor, data)
        setupTimeEndView(timeColor, data)
        setupTimeDashView(timeColor, data)
        setupDurationView(data)
    }

    /**
     * Заполнение видео информации.
     *
     * @param data CalendarActivityItemCellViewModel.
     */
    private fun setupVideos(data: CalendarActivityItemCellViewModel) {
        /**
         * Колличество записанных видео.
         */
        val recordsCount = data.cctvInfo?.size ?: 0
        // The button is hidden when there are no records or when showCctvInfoButton is false.
        cctvIconHolder.visibility = if (recordsCount != 0 && showCctvInfoButton) View.VISIBLE else View.GONE

        // The listener is replaced on each bind, so a tap reads cctvInfo from the row currently
        // bound.
        cctvIconHolder.setOnClickListener {
            clickVideo?.onNext(data.cctvInfo!!)
        }

        // The badge shows only for more than one record. For example, 1 record gives "" and 3
        // records give "3".
        cctvRecordsCount.text = if (recordsCount > 1) recordsCount.toString() else ""
    }

    /**
     * originalContent is the current full list and contentOld is the previous one. They are used
     * only to decide whether the icon fades in.
     */
    fun bind(originalContent: List<BaseItem<CalendarActivityItemCell>>?,dataModel: BaseItem<CalendarActivityItemCellViewModel>,contentOld: List<BaseItem<CalendarActivityItemCell>>?
    ) {
        super.bind(dataModel)
        val data = dataModel.data
        binding.root.setBackgroundColor(data.mainColor)
        setupTimeViews(data)
        setupIconView(data, originalContent, contentOld, dataModel)
        setupAddress(data)
        setupMedia(data)
        // Requests a new layout and redraw, because the setup steps above switch several views
        // between VISIBLE, INVISIBLE and GONE.
        itemView.run {
            requestLayout()
            invalidate()
        }
    }
}
