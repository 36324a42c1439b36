/*
 * For a profile activity status, asks the presenter's interactor to build the toolbar subtitle for
 * the stored person. The result is converted with toObservable, and each emitted subtitle is
 * paired with the status's activityStatus through ToActivityStatusPair.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main

import io.reactivex.ObservableSource

import ru.gardetra.sbis.person_decl.profile.model.ActivityStatus
import ru.gardetra.sbis.person_decl.profile.model.ProfileActivityStatus
import ru.gardetra.sbis.profile_service.models.person.Person

internal class ProfileSubtitleObservable(
    private val presenter: CalendarMainPresenterImpl,
    private val person: Person
) : (ProfileActivityStatus) -> ObservableSource<out Pair<ActivityStatus, String>> {

    override fun invoke(status: ProfileActivityStatus) = presenter.interactor
        .createToolbarSubtitle(person, status)
        .toObservable()
        .map(ToActivityStatusPair(status))
}
