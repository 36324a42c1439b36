/*
 * Drives the card for a sick-leave event, either opening an existing record or creating a new one.
 * In OPEN mode it collects the record as a flow and copies its fields into the host's date
 * subjects and the base class's model, description and visibility state. In other modes it only
 * seeds the month picker. Every host date change reloads employee positions and feeds the holidays
 * stream. Saving chains three steps: generate a record, attach the typed description, then create
 * it under a two-second timeout and turn the result into done-icon, informer, analytics and
 * close-card signals on the main thread.
 */
package ru.gardetra.sbis.calendar.events.sickleave

import android.content.Context
import android.text.Spannable
import androidx.lifecycle.viewModelScope
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import ru.gardetra.sbis.CXX.RpcException
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.calendar.analytics.CalendarAnalyticEvent
import ru.gardetra.sbis.calendar.analytics.CalendarAnalyticsUtil
import ru.gardetra.sbis.calendar.date.view.DatePickerBaseProperties
import ru.gardetra.sbis.calendar.date.view.FillSelectedDayDrawable
import ru.gardetra.sbis.calendar.design.EventTypeColor
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.eventcards.base.EventCardModel
import ru.gardetra.sbis.calendar.eventcards.base.view_model.BaseEventCardViewModel
import ru.gardetra.sbis.calendar.eventcards.data.CalendarBottomSheetMenuOption
import ru.gardetra.sbis.calendar.eventcards.data.DoneIconState
import ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsComponentProvider
import ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.viewmodel.EmployeePositionSelectionViewModel
import ru.gardetra.sbis.calendar.generated.EventAction
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.review.CalendarReviewEvent
import ru.gardetra.sbis.calendar_decl.calendar.data.ScrollAfterEventCreationEvent
import ru.gardetra.sbis.common.rx.RxContainer
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.rx.livedata.getDataValue
import ru.gardetra.sbis.common.rx.livedata.setDataValue
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.design.R as DesignR
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.toolbox_decl.linkopener.service.LinkDecoratorServiceRepository
import ru.gardetra.sbis.wtm_doc.generated.SickLeaveDto
import ru.gardetra.sbis.wtm_doc.generated.SickLeaveSyncCode
import ru.gardetra.sbis.wtm_doc.generated.SlActionResult
import ru.gardetra.sbis.wtm_doc.generated.SyncErrorCode
import timber.log.Timber

class SickLeaveViewModel(
    context: Context,
    host: EventCardModel,
    private val employeePositionSelectionViewModel: EmployeePositionSelectionViewModel
) : BaseEventCardViewModel<SickLeaveDto>(context, host) {

    companion object {
        /**
         * Used both as the document type passed to openDocument and as the fallback type when
         * marking a sync error as reviewed.
         */
        private const val docType = "Больничный"
        /**
         * 2000 ms that the create call has to emit within; otherwise the timeout is turned into a
         * NETWORK_UNAVAILABLE result in onSaveClick.
         */
        private const val ANSWER_WAIT = 2 * 1000L
    }

    override var eventType = EventType.SICK_LEAVE

    private val richTextConverter by lazy { CalendarEventCardsComponentProvider.get().richTextConverter }

    /**
     * The value is itself a Lazy, so the repository is only resolved when `.value` is read on the
     * IO dispatcher in processEventData.
     */
    private val linkDecoratorServiceRepository: Lazy<LinkDecoratorServiceRepository> by lazy {
        CalendarCommonComponent.getInstance(context).linkDecoratorServiceRepository
    }

    /**
     * Option ids 1 and 2 apply while no record is loaded; processEventData replaces the whole
     * list, which is why this is a var.
     */
    internal var bottomSheetAction = arrayListOf(
        CalendarBottomSheetMenuOption(
            host.resourceProvider.getString(R.string.calendar_design_change),
            1
        ),
        CalendarBottomSheetMenuOption(
            host.resourceProvider.getString(R.string.calendar_design_delete),
            2,
            isEnable = true
        )
    )

    /**
     * Each host date pair becomes a triple with 0L in front before mapPeriod formats it.
     * replay(1).refCount() shares one upstream subscription, hands the latest string to late
     * subscribers, and disposes upstream when the last one leaves.
     */
    val dateSelectionStringObservable = host.dateChangeObservable
        .map { Triple(0L, it.first, it.second) }
        .mapPeriod(context, R.dimen.calendar_design_standard_padding, DesignR.attr.unaccentedTextColor, ::intervalSize)
        .replay(1)
        .refCount()

    /**
     * Starts with an empty container so subscribers get a value at once; it is filled only after a
     * loaded description has been converted.
     */
    val richTextDescription = BehaviorSubject.createDefault<RxContainer<Spannable>>(RxContainer(null))

    init {
        Timber.d("SLFragment viewmodel init")
        when (host.mode) {
            // OPEN mode requires a non-null eventUUID, and `!!` throws otherwise.
            EventCardModel.Mode.OPEN -> onOpenEvent(host.eventUUID!!)
            else -> onCreateEvent()
        }

        disposer += host.dateChangeObservable.subscribe {
            // Positions are reloaded for the newly picked start day, or for today when the start
            // is cleared.
            employeePositionSelectionViewModel.loadEmployeePositions(host.personUUID, it.first?.toDate() ?: Date())
            // A single picked day is a period of that day.
            it.first?.let { start -> host.holidaysOnVacationWithDates.onNext(Triple(0L, start, it.second ?: start)) }
        }
    }

    /**
     * Chooses the larger title size once scaledDensity/density reaches 21/18. Example: with
     * density 2.0 and scaledDensity 2.2, 39.6 < 42 gives size_title2_scaleOn; with scaledDensity
     * 2.4, 43.2 ≥ 42 gives calendar_design_size_21.
     */
    private fun intervalSize(): Int =
        if (host.resourceProvider.displayMetrics.scaledDensity * 18 >= host.resourceProvider.displayMetrics.density * 21) {
            R.dimen.calendar_design_size_21
        } else DesignR.dimen.size_title2_scaleOn

    /**
     * Selected days are filled with the sick-leave event background colour attribute.
     */
    override fun getDatePickerBaseProperties(context: Context): DatePickerBaseProperties =
        DatePickerBaseProperties(
            2,
            FillSelectedDayDrawable(
                context,
                color = SbisColor.Attr(
                    EventTypeColor.SICK_LEAVE.backgroundColorAttrRes
                )
            )
        )

    /**
     * A new card counts as changed when the start day differs from the default, any end date is
     * set, or the description is not blank. A loaded card compares description (null treated as
     * empty), start and end with the loaded dto. The `return` inside `run` exits isChanged itself,
     * and with no loaded model the result is false.
     */
    override fun isChanged(): Boolean {
        return if (isNew()) {
            isNewStartDateChange() || isNewEndDateChange() || !description.value?.value.isNullOrBlank()
        } else {
            eventModel.value?.value?.run {
                return getDataValue(description).orEmpty() != slDescription.orEmpty()
                        || getDataValue(host.startDateSubject)?.toDate() != timeStart // todo добавить проверку по chainid
                        || getDataValue(host.endDateSubject)?.toDate() != timeEnd
            } ?: false
        }
    }

    override fun isNewEndDateChange(): Boolean = getDataValue(host.endDateSubject) != null

    override fun isNewStartDateChange(): Boolean {
        // Compared by day only, so time-of-day differences are ignored; two nulls count as
        // unchanged.
        return getDataValue(host.startDateSubject)?.toLocalDate() != host.defaultStartTime?.toLocalDate()
    }

    private fun onCreateEvent() {
        employeePositionSelectionViewModel.loadEmployeePositions(
            host.personUUID,
            host.defaultStartTime?.toDate() ?: Date()
        )
        // The done icon turns DONE only once a start day is picked.
        disposer += monthPickerLifeData.selectedDates.observable
            .map { if (it.first == null) DoneIconState.NONE else DoneIconState.DONE }
            .subscribe(doneIconState::onNext)

        when (host.mode) {
            // Preselects the default start day, or today, with no end day; the other modes only
            // move the picker to the default month.
            EventCardModel.Mode.WITH_DATE -> {
                monthPickerLifeData.selectedDates.onNext(
                    Pair(
                        host.defaultStartTime?.toLocalDate() ?: LocalDate.now(),
                        null
                    )
                )
            }
            else -> {
                monthPickerLifeData.month.onNext(host.defaultDateSubject.value ?: LocalDate())
            }
        }

        optionIconState.onNext(false)
    }

    /**
     * The read flow lives in viewModelScope and is cancelled with the view model.
     * distinctUntilChanged drops equal repeated dtos. After catch handles an error, the flow
     * simply ends, with no retry.
     */
    private fun onOpenEvent(uuid: UUID) {
        viewModelScope.launch {
            host.interactor.sickLeaveCommandWrapper.read(uuid)
                .distinctUntilChanged()
                .catch {
                    when (it) {
                        is RpcException -> {
                            progressBarVisibility.postValue(false)
                            showStub.postValue(StubViewCase.NO_PERMISSIONS)
                        }
                        is SbisException -> {
                            // Prefers errorMessage; when it is blank, falls back to message, then
                            // to errorUserMessage.
                            errorInformerMessage.onNext(
                                it.errorMessage.ifBlank { it.message ?: it.errorUserMessage }
                            )
                        }
                        else -> {
                            it.message?.let { message -> errorInformerMessage.onNext(message) }
                            Timber.w(it)
                        }
                    }
                }
                .flowOn(Dispatchers.Main)
                .collect { slReadByUUIDResult -> onEventLoaded(slReadByUUIDResult) }
        }
    }

    /**
     * Person data is refreshed on every emission. processEventData runs only when the dto differs
     * from the current model, so an identical re-emission does not overwrite the dates and
     * description the user has edited.
     */
    private fun onEventLoaded(dto: SickLeaveDto) {
        host.profileUUID = dto.personUuid
        loadPersonData(dto.personUuid)
        if (dto != getDataValue(eventModel)) {
            processEventData(dto)
        }
    }

    override fun requestChange() {
        disposer += monthPickerLifeData.selectedDates.observable
            .map { if (it.first == null) DoneIconState.NONE else DoneIconState.DONE }
            .subscribe(doneIconState::onNext)

        optionIconState.onNext(false)
        // Switches the card into edit mode and shows the description field; the done icon again
        // follows the picker selection.
        isEditable.value = true
        descVisible.value = true
    }

    fun onSaveClick() {
        // A start day must be selected here, or `!!` throws. A single-day selection uses the start
        // as the end.
        val dateStart = monthPickerLifeData.selectedDates.value?.first?.toDate()!!
        val dateEnd = monthPickerLifeData.selectedDates.value?.second?.toDate() ?: dateStart

        val ob = Observable.create<SickLeaveDto> { emitter ->

            viewModelScope.launch {
                // Bridges the generate flow into Rx: each generated dto is emitted and any flow
                // error becomes onError.
                host.interactor.sickLeaveCommandWrapper.generate(
                    dateStart, dateEnd,
                    host.personUUID, // todo какой id сотрудника передавать в sl?
                    getDataValue(employeePositionSelectionViewModel.selectedEmployeePositionChainId)
                        .takeUnless { it == -1L },
                ).catch {
                    emitter.onError(it)
                }.collectLatest {
                    emitter.onNext(it)
                }
            }
        }.map { dtoSl ->
            dtoSl.apply {
                // Overwrites whatever description generate returned with the one currently typed
                // on the card.
                slDescription = description.value?.value
            }
        }

        // switchMap disposes the previous create when generate emits again; that disposal reaches
        // setCancellable and cancels the IO job.
        val m = ob.switchMap {
            Observable.create<SlActionResult> { emitter ->
                val job = CoroutineScope(Dispatchers.IO).launch {
                    host.interactor.sickLeaveCommandWrapper.create(it).catch { e ->
                        emitter.onError(e)
                        emitter.onComplete()
                    }.onCompletion {
                        emitter.onComplete()
                    }.collect {
                        emitter.onNext(it)
                    }
                }

                emitter.setCancellable { job.cancel() }
            }.timeout(ANSWER_WAIT, TimeUnit.MILLISECONDS).onErrorReturn { throwable ->
                if (throwable is TimeoutException) {
                    SlActionResult(
                        null, SyncErrorCode.NETWORK_UNAVAILABLE, SickLeaveSyncCode.NONE, null
                    )
                } else throw throwable
            }
        }.observeOn(AndroidSchedulers.mainThread())
            .apply {
                // PROGRESS is shown on subscribe and reset to DONE on every result or error; the
                // subscription is held in disposer.
                disposer += doOnSubscribe {
                    doneIconState.onNext(DoneIconState.PROGRESS)
                }.subscribe(
                    { slActionResult ->
                        doneIconState.onNext(DoneIconState.DONE)
                        when {
                            // A sync code other than NONE that comes with a message takes
                            // precedence over errorCode.
                            slActionResult.syncCode != SickLeaveSyncCode.NONE && !slActionResult.errorMessage.isNullOrEmpty() -> {
                                errorInformerMessage.onNext(slActionResult.errorMessage!!)
                            }
                            else -> {
                                when (slActionResult.errorCode) {
                                    SyncErrorCode.SERVER_ERROR -> {
                                        // Shows the server's own message when present, otherwise
                                        // the generic internal-error string.
                                        slActionResult.errorMessage?.let { errorMessage ->
                                            errorInformerMessage.onNext(errorMessage)
                                        } ?: onErrorInformerShow.onNext(R.string.calendar_design_internal_server_error)
                                    }
                                    SyncErrorCode.NONE -> {
                                        // Success requires a non-null sickLeave; its start time
                                        // tells listeners where to scroll.
                                        host.rxBus.post(ScrollAfterEventCreationEvent(slActionResult.sickLeave!!.timeStart))
                                        host.interactor.reviewFeature?.onEvent(CalendarReviewEvent.EVENT_CREATED, 300L)
                                        CalendarAnalyticsUtil.sendAnalytics(
                                            CalendarAnalyticEvent.CustomizedEvent(
                                                context = host.analyticsContextKey ?: "",
                                                action = "Создание больничного"
                                            )
                                        )
                                        // Closes the card only on success; the other branches
                                        // leave it open with an informer.
                                        onCloseCard.onNext(true)
                                    }
                                    SyncErrorCode.NETWORK_UNAVAILABLE -> onErrorInformerShow.onNext(R.string.calendar_design_create_offline)
                                    SyncErrorCode.SERVICE_BLOCKED -> onErrorInformerShow.onNext(R.string.calendar_design_service_blocked)
                                    SyncErrorCode.NOT_ENOUGH_RIGHTS -> onErrorInformerShow.onNext(R.string.calendar_design_no_access)
                                }
                            }
                        }
                    },
                    { throwable ->
                        Timber.w(throwable)
                        doneIconState.onNext(DoneIconState.DONE)
                        // Shows the throwable's message, or the generic server-error string when
                        // there is none.
                        throwable.message?.let { message -> errorInformerMessage.onNext(message) }
                            ?: onErrorInformerShow.onNext(R.string.calendar_design_internal_server_error)
                    }
                )
            }
    }

    override fun openDoc() {
        // Does nothing until a record with a document UUID is loaded; the link is built from that
        // UUID.
        getDataValue(eventModel)?.documentUuid?.let {
            openDocument(
                it,
                docType,
                CommonUtils.createLinkByUuid("/opendoc.html?guid=", it.toString())
            )
        }
    }

    override fun processEventData(event: SickLeaveDto) {
        // The model is written first; onEventLoaded compares later emissions against it.
        setDataValue(eventModel, event)
        setDataValue(host.startDateSubject, LocalDateTime(event.timeStart))
        setDataValue(host.endDateSubject, LocalDateTime(event.timeEnd))
        setDataValue(description, event.slDescription)
        progressBarVisibility.value = false
        // The description block is visible only for a non-empty description.
        descVisible.value = event.slDescription != null && event.slDescription!!.isNotEmpty()
        iconDocVisibility.onNext(true)
        // Menu options now come from the REMOVE and EDIT actions, plus an "open document" entry
        // with id 3.
        bottomSheetAction = eventActionToOption(
            listOf(
                EventAction.REMOVE,
                EventAction.EDIT
            )
        ).apply {
            add(
                CalendarBottomSheetMenuOption(
                    host.resourceProvider.getString(R.string.calendar_design_open_doc),
                    3
                )
            )
        }
        // Positions are loaded for the event's own start day, and the stored chainId, if any, is
        // preselected.
        employeePositionSelectionViewModel.loadEmployeePositions(host.personUUID, event.timeStart)
        event.chainId?.let {
            employeePositionSelectionViewModel.setSelectedChainId(it.toLong())
        }
        event.slDescription?.let {
            // Decorates links into JSON and converts it to a Spannable on IO, then publishes it
            // back in viewModelScope.
            viewModelScope.launch {
                val spannable = withContext(Dispatchers.IO) {
                    richTextConverter.convert(
                        linkDecoratorServiceRepository.value.toJson(it)
                    )
                }
                setDataValue(richTextDescription, spannable)
            }
        }

        // A record carrying a sync error shows its message, and in the background marks that error
        // as reviewed for the document, using docType when the document type is absent.
        event.errorMessage?.let {
            host.interactor.sickLeaveCommandWrapper.getRegulations()
            errorInformerMessage.onNext(it)

            viewModelScope.launch(Dispatchers.IO) {
                host.interactor.docInfoWrapper.markDocSyncErrorAsReviewed(
                    event.documentUuid,
                    event.rpDocument?.doc?.type ?: docType
                )

            }
        }
    }
}
