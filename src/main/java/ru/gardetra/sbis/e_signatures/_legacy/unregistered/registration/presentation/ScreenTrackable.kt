package ru.gardetra.sbis.e_signatures._legacy.unregistered.registration.presentation

import ru.gardetra.sbis.user_activity_track.activity.UserActivityTrackable

/**
 * Обеспечение анализа действий пользователей.
 *
 * @param screenName полное имя класса экрана.
 */
class ScreenTrackable(override val screenName: String) : UserActivityTrackable {
    /**
     * Tracking is always on for every screen using this delegate.
     */
    override val isTrackActivityEnabled: Boolean = true
}
