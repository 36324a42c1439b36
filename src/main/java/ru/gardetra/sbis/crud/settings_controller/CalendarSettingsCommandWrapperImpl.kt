/*
 * Wraps each synchronous CalendarSettingsRepository call in an RxJava source built with
 * fromCallable, so the repository is not touched until subscription and is called again on every
 * new subscription. Exceptions thrown by the repository reach the subscriber as onError.
 */
package ru.gardetra.sbis.crud.settings_controller

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.util.Date
import java.util.HashSet
import java.util.UUID

import ru.gardetra.sbis.calendar.generated.ActiveView
import ru.gardetra.sbis.calendar.generated.GridType
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

/**
 * Класс для взаимодействия с жизненным циклом настроек календаря. Для общения с бизнес логикой не используем
 * команды, а используем саму обёртку над SettingsController, реализованную в CalendarSettingsRepository
 */
class CalendarSettingsCommandWrapperImpl(
    override val repository: CalendarSettingsRepository
) : BaseInteractor(), CalendarSettingsCommandWrapper {

    override fun timeZoneOffsetMs(personUuid: UUID): Single<Long> = Single.fromCallable { repository.timeZoneOffsetMs(personUuid) }

    /**
     * This is the only method here that applies getSingleBackgroundSchedulers from BaseInteractor;
     * the other sources run on whatever scheduler the caller subscribes on.
     */
    override fun getLastSavedReminders(): Single<HashSet<Long>> = Single.fromCallable { repository.getLastSavedReminders() }
        .compose(getSingleBackgroundSchedulers())

    override fun today(personUuid: UUID): Single<Date> = Single.fromCallable { repository.today(personUuid) }

    /**
     * Observable.fromCallable emits a single GridType and then completes, so later grid changes
     * are not pushed to this stream.
     */
    override fun getGridType(): Observable<GridType> = Observable.fromCallable { repository.getGridType() }

    /**
     * The Unit returned by setGridType is discarded, and the Completable completes once the write
     * call returns.
     */
    override fun setGridType(gridType: GridType): Completable = Completable.fromCallable { repository.setGridType(gridType) }

    /**
     * The getter builds a new Single on each access, and the active view is read at subscription
     * time rather than when the property is read.
     */
    override val activeView: Single<ActiveView>
        get() = Single.fromCallable { repository.getActiveView() }

    override fun setActiveView(activeView: ActiveView): Completable =
        Completable.fromCallable { repository.setActiveView(activeView) }

    override fun activityAddPhotosAllowed(): Single<Int> = Single.fromCallable { repository.activityAddPhotosAllowed() }

}
