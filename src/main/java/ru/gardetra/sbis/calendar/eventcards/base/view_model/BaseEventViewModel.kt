/*
 * Loads the data for the person title of an event card. Profile details and activity status are
 * fetched through host.interactor and combined, a subtitle is added, and the result is delivered
 * to personDataObserver on the main thread.
 */
package ru.gardetra.sbis.calendar.eventcards.base.view_model

import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

import java.util.UUID

import ru.gardetra.sbis.calendar.eventcards.base.EventCardModel
import ru.gardetra.sbis.common.rx.RxContainer
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.person_decl.profile.model.ActivityStatus

import timber.log.Timber

/**
 * Интерфейс для VM'ки события.
 */
internal interface BaseEventViewModel<M> {
    val eventModel: BehaviorSubject<RxContainer<M>>
    val disposer: CompositeDisposable
    val host: EventCardModel
    val personDataObserver: Observer<PersonData>
    fun loadPersonData(profileUuid: UUID) {
        val profileDetails = host.interactor.getProfileDetails(profileUuid)
        val activityStatus = host.interactor.observeActivityStatus(profileUuid)
        // PersonData starts with UNKNOWN status and empty subtitle text; the zip fills in the real
        // status once both sources have succeeded.
        val zipPersonDataAndActivityStatus = profileDetails
            .map { PersonData(it, ActivityStatus.UNKNOWN, "") }
            .zipWith(activityStatus) { personData, status  ->
                personData.activityStatus = status.activityStatus
                personData to status
            }

        // The subtitle is built from the profile and status and stored in activityStatusText.
        val zipPersonDataWithCalcSubtitle: Single<PersonData> =
            zipPersonDataAndActivityStatus.flatMap { (personData, activityStatus) ->
                host.interactor.createToolbarSubtitle(personData.profile, activityStatus)
                    .map { subtitle ->
                        personData.activityStatusText = subtitle
                        personData
                    }
            }

        // Kept in disposer, so clearing it cancels a pending load; failures are only logged, and
        // the observer receives nothing.
        disposer += zipPersonDataWithCalcSubtitle
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                personDataObserver.onNext(it)
            }
            .subscribe({ }, { Timber.w(it) })
    }
}
