package ru.gardetra.sbis.calendar.events.business_trip.data.items

import android.content.Context

import java.util.UUID

import kotlinx.coroutines.CoroutineScope

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.tasks.feature.CalendarTasksFeature

/**
 * Обертка айтема плашки задачи в холдер
 *
 * @constructor
 *
 * @param item сам айтем
 * @param calendarTasksFeature [CalendarTasksFeature] для создания вью задачи в холдере
 * @param context Контекст
 * @param onTaskClick колбэк нажатия на плашку задачи
 */
internal class TaskItemViewHolder(
    val item: UUID,
    calendarTasksFeature: CalendarTasksFeature,
    val context: Context,
    val onTaskClick: ((UUID) -> Unit),
    lifecycleScope: CoroutineScope
) : Item<UUID, BusinessTripTaskViewHolder>(
    item,
    TaskItemHolderHelper(calendarTasksFeature, context, onTaskClick, lifecycleScope),
    options = Options(isSelectionFeatureEnabled = true)
)
