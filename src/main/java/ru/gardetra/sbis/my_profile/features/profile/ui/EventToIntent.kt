package ru.gardetra.sbis.my_profile.features.profile.ui

import ru.gardetra.sbis.my_profile.features.profile.store.Intent

/**
 * Функция преобразования событий вью в интенты.
 *
 * @see ProfileView.Event
 * @see eventToIntent
 */
internal object EventToIntent : (ProfileView.Event) -> Intent {
    /**
     * Stateless object, so one instance serves every view event.
     */
    override fun invoke(event: ProfileView.Event): Intent = event.eventToIntent()
}
