/*
 * Integer view types returned by getViewType of the toggle and nested view models to tell row
 * kinds apart.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel

public object NotificationSettingsViewType {
    public const val VIEW_TYPE_TIME_INTERVAL: Int = 0
    public const val VIEW_TYPE_STABLE: Int = 1
    public const val VIEW_TYPE_GROUP: Int = 2
    public const val VIEW_TYPE_TOGGLE: Int = 3
    public const val VIEW_TYPE_WITH_NESTED: Int = 4
    public const val VIEW_TYPE_VIDEO_CALL: Int = 5
}
