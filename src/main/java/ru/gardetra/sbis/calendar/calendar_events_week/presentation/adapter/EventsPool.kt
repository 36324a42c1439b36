package ru.gardetra.sbis.calendar.calendar_events_week.presentation.adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * Pool of event item views shared by the day columns of the week grid.
 */
class EventsPool : RecyclerView.RecycledViewPool()
