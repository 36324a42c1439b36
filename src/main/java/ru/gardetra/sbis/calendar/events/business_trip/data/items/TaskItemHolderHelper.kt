/*
 * Binds a task id to a row holder by having the tasks feature build a card view for that id, then
 * placing the card in the holder's container. The item wrapper in this package creates this helper
 * and passes through the click callback and coroutine scope.
 */
package ru.gardetra.sbis.calendar.events.business_trip.data.items

import android.content.Context
import android.view.ViewGroup

import java.util.UUID

import kotlinx.coroutines.CoroutineScope

import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.tasks.feature.CalendarTasksFeature

/**
 * Helper холдера задачи
 *
 * @constructor
 *
 * @param calendarTasksFeature [CalendarTasksFeature] для создания вью задачи в холдере
 * @param context Контекст
 * @param onTaskClick колбэк нажатия на плашку задачи
 */
internal class TaskItemHolderHelper(
    private val calendarTasksFeature: CalendarTasksFeature,
    private val context: Context,
    private val onTaskClick: ((UUID) -> Unit),
    private val lifecycleScope: CoroutineScope
) : ViewHolderHelper<UUID, BusinessTripTaskViewHolder> {
    override fun bindToViewHolder(data: UUID, viewHolder: BusinessTripTaskViewHolder) {
        // A fresh card view is built on every bind, and the click handler captures this bind's id,
        // so a tap reports the task the row currently shows.
        viewHolder.placeTaskCell(
            calendarTasksFeature.createView(
                CalendarTasksFeature.ViewIds(data, "", "", null),
                context,
                lifecycleScope,
                CalendarTasksFeature.ViewHandlers(
                    onCardClick = { onTaskClick(data) }
                )
            )
        )
    }

    override fun createViewHolder(parentView: ViewGroup): BusinessTripTaskViewHolder {
        return BusinessTripTaskViewHolder(parentView)
    }

}
