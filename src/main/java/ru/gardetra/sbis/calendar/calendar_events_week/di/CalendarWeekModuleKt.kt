/*
 * Qualifier strings for the @Named bindings in CalendarWeekModule. A provider and its consumer
 * must use the same constant, and each value only has to differ from the others.
 */
@file:JvmName("CalendarWeekModuleKt")

package ru.gardetra.sbis.calendar.calendar_events_week.di

const val LOAD_DAYS_PICKER_INTERACTOR = "load_days_picker_interactor"

const val LOAD_EVENTS_LIST_INTERACTOR = "load_events_list_interactor"

const val DAYS_PICKER_CALLING_SCREEN = "days_picker_calling_screen"

const val EVENTS_LIST_CALLING_SCREEN = "events_list_calling_screen"

const val LOAD_LEGEND_USE_CASE_EVENTS_LIST = "load_legend_use_case_events_list"

const val LOAD_LEGEND_USE_CASE_DAYS_PICKER = "load_legend_use_case_days_picker"
