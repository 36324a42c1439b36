/*
 * Drives the violation details screen by loading a violation through the interactor and pairing it
 * with the employee profile of the other party. It publishes the violation, the profile, progress,
 * stub, error toast and toolbar title state through Rx subjects and LiveData for the view. On
 * construction it registers an exception callback, then an update callback, and only when that
 * registration completes does it run the first load, so the initial read and later pushed
 * violations both go through openViolation and processViolationResult. Progress appears only after
 * a one-second delay and only while no content is displayed. Punishment button clicks are combined
 * with PIV availability to decide between loading punishment regulations and a no-PIV event.
 * onCleared releases every Rx disposable and platform Subscription.
 */
package ru.gardetra.sbis.schedulecontrol.violationdetails.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.rxSingle

import ru.gardetra.sbis.cadres_docs_decl.achievements.contract.AchievementsFeature
import ru.gardetra.sbis.common.rx.RxContainer
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.rx.livedata.getDataValue
import ru.gardetra.sbis.common.rx.livedata.setDataValue
import ru.gardetra.sbis.common.rx.scheduler.TensorSchedulers
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.common.util.StringProvider
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.communication_decl.communicator.ConversationToolbarEventProvider
import ru.gardetra.sbis.communication_decl.communicator.event.ConversationToolbarEvent
import ru.gardetra.sbis.communication_decl.communicator.event.MultiPersonsTitleEvent
import ru.gardetra.sbis.communication_decl.communicator.event.SinglePersonTitleEvent
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.persons.PersonName
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.profile_service.models.employee_profile.EmployeeProfile
import ru.gardetra.sbis.profile_service.models.employee_profile.EmployeeProfileModel
import ru.gardetra.sbis.person_decl.profile.model.Person
import ru.gardetra.sbis.profile_service.models.person.PersonModel
import ru.gardetra.sbis.schedule_control.generated.InformerType
import ru.gardetra.sbis.schedule_control.generated.PunishmentViewModel
import ru.gardetra.sbis.schedule_control.generated.Violation
import ru.gardetra.sbis.schedule_control.generated.ViolationCloudException
import ru.gardetra.sbis.schedule_control.generated.ViolationExceptionThrownCallback
import ru.gardetra.sbis.schedule_control.generated.ViolationUpdatedCallback
import ru.gardetra.sbis.schedulecontrol.R
import ru.gardetra.sbis.schedulecontrol.data.GroupViolationDetailsToolbarData
import ru.gardetra.sbis.schedulecontrol.data.SingleViolationDetailsToolbarData
import ru.gardetra.sbis.schedulecontrol.violationdetails.contract.internal.ViolationDetailsInteractor
import ru.gardetra.sbis.schedulecontrol.violationdetails.domain.GetPunishmentsUseCase
import ru.gardetra.sbis.schedulecontrol.violationdetails.usecase.InformerControllerUseCase

import timber.log.Timber

/**
 * ViewModel экрана с деталями нарушения.
 * Подключение к профилю и событиям тулбара производится при его заполнении или обновлении.
 *
 * @property documentUuid        - uuid документа для получения данных о нарушении
 * @property violationEventUuid  - uuid события для получения данных о нарушении
 * @property interactor          - интерактор нарушений
 * @property dialogToolbarEventProvider - объект провайдер для коммуникации с общим тулбаром
 *
 * @param stringProvider    - класс для предоставления строк из ресурсов по id.
 */

internal class ViolationDetailsViewModel(
    private var stringProvider: StringProvider,
    private val documentUuid: UUID,
    private val violationEventUuid: UUID?,
    private val interactor: ViolationDetailsInteractor,
    private val dialogToolbarEventProvider: ConversationToolbarEventProvider,
    private val getPunishmentsUseCase: GetPunishmentsUseCase,
    private val networkUtils: NetworkUtils,
    model: ViolationDetailsHostViewModel,
    feature: AchievementsFeature?,
    icuc: InformerControllerUseCase,
) : ViewModel() {
    companion object {
        /**
         * Seconds between the start of a load and showing progress, so loads that finish sooner
         * never show the indicator.
         */
        private const val DELAY_FOR_SHOW_PROGRESS: Long = 1L
    }

    /**
     * Handle from the exception callback registration; it is disabled and cleared in onCleared.
     */
    private var violationExceptionThrownSubscription: Subscription? = null
    val isProgressVisible = BehaviorSubject.createDefault(false)
    val stubEmptyVisible = MutableLiveData<Pair<Int, String>?>()
    val onErrorToastShow = PublishSubject.create<String>()
    val showUnattachedPhone: PublishSubject<Unit> = PublishSubject.create()
    /**
     * Starts as RxContainer(null) so subscribers get a value at once; processViolationResult only
     * ever puts fully detailed violations here.
     */
    val violation = BehaviorSubject.createDefault(RxContainer<Violation?>(null))
    val personProfile = BehaviorSubject.createDefault(RxContainer<EmployeeProfile?>(null))
    val groupDialogTitleEvent = BehaviorSubject.createDefault(RxContainer<GroupViolationDetailsToolbarData?>(null))
    val singleDialogTitleEvent = BehaviorSubject.createDefault(RxContainer<SingleViolationDetailsToolbarData?>(null))

    /**
     * Each PIV id from the host model is paired with the loaded violation's personUuid. This
     * requires a violation with a non-null personUuid to already be in the subject when the host
     * emits.
     */
    val showPivSelector: Observable<Pair<Long, UUID>> = model.selectedPiv.map {
        Pair(it, getDataValue(violation)!!.personUuid!!)
    }
    val makePunishmentWithoutPiv: SingleLiveEvent<Unit> = SingleLiveEvent()
    /**
     * Waits for the first violation carrying a person UUID, then takes the first value of the
     * feature's availability Flow for that person via rxSingle. Without the feature the answer is
     * always false.
     */
    private val isCreatePivAvailable: Single<Boolean> = feature?.let { achievements ->
        violation.filter { it.value?.personUuid != null }.firstOrError()
            .flatMap { rxSingle { achievements.createFeatureAvailable(it.value!!.personUuid!!).first() } }
    } ?: Single.just(false)
    /**
     * Set true by hideProgress and false by refresh and forceRefresh; both showProgressIfNeeded
     * and its delayed timer read it.
     */
    private var isContentDisplayed = false
    private var toolbarEventDisposable: Disposable? = null
    /**
     * Person whose profile is shown: the inspector for the user's own violations, otherwise the
     * violator. It also selects which cache change events trigger a profile reread.
     */
    private var personProfileUuid: UUID? = null
    private val compositeDisposable = CompositeDisposable()
    /**
     * A SerialDisposable, so starting a new load disposes any still-pending progress timer before
     * scheduling a new one.
     */
    private val progressDisposable = SerialDisposable()
    private var refreshViolationSubscription: Subscription? = null


    internal val punishmentsLiveData = SingleLiveEvent<ArrayList<PunishmentViewModel>>()

    init {
        // Informer events: custom errors show their own text, network errors show the localized
        // network message, and every other type is ignored.
        compositeDisposable += icuc().subscribe {
            when (it.first) {
                InformerType.CUSTOM_ERROR -> onErrorToastShow.onNext(it.second.text)

                InformerType.NETWORK_CONNECTION_ERROR -> onErrorToastShow.onNext(
                    stringProvider.getString(R.string.schedule_control_server_response_network_error)
                )

                else -> {
                    /* empty */
                }
            }
        }
        // The exception subscription is stored first, then the update callback is registered. When
        // that registration completes, the initial violation load starts. Each violation later
        // pushed by the callback is opened the same way. Registration runs on io and results are
        // observed on main.
        compositeDisposable += interactor.subscribeViolationExceptionThrown(object :
            ViolationExceptionThrownCallback() {
            override fun onEvent(e: ViolationCloudException) {
                // Emission is moved onto the UI scheduler, and an exception thrown while emitting
                // is logged rather than escaping the callback.
                runOnUiThreadSafely {
                    onErrorToastShow.onNext(e.message.orEmpty())
                }
            }
        })
            .map { violationExceptionThrownSubscription = it }
            .switchMap {
                interactor.setViolationUpdateCallback(object : ViolationUpdatedCallback() {
                    override fun onEvent(violation: Violation) {
                        openViolation(Observable.just(violation))
                    }
                }).doOnComplete {
                    // Starting the first read here puts the update callback in place before the
                    // initial violation is requested.
                    openViolation(loadViolation(documentUuid, violationEventUuid))
                }.map {
                    refreshViolationSubscription = it
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { Timber.e(it) }
            .subscribe()

        // combineLatest emits only after both a click and the availability value exist, then on
        // every later click with that cached availability. An availability error goes to the
        // logging handler and ends this click stream.
        compositeDisposable += Observable.combineLatest(
            model.punishmentButtonClick,
            isCreatePivAvailable.toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()),
            BiFunction<Unit, Boolean, Boolean> { _, isAvailable ->
                isAvailable
            }).subscribe({
            // The connection check comes first, so while offline neither regulations nor the
            // no-PIV event are triggered.
            if (!networkUtils.isConnected) {
                onErrorToastShow.onNext(
                    stringProvider.getString(R.string.schedule_control_server_response_network_error)
                )
            } else if (it) {
                loadPunishmentRegulations()
            } else {
                makePunishmentWithoutPiv.value = Unit
            }
        }, { error ->
            Timber.w(error)
        })
    }

    /**
     * Example: a partially detailed violation while offline shows the NO_CONNECTION stub and ends
     * progress. When online, a partial result only records the person UUID and keeps progress
     * running until a fully detailed one arrives. The profile is published independently of detail
     * level.
     */
    private fun processViolationResult(result: Pair<Violation, EmployeeProfile>) {
        if (!result.first.isFullyDetailed && !networkUtils.isConnected) {
            this.stubEmptyVisible.value = StubViewCase.NO_CONNECTION.messageRes to ""
            hideProgress()
        } else {
            personProfileUuid = getPersonUuidFromViolation(result.first)
            if (result.first.isFullyDetailed) {
                setDataValue(violation, result.first)
                hideProgress()
            }

            // The NIL UUID marks the placeholder profile built when the violation has no person
            // UUID, so placeholders never reach the UI or the toolbar.
            if (result.second.person.uuid != UUIDUtils.NIL_UUID) {
                setDataValue(personProfile, result.second)
                subscribeToolbarEvent(result.second)
            }
        }
    }

    private fun loadPunishmentRegulations() {
        // Only the first element of the use case result is published, as a one-shot event.
        compositeDisposable += getPunishmentsUseCase(documentUuid)
            .subscribe({
                punishmentsLiveData.value = it.first
            }, { error ->
                Timber.w(error)
            })
    }

    private fun getPersonUuidFromViolation(violation: Violation): UUID? {
        // For the user's own violation the counterpart is the inspector; otherwise it is the
        // violator.
        return if (violation.isMine) violation.inspectorUuid else violation.personUuid
    }

    private fun getViolationProfileFromCache() {
        // With no known person, a NIL placeholder is emitted, which the check below ignores.
        compositeDisposable.add(
            (personProfileUuid?.let { uuid -> interactor.getProfileDetailsFromCache(uuid) }
                ?: Observable.just(EmployeeProfileModel(PersonModel(UUIDUtils.NIL_UUID))))
                .subscribe {
                    if (it.person.uuid != UUIDUtils.NIL_UUID) {
                        setDataValue(personProfile, it)
                        subscribeToolbarEvent(it)
                    }
                }
        )
    }

    private fun handleCallbackEvent(uuids: ArrayList<UUID>) {
        // Only a change list that includes the displayed person triggers a cache reread.
        if (uuids.contains(personProfileUuid)) {
            getViolationProfileFromCache()
        }
    }

    /**
     * Clears the displayed flag so progress may show again, starts a new load and hides any stub.
     */
    fun refresh() {
        isContentDisplayed = false
        openViolation(loadViolation(documentUuid, violationEventUuid))
        stubEmptyVisible.value = null
    }

    /**
     * Заново загрузить нарушение [documentUuid] с облака (повтор после ошибки связи).
     */
    fun forceRefresh(documentUuid: UUID) {
        isContentDisplayed = false
        stubEmptyVisible.value = null
        // Reloads the given document but keeps the constructor's violationEventUuid.
        openViolation(loadViolation(documentUuid, violationEventUuid))
    }

    private fun loadViolation(documentUuid: UUID, violationEventUuid: UUID?): Observable<Violation> {
        return interactor.readAndPull(documentUuid, violationEventUuid)
    }

    private fun openViolation(violationInfo: Observable<Violation>) {
        // Each call adds an independent subscription to compositeDisposable. Earlier loads keep
        // running until they finish or the ViewModel is cleared. The flatMap result selector pairs
        // each violation with every profile emission requested for it.
        compositeDisposable += violationInfo
            .flatMap({
                val personUuid = getPersonUuidFromViolation(it)
                personUuid?.let { uuid -> interactor.getProfileDetails(uuid) }
                    ?: Observable.just(EmployeeProfileModel(PersonModel(UUIDUtils.NIL_UUID)))
            }) { violationInfo, result ->
                Pair(violationInfo, result)
            }
            .doOnSubscribe {
                // Schedules delayed progress as soon as the load is subscribed.
                showProgressIfNeeded()
            }
            .doOnError {
                // The NO_CONNECTION stub is set only when offline; any error still ends progress
                // and is then logged by the subscriber.
                if (!networkUtils.isConnected) {
                    this.stubEmptyVisible.value = StubViewCase.NO_CONNECTION.messageRes to ""
                }
                hideProgress()
            }
            .subscribe({
                processViolationResult(it)
            }, {
                Timber.w(it)
            })
    }

    private fun showProgressIfNeeded() {
        // Example: a load starts at 0 s. If hideProgress runs at 0.4 s, the timer at 1 s emits
        // false; if content is still missing at 1 s, it emits true.
        if (isContentDisplayed) return
        progressDisposable.set(
            Observable.timer(DELAY_FOR_SHOW_PROGRESS, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    isProgressVisible.onNext(!isContentDisplayed)
                },
        )
    }

    private fun runOnUiThreadSafely(function: () -> Unit) {
        compositeDisposable += Completable.fromAction { runSafely(function) }
            .subscribeOn(TensorSchedulers.androidUiScheduler)
            .subscribe()
    }

    private fun runSafely(action: () -> Unit) {
        // Only Exception subclasses are caught and logged; Errors still propagate.
        try {
            action()
        } catch (err: Exception) {
            Timber.e(err)
        }
    }

    /**
     * Builds toolbar data from the shared toolbar event, leaving the current profile's person out
     * of it. Types other than multi-person and single-person are ignored.
     */
    private fun createDialogTitle(event: ConversationToolbarEvent?, currentPersonProfile: Person?) {
        when (event?.type) {
            ConversationToolbarEvent.EventType.MULTI_PERSONS -> {
                (event as MultiPersonsTitleEvent).run {
                    // Tells whether the current person is among the avatars, which decides the
                    // hidden-count adjustment below.
                    val isToolbarDataContainMyCloud = viewData?.map { it.uuid }?.contains(
                        currentPersonProfile?.uuid
                    ) ?: false
                    setDataValue(
                        groupDialogTitleEvent,
                        GroupViolationDetailsToolbarData(
                            viewData = viewData?.filter { it.uuid != currentPersonProfile?.uuid }
                                ?.map {
                                    PersonData(
                                        it.uuid,
                                        it.photoUrl,
                                        InitialsStubData(
                                            it.initialsStubData?.initials ?: "",
                                            it.initialsStubData?.initialsBackgroundColor ?: -1
                                        )
                                    )
                                },
                            participantNames = names?.filter { it != (currentPersonProfile?.name as PersonName?)?.lastName },
                            hiddenRecipientsCount = if (isToolbarDataContainMyCloud) hiddenCount - 1 else hiddenCount
                        )
                    )
                }
            }

            ConversationToolbarEvent.EventType.SINGLE_PERSON -> {
                (event as SinglePersonTitleEvent).run {
                    val isToolbarDataContainMyCloud = viewData?.map { it.uuid }?.contains(
                        currentPersonProfile?.uuid
                    ) ?: false
                    // When the single person shown is the current user, empty title data is
                    // published and nothing else is built.
                    if (isToolbarDataContainMyCloud) {
                        setDataValue(
                            singleDialogTitleEvent,
                            SingleViolationDetailsToolbarData(null, null, null)
                        )
                        return
                    }
                    setDataValue(
                        singleDialogTitleEvent,
                        SingleViolationDetailsToolbarData(
                            viewData = viewData?.map {
                                PersonData(
                                    it.uuid,
                                    it.photoUrl,
                                    InitialsStubData(
                                        it.initialsStubData?.initials ?: "",
                                        it.initialsStubData?.initialsBackgroundColor ?: -1
                                    )
                                )
                            },
                            participantName = name,
                            subtitle = status
                        )
                    )
                }
            }

            else -> {
                // do nothing
            }
        }
    }

    private fun subscribeToolbarEvent(employeeProfile: Person) {
        // Disposes the previous toolbar subscription so titles are built only against the latest
        // profile. This disposable lives outside compositeDisposable and is disposed separately.
        toolbarEventDisposable?.dispose()
        toolbarEventDisposable = dialogToolbarEventProvider.conversationToolbarEventObservable
            .subscribe {
                createDialogTitle(it, employeeProfile)
            }
    }

    private fun hideProgress() {
        isContentDisplayed = true
        isProgressVisible.onNext(false)
    }

    public override fun onCleared() {
        super.onCleared()

        // Rx streams are disposed first, then the platform Subscription handles from the
        // interactor are disabled and nulled.
        compositeDisposable.dispose()
        progressDisposable.dispose()
        toolbarEventDisposable?.dispose()
        toolbarEventDisposable = null

        refreshViolationSubscription?.disable()
        refreshViolationSubscription = null

        violationExceptionThrownSubscription?.disable()
        violationExceptionThrownSubscription = null
    }
}
