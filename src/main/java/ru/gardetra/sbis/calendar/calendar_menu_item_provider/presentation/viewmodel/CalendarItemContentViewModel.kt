/*
 * Drives a calendar widget item that records map activities (entrance and exit style events) at
 * the device location, shows the latest activity interval, toggles lunch and shows working-status
 * call icons. UI code reads the public subjects and calls the click and permission callbacks. A
 * click keeps the chosen activity type in pendingActivityType, routes through a pre-permission
 * dialog or the system permission request when location access is missing, and then gets a
 * location and sends an add-activity command. onItemCreated starts the last-activity and status
 * subscriptions, observeActivityAvailability starts the availability stream, and dispose or
 * onCleared tears them down.
 */
package ru.gardetra.sbis.calendar.calendar_menu_item_provider.presentation.viewmodel

import android.annotation.SuppressLint
import android.app.Application

import androidx.lifecycle.AndroidViewModel

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.Date

import ru.gardetra.sbis.calendar.activity_map_common.data.location.MapLocation
import ru.gardetra.sbis.calendar.activity_map_common.util.CurrentLocation
import ru.gardetra.sbis.calendar.activity_map_common.util.TrackingActivityHelperUtils
import ru.gardetra.sbis.calendar.calendar_menu_item_provider.contract.internal.CalendarItemContentInteractor
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.generated.ActivityController
import ru.gardetra.sbis.calendar.generated.AddActivityCallback
import ru.gardetra.sbis.calendar.generated.LastActivityDto
import ru.gardetra.sbis.calendar.generated.NewMapActivityType
import ru.gardetra.sbis.calendar.usecase.activity_availability.LoadActivityAvailabilityUseCase
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.person_decl.status.bl.StatusDataSource
import ru.gardetra.sbis.person_decl.status.bl.currentStatusObservable
import ru.gardetra.sbis.person_decl.status.bl.statusTypeChangedObservable
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

import timber.log.Timber

/**
 * ViewModel виджета. Содержит бизнес-логику.
 *
 * @property location набор необходимых действий для работы с локацией.
 * @property loadActivityAvailabilityUseCase вариант использования load/receive актуальной информации о трекинге активности.
 */
class CalendarItemContentViewModel(
    private val interactor: CalendarItemContentInteractor,
    private val location: CurrentLocation,
    private val loadActivityAvailabilityUseCase: LoadActivityAvailabilityUseCase,
    application: Application,
) : AndroidViewModel(application), Disposable {

    /**
     * Сабжекты для событий.
     */
    val showRequestPermission = PublishSubject.create<Unit>()
    /**
     * Emitted only when location permission is missing and the pre-permission dialog is still
     * allowed; confirmPreGeo is the follow-up.
     */
    val showPreGeoDialog = PublishSubject.create<Unit>()
    /**
     * Carries the activity type, date and resolved address reported back through
     * addActivityCallback after an activity is added.
     */
    val notifyAddActivityEvent = PublishSubject.create<Triple<NewMapActivityType, Date, String?>>()
    /**
     * Holds the entrance and exit time of the latest activity; starts as a pair of nulls until the
     * first LastActivityDto is processed.
     */
    val lastActivitySubject: BehaviorSubject<Pair<String?, String?>> =
        BehaviorSubject.createDefault(null to null)
    /**
     * Starts false, so tracking counts as unavailable until the first availability result arrives.
     */
    val isActivityTrackingAvailable = BehaviorSubject.createDefault(false)
    /**
     * Exactly one side of the pair is set once a status arrives: the left icon when working, the
     * right icon otherwise.
     */
    val currentStatusIcons = BehaviorSubject.createDefault<Pair<SabyFontIcon?, SabyFontIcon?>>(null to null)

    /**
     * Сабжект отслеживания нажатия кнопки "Обед".
     */
    val isLunchStatus = BehaviorSubject.create<Boolean>()
    /**
     * Emits string resource ids, such as the location-searching message shown when the location
     * lookup starts.
     */
    val toast = PublishSubject.create<Int>()
    /**
     * True until the user confirms the pre-permission dialog or denies permission; after that,
     * clicks without permission go straight to the system request.
     */
    private val allowAskForPermissionOnStart = BehaviorSubject.createDefault(true)

    /**
     * Все управляющие RX-дескрипторы.
     */
    private var controllerSubscription: Subscription? = null
    private val disposer = CompositeDisposable()
    private val inOutDisposable = SerialDisposable()
    private val activityAvailabilityDisposable = SerialDisposable()
    /**
     * Remembers the clicked activity type across the permission flow; cleared after a successful
     * add or on denial.
     */
    private var pendingActivityType: NewMapActivityType? = null

    /**
     * Внутренние свойства.
     */
    private val addActivityCallback = object : AddActivityCallback {
        // Wrapped in runSafely, so an exception thrown by a subscriber is logged instead of
        // reaching the code that invoked the callback.
        override fun onGotAddress(activityType: NewMapActivityType, date: Date, address: String?) {
            runSafely {
                notifyAddActivityEvent.onNext(Triple(activityType, date, address))
            }
        }
    }

    /**
     * Subject для информации о последней активности.
     */
    private val lastActivityIntervalFromListPublishSubject: PublishSubject<LastActivityDto> =
        PublishSubject.create()
    private val lastActivityIntervalFromListDisposable = SerialDisposable()

    init {
        // The controller subscription it yields is kept so that onItemCreated can enable it and
        // dispose can disable it.
        disposer += interactor.calendarActivityCommandWrapper
            .subscribeLastActivityUpdatedEvent(
                object : ActivityController.LastActivityUpdatedCallback() {
                    override fun onEvent(lastActivityInterval: LastActivityDto) {
                        runSafely { processLastActivityResult(lastActivityInterval) }
                    }
                }
            ).subscribe { subscription ->
                controllerSubscription = subscription
            }
        // Every value pushed into this subject is processed. The subscription is made once
        // per ViewModel, so later onItemCreated calls feed the same stream.
        val eventSource = lastActivityIntervalFromListPublishSubject
        lastActivityIntervalFromListDisposable.set(
            eventSource.subscribe(
                {
                    // With an RxJava lambda subscriber, an exception thrown here ends this
                    // subscription through the error handler below, so later values pushed into
                    // the subject would not be processed.
                    processLastActivityResult(it)
                },
                {
                    Timber.w(it)
                }
            )
        )
    }

    private fun addActivity(
        location: MapLocation,
        activityType: NewMapActivityType
    ): Completable {
        // The callback is set first and the add command is chained after it, so the callback is
        // already in place when the address result comes back. No extra points are sent, only an
        // empty list.
        return interactor.setAddActivityCallback(addActivityCallback)
            .andThen(
                interactor.calendarActivityCommandWrapper.addActivity(
                    activityType, location.latitude, location.longitude, ArrayList()
                )
            )
    }

    private fun addActivityEvent() {
        // SerialDisposable.set disposes the previous lookup, so a second click while one is still
        // running cancels it instead of adding twice.
        inOutDisposable.set(
            location.getCurrentLocation()
                .doOnSubscribe {
                    // Runs when subscription happens, before any location is known, so the user
                    // sees the searching message right away.
                    toast.onNext(R.string.calendar_design_map_location_searching)
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .flatMapCompletable {
                    // pendingActivityType is read when the location arrives, not when the button
                    // was clicked.
                    addActivity(
                        location = MapLocation(
                            it.latitude,
                            it.longitude,
                            POINT_ZOOM_FOR_ADDING_ACTIVITY
                        ),
                        // activityType всегда будет не null, там так устроено
                        activityType = pendingActivityType!!
                    )
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // activity is added
                        pendingActivityType = null
                    },
                    { Timber.d(it) }
                )
        )
    }

    /**
     * Получаем источник данных о статусах сотрудника.
     */
    private fun getStatusDataSource(): StatusDataSource? =
        interactor.statusDataSourceProvider?.statusDataSource

    /**
     * Запускаем запрос информации о доступности трекинга активности.
     *
     * - В случае успеха в [isActivityTrackingAvailable] будет передан признак доступности.
     * - В случае ошибки она будет выведена в лог.
     */
    fun observeActivityAvailability() {
        // Merges the one-time load with reloads triggered by tab changes, so every result updates
        // isActivityTrackingAvailable. Calling this again replaces the previous stream.
        activityAvailabilityDisposable.set(
            Observable.merge(
                loadActivityAvailabilityUseCase.invokeWithSubscription(),
                observeActivityAvailabilityFromTabs(),
            )
                .subscribe(
                    { isActivityTrackingAvailable.onNext(it) },
                    { Timber.w(it) }
                )
        )
    }

    /**
     * Подписываемся на изменения вкладок над полосой прокрутки виджета.
     * Отсюда можем получить информацию о доступности трекинга активности.
     */
    private fun observeActivityAvailabilityFromTabs(): Observable<Boolean> =
        interactor.subscribeTabsChangeEvent()
            .flatMap {
                // Each tab change starts a new single load. With flatMap, earlier loads are not
                // cancelled, so results may arrive out of order.
                loadActivityAvailabilityUseCase.invokeSingle().toObservable()
            }

    /**
     * Подписываемся на рабочий статус сотрудника и обновляем иконки статуса.
     */
    private fun subscribeToProcessWorkingStatus(
        source: Observable<Boolean>,
        model: CalendarItemContentViewModel
    ) = source
        .map(model::processStatusIsWorking)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(model.currentStatusIcons::onNext)

    /**
     * Обрабатываем результат получения данных по последней активности.
     *
     * @param lastActivityInterval данные по последней активности пользователя.
     */
    private fun processLastActivityResult(
        lastActivityInterval: LastActivityDto
    ) {
        val start = lastActivityInterval.entranceTime
        val finish = lastActivityInterval.exitTime
        // The lunch flag is pushed before the interval, so observers of both see the lunch state
        // first.
        isLunchStatus.onNext(lastActivityInterval.isLunchNow)
        lastActivitySubject.onNext(start to finish)
    }

    /**
     * Обрабатываем статус в зависимости от того,
     * работает сотрудник в данный момент или нет.
     * isWorking == true -> иконка автоматического получения звонков
     * isWorking == false -> иконка ручного получения звонков
     *
     * @param isWorking статус сотрудника.
     */
    private fun processStatusIsWorking(
        isWorking: Boolean
    ): Pair<SabyFontIcon?, SabyFontIcon?> =

        if (isWorking) {
            // Example: isWorking = true gives (phoneGetAutomatically, null), and false gives
            // (null, phoneGetManually).
            SabyIcon.Icon.phoneGetAutomatically to null
        } else {
            null to SabyIcon.Icon.phoneGetManually
        }

    /**
     * Метод-обёртка для безопасного выполнения действий с обработкой возможных ошибок.
     *
     * @param action действие, которое будет вызвано.
     */
    private fun runSafely(action: () -> Unit) {
        // Only Exception is caught, and the action is not retried.
        try {
            action()
        } catch (e: Exception) {
            Timber.w(e)
        }
    }

    fun confirmPreGeo() {
        // The pre-permission dialog is turned off first, so if the system request fails, the next
        // click asks again directly.
        allowAskForPermissionOnStart.onNext(false)
        showRequestPermission.onNext(Unit)
    }

    /**
     * Метод освобождения всех ресурсов.
     */
    override fun dispose() {
        // clear() keeps the composite usable, so onItemCreated can add subscriptions after this;
        // it also means isDisposed keeps returning false.
        disposer.clear()
        inOutDisposable.set(null)
        activityAvailabilityDisposable.set(null)
        controllerSubscription?.disable()
    }

    /**
     * Метод проверки наличия необходимости освободить ресурсы.
     */
    override fun isDisposed(): Boolean {
        // Reflects only the composite's own disposed flag, which clear() in dispose never sets.
        return disposer.isDisposed
    }

    fun onActivityButtonClick(activityType: NewMapActivityType) {
        pendingActivityType = activityType

        // Without permission, nothing is added now; the request goes through permissionGeoGranted
        // or permissionGeoNotGranted later.
        if (!TrackingActivityHelperUtils.hasLocationPermission(getApplication<Application>())) {
            // Comparing with true also covers a missing value, which counts as not allowed.
            if (allowAskForPermissionOnStart.value == true) {
                showPreGeoDialog.onNext(Unit)
            } else {
                showRequestPermission.onNext(Unit)
            }
        } else {
            addActivityEvent()
        }
    }

    override fun onCleared() {
        super.onCleared()
        dispose()
        // Cleared after disable, so a later onItemCreated call reaches no controller subscription.
        controllerSubscription = null
    }

    /**
     * Nothing is released on close; subscriptions live until dispose or onCleared.
     */
    fun onContentClosed() {
    }

    fun onItemCreated() {
        // Turns back on the controller subscription that dispose may have disabled.
        controllerSubscription?.enable()

        // Each call adds a new fetch to disposer. Results go through the subject so that the
        // single subscription made in init processes them.
        disposer += interactor.calendarActivityCommandWrapper.lastActivityInterval()
            .subscribe(
                {
                    lastActivityIntervalFromListPublishSubject.onNext(it)
                },
                {
                    Timber.w(it)
                }
            )

        // apply returns its receiver, so both blocks subscribe on the same data source; if there
        // is no provider or source, neither runs.
        getStatusDataSource()
            ?.apply {
                // The first stream follows the current status and the second follows status-type
                // changes, using the Boolean in the first element of the pair.
                disposer += subscribeToProcessWorkingStatus(
                    currentStatusObservable.map { it.isWorking },
                    this@CalendarItemContentViewModel
                )
            }
            ?.apply {
                disposer += subscribeToProcessWorkingStatus(
                    statusTypeChangedObservable.map { it.first },
                    this@CalendarItemContentViewModel
                )
            }
    }

    fun onStartLunchButtonClick() {
        // A missing value counts as not on lunch, so the first press starts lunch. The repository
        // call runs synchronously before the new flag is emitted.
        isLunchStatus.onNext(
            if (isLunchStatus.value == true) {
                interactor.calendarActivityCommandWrapper.repository.stopLunch()
                false
            } else {
                interactor.calendarActivityCommandWrapper.repository.startLunch()
                true
            }
        )
    }

    /**
     * Only continues a click that is still pending; a grant with no pending type does nothing.
     */
    @SuppressLint("MissingPermission")
    fun permissionGeoGranted() {
        if (pendingActivityType != null) {
            addActivityEvent()
        }
    }

    fun permissionGeoNotGranted() {
        // Dropping the type here keeps a later grant from adding an activity the user had
        // abandoned.
        pendingActivityType = null
        allowAskForPermissionOnStart.onNext(false)
    }

    private companion object {
        /**
         * Масштаб карты для точки добавляемой активности.
         */
        const val POINT_ZOOM_FOR_ADDING_ACTIVITY = 13.0f
    }
}
