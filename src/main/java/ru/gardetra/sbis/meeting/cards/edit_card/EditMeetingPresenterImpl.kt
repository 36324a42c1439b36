/*
 * Presenter for the meeting edit card. It holds the loaded EditMeetingModel, and each edit (time,
 * date, room, participants) goes to EditMeetingInteractor on the model's sourceItem; the result is
 * mapped back into a model and applied through updateVM. Three interactor callbacks, registered in
 * configureSubscriptions, keep the card in step with changes made elsewhere: a changed meeting, a
 * replaced id, and an error for the shown meeting. Picking participants is a round trip:
 * onAddParticipantsClick preselects the current members, and the result stream subscribed in init
 * resets the participant list. Saving writes the typed name and description, runs save or
 * negotiate, and closes the card. A draft left with back is deleted.
 */
package ru.gardetra.sbis.meeting.cards.edit_card

import androidx.annotation.CallSuper
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.internal.functions.Functions
import java.util.Calendar
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.calendar_decl.calendar.data.ScrollAfterEventCreationEvent
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.common.util.dateperiod.toCalendar
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientSelectionData
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.design.utils.DebounceActionHandler
import ru.gardetra.sbis.meeting.R
import ru.gardetra.sbis.meeting.cards.base.attachments.EventAttachmentsDelegate
import ru.gardetra.sbis.meeting.cards.base.attachments.AttachmentsDelegate
import ru.gardetra.sbis.meeting.cards.base.attachments.attachmentsEditAllowedActions
import ru.gardetra.sbis.meeting.cards.base.errors.ErrorHandlerContract
import ru.gardetra.sbis.meeting.cards.base.errors.EventCardErrorHandler
import ru.gardetra.sbis.meeting.cards.base.errors.stubs.EventStubs
import ru.gardetra.sbis.meeting.data.interactor.editmeeting.EditMeetingInteractor
import ru.gardetra.sbis.meeting.data.vm.editmeeting.EditMeetingModel
import ru.gardetra.sbis.meeting.participant.ParticipantOpenData
import ru.gardetra.sbis.meeting.review.MeetingReviewEvent
import ru.gardetra.sbis.meetings.generated.MeetingBase
import ru.gardetra.sbis.meetings.generated.MeetingErrorType
import ru.gardetra.sbis.meetings.generated.OnChangeIdCallback
import ru.gardetra.sbis.meetings.generated.OnMeetingChangedCallback
import ru.gardetra.sbis.meetings.generated.OnMeetingErrorCallback
import ru.gardetra.sbis.meetings_common.Utils
import ru.gardetra.sbis.meetings_common.dialogs.DialogModel
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.mvp.presenter.loadcontent.BaseCardPresenter
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.review.decl.ReviewFeature
import timber.log.Timber

/** Идентификатор запроса */
const val MEETING_MEMBERS_SELECTION_REQUEST_KEY = "MEETING_MEMBERS_SELECTION_REQUEST_KEY"

/**
 * Длительность созвона/встречи по умолчанию, мин
 */
const val DEFAULT_MEETING_DURATION_MIN = 30

/**
 * Имплементация [EditMeetingContract.Presenter].
 * @see BaseCardPresenter
 *
 * @property interactor интерактор
 * @property subscriptionManager менеджер подписок
 */
open class EditMeetingPresenterImpl(
    @get:JvmName("currentContentUuid") var contentUuid: UUID,
    var isDraft: Boolean = false,
    val interactor: EditMeetingInteractor,
    subscriptionManager: SubscriptionManager,
    errorHandler: ErrorHandlerContract,
    attachmentsViewer: AttachmentCardListViewer,
    recordsViewer: AttachmentCardListViewer,
    private val recipientSelectionManager: RecipientSelectionResultManager,
    private val bus: RxBus,
    private val reviewFeature: ReviewFeature?
) : BaseCardPresenter<EditMeetingContract.View, EditMeetingModel, EventStubs>(
    interactor.command,
    subscriptionManager,
    errorHandler
), EditMeetingContract.Presenter, AttachmentsDelegate by EventAttachmentsDelegate(
        attachmentsViewer,
        recordsViewer
) {


    /**
     * Owns every subscription of the presenter, including the serial holders below and the
     * recipient-selection result stream. It is disposed in onDestroy.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * When true, a successful save also reports MeetingReviewEvent.MEETING_CREATED to
     * reviewFeature. It is open so subclasses can override it.
     */
    open val needPostCreateReviewEvent = true
    private var meetingDataDisposable = createSerialDisposable()
    /**
     * Holds the subscriptions that rebuild the view model after edits or callbacks. As a
     * SerialDisposable it keeps one current Disposable, and createSerialDisposable registers it in
     * compositeDisposable so onDestroy disposes it.
     */
    private val updateVMDisposable = createSerialDisposable()

    /**
     * Registers the attachment edit actions, then listens for results of the participant picker
     * opened from onAddParticipantsClick. Only successful results are applied; stream errors are
     * logged.
     */
    init {
        initAllowedActions(attachmentsEditAllowedActions)
        recipientSelectionManager
                .getSelectionResultObservable("MEETING_MEMBERS_SELECTION_REQUEST_KEY")
                .subscribe({ result ->
                    if (result.isSuccess()) {
                        // The complete selection, which started from the current participants (see
                        // onAddParticipantsClick), is passed on to resetParticipants.
                        performSelectRecipients((result.data as RecipientSelectionData).allPersonsUuids)
                    }
                }, { Timber.e(it) })
                .storeIn(compositeDisposable)
    }

    /**
     * Does nothing while no view is attached.
     */
    private fun closeKeyboardAndOpenDocumentPanel() {
        mView?.let { view ->
            DebounceActionHandler.INSTANCE.handle { view.closeKeyboardAndOpenDocumentPanel() }
        }
    }

    /**
     * Handles the interactor reporting that a meeting got a new id. On the UI thread it checks two
     * things: the old id is the one shown, and it differs from the new id. Only then does it
     * switch contentUuid, so later loads and callbacks match, and map and show the new meeting
     * through onViewModelLoaded.
     */
    private fun createOnChangeIdCallbackSubscription(): Observable<Subscription> {
        return interactor.setChangeIdCallback(object : OnChangeIdCallback() {
            override fun onEvent(oldId: UUID, newMeeting: MeetingBase) {
                runOnUiThread {
                    if (oldId == contentUuid && contentUuid != newMeeting.id) {
                        contentUuid = newMeeting.id
                        interactor.command.map(newMeeting)
                                .subscribe { onViewModelLoaded(it) }.storeIn(updateVMDisposable)
                    }
                }
            }
        })
    }

    /**
     * Reloads the card from a changed meeting only when its id equals contentUuid; changes to
     * other meetings are ignored.
     */
    private fun createOnMeetingChangedCallbackSubscription(): Observable<Subscription> =
            interactor.setMeetingChangedCallback(object : OnMeetingChangedCallback() {
                override fun onEvent(meeting: MeetingBase) {
                    runOnUiThread {
                        if (contentUuid == meeting.id) {
                            interactor.command.map(meeting)
                                    .subscribe { onViewModelLoaded(it) }.storeIn(updateVMDisposable)
                        }
                    }
                }
            })

    /**
     * Shows an error stub for the current meeting only. If errorHandler is not an
     * EventCardErrorHandler, the view gets null.
     */
    private fun createOnMeetingErrorCallbackSubscription(): Observable<Subscription> =
            interactor.setMeetingErrorCallback(object : OnMeetingErrorCallback() {
                override fun onEvent(meetingId: UUID?, shortName: String?, errorType: MeetingErrorType) {
                    runOnUiThread {
                        if (contentUuid == meetingId) {
                            mView?.updateEmptyView((errorHandler as? EventCardErrorHandler)?.getOutputType(errorType))
                        }
                    }
                }
            })

    private fun createSerialDisposable() =
            SerialDisposable().also { compositeDisposable.add(it) }

    /**
     * Ids of the participants in the current model, or an empty list when no model is loaded.
     */
    private val recipientUuids
        get() = viewModel?.viewModel?.infoVM?.getParticipantsIds() ?: emptyList()

    /**
     * Sets the name on the given meeting in place, then returns whatever interactor.setDescription
     * gives back for the new description.
     */
    private fun overwriteNameAndDescription(newName: String, newDescription: String, meeting: MeetingBase): MeetingBase =
            meeting.apply { name = newName }.run { interactor.setDescription(meeting, newDescription) }

    /**
     * Saves through controllerAction, which is the interactor's save or negotiate. The name or the
     * description must be filled; otherwise a toast is shown and nothing is sent. The typed texts
     * are written into sourceItem first, so the action sends the edited values.
     */
    private fun performSaveActionAndClose(controllerAction: (MeetingBase) -> Completable) {
        viewModel?.run {
            viewModel.infoVM.run {
                if (hasEditableNameText() || hasEditableDescriptionText()) {
                    overwriteNameAndDescription(editableNameText.get(), editableDescriptionText.get(), sourceItem).let {
                        controllerAction(it).subscribe({
                            // Asks bus listeners to scroll to the saved event's start time.
                            bus.post(ScrollAfterEventCreationEvent(it.dateTimeStart!!))

                            // The review event is sent only while needPostCreateReviewEvent is
                            // true.
                            if (needPostCreateReviewEvent) {
                                reviewFeature?.onEvent(MeetingReviewEvent.MEETING_CREATED, 300L)
                            }
                            // Clearing the draft flag keeps onBackPressed from deleting a meeting
                            // that has just been saved.
                            isDraft = false
                            mView?.delegateParentFragmentUpdate()
                            mView?.dismiss()
                        }, { Timber.e(it) })
                    }
                } else {
                    mView?.showToast(R.string.meeting_card_input_name_or_description_error_text)
                }
            }
        }
    }

    /**
     * Ignored until a model with a sourceItem is loaded.
     */
    private fun performSelectRecipients(selectedIds: List<UUID>) {
        viewModel?.sourceItem?.let {
            resetParticipants(it, selectedIds)
        }
    }

    /**
     * Resends the current participant ids with the edited meeting. This way the interactor result,
     * not the local edit alone, rebuilds the model and the view.
     */
    private fun refreshParticipants(eventInfo: MeetingBase) {
        resetParticipants(eventInfo, recipientUuids)
    }

    /**
     * Removes one participant through the interactor, maps the result and shows it via updateVM.
     */
    private fun removeParticipant(itemId: UUID) {
        viewModel?.sourceItem?.run {
            interactor.removeParticipant(this, itemId)
                    .flatMap { interactor.map(it) }
                    .subscribe({ updateVM(it) }, { Timber.e(it) })
                    .storeIn(updateVMDisposable)
        }
    }

    /**
     * Shared path for participant lists. The interactor result is mapped to an EditMeetingModel
     * and applied with updateVM, and the subscription goes into updateVMDisposable.
     */
    private fun resetParticipants(meeting: MeetingBase, recipientIds: List<UUID>) {
        interactor.resetParticipants(meeting, recipientIds.asArrayList())
                .flatMap { interactor.map(it) }
                .subscribe({ updateVM(it) }, { Timber.e(it) })
                .storeIn(updateVMDisposable)
    }

    private fun updateAttachmentsCatalogParams(viewModel: EditMeetingModel) {
        initCatalogParams(viewModel.sourceItem)
    }

    override fun getContentUuid(): UUID = contentUuid

    override fun getSyncEventName(): String? = null

    /**
     * Registers the three interactor callbacks with the subscription manager. Each callback checks
     * the meeting id against contentUuid itself.
     */
    override fun configureSubscriptions(batch: SubscriptionManager.Batch) {
        batch.manage(null, createOnMeetingChangedCallbackSubscription(), false)
        batch.manage(null, createOnChangeIdCallbackSubscription(), false)
        batch.manage(null, createOnMeetingErrorCallbackSubscription(), false)
    }

    /**
     * Shows the stub for a controller error; overrides must call super.
     */
    @CallSuper
    open fun errorCameFromController(errorData: EventStubs?) {
        mView?.updateEmptyView(errorData)
    }

    /**
     * Both choices share the save-and-close flow and differ only in the interactor method they
     * pass.
     */
    override fun handleSaveEventType(action: SaveEventAction) {
        when (action) {
            SaveEventAction.Save -> performSaveActionAndClose(interactor::save)
            SaveEventAction.Negotiate -> performSaveActionAndClose(interactor::negotiate)
        }
    }

    /**
     * Preselects the current participants' uuids in the picker before opening it. The selection
     * returned to the init subscription therefore contains them unless the user removes them.
     */
    override fun onAddParticipantsClick() {
        viewModel?.viewModel?.infoVM?.let { infoVM ->
            with(infoVM) {
                DebounceActionHandler.INSTANCE.handle {
                    recipientSelectionManager.preselect(participantsList.map { it.uuid })
                    mView?.showParticipantsSelection()
                }
            }
        }
    }

    override fun onAttachDocClick() = closeKeyboardAndOpenDocumentPanel()

    /**
     * Only a draft is deleted on back; once a save succeeds, isDraft is false and the meeting
     * stays. Deletion errors are only logged.
     */
    override fun onBackPressed() {
        if (isDraft) {
            viewModel?.sourceItem?.id?.let { id ->
                interactor.delete(id)
                        .subscribe(Functions.EMPTY_ACTION, Timber::e)
                        .storeIn(compositeDisposable)
            }
        }
    }

    /**
     * Disposes every stored subscription before the base cleanup.
     */
    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    /**
     * Dismissing a participant row removes that participant only while more than one remains. For
     * the last one, an OK-only alert is shown and nothing changes.
     */
    override fun onDismissed(itemId: UUID) {
        when {
            viewModel!!.sourceItem.participants.size > 1 -> removeParticipant(itemId)
            else -> mView?.showAlertDialog(
                    DialogModel(
                            positiveButtonTextRes = ru.gardetra.sbis.base_components.R.string.base_components_dialog_button_ok,
                            messageRes = R.string.meeting_alert_dialog_delete_last_participant_title,
                            onlyPositiveButton = true
                    )
            )
        }
    }

    /**
     * Opens the date picker with a one-day range on the current start date. Both ends are null
     * when no start is set.
     */
    override fun onMeetingDateClick() {
        val sourceDateTimeStart = viewModel?.sourceItem?.dateTimeStart?.toCalendar()
        mView?.showMeetingDateSelection(
                SbisPeriodPickerRange(sourceDateTimeStart, sourceDateTimeStart)
        )
    }

    /**
     * A missing start or end falls back to the current moment.
     */
    override fun onMeetingDurationTimeClick() {
        mView?.showMeetingDurationTimeSelection(
                startTime = viewModel?.sourceItem?.dateTimeStart ?: Date(),
                endTime = viewModel?.sourceItem?.dateTimeEnd ?: Date()
        )
    }

    override fun onParticipantClick(openedData: ParticipantOpenData) =
            DebounceActionHandler.INSTANCE.handle {
                mView?.showParticipantCard(openedData)
            }

    override fun onPersonClick(id: UUID?) = DebounceActionHandler.INSTANCE.handle {
        id?.let { mView?.showPersonCard(it) }
    }

    /**
     * Runs the base refresh and then refresh().
     */
    override fun onRefresh() {
        super.onRefresh()
        refresh()
    }

    /**
     * Clearing the room is setRoom with a null id.
     */
    override fun onRemoveRoomClick() {
        setRoom(null)
    }

    override fun onSelectRoomClick() {
        DebounceActionHandler.INSTANCE.handle {
            mView?.showRoomSelection(
                    dateFrom = viewModel?.sourceItem?.dateTimeStart,
                    dateTo = viewModel?.sourceItem?.dateTimeEnd
            )
        }
    }

    /**
     * Rebuilds start and end from the picked time. Start is the day of the current start (today if
     * unset), as cleared by clearTime, plus startTimeInSeconds; end is start plus duration
     * seconds. Example: 36000 and 5400 give 10:00 and 11:30 on that day. The edited item then goes
     * through refreshParticipants to update the model.
     */
    override fun onTimeSelected(startTimeInSeconds: Int, duration: Int) {
        viewModel?.sourceItem?.run {
            Utils.TimeUtils.let {
                it.addHMS(it.clearTime(dateTimeStart ?: Date()).time, hours = 0, minutes = 0, seconds = startTimeInSeconds)
                        .let {
                            dateTimeStart = it
                            dateTimeEnd = Utils.TimeUtils.addHMS(it, hours = 0, minutes = 0, seconds = duration)
                        }
            }

            refreshParticipants(this)
        }
    }

    override fun openDocumentPanel() {
        attachmentsViewer.startAddAttachmentProcess()
    }

    /**
     * Sends the room id to the interactor (null clears it) and shows the mapped result.
     */
    override fun setRoom(roomId: Long?) {
        viewModel?.sourceItem?.run {
            interactor.setRoom(this, roomId)
                    .flatMap { interactor.map(it) }
                    .subscribe({ updateVM(it) }, { Timber.e(it) })
                    .storeIn(updateVMDisposable)
        }
    }

    /**
     * Moves start and end onto newDate via changeDateFromTo. The end is kept only if it falls
     * after the new start; otherwise it becomes start plus DEFAULT_MEETING_DURATION_MIN. Example:
     * start 10:00 with a computed end of 09:00 gives an end of 10:30. The result is then applied
     * through refreshParticipants.
     */
    override fun updateMeetingDate(newDate: Calendar) {
        viewModel?.sourceItem?.run {
            Utils.TimeUtils.let {
                val newDateTimeStart = it.changeDateFromTo(dateTimeStart ?: Date(), newDate.time)
                val newDateTimeEnd = it.changeDateFromTo(dateTimeEnd ?: Date(), newDate.time).let {
                    when {
                        it > newDateTimeStart -> it
                        else -> Utils.TimeUtils.addHMS(newDateTimeStart, hours = 0, minutes = DEFAULT_MEETING_DURATION_MIN)
                    }
                }

                dateTimeStart = newDateTimeStart
                dateTimeEnd = newDateTimeEnd
            }

            refreshParticipants(this)
        }
    }

    /**
     * Replaces the current model and the attachment catalog params. The view is redrawn only when
     * updateUI is true and a view is attached.
     */
    fun updateVM(model: EditMeetingModel, updateUI: Boolean = true) {
        viewModel = model
        updateAttachmentsCatalogParams(model)
        if (updateUI) {
            mView?.let { displayData(it, model) }
        }
    }

    /**
     * After the base handling, also points the attachment catalog at the loaded sourceItem.
     */
    override fun onViewModelLoaded(viewModel: EditMeetingModel) {
        super.onViewModelLoaded(viewModel)
        updateAttachmentsCatalogParams(viewModel)
    }

    /**
     * Calls the base attach explicitly with super<BaseCardPresenter>, then also passes the view to
     * attachToAndroidComponent.
     */
    override fun attachView(view: EditMeetingContract.View) {
        super<BaseCardPresenter>.attachView(view)
        attachToAndroidComponent(view)
    }
}
