package ru.gardetra.sbis.e_signatures.registration.ui

import ru.gardetra.sbis.user_activity_track.activity.UserActivityTrackable

/**
 * Делегат для управления трекингом активити.
 *
 * @param screenName Название данной активити.
 *
 * @property isTrackActivityEnabled Включение трекинга.
 */
internal class TrackableActivityDelegate(
        override val screenName: String
) : UserActivityTrackable {

    /**
     * Tracking is always on for every activity that uses this delegate.
     */
    override val isTrackActivityEnabled: Boolean = true
}
