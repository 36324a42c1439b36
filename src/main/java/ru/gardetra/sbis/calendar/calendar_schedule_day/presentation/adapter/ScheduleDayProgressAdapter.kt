/*
 * Builds placeholder rows for the day schedule list. Each row is inflated from its binding, and
 * its name, shift graph and photo views are overlaid with shimmering skeletons. The companion
 * factory is shared: ScheduleDayAdapter uses it for its loading rows, and this adapter uses it to
 * fill a list of exactly size rows. The rows carry no data, so binding does nothing.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_day.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.calendar.calendar_schedule.databinding.CalendarScheduleDayItemProgressBinding
import ru.gardetra.sbis.calendar.calendar_schedule_day.data.DaySchedule
import ru.gardetra.sbis.design.skeleton_view.SkeletonConfig
import ru.gardetra.sbis.design.skeleton_view.SkeletonViewUtils

/**
 * size is read on every getItemCount call; after changing it, RecyclerView needs a notify call
 * before it shows the new count.
 */
internal class ScheduleDayProgressAdapter(var size: Int) : RecyclerView.Adapter<AbstractViewHolder<DaySchedule>>() {

    companion object {
        fun createViewHolder(parent: ViewGroup) : AbstractViewHolder<DaySchedule> {

            val binding = CalendarScheduleDayItemProgressBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)

            //Определяем спицификацию скелетонов
            val configPersonName = SkeletonConfig.default(parent.context)
            // The name and graph skeletons share one config that uses the shift-hours foreground
            // color for the mask and the background color for the shimmer.
            configPersonName.maskColor = ContextCompat.getColor(parent.context, ru.gardetra.sbis.shift_hours.R.color.shift_hours_work_time_foreground)
            configPersonName.shimmerColor = ContextCompat.getColor(parent.context, ru.gardetra.sbis.shift_hours.R.color.shift_hours_work_time_background)
            val firstConfigPhoto = SkeletonConfig.default(parent.context)
            firstConfigPhoto.maskColor = ContextCompat.getColor(parent.context, ru.gardetra.sbis.shift_hours.R.color.shift_hours_work_time_foreground)
            firstConfigPhoto.shimmerColor = ContextCompat.getColor(parent.context, ru.gardetra.sbis.shift_hours.R.color.shift_hours_work_time_background)
            // The corner radius is half the small profile photo height, so a mask of that height
            // gets fully rounded ends.
            firstConfigPhoto.maskCornerRadius = parent.context.resources.getDimensionPixelSize(ru.gardetra.sbis.design.profile.R.dimen.design_profile_sbis_person_view_photo_small_height) / 2f

            //Применяем скелетоны на вьюхки
            SkeletonViewUtils.createSkeleton(binding.calendarScheduleDayItemPersonLastName, configPersonName).showSkeleton()
            SkeletonViewUtils.createSkeleton(binding.calendarScheduleDayItemPersonLastName, configPersonName).showSkeleton()
            // The shift graph reuses the name config rather than the photo one, so it does not get
            // the rounded corner radius.
            SkeletonViewUtils.createSkeleton(binding.calendarScheduleShiftGraph, configPersonName).showSkeleton()
            SkeletonViewUtils.createSkeleton(binding.calendarScheduleDayItemPersonPhoto, firstConfigPhoto).showSkeleton()

            // The holder wraps only the root view and is never bound to a DaySchedule.
            return AbstractViewHolder(binding.root)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<DaySchedule> {
        return createViewHolder(parent)
    }

    override fun getItemCount(): Int = size

    /**
     * Left empty because every skeleton row shows the same placeholder whatever its position.
     */
    override fun onBindViewHolder(holder: AbstractViewHolder<DaySchedule>, position: Int) {

    }
}
