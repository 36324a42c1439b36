/*
 * Drives the task (document) card screen: it loads a task through DocumentRepository, reads the
 * matching document through the CRUD repository, and turns both into TaskCardItems (printing form,
 * detail item, attachments, additional fields). getTaskItemsInfo appends the subtask and timeline
 * sections to those items, and showData pushes the list and the panel and button states to the
 * attached view. Subtasks arrive in pages of ten from two merged streams: repository refresh
 * events and "more" clicks. Scroll callbacks then switch the section title, the message panel and
 * the operation button. setTaskIdentifiers must be called before attachView and before any
 * repository event is handled, because both read the lateinit identifiers.
 */
package ru.gardetra.sbis.document

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.EnumSet
import java.util.LinkedList
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.min
import ru.gardetra.sbis.android_ext_decl.context
import ru.gardetra.sbis.attachments.decl.attachment_list.data.AppliedFilterParams
import ru.gardetra.sbis.attachments.decl.attachment_list.data.CloudObject
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.isNotEmpty
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.communication_decl.model.ConversationType
import ru.gardetra.sbis.document.adapter.data.DividerItem
import ru.gardetra.sbis.document.adapter.data.TaskAttachmentItem
import ru.gardetra.sbis.document.adapter.data.TaskCardItems
import ru.gardetra.sbis.document.adapter.data.TaskCountItem
import ru.gardetra.sbis.document.adapter.data.additional_fields.AdditionalFieldItemsFactory
import ru.gardetra.sbis.document.adapter.data.additional_fields.WrapItem
import ru.gardetra.sbis.document.adapter.data.task_detail_items.BaseDetailItem
import ru.gardetra.sbis.document.adapter.data.task_detail_items.BusinessTrip
import ru.gardetra.sbis.document.adapter.data.task_detail_items.CompelledDelay
import ru.gardetra.sbis.document.adapter.data.task_detail_items.DayOff
import ru.gardetra.sbis.document.adapter.data.task_detail_items.DetailItemFactory
import ru.gardetra.sbis.document.adapter.data.task_detail_items.DocumentDetailItem
import ru.gardetra.sbis.document.adapter.data.task_detail_items.OverWork
import ru.gardetra.sbis.document.adapter.data.task_detail_items.PrintingFormItem
import ru.gardetra.sbis.document.adapter.data.task_detail_items.TaskDetailCadresEdoRecycler
import ru.gardetra.sbis.document.adapter.data.task_detail_items.TaskDetailItem
import ru.gardetra.sbis.document.adapter.data.task_detail_items.TimeSheet
import ru.gardetra.sbis.document.adapter.data.task_detail_items.Truancy
import ru.gardetra.sbis.document.timeline.TaskCardResourcesProvider
import ru.gardetra.sbis.document.timeline.TimelineIds
import ru.gardetra.sbis.document.timeline.TimelineViewModel
import ru.gardetra.sbis.document.timeline.data.TimelineMessageItem
import ru.gardetra.sbis.document.utils.isCadresDocument
import ru.gardetra.sbis.edo_decl.PhaseData
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DocPrintFormId
import ru.gardetra.sbis.edo_decl.document.DocumentInterface
import ru.gardetra.sbis.edo_decl.document.FragmentLocation
import ru.gardetra.sbis.edo_decl.document.TaskIdentifiers
import ru.gardetra.sbis.messages_events_wrapper.MessagesEventsWrapper
import ru.gardetra.sbis.persons.IContactVM
import ru.gardetra.sbis.richtext.converter.TextConverter
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm
import ru.gardetra.sbis.task_common.TaskReadToTaskMapper
import ru.gardetra.sbis.task_common.data.CadresChangeConditionClassDetail
import ru.gardetra.sbis.task_common.data.CadresChangePostAccrualsDetail
import ru.gardetra.sbis.task_common.data.CadresChangeSalaryDetail
import ru.gardetra.sbis.task_common.data.CadresIndexationDetail
import ru.gardetra.sbis.task_common.data.CadresRecruitmentDetail
import ru.gardetra.sbis.task_common.data.CadresRecruitmentGPHDetail
import ru.gardetra.sbis.task_common.data.CadresTransferDetail
import ru.gardetra.sbis.task_common.data.BusinessTripDetail
import ru.gardetra.sbis.task_common.data.CompelledDelayDetail
import ru.gardetra.sbis.task_common.data.DayOffDetail
import ru.gardetra.sbis.task_common.data.FiredDetail
import ru.gardetra.sbis.task_common.data.HolidayDetail
import ru.gardetra.sbis.task_common.data.OperationButtonResultAction
import ru.gardetra.sbis.task_common.data.OperationButtonType
import ru.gardetra.sbis.task_common.data.OverWorkDetail
import ru.gardetra.sbis.task_common.data.Task
import ru.gardetra.sbis.task_common.data.TaskError
import ru.gardetra.sbis.task_common.data.TaskIdentifiersAndImportant
import ru.gardetra.sbis.task_common.data.TaskRead
import ru.gardetra.sbis.task_common.data.TruancyDetail
import ru.gardetra.sbis.task_common.event.TaskFetchedEvent
import ru.gardetra.sbis.task_common.event.TaskReassignedEvent
import ru.gardetra.sbis.task_common.profiling.TasksTimeMeasurerKey
import ru.gardetra.sbis.task_common.profiling.TimeMeasurer
import ru.gardetra.sbis.task_common.repository.DocumentRepository
import ru.gardetra.sbis.task_common.repository.UpdateSubtasksEvent
import ru.gardetra.sbis.task_common.task_list.TaskListItem
import ru.gardetra.sbis.task_common.task_list.TaskListItemMore
import ru.gardetra.sbis.task_common.task_list.TaskToTaskListItemMapper
import timber.log.Timber

/**
 * Презентер карточки задачи (документа).
 */
@Deprecated(message = "Переход на CRUD-овый модуль задач")
internal class DocumentPresenter @Inject constructor(
        private val mTimelineVM: TimelineViewModel,
        private val mRepository: DocumentRepository,
        private val mResourceProvider: TaskCardResourcesProvider,
        private val documentDependency: DocumentDependency,
        private val mTaskToTaskListItemMapper: TaskToTaskListItemMapper,
        private val mBus: RxBus,
        private val additionalFieldItemsFactory: AdditionalFieldItemsFactory,
        private val detailItemFactory: DetailItemFactory,
        private val richTextConverter: TextConverter,
        override val messagesWrapper: MessagesEventsWrapper,
        private val docRepostoryCrud: ru.gardetra.sbis.document.decl.repository.DocumentRepository
) : DocumentContract.Presenter {

    /**
     * Tuning values shared by the fetch pipeline, the subtask paging and the signing flow.
     */
    private companion object {
        /**
         * Measured in seconds (used with TimeUnit.SECONDS): a task that failed to load is turned
         * into card items only after this pause.
         */
        private const val PROGRESS_INDICATOR_DELAY: Long = 2
        /**
         * Page size for subtask loading; offsets are rounded to multiples of it and "more"
         * requests ask for exactly one page.
         */
        private const val SUBTASKS_PAGE_COUNT = 10
        /**
         * Sent with the document signing intent; onActivityResult closes the view only when this
         * code comes back with RESULT_OK.
         */
        private const val REQUEST_CODE_ESIGN = 10102021
    }

    /**
     * Owns every long-lived subscription, including mLoadDisposable and the disposables handed to
     * the detail item factories; it is disposed only in onDestroy.
     */
    private val mCompositeDisposable = CompositeDisposable()

    /**
     * Card sections shown above subtasks and timeline. The attachment item is created once here,
     * and prepareTaskDetail puts the same instance into each new TaskCardItems, so the attachment
     * state subscription made in init keeps working across reloads.
     */
    private var taskCardItems: TaskCardItems =
            TaskCardItems(attachment = TaskAttachmentItem(documentDependency.createAttachmentCardListViewer()))

    /**
     * Loaded subtask items in display order; an index here equals the repository offset of that
     * subtask, which processSubtasks relies on when it splices pages in.
     */
    private val mSubtasks = LinkedList<TaskListItem>()

    /**
     * Fires when the "more" item is tapped; init merges it into the subtask stream so appended
     * pages go through the same main-thread handling as refreshes.
     */
    private val addMoreSubtasks = PublishSubject.create<UpdateSubtasksEvent>()

    /**
     * Trailing "load more" item; its click asks for the page that starts at the current number of
     * loaded subtasks, and processSubtasks keeps its count equal to the number still missing.
     */
    private val subtasksListItemMore = TaskListItemMore(0, false) {
        addMoreSubtasks.onNext(UpdateSubtasksEvent(mTaskIdentifiers.docId, mSubtasks.size))
    }

    /**
     * Last recipients reported by the message panel; an empty list makes the message button ask
     * for recipients instead of opening the panel.
     */
    private var lastMessagePanelRecipients: List<IContactVM> = listOf()

    /**
     * Only ACTIVITY changes behaviour: isOpenFromActivity then passes true to finishView.
     */
    private var location: FragmentLocation = FragmentLocation.TASKS

    /**
     * Adapter positions last reported by scrolling; isPositionReached compares section header
     * positions against these two values.
     */
    private var mFirstVisibleItemPosition = 0
    /**
     * onScrolled keeps the last positive value, so a report of zero or less leaves the previous
     * position in place.
     */
    private var mFirstCompletelyVisibleItemPosition = 0

    /**
     * Whether the list was scrolled to its end; scrolling up clears it in
     * updateSectionTitleAndMessagePanel.
     */
    private var mEndReached = false

    private var mScrolledDown = false

    /**
     * Index of the item just before the timeline, recorded when getTaskItemsInfo builds that
     * section; null until it is first built.
     */
    private var mTimelineHeaderPosition: Int? = null
    /**
     * Index of the subtask count header, recorded by getTaskItemsInfo; onSubtasksButtonClick falls
     * back to position 2 while it is null.
     */
    private var mTaskCountHeaderPosition: Int? = null
    /**
     * True between showProgress and hideProgress; loadData does nothing while it is set, and
     * isTaskDetailLoaded reports false.
     */
    private var mIsLoading = false
    /**
     * Total number of subtasks on the server, taken from the task, then from refresh events, and
     * incremented when a reassigned subtask is not yet in the list.
     */
    private var mTotalSubTasksCount = 0
    private var mIsPhaseVisible = false
    private var mIsKeyboardVisible = false
    /**
     * Set by the subtasks button so that scrolling to the subtasks header does not open the
     * message panel on reaching the end; cleared once that header or the end is reached.
     */
    private var mIsIgnoreEndReached = false
    private lateinit var mReglamentUuid: String
    private var mParentTaskId: Long = 0
    private var mOperationButtonTitle: String = ""
    /**
     * When non-null, the operation button opens the passages panel for this type; when null it
     * opens the reassign dialog.
     */
    private var mOperationButtonType: OperationButtonType? = null
    /**
     * The presenter's own record of the button state; showData replays it to the view after each
     * redraw.
     */
    private var isOperationButtonVisible = true
    /**
     * The presenter's record of the message panel state, replayed by showData; the scroll handler
     * takes the view's value as a parameter instead.
     */
    private var isMessagePanelVisible = false
    /**
     * Read by prepareTaskDetail when additional field items are built; detachView resets it to
     * collapsed.
     */
    private var isAdditionalFieldsCollapsed = true
    private var isMessageSendingAvailable = false
    /**
     * For crypto operations fetch omits the event uuid, the repository gets the flag, and a
     * NotFound error closes the card with a toast.
     */
    private var isForCryptoOperation = false
    private var isForceShowResponsibleInCard = false
    /**
     * When false, the message button never opens the existing conversation, even if a dialog uuid
     * is known.
     */
    private var isPossibleOpenDialog = true
    /**
     * Gates the subtask and timeline sections and isTaskDetailLoaded; set at once when there is no
     * printing form, otherwise when its page reports it is loaded.
     */
    private var isPrintingFormLoaded = false
    /**
     * An empty path means the card has no printing form section.
     */
    private var printingFormPath: String = ""
    /**
     * Set on pause from the keyboard state and consumed once on resume, so the keyboard comes back
     * only if it was open.
     */
    private var shouldShowKeyboardOnResume = false
    /**
     * Cached so that each showData call can replay the unread count to a freshly attached view.
     */
    private var unreadMessagesCount = 0
    private var mTimeline: List<Any> = listOf()
    private var mMustScrollToEnd = true
    private var mView: DocumentContract.View? = null
    /**
     * Holds the current fetch; setting a new one disposes the previous load, so only the latest
     * fetch can update the card.
     */
    private var mLoadDisposable: SerialDisposable
    private lateinit var mTaskIdentifiers: TaskIdentifiers

    /**
     * Passed to the additional fields factory as its toggle callback; it flips the flag that the
     * next prepareTaskDetail reads and redraws the list.
     */
    private val expandOrCollapseAdditionalFields: () -> Unit = {
        isAdditionalFieldsCollapsed = !isAdditionalFieldsCollapsed
        showData()
    }

    /**
     * Registers every stream in mCompositeDisposable, so all of them live until onDestroy. The
     * reassignment stream handles only identifiers that match a loaded subtask: it shows progress,
     * reloads that task through updateSubtask and redraws. Because doOnEach hides progress on
     * items, errors and completion, the indicator is cleared whatever happens. An error shows the
     * error view and ends the stream.
     */
    init {
        // Обновление подзадачи при её переназначении
        mCompositeDisposable.add(mBus.subscribe(TaskReassignedEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .map(TaskReassignedEvent::getNewTaskIdentifiers)
                .filter(this::isSubtask)
                .doOnNext { showProgress() }
                .flatMap(this::updateSubtask)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { hideProgress() }
                .doOnError { mView?.showErrorView() }
                .subscribe({ showData() },
                        { Timber.e(it, "Exception while updating subtasks") }))

        // Подписка на событии изменения приоритета задачи
        mCompositeDisposable.add(mRepository.taskModifiedEvent
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ this.updateImportance(it) },
                        { throwable -> Timber.e(throwable, "Ошибка при обновлении данных задачи по событию") }))

        // Подписка на событии изменения данных карточки задачи
        mCompositeDisposable.add(mRepository.taskDetailRefreshRequiredEvent
                .observeOn(AndroidSchedulers.mainThread())
                .filter { it.docId == mTaskIdentifiers.docId }
                .subscribe({ loadData(false, true) },
                        { throwable -> Timber.e(throwable, "Ошибка обновления карточки цепочки по событию") }))

        // Subtask refresh events count only for this card and only when their offset does not
        // leave a gap after the loaded items; for example, with 20 loaded an event at offset 25 is
        // dropped. Items are mapped on the computation scheduler.
        mCompositeDisposable.add(mRepository.taskDetailSubtasksRefreshRequiredEvent
                .filter { it.taskId == mTaskIdentifiers.docId && it.offset <= mSubtasks.size }
                .observeOn(Schedulers.computation())
                .map {
                    // The page boundary is the loaded count rounded down to a multiple of ten:
                    // with 23 loaded that is 20, so an event at offset 20 clears the "more" item's
                    // progress flag.
                    if (it.offset == mSubtasks.size / SUBTASKS_PAGE_COUNT * SUBTASKS_PAGE_COUNT) {
                        subtasksListItemMore.isProgressVisible.set(false)
                    }
                    // A refresh from offset 0 keeps the whole list; at any other offset at most
                    // one page is taken, so 14 incoming items at offset 10 become 10.
                    val subtasks: List<Task> = if (it.offset == 0) {
                        it.subtasks
                    } else {
                        it.subtasks.subList(0, min(it.subtasks.size, SUBTASKS_PAGE_COUNT))
                    }
                    // Carries the prepared items with their deferred click setups, the offset and
                    // the server total on to the main thread.
                    Triple(prepareSubtasksForSubscribingOnMainThread(subtasks), it.offset, it.totalSubtasksCount)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // The new total is applied on the main thread and the section title is
                    // re-evaluated; true in the third slot marks the batch as a refresh.
                    updateTotalSubtasksCount(it.third)
                    Triple(it.first, it.second, true)
                }
                .mergeWith(
                        addMoreSubtasks.flatMap {
                            getSubtasksObservable(it.offset, SUBTASKS_PAGE_COUNT)
                        }.map {
                            // A page shorter than ten means the server has no further subtasks,
                            // and the "more" item's progress flag is set.
                            if (it.first.size < SUBTASKS_PAGE_COUNT) {
                                subtasksListItemMore.isProgressVisible.set(true)
                            }
                            // The insertion offset is the current list size, so an appended page
                            // always lands at the end of the list.
                            Triple(it, mSubtasks.size, false)
                        }
                )
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // Runs on the main thread for both sources: each item gets a viewed swipe
                    // model, which requires every item to carry a uuid.
                    it.first.first.forEach { item ->
                        item.swipeableViewModel.set(
                                SwipeableVm(uuid = item.ids.uuid!!, isViewed = true)
                        )
                    }
                    // Click listener setup was deferred by
                    // prepareSubtasksForSubscribingOnMainThread and is run here on the main
                    // thread.
                    it.first.second.forEach { callback ->
                        callback()
                    }
                    // Отключаем скролл в конец, когда меняется контент списка
                    mMustScrollToEnd = false
                    Triple(it.first.first, it.second, it.third)
                }
                .subscribe({
                    // Splices the batch into mSubtasks and redraws; see processSubtasks for how
                    // offset and the refresh flag are used.
                    processSubtasks(it.first, it.second, it.third)

                },
                        { throwable -> Timber.e(throwable, "Ошибка получения подзадач") }
                )
        )
        // Подписка на количество сообщений
        mCompositeDisposable.add(
                mTimelineVM.observeMessagesCount()
                        .subscribe(
                                {
                                    // Kept so that showData can show the count again later.
                                    unreadMessagesCount = it.toInt()
                                    mView?.showMessageCount(it.toInt())
                                },
                                { throwable -> Timber.e(throwable, "Ошибка получения счётчика сообщений") })
        )

        // Each emission replaces the cached timeline; the list is redrawn only once the task
        // detail is loaded, so early timeline data waits for the card.
        mCompositeDisposable.add(
                mTimelineVM.observeTimeline()
                        .subscribe(
                                {
                                    // если появились новые сообщения, не скроллить в конец
                                    if (it.filterIsInstance<TimelineMessageItem>().size > mTimeline.filterIsInstance<TimelineMessageItem>().size) {
                                        mMustScrollToEnd = false
                                    }
                                    mTimeline = it
                                    if (isTaskDetailLoaded()) {
                                        showData()
                                    }
                                },
                                { throwable -> Timber.e(throwable, "Ошибка получения данных для таймлайна") })
        )
        // The attachment list reports its state; a non-empty state marks the section visible, and
        // the card is redrawn only when the detail is already loaded.
        mCompositeDisposable.add(
                taskCardItems.attachment.listViewAttacher.attachmentListStateEvents()
                        .subscribe({
                            taskCardItems.attachment.isAttachmentsVisibleOrGone = it.isNotEmpty()
                            if (isTaskDetailLoaded()) {
                                showData()
                            }
                        }, {
                            Timber.e(it, "Exception while updating attachments section")
                        })
        )
        // Errors about an unattached phone number from the messenger are turned into a dialog on
        // the main thread.
        mCompositeDisposable.add(
                messagesWrapper.unattachedPhoneNumberError
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            mView?.showUnattachedPhoneNumberDialog()
                        }, {
                            Timber.e(it, "Exception while awaiting unattached phone number errors from messenger")
                        })
        )
        // Created last, so that mCompositeDisposable, already initialised, owns it.
        mLoadDisposable = createSerialDisposable()
    }

    /**
     * Binds the timeline to a document uuid; a null uuid means the task is not known yet, so
     * nothing is bound. It is called from attachView and after each successful fetch.
     */
    private fun attachTimeline(docUuid: String?) {
        if (docUuid == null) return
        mTimelineVM.setDocUuid(docUuid)
        mTimelineVM.setNeedToReadTask(false)
        // The handlers read mView when they run, so they do nothing while no view is attached.
        mTimelineVM.setPersonPhotoClickHandler { uuid, userUuid, faceType -> mView?.showProfile(uuid, userUuid, faceType, mTaskIdentifiers) }
        // Builds the full recipient list from the panel's current recipients plus the clicked
        // person, without duplicates: with [A, B], a click on B gives [A, B] and a click on C
        // gives [A, B, C].
        mTimelineVM.setAddRecipientClickHandler { uuid ->
            mView?.let { view ->
                val faces = mutableListOf<UUID>()
                var needToAdd = true
                lastMessagePanelRecipients.forEach { face ->
                    if (face.uuid == uuid) {
                        needToAdd = false
                    }
                    faces.add(face.uuid)
                }
                if (needToAdd) {
                    faces.add(uuid)
                }
                view.forceMessagePanelToSetRecipients(faces)
            }
        }
        // Forwards timeline requests (phase details, intents) to whichever view is attached at
        // that moment.
        mTimelineVM.attach(object : DocumentInterface.TimelineContract.ViewDelegate {
            override fun showPhaseDetails(phaseData: PhaseData) {
                mView?.showTimelinePhaseDetails(phaseData)
            }

            override fun startIntent(intent: Intent) {
                mView?.startIntent(intent)
            }

            override fun startIntent(intentProvider: (context: Context) -> Intent) {
                mView?.startIntent(intentProvider)
            }
        })
    }

    /**
     * Registers the serial disposable in the composite, so onDestroy also cancels any running
     * load.
     */
    private fun createSerialDisposable(): SerialDisposable {
        val serialDisposable = SerialDisposable()
        mCompositeDisposable.add(serialDisposable)
        return serialDisposable
    }

    /**
     * Only view bindings are released here: the subscriptions in mCompositeDisposable stay active,
     * and with mView null their view calls do nothing until the next attachView.
     */
    override fun detachView() {
        mView = null
        isAdditionalFieldsCollapsed = true
        mTimelineVM.onDetach()
        // The first WrapItem among the additional field items holds subscriptions that are
        // disposed with the view.
        taskCardItems.additionalItems?.filterIsInstance<WrapItem>()?.firstOrNull()?.dispose()
    }

    private fun displayInitialState() = showInitialDetails()

    /**
     * Loads the task and, when requested, the already loaded subtask pages, then replaces the card
     * items. isRefresh also reloads the attachment list, makes the request go by uuid and shows
     * the refresh indicator.
     */
    private fun fetch(isRefresh: Boolean, isRefreshSubtasks: Boolean) {
        if (isRefresh) {
            // При принудительном обновлении данных обновляем и список вложений
            taskCardItems.attachment.listViewAttacher.refresh(false)
        }
        // Request identifiers: crypto operations leave out the event uuid, and a refresh or an
        // unknown docId makes the lookup go by uuid; otherwise it goes by docId.
        val taskIdentifiers = TaskIdentifiers().apply {
            eventId = mTaskIdentifiers.eventId
            if (!isForCryptoOperation) {
                eventUuid = mTaskIdentifiers.eventUuid
            }
            cloudId = mTaskIdentifiers.cloudId
            if (isRefresh || !mTaskIdentifiers.hasDocId()) {
                uuid = mTaskIdentifiers.uuid
            } else {
                docId = mTaskIdentifiers.docId
            }
        }
        TimeMeasurer.put(TasksTimeMeasurerKey.TASK_CARD_FETCHING)
        // The task is loaded on the io scheduler and post-processed on computation; the last stage
        // returns to the main thread before the card is touched.
        val taskDetailLoader = mRepository.getTaskObservable(taskIdentifiers, isForCryptoOperation)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .flatMap { task: TaskRead ->
                    Timber.d(TimeMeasurer.formatElapsedTime(TasksTimeMeasurerKey.TASK_CARD_FETCHING))
                    // A non-empty document uuid counts as success: the ids are copied back into
                    // mTaskIdentifiers, the timeline is bound and TaskFetchedEvent is posted. A
                    // failed task is still turned into card items after PROGRESS_INDICATOR_DELAY
                    // seconds, and the later isTaskEmpty check decides what to show.
                    if (isTaskFetchedSuccessfully(task)) {
                        mTaskIdentifiers.uuid = task.uuidDoc
                        mTaskIdentifiers.docId = task.docId
                        task.activeEvent?.let { event -> mTaskIdentifiers.eventId = event.id }
                        attachTimeline(task.uuidDoc)
                        mBus.post(TaskFetchedEvent(mTaskIdentifiers, task))
                        // With an operation button type, its title is fetched first and the
                        // document is read after it; prepareTaskDetail then uses that title
                        // instead of the phase name.
                        if (task.operationButtonType != null) {
                            mRepository.getOperationButtonTitle(task.operationButtonType!!)
                                    .observeOn(Schedulers.io())
                                    .flatMap { operationButtonTitle ->
                                        docRepostoryCrud.read(ru.gardetra.sbis.document.decl.repository.DocumentRepository.ReadArgs.Uuids(
                                                UUID.fromString(task.uuidDoc),
                                                taskIdentifiers.eventUuid?.let { UUID.fromString(it) }))
                                                .subscribeOn(Schedulers.io())
                                                .toObservable()
                                                .map { prepareTaskDetail(task, it, operationButtonTitle) }
                                                .observeOn(AndroidSchedulers.mainThread())
                                    }
                        } else {
                            // The catch covers exceptions thrown while the read is being built,
                            // such as UUID.fromString rejecting a malformed uuid; errors emitted
                            // later by the read itself go to the subscriber's error handler.
                            try {
                                docRepostoryCrud.read(ru.gardetra.sbis.document.decl.repository.DocumentRepository.ReadArgs.Uuids(
                                        UUID.fromString(task.uuidDoc),
                                        taskIdentifiers.eventUuid?.let { UUID.fromString(it) }))
                                        .subscribeOn(Schedulers.io())
                                        .toObservable()
                                        .map { prepareTaskDetail(task, it, task.phaseName) }
                                        .observeOn(AndroidSchedulers.mainThread())
                            } catch (e: Exception) {
                                // при ошибке запроса документа строим карточку без него
                                Observable.fromCallable { prepareTaskDetail(task, null, task.phaseName) }
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                            }
                        }
                    } else {
                        // если задачу не удалось получить, обрабатываем её с задержкой
                        Observable.just(task)
                                .delay(PROGRESS_INDICATOR_DELAY, TimeUnit.SECONDS)
                                .map { prepareTaskDetail(it, null, it.phaseName) }
                    }
                }.observeOn(AndroidSchedulers.mainThread())
                .flatMap({ taskDetailData ->
                    return@flatMap if (isTaskEmpty()) {
                        // A docId of zero or less after preparing means no task was resolved, so
                        // progress is hidden and the failure handling runs without emitting
                        // subtasks.
                        hideProgress()
                        processTaskFetchFailure()
                        Observable.empty()
                    } else {
                        // Requires the uuid that a successful fetch wrote into mTaskIdentifiers.
                        mView?.initMessagePanel(mTaskIdentifiers.uuid!!)
                        // Освобождаем подписки предыдущего списка дополнительных полей
                        taskCardItems.additionalItems?.filterIsInstance<WrapItem>()?.firstOrNull()?.dispose()
                        // Previous WrapItem subscriptions are released just above, before the new
                        // items replace them.
                        taskCardItems = taskDetailData
                        showData()
                        hideProgress()
                        // Subtasks are reloaded only when requested and the task reports some;
                        // otherwise the stream completes empty and the subscriber's onNext never
                        // runs.
                        if (isRefreshSubtasks && mTotalSubTasksCount > 0) {
                            TimeMeasurer.put(TasksTimeMeasurerKey.TASK_CARD_SUB_TASKS_FETCHING)
                            val subtaskCount = mSubtasks.size
                            // Rounds the loaded count up to whole pages, with at least one: 0
                            // gives 1 page, 10 gives 1, 20 gives 2, and 23 gives 1 + 2 = 3 pages,
                            // i.e. 30 items.
                            val subtaskPageCount = if (subtaskCount > 0 && subtaskCount % SUBTASKS_PAGE_COUNT == 0) 0 else 1
                            // загружаем все закешированные подзадачи, округляя количество вверх до размера страницы
                            val numberSubtaskPagesToLoad = subtaskPageCount + (subtaskCount / SUBTASKS_PAGE_COUNT)
                            getSubtasksObservable(0, numberSubtaskPagesToLoad * SUBTASKS_PAGE_COUNT)
                                    .observeOn(AndroidSchedulers.mainThread())
                        } else {
                            Observable.empty()
                        }
                    }
                })
        // showProgress runs on subscribe and sets mIsLoading, so loadData ignores further calls
        // until hideProgress. The deferred click setups run here on the main thread.
        mLoadDisposable.set(taskDetailLoader
                .doOnSubscribe { showProgress(isRefresh) }
                .map { (subtaskItems, postMapCalls) ->
                    postMapCalls.forEach { it() }
                    subtaskItems
                }
                .subscribe(
                        {
                            Timber.d(TimeMeasurer.formatElapsedTime(TasksTimeMeasurerKey.TASK_CARD_SUB_TASKS_FETCHING))
                            // Offset 0 with the refresh flag replaces the whole subtask list with
                            // the reloaded pages.
                            processSubtasks(it, 0, true)
                            Timber.d(TimeMeasurer.formatElapsedTime(TasksTimeMeasurerKey.TASK_CARD_FETCHING))
                        },
                        {
                            // Any error in the chain, including a failed document read, hides
                            // progress and is shown through processError.
                            hideProgress()
                            processError(it)
                        }
                ))
    }

    /**
     * Loads count subtasks starting at offset on the io scheduler and prepares them; the returned
     * callbacks must still be run on the main thread.
     */
    private fun getSubtasksObservable(offset: Int, count: Int): Observable<Pair<List<TaskListItem>, List<() -> Unit>>> {
        return mRepository
                .getSubTasks(mTaskIdentifiers.docId, count, offset)
                .subscribeOn(Schedulers.io())
                .map { prepareSubtasksForSubscribingOnMainThread(it) }
    }

    /**
     * Builds the full adapter list: the card sections with a white divider, then subtasks, then
     * the timeline, then a trailing divider. It returns the list, the trailing divider's colour
     * and whether attachments are hidden. It also updates both header positions and the timeline
     * scroll target.
     */
    private fun getTaskItemsInfo(): Triple<LinkedList<Any>, Int, Boolean> {
        val resourceProvider = mResourceProvider.resourceProvider
        val isAttachmentsVisibleOrGone = taskCardItems.attachment.isAttachmentsVisibleOrGone
        val isSubtasksVisible = mSubtasks.isNotEmpty()
        val showSubtasks = isSubtasksVisible && mTotalSubTasksCount > 0

        val items = LinkedList<Any>(taskCardItems.buildItems(
                DividerItem(resourceProvider.getColor(ru.gardetra.sbis.design.R.color.palette_color_white0),
                        resourceProvider.getDimensionPixelSize(R.dimen.document_details_sublist_divider_height_big)),
                printingFormPath.isNotEmpty(), isPrintingFormLoaded))

        // Subtasks are listed only once the printing form is loaded (or absent); the count header
        // index is recorded for title handling and the subtasks button.
        if (showSubtasks && isPrintingFormLoaded) {
            items.add(TaskCountItem(
                    mResourceProvider.getSubtaskQuantityString(mTotalSubTasksCount)))
            mTaskCountHeaderPosition = items.size - 1
            items.addAll(mSubtasks)
            // The "more" item stays while fewer subtasks are loaded than the server total.
            if (mSubtasks.size < mTotalSubTasksCount) {
                items.add(subtasksListItemMore)
            }
        }

        val isTimelineVisible = mTimeline.isNotEmpty()
        // The timeline follows the same printing form rule; a divider separates it from the
        // subtasks when they are listed.
        if (isTimelineVisible && isPrintingFormLoaded) {
            if (showSubtasks) {
                items.add(DividerItem(resourceProvider,
                        R.dimen.document_details_subtasks_divider_padding_top))
            }
            // The header position is the item just before the first timeline entry.
            mTimelineHeaderPosition = items.size - 1
            val ids = timelineIds
            // Turns the uuid of a sent message into an adapter index: with the header at 7 and the
            // message at timeline index 3 the index is 7 + 3 + 1 = 11.
            mTimeline.indices.reversed().forEach {
                val item = mTimeline[it]
                if (item is TimelineMessageItem.Simple.Outgoing) {
                    if (item.uuid == ids.messageSent.scrollToMessageUuid) {
                        ids.messageSent.scrollToMessageIndex = mTimelineHeaderPosition!! + it + 1
                    }
                }
            }
            items.addAll(mTimeline)
        } else {
            // -1 tells the timeline there is no target while the section is not shown.
            timelineIds.messageSent.scrollToMessageIndex = -1
        }
        val attachmentItem = taskCardItems.attachment
        val isLast = attachmentItem.isLast
        // Compares against the list before the trailing divider, so the attachment item is treated
        // as last when no subtasks or timeline follow it.
        val shouldBeLast = items.last() == attachmentItem
        if (isLast != shouldBeLast) {
            attachmentItem.isLast = shouldBeLast
            attachmentItem.isAttachmentsVisibleOrGone = isAttachmentsVisibleOrGone
        }
        // The trailing divider is grey only when attachments are shown and neither subtasks nor
        // timeline are listed; otherwise it is white.
        val detailsBgColor = resourceProvider.getColor(
                if (isAttachmentsVisibleOrGone && !showSubtasks && !isTimelineVisible) ru.gardetra.sbis.design.R.color.palette_color_black5
                else ru.gardetra.sbis.design.R.color.palette_color_white0
        )
        items.add(DividerItem(detailsBgColor,
                resourceProvider.getDimensionPixelSize(R.dimen.document_details_description_padding_bottom)))
        return Triple(items, detailsBgColor, !isAttachmentsVisibleOrGone)
    }

    override fun onAttachMenuItemClicked() {
        taskCardItems.attachment.listViewAttacher.startAddAttachmentProcess()
    }

    /**
     * Only a successful return from the signing screen closes the card; other results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_ESIGN && resultCode == Activity.RESULT_OK) {
            mView?.finishView(false)
        }
    }

    /**
     * Opens the existing document conversation when allowed and a dialog uuid is known; with no
     * recipients chosen it asks the panel to pick some; otherwise it opens the panel with the
     * keyboard.
     */
    override fun onMessageButtonClick() {
        if (isPossibleOpenDialog && timelineIds.cloudClick.lastDialogUuid != "") {
            mView?.startIntent(documentDependency.getConversationActivityIntent(
                    UUID.fromString(timelineIds.cloudClick.lastDialogUuid),
                    ConversationType.DOCUMENT_CONVERSATION
            ))
        } else if (lastMessagePanelRecipients.isEmpty()) {
            mView?.forceMessagePanelToChangeRecipients()
        } else {
            handleOnMessageButtonClick(true)
        }
    }

    /**
     * Remembers the recipients in every case, but opens the panel only for a non-empty list when
     * an immediate keyboard is requested.
     */
    override fun onMessagePanelRecipientsChanged(recipients: List<IContactVM>, shouldImmediatelyShowKeyboard: Boolean) {
        lastMessagePanelRecipients = recipients
        if (recipients.isNotEmpty() && shouldImmediatelyShowKeyboard) {
            handleOnMessageButtonClick(recipients.isNotEmpty())
        }
    }

    private fun handleOnMessageButtonClick(shouldShowKeyboard: Boolean) {
        hideOperationButtonIfVisible()
        showMessagePanel(shouldShowKeyboard)
    }

    /**
     * Pull-to-refresh stays on while the operation button is shown, even if the last item cannot
     * be scrolled into view.
     */
    override fun onListScrollingCapabilityDetermined(canLatestItemBeBroughtIntoView: Boolean) {
        if (canLatestItemBeBroughtIntoView || isOperationButtonVisible) {
            mView?.enableRefreshBySwipe()
        } else {
            mView?.disableRefreshBySwipe()
        }
    }

    /**
     * On a list too short to scroll, a swipe down goes back to the operation button and enables
     * refresh; it is ignored while loading or when already in that state.
     */
    override fun onNonScrollableListSwipeDown() {
        if (!mIsLoading && (!isOperationButtonVisible || isMessagePanelVisible)) {
            mView?.enableRefreshBySwipe()
            showOperationButton()
            hideMessagePanel()
        }
    }

    /**
     * The opposite swipe switches to the message panel and disables refresh, with the same loading
     * guard.
     */
    override fun onNonScrollableListSwipeUp() {
        if (!mIsLoading && (isOperationButtonVisible || !isMessagePanelVisible)) {
            mView?.disableRefreshBySwipe()
            hideOperationButton()
            showMessagePanel()
        }
    }

    /**
     * Uses the passages panel only with a known button type and an attached view; otherwise it
     * falls back to reassignment, which needs a uuid, and shows the error view without one.
     */
    override fun onOperationButtonClick() {
        if (mOperationButtonType != null && mView != null) {
            mView?.showPassagesPanel(mOperationButtonType!!, mTaskIdentifiers)
        } else {
            if (mTaskIdentifiers.hasUuid()) {
                mView?.showReassignDialog(mTaskIdentifiers)
            } else {
                mView?.showErrorView()
            }
        }
    }

    /**
     * CLOSE finishes the card, UPDATE reloads it with subtasks, and the two sign answers start
     * signing with or without a rejection; other answers are ignored.
     */
    override fun onPassagesPanelResponse(answer: OperationButtonResultAction) {
        when (answer) {
            OperationButtonResultAction.CLOSE -> mView?.finishView(isOpenFromActivity())
            OperationButtonResultAction.UPDATE -> loadData(false, true)
            OperationButtonResultAction.SIGN_APPROVED -> startDocumentSign(false)
            OperationButtonResultAction.SIGN_DECLINED -> startDocumentSign(true)
            else -> {
            }
        }
    }

    /**
     * Returns false so that the host still handles the back press after the panel is hidden.
     */
    override fun onBackPressed(): Boolean {
        hideMessagePanelIfVisible()
        return false
    }

    /**
     * Stops the messenger wrapper, disposes the repository and the timeline, and then every
     * subscription, so the presenter cannot be used afterwards.
     */
    override fun onDestroy() {
        messagesWrapper.stop()
        mRepository.dispose()
        mTimelineVM.onDestroy()
        mCompositeDisposable.dispose()
    }

    override fun onKeyboardHidden() {
        mIsKeyboardVisible = false
    }

    override fun onKeyboardShown() {
        mIsKeyboardVisible = true
    }

    /**
     * Records whether the keyboard was open before hiding it, so that onResumed can reopen it
     * once.
     */
    override fun onPaused() {
        shouldShowKeyboardOnResume = mIsKeyboardVisible
        mView?.hideKeyboard()
        mIsKeyboardVisible = false
    }

    override fun onReassign() {
        mView?.finishView(isOpenFromActivity())
    }

    override fun onResumed() {
        if (shouldShowKeyboardOnResume) {
            mView?.showPanelKeyboard()
            shouldShowKeyboardOnResume = false
        }
    }

    /**
     * Stores the scroll state and re-evaluates section title, message panel and operation button
     * from it.
     */
    override fun onScrolled(firstVisibleItemPosition: Int,
                            firstCompletelyVisibleItemPosition: Int,
                            scrolledDown: Boolean,
                            endReached: Boolean,
                            messagePanelVisible: Boolean) {
        mFirstVisibleItemPosition = firstVisibleItemPosition
        // Values of zero or less are ignored here, unlike in updateTitlesOnly, which stores
        // positions unconditionally.
        if (firstCompletelyVisibleItemPosition > 0) {
            mFirstCompletelyVisibleItemPosition = firstCompletelyVisibleItemPosition
        }

        mScrolledDown = scrolledDown
        mEndReached = endReached

        updateSectionTitleAndMessagePanel(messagePanelVisible)
    }

    /**
     * Suppresses the automatic message panel on reaching the end while the list scrolls to the
     * subtasks header.
     */
    override fun onSubtasksButtonClick() {
        mIsIgnoreEndReached = true
        mView?.scrollToItem(mTaskCountHeaderPosition ?: 2)
    }

    /**
     * Resets panel and button before reloading; loadData still skips the reload if a load is
     * already running.
     */
    override fun refreshData() {
        if (isMessagePanelVisible) {
            hideMessagePanel()
            showOperationButton()
            mView?.hideProgress()
        }
        loadData(true, false)
    }

    override fun setForceShowResponsible(isForceShowResponsibleInCard: Boolean) {
        this.isForceShowResponsibleInCard = isForceShowResponsibleInCard
    }

    override fun setIsForCryptoOperation(isForCryptoOperation: Boolean) {
        this.isForCryptoOperation = isForCryptoOperation
    }

    override fun setIsPossibleOpenDialog(isPossibleOpenDialog: Boolean) {
        this.isPossibleOpenDialog = isPossibleOpenDialog
    }

    override fun setLocation(location: FragmentLocation) {
        this.location = location
    }

    override fun setParentTaskId(parentTaskId: Long) {
        mParentTaskId = parentTaskId
    }

    override fun setPrintingFormPath(path: String) {
        this.printingFormPath = path
    }

    /**
     * Must be called before attachView and before any task events are handled, because the
     * lateinit identifiers are read there.
     */
    override fun setTaskIdentifiers(taskIdentifiers: TaskIdentifiers) {
        mTaskIdentifiers = taskIdentifiers
    }

    override val timelineIds: TimelineIds
        get() = mTimelineVM.timelineIds

    /**
     * Updates only the section title from the given positions; the timeline header takes priority
     * over the subtasks header.
     */
    override fun updateTitlesOnly(firstVisibleItemPosition: Int, firstCompletelyVisibleItemPosition: Int, endReached: Boolean) {
        mFirstVisibleItemPosition = firstVisibleItemPosition
        mFirstCompletelyVisibleItemPosition = firstCompletelyVisibleItemPosition
        mEndReached = endReached

        val isSubtasksReached = mTaskCountHeaderPosition?.let { isPositionReached(it) } ?: false
        val isTimelineHeaderReached = mTimelineHeaderPosition?.let { isPositionReached(it) } ?: false
        if (isTimelineHeaderReached) {
            mView?.showSectionTitle(mResourceProvider.timelineHeaderString)
        } else if (isSubtasksReached) {
            mView?.showSectionTitle(mResourceProvider.getSubtaskQuantityString(mTotalSubTasksCount))
        } else {
            mView?.hideSectionTitle()
        }
    }

    /**
     * Replays the progress state, then either starts the first load or redraws the cached card. It
     * also binds the attachment list and the timeline and starts the messenger wrapper.
     */
    override fun attachView(view: DocumentContract.View) {
        mView = view
        if (mIsLoading) {
            showProgress()
        }
        if (taskCardItems.detail == null) {
            loadData(false, true)
        } else {
            mView?.initMessagePanel(mTaskIdentifiers.uuid!!)
            showData()
        }
        taskCardItems.attachment.listViewAttacher.attachToAndroidComponent(view)
        attachTimeline(mTaskIdentifiers.uuid)
        displayInitialState()
        messagesWrapper.start()
    }

    private fun isOpenFromActivity() = location == FragmentLocation.ACTIVITY

    /**
     * A header counts as reached when a later item is the first fully visible one, or when the
     * header itself is both the first visible and the first fully visible item. For position 5:
     * visible 5 and complete 5 is reached, visible 4 and complete 5 is not, and complete 6 is
     * reached.
     */
    private fun isPositionReached(position: Int) = (mFirstCompletelyVisibleItemPosition == position &&
            mFirstCompletelyVisibleItemPosition == mFirstVisibleItemPosition) ||
            mFirstCompletelyVisibleItemPosition > position

    /**
     * Matches by uuid when the event carries one, otherwise by docId.
     */
    private fun isSubtask(taskIdentifiers: TaskIdentifiers): Boolean {
        val predicate: (TaskListItem) -> Boolean = if (taskIdentifiers.hasUuid()) {
            { it.ids.uuid == taskIdentifiers.uuid }
        } else {
            { it.ids.docId == taskIdentifiers.docId }
        }
        return mSubtasks.firstOrNull(predicate) != null
    }

    /**
     * Ready to draw when not loading, a detail item exists, and the printing form is either loaded
     * or absent.
     */
    private fun isTaskDetailLoaded(): Boolean = !mIsLoading && taskCardItems.detail != null
            && ((printingFormPath.isNotEmpty() && isPrintingFormLoaded) || printingFormPath.isEmpty())

    /**
     * A docId of zero or less means no task has been resolved yet.
     */
    private fun isTaskEmpty() = mTaskIdentifiers.docId <= 0

    private fun isTaskFetchedSuccessfully(task: TaskRead) = task.uuidDoc.isNotEmpty()

    /**
     * Having a cloud id is treated as the card having been opened from a notification.
     */
    private fun isTaskOpenFromNotification() = mTaskIdentifiers.hasCloudId()

    private fun loadData(isRefresh: Boolean, isRefreshSubtasks: Boolean) {
        if (mIsLoading) return
        fetch(isRefresh, isRefreshSubtasks)
    }

    private fun onTaskClick(task: TaskIdentifiers, regulationTitle: String,
                            regulationUuid: String, printingForm: DocPrintFormId? = null) =
            openTask(task, regulationTitle, regulationUuid, printingForm)

    /**
     * An empty uuid is logged and ignored; otherwise a person card intent is built from the view's
     * context.
     */
    private fun openProfile(userUuid: String) {
        if (userUuid.isEmpty()) {
            Timber.e("Empty user UUID passed, contact with controller please")
            return
        }
        mView?.startIntent { context ->
            documentDependency.createPersonCardIntent(context, UUID.fromString(userUuid))
        }
    }

    /**
     * Opens a subtask only when its uuid is known, passing this card's docId and location along.
     */
    private fun openTask(taskIdentifiers: TaskIdentifiers,
                         regulationTitle: String, regulationUuid: String,
                         printingForm: DocPrintFormId?) {
        if (taskIdentifiers.hasUuid()) {
            mView?.openTask(
                    taskIdentifiers, regulationTitle, regulationUuid,
                    mTaskIdentifiers.docId, location, printingForm)
        }
    }

    /**
     * Mapping may run off the main thread, so setting click listeners is deferred into callbacks
     * that callers run on the main thread.
     */
    private fun prepareSubtasksForSubscribingOnMainThread(subtasks: List<Task>): Pair<List<TaskListItem>, List<() -> Unit>> {
        val postMapCalls = ArrayList<() -> Unit>()
        val preparedSubtasks = subtasks.map { task ->
            val listItem = mTaskToTaskListItemMapper.prepareTask(task, richTextConverter, true, true)
            postMapCalls.add { setOnSubtaskClickListener(listItem, task) }
            return@map listItem
        }
        return Pair(preparedSubtasks, postMapCalls)
    }

    /**
     * Builds new card items and, as a side effect, updates the button title and type, the phase
     * visibility, the total subtask count and the message sending flag. It also configures the
     * shared attachment list control.
     */
    private fun prepareTaskDetail(task: TaskRead,
                                  crudTask: ru.gardetra.sbis.document.decl.data.Task?,
                                  phaseTitle: String): TaskCardItems {
        mIsPhaseVisible = task.isDrawExecButton
        mOperationButtonTitle = phaseTitle
        mOperationButtonType = task.operationButtonType
        mReglamentUuid = task.reglInfo?.guid ?: ""
        mTotalSubTasksCount = task.subtaskCount.toInt()
        isMessageSendingAvailable = task.isMessageSendingAvailable

        val docviewContext = mRepository.docviewContext
        val isTasksDocViewContext = docviewContext == "Tasks"
        // Признак просмотра внешнего документа.
        val isExternalDocument = docviewContext == "ВнешнийДокумент"
        // Признак того, что SignAction доступен в контексте документа.
        val isSignActionAvailable = isTasksDocViewContext || !isExternalDocument

        var additionalFieldsAvailable = true

        // Контрол списка вложений.
        val listControl = taskCardItems.attachment.listViewAttacher
        // Filter parameters depend on whether the document type is a cadres document.
        listControl.appliedFilterParams = AppliedFilterParams(isCadresDocument(task.docType))
        // Параметры документа для списка вложений.
        listControl.catalogParams = DocumentParams(
                task.docType,
                UUIDUtils.fromString(task.uuidDoc),
                CloudObject(task.cloudDocId.toString()),
                regulationUuid = UUIDUtils.fromString(task.reglInfo?.guid)
        )

        // Список допустимых действий с вложениями.
        listControl.allowedActions = EnumSet.allOf(AttachmentActionType::class.java).apply {
            // Starting from all actions, SIGN is removed when signing is not available here.
            if (!isSignActionAvailable) {
                remove(AttachmentActionType.SIGN)
            }
            // A non-editable document loses RENAME, and also DELETE unless it is shown in the
            // Tasks context.
            if (!task.isEditable) {
                remove(AttachmentActionType.RENAME)
                // Для задач удаление всё-же допустимо, хоть и помечается как "не редактируемое"
                if (!isTasksDocViewContext) {
                    remove(AttachmentActionType.DELETE)
                }
            }

            // Report document types lose viewing of redactions and of access rights.
            if (task.docType.contains("Отчет", ignoreCase = true)) {
                remove(AttachmentActionType.VIEW_REDACTIONS)
                remove(AttachmentActionType.VIEW_ACCESS_RIGHTS)
            }
        }


        // Initial visibility comes from the task; the attachment state stream in init can change
        // it later.
        taskCardItems.attachment.isAttachmentsVisibleOrGone = task.attachments.isNotEmpty()

        // With a path, the printing form item marks itself loaded and redraws when its page loads;
        // without a path the card counts as loaded at once.
        val printingFormItem = if (printingFormPath.isNotEmpty()) {
            val item = PrintingFormItem(printingFormPath)
            item.onPageLoaded = {
                isPrintingFormLoaded = true
                showData()
            }
            item
        } else {
            isPrintingFormLoaded = true
            null
        }
        val personClickListener: (String) -> Unit = { userUuid -> openProfile(userUuid) }

        // The first matching branch wins: external documents, then the type of
        // additionalDocumentInfo, then time sheet documents, then the vacation schedule phase, and
        // otherwise the generic item. Each factory also receives the previous detail item when it
        // has the same type, or null.
        val detailsItem = when {
            isExternalDocument -> {
                // Payment field binders are taken over from the previous external document item;
                // otherwise new expanded (true) and collapsed (false) binders are made.
                val itemOld = taskCardItems.detail as? DocumentDetailItem
                val itemExpandedBinder = itemOld?.expandedPaymentFieldsBinder
                        ?: DocumentDetailItem.Binder(true)
                val itemCollapsedBinder = itemOld?.collapsedPaymentFieldsBinder
                        ?: DocumentDetailItem.Binder(false)
                detailItemFactory
                        .createDocumentDetailItem(
                                task,
                                isForceShowResponsibleInCard,
                                itemExpandedBinder,
                                itemCollapsedBinder,
                                taskCardItems.detail as? DocumentDetailItem
                        )
            }
            task.additionalDocumentInfo is HolidayDetail -> {
                detailItemFactory
                        .createTaskHolidayItem(task, personClickListener, taskCardItems.detail as? TaskDetailCadresEdoRecycler)
            }
            task.additionalDocumentInfo is FiredDetail -> {
                // The fired and other cadres branches switch the additional fields off when their
                // detail says so.
                additionalFieldsAvailable = (task.additionalDocumentInfo as FiredDetail).showAdditionalFields
                detailItemFactory
                        .createTaskFiredItem(task, personClickListener, taskCardItems.detail as? TaskDetailCadresEdoRecycler)
            }
            // The branches below also receive mCompositeDisposable and the CRUD document, which is
            // null when the document could not be read.
            task.additionalDocumentInfo is BusinessTripDetail ->
                detailItemFactory
                        .createTaskBusinessTripItem(task, isForceShowResponsibleInCard, taskCardItems.detail as? BusinessTrip, mCompositeDisposable, crudTask)
            task.additionalDocumentInfo is DayOffDetail ->
                detailItemFactory
                        .createTaskDayOffItem(task, isForceShowResponsibleInCard, taskCardItems.detail as? DayOff, mCompositeDisposable, crudTask)
            task.additionalDocumentInfo is OverWorkDetail ->
                detailItemFactory
                        .createTaskOverWorkItem(task, isForceShowResponsibleInCard, taskCardItems.detail as? OverWork, mCompositeDisposable, crudTask)
            task.additionalDocumentInfo is CompelledDelayDetail ->
                detailItemFactory
                        .createTaskCompelledDelayItem(task, isForceShowResponsibleInCard, taskCardItems.detail as? CompelledDelay, mCompositeDisposable, crudTask)
            task.additionalDocumentInfo is TruancyDetail ->
                detailItemFactory
                        .createTaskTruancyItem(task, isForceShowResponsibleInCard, taskCardItems.detail as? Truancy, mCompositeDisposable, crudTask)
            task.additionalDocumentInfo is CadresTransferDetail -> {
                additionalFieldsAvailable = (task.additionalDocumentInfo as CadresTransferDetail).showAdditionalFields
                detailItemFactory
                        .createTaskTransferItem(task, personClickListener, taskCardItems.detail as? TaskDetailCadresEdoRecycler)
            }
            task.additionalDocumentInfo is CadresRecruitmentDetail -> {
                additionalFieldsAvailable = (task.additionalDocumentInfo as CadresRecruitmentDetail).showAdditionalFields
                detailItemFactory
                        .createTaskRecruitmentItem(task, personClickListener, taskCardItems.detail as? TaskDetailCadresEdoRecycler)
            }
            task.additionalDocumentInfo is CadresRecruitmentGPHDetail -> {
                additionalFieldsAvailable = (task.additionalDocumentInfo as CadresRecruitmentGPHDetail).showAdditionalFields
                detailItemFactory
                        .createTaskRecruitmentGphItem(task, personClickListener, taskCardItems.detail as? TaskDetailCadresEdoRecycler)
            }
            task.additionalDocumentInfo is CadresChangeSalaryDetail -> {
                additionalFieldsAvailable = (task.additionalDocumentInfo as CadresChangeSalaryDetail).showAdditionalFields
                detailItemFactory
                        .createTaskChangeSalaryItem(task, personClickListener, taskCardItems.detail as? TaskDetailCadresEdoRecycler)
            }
            task.additionalDocumentInfo is CadresIndexationDetail -> {
                additionalFieldsAvailable = (task.additionalDocumentInfo as CadresIndexationDetail).showAdditionalFields
                detailItemFactory
                        .createTaskCadresIndexingItem(task, personClickListener, taskCardItems.detail as? TaskDetailCadresEdoRecycler)
            }
            task.additionalDocumentInfo is CadresChangePostAccrualsDetail -> {
                additionalFieldsAvailable = (task.additionalDocumentInfo as CadresChangePostAccrualsDetail).showAdditionalFields
                detailItemFactory
                        .createTaskCadresChangePostAccrualsItem(task, personClickListener, taskCardItems.detail as? TaskDetailCadresEdoRecycler)
            }
            task.additionalDocumentInfo is CadresChangeConditionClassDetail -> {
                additionalFieldsAvailable = (task.additionalDocumentInfo as CadresChangeConditionClassDetail).showAdditionalFields
                detailItemFactory
                        .createTaskCadresChangeConditionClassItem(task, personClickListener, taskCardItems.detail as? TaskDetailCadresEdoRecycler)
            }
            // The time sheet branch and the vacation schedule branch both pass the previous item
            // only if it is a TimeSheet.
            task.docType == "ТабельДокумент" -> {
                detailItemFactory
                        .createTaskTimeSheetItem(task, taskCardItems.detail as? TimeSheet)
            }
            // The phase name is compared against both language variants of the same phase.
            task.phaseName == "Согласование графика отпусков" || task.phaseName == "Vacation schedule approval" -> {
                detailItemFactory
                        .createTaskVacationScheduleItem(task, taskCardItems.detail as? TimeSheet)
            }
            else -> {
                detailItemFactory
                        .createTaskDetailItem(
                                task,
                                isForceShowResponsibleInCard,
                                { userUuid: String -> openProfile(userUuid) },
                                taskCardItems.detail as? TaskDetailItem
                        )
            }
        }

        val attachments = taskCardItems.attachment

        // No additional field items at all when a cadres detail disabled them.
        val additionalFields =
                if (!additionalFieldsAvailable) null
                else additionalFieldItemsFactory.createItems(
                        task.additionalFields?.fields,
                        isAdditionalFieldsCollapsed,
                        expandOrCollapseAdditionalFields
                )

        return TaskCardItems(printingFormItem, detailsItem, attachments, additionalFields)
    }

    /**
     * Nothing is shown when no view is attached. For crypto operations a NotFound error closes the
     * card with a toast; every other error shows a message and the error view.
     */
    private fun processError(e: Throwable) {
        Timber.d(e)
        mView?.let {
            val error = mRepository.createTaskErrorFrom(e)
            if (error is TaskError.NotFound && isForCryptoOperation) {
                it.showToast(R.string.document_task_cannot_receive_details)
                it.finishView(isOpenFromActivity())
                return
            }
            it.showErrorMessage(error)
            it.showErrorView()
        }
    }

    /**
     * A reassigned subtask replaces the item with the same uuid; an unknown one is put first and
     * counted into the total. Listeners and the viewed swipe model are set directly.
     */
    private fun processSubtaskUpdate(updatedItem: TaskListItem, task: Task) {
        val positionWithDocUuid = mSubtasks.indexOfFirst { it.ids.uuid == updatedItem.ids.uuid }
        if (positionWithDocUuid != -1) {
            mSubtasks[positionWithDocUuid] = updatedItem
        } else {
            mSubtasks.offerFirst(updatedItem)
            mTotalSubTasksCount++
        }
        setOnSubtaskClickListener(updatedItem, task)
        updatedItem.swipeableViewModel.set(
                SwipeableVm(uuid = task.uuid, isViewed = true)
        )
    }

    /**
     * Offset 0 replaces the list. A refresh at a later offset first drops the tail: with 25 loaded
     * and 10 tasks at offset 10, indices 10 to 24 go, leaving 20 after insertion. Appends insert
     * at the offset, which equals the size.
     */
    private fun processSubtasks(tasks: List<TaskListItem>, offset: Int, isRefresh: Boolean) {
        if (offset == 0) {
            mSubtasks.clear()
        } else if (isRefresh) {
            // Refresh batches at a non-zero offset hold at most one page, so removal starts at the
            // offset itself.
            val startingOffsetToRemove = if (tasks.size <= SUBTASKS_PAGE_COUNT) offset else offset + SUBTASKS_PAGE_COUNT
            for (index in startingOffsetToRemove..(mSubtasks.size - 1)) {
                mSubtasks.removeAt(startingOffsetToRemove)
            }
        }
        mSubtasks.addAll(offset, tasks)
        // The "more" item shows what is still missing: a total of 37 with 20 loaded gives 17.
        subtasksListItemMore.count.set(mTotalSubTasksCount - mSubtasks.size)

        showData()
    }

    /**
     * Cards opened from a notification close with a toast; other cards stay open on the error
     * view.
     */
    private fun processTaskFetchFailure() {
        // если задача открыта из уведомления, закрываем экран
        if (isTaskOpenFromNotification()) {
            mView?.showToast(R.string.document_task_cannot_receive_details)
            mView?.finishView(isOpenFromActivity())
        } else {
            mView?.showErrorView()
        }
    }

    /**
     * Click handlers capture fresh identifiers built from the task rather than from the list item.
     */
    private fun setOnSubtaskClickListener(taskItem: TaskListItem, task: Task) {
        val taskIdentifiers = TaskIdentifiers()
        taskIdentifiers.docId = task.docId
        taskIdentifiers.uuid = task.uuid
        taskIdentifiers.eventId = task.eventId
        taskItem.actionOnTaskClick = { onTaskClick(taskIdentifiers,
                taskItem.regulationTitle, taskItem.docType, taskItem.printingForm) }
        taskItem.actionOnPersonClick = { mView?.showProfiles(task.headerFace, taskIdentifiers) }
    }

    /**
     * Defaults rebuild everything from the current state; showInitialDetails overrides them to
     * show only the preset detail. The panel, button and unread count are replayed to the view
     * after the list.
     */
    private fun showData(triple: Triple<List<Any>, Int, Boolean> = getTaskItemsInfo(),
                         operationButtonTitle: String = mOperationButtonTitle,
                         isPhaseVisible: Boolean = mIsPhaseVisible,
                         totalSubtasksCount: Int = mTotalSubTasksCount) {
        mView?.showData(triple.first, operationButtonTitle, isPhaseVisible,
                isMessageSendingAvailable, totalSubtasksCount, triple.second, triple.third)
        if (isMessagePanelVisible) {
            mView?.showMessagePanel()
        } else {
            mView?.hideMessagePanel()
        }
        mMustScrollToEnd = true
        mView?.showMessageCount(unreadMessagesCount)
        // Button visibility is pushed only when messages can be sent or the phase is shown;
        // otherwise the view keeps its current button state.
        if (isMessageSendingAvailable || isPhaseVisible) {
            if (isOperationButtonVisible) {
                mView?.showOperationButton()
            } else {
                mView?.hideOperationButton()
            }
        }
    }

    /**
     * Before a task is resolved, a preset detail item is shown on its own if it has a term, a
     * regulation title or a description; with none of them the screen stays as it is.
     */
    private fun showInitialDetails() {
        val initialDetails = taskCardItems.detail as? BaseDetailItem
        if (initialDetails != null && isTaskEmpty()) {
            val date = initialDetails.commonDateWithStatuses
            if (date?.let { TextUtils.isEmpty(it.term) } != false &&
                    TextUtils.isEmpty(initialDetails.regulationWithStatuses.title) &&
                    TextUtils.isEmpty(initialDetails.description)) {
                // до загрузки задачи показывать нечего
                return
            }
            showData(triple = Triple(listOf(initialDetails),
                    mResourceProvider.getColor(ru.gardetra.sbis.design.R.color.palette_color_white0),
                    true), operationButtonTitle = "", isPhaseVisible = false,
                    totalSubtasksCount = mTotalSubTasksCount)
        }
    }

    private fun showMessagePanel(shouldShowKeyboard: Boolean = false) {
        isMessagePanelVisible = true
        mView?.let {
            it.showMessagePanel()
            if (shouldShowKeyboard) {
                it.showPanelKeyboard()
            }
        }
    }

    private fun showOperationButton() {
        isOperationButtonVisible = true
        mView?.showOperationButton()
    }

    /**
     * Without card data the view shows the full-screen progress; with data only a refresh shows an
     * indicator, otherwise just the loading flag is set.
     */
    private fun showProgress(isRefresh: Boolean = false) {
        mIsLoading = true
        if (taskCardItems.detail == null) {
            mView?.showInitialProgress()
        } else if (isRefresh) {
            mView?.showRefreshProgress()
        }
    }

    /**
     * Needs an attached view with a context and a known event uuid; if the dependency returns no
     * intent nothing happens.
     */
    private fun startDocumentSign(sendSignReject: Boolean) {
        mView?.context?.let { context ->
            mTaskIdentifiers.eventUuid?.let { eventUuid ->
                documentDependency.getDocumentSignIntent(context, sendSignReject, UUID.fromString(eventUuid))?.let {
                    mView?.startIntent(it, REQUEST_CODE_ESIGN)
                }
            }
        }
    }

    /**
     * An event for another task updates the importance flag of the subtask with that docId; an
     * event for this card updates the flag in its detail item.
     */
    private fun updateImportance(taskModifiedEvent: TaskIdentifiersAndImportant) {
        if (mTaskIdentifiers != taskModifiedEvent.taskIdentifiers) {
            mSubtasks.firstOrNull { it.ids.docId == taskModifiedEvent.taskIdentifiers.docId }?.isImportant?.set(taskModifiedEvent.important)
        } else {
            (taskCardItems.detail as? BaseDetailItem)?.regulationWithStatuses?.creatingWithFlag?.isImportant?.set(taskModifiedEvent.important)
        }
    }

    /**
     * The parameter is the view's own panel state and shadows the field. Scrolling down to the end
     * opens the panel unless it is already shown or suppressed; scrolling down elsewhere opens it
     * at the timeline header. Scrolling up clears the end flag and closes the panel outside the
     * timeline.
     */
    private fun updateSectionTitleAndMessagePanel(isMessagePanelVisible: Boolean) {

        val isSubtasksReached = mTaskCountHeaderPosition?.let { isPositionReached(it) } ?: false

        val isTimelineReached = mTimelineHeaderPosition?.let { isPositionReached(it) } ?: false

        // Заголовок секции и панель сообщений зависят от направления прокрутки и достигнутых позиций
        if (mScrolledDown) {
            if (mEndReached) {
                if (!isMessagePanelVisible && !mIsIgnoreEndReached) {
                    showMessagePanel()
                    hideOperationButton()
                } else if (isTimelineReached) {
                    mView?.showSectionTitle(mResourceProvider.timelineHeaderString)
                } else if (isSubtasksReached) {
                    mView?.showSectionTitle(mResourceProvider.getSubtaskQuantityString(mTotalSubTasksCount))
                }
            } else if (!isMessagePanelVisible) {
                if (isTimelineReached) {
                    mView?.showSectionTitle(mResourceProvider.timelineHeaderString)
                    showMessagePanel()
                    hideOperationButton()
                } else if (isSubtasksReached) {
                    mView?.showSectionTitle(mResourceProvider.getSubtaskQuantityString(mTotalSubTasksCount))
                    hideMessagePanelIfVisible()
                } else {
                    mView?.hideSectionTitle()
                    hideMessagePanelIfVisible()
                }
            }
        } else {
            mEndReached = false
            if (!isTimelineReached) {
                hideMessagePanel()
                if (isSubtasksReached) {
                    mView?.showSectionTitle(mResourceProvider.getSubtaskQuantityString(mTotalSubTasksCount))
                } else {
                    mView?.hideSectionTitle()
                }
            } else {
                mView?.showSectionTitle(mResourceProvider.timelineHeaderString)
            }
        }
        // The button returns only when scrolling up outside the timeline with the keyboard hidden.
        if (!isTimelineReached && !mScrolledDown && !mIsKeyboardVisible) {
            showOperationButton()
        }
        // Reaching the subtasks header or the end lifts the suppression set by the subtasks
        // button.
        if (isSubtasksReached || mEndReached) {
            mIsIgnoreEndReached = false
        }
    }

    /**
     * Reloads one task, maps it to a list item and merges it into mSubtasks as each item passes
     * through.
     */
    private fun updateSubtask(taskIdentifiers: TaskIdentifiers): Observable<TaskListItem> =
            mRepository.getTaskObservable(taskIdentifiers)
                    .map(TaskReadToTaskMapper(true))
                    .map { task ->
                        val updatedItem = mTaskToTaskListItemMapper
                                .prepareTask(task, richTextConverter, true, true)
                        processSubtaskUpdate(updatedItem, task)
                        updatedItem
                    }

    /**
     * Re-evaluates titles with the view's own panel state, or false without a view.
     */
    private fun updateTotalSubtasksCount(totalSubTasksCount: Int) {
        mTotalSubTasksCount = totalSubTasksCount
        updateSectionTitleAndMessagePanel(mView?.isMessagePanelVisible() ?: false)
    }


    /**
     * Also hides the keyboard, so the keyboard flag is reset together with the panel flag.
     */
    private fun hideMessagePanel() {
        mView?.hideMessagePanel()
        isMessagePanelVisible = false
        mView?.hideKeyboard()
        mIsKeyboardVisible = false
    }

    private fun hideMessagePanelIfVisible() {
        if (isMessagePanelVisible) hideMessagePanel()
    }

    private fun hideOperationButton() {
        isOperationButtonVisible = false
        mView?.hideOperationButton()
    }

    private fun hideOperationButtonIfVisible() {
        if (isOperationButtonVisible) hideOperationButton()
    }

    /**
     * Clears the loading flag first, so loadData accepts calls again even when no view is
     * attached.
     */
    private fun hideProgress() {
        mIsLoading = false
        mView?.hideProgress()
    }
}
