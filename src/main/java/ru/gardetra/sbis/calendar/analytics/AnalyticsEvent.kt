/*
 * Describes calendar usage events for statistics: each event is a fixed string key plus an
 * optional Bundle of parameters. The companion object holds one factory per tracked action, and
 * each factory returns a new AnalyticsEvent with a snake_case key and no bundle. Callers pass
 * these events to CalendarAnalyticsUtil.sendAnalytics, which reports the key as the statistic
 * action.
 */
package ru.gardetra.sbis.calendar.analytics

import android.os.Bundle

/**
 * Перечисление событий по статистике
 *
 * @property bundle параметры события
 */
open class AnalyticsEvent(val key: String, val bundle: Bundle? = null) {

    /**
     * Every factory here builds a fresh instance on each call, so callers can create events freely
     * without sharing or mutating state.
     */
    companion object {
        /**
         * The key string is what gets reported, so renaming the function is harmless but editing
         * the literal changes the recorded statistic.
         */
        fun calendarActivityDetailsForDayOpened(): AnalyticsEvent =
            AnalyticsEvent("calendar_activity_details_for_day_opened")

        fun calendarActivityExpandedByDots(): AnalyticsEvent =
            AnalyticsEvent("calendar_activity_expanded_by_dots")

        fun calendarActivityMapButtonTapped(): AnalyticsEvent =
            AnalyticsEvent("calendar_activity_map_button_tapped")

        fun calendarActivityMapMarkerTapped(): AnalyticsEvent =
            AnalyticsEvent("calendar_activity_map_marker_tapped")

        /**
         * Like the others, this passes no bundle, so the event carries only its key.
         */
        fun calendarActivityMarkAdded(): AnalyticsEvent =
            AnalyticsEvent("calendar_activity_mark_added")

        fun calendarActivityMarkPhotoOpened(): AnalyticsEvent =
            AnalyticsEvent("calendar_activity_mark_photo_opened")

        fun calendarActivityMovablePanelExpanded(): AnalyticsEvent =
            AnalyticsEvent("calendar_activity_movable_panel_expanded")

        fun calendarActivityOpenedFromDayGrid(): AnalyticsEvent =
            AnalyticsEvent("calendar_activity_opened_from_day_grid")

        /**
         * The key spells "fullday" as one word, unlike "FullDay" in the function name, so searches
         * by name will not find the key.
         */
        fun calendarDayGridFullDayEventTapped(): AnalyticsEvent =
            AnalyticsEvent("calendar_day_grid_fullday_event_tapped")

        fun calendarDayGridModeChanged(): AnalyticsEvent =
            AnalyticsEvent("calendar_day_grid_mode_changed")

        fun calendarDayGridReportTapped(): AnalyticsEvent =
            AnalyticsEvent("calendar_day_grid_report_tapped")

        fun calendarEventCreationStarted(): AnalyticsEvent =
            AnalyticsEvent("calendar_event_creation_started")

        fun calendarEventTapped(): AnalyticsEvent =
            AnalyticsEvent("calendar_event_tapped")

        fun calendarEventUpdated(): AnalyticsEvent =
            AnalyticsEvent("calendar_event_updated")

        fun calendarHomeButtonTapped(): AnalyticsEvent =
            AnalyticsEvent("calendar_home_button_tapped")

        /**
         * The key is "calendar_horizontal_picker_date_tapped", which has no "date" before "picker"
         * even though the function name has one.
         */
        fun calendarHorizontalDatePickerDateTapped(): AnalyticsEvent =
            AnalyticsEvent("calendar_horizontal_picker_date_tapped")

        fun calendarOpenedFromPersonScreen(): AnalyticsEvent =
            AnalyticsEvent("calendar_opened_from_person_screen")

        fun calendarProfileOpenedFromSchedule(): AnalyticsEvent =
            AnalyticsEvent("calendar_profile_opened_from_schedule")

        fun calendarScheduleActivityBarTapped(): AnalyticsEvent =
            AnalyticsEvent("calendar_schedule_activity_bar_tapped")

        fun calendarScheduleDepartmentChanged(): AnalyticsEvent =
            AnalyticsEvent("calendar_schedule_department_changed")

        fun calendarScheduleEventTapped(): AnalyticsEvent =
            AnalyticsEvent("calendar_schedule_event_tapped")

        fun calendarSettingsOpened(): AnalyticsEvent =
            AnalyticsEvent("calendar_settings_opened")

        fun calendarStatsDetailsOpened(): AnalyticsEvent =
            AnalyticsEvent("calendar_stats_details_opened")

        fun calendarStatsOpened(): AnalyticsEvent =
            AnalyticsEvent("calendar_stats_opened")

        fun calendarStatsPeriodChanged(): AnalyticsEvent =
            AnalyticsEvent("calendar_stats_period_changed")

        fun calendarTabTapped(): AnalyticsEvent =
            AnalyticsEvent("calendar_tab_tapped")

        /**
         * This is the last factory, and every factory in the list follows the same key-only
         * pattern.
         */
        fun calendarUserChangedFromFilter(): AnalyticsEvent =
            AnalyticsEvent("calendar_user_changed_from_filter")
    }
}
