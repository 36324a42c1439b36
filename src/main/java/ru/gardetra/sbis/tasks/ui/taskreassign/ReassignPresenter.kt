/*
 * Runs the panel where a user picks a passage that reassigns a task, then carries the chosen
 * passage through executor choice, certificate checks and execution. refreshData loads the task
 * and its passages on the io scheduler and turns them into PassageItemViewModel rows. A row click
 * goes through checkComment and processPassage, which either opens a per-phase executor list,
 * opens a single person picker, or goes straight to prepareExecPassage. prepareExecPassage asks
 * CertificateInteractor about signing, and processCertRequest then waits for remote signing, shows
 * certificate activation, or runs the additional content action and executePassage.
 * mPendingPassage, mPendingPhases and mPhasesWithoutDefaultExecutors carry state between these
 * steps, and setTaskIdentifiers must be called before any loading happens.
 */
package ru.gardetra.sbis.tasks.ui.taskreassign

import androidx.annotation.VisibleForTesting
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.edo_decl.ReassignBottomPaneAdditionalContent
import ru.gardetra.sbis.edo_decl.document.TaskIdentifiers
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowPresenter
import ru.gardetra.sbis.task_common.data.Event
import ru.gardetra.sbis.task_common.data.Face
import ru.gardetra.sbis.task_common.data.Phase
import ru.gardetra.sbis.task_common.data.TaskError
import ru.gardetra.sbis.task_common.data.TaskRead
import ru.gardetra.sbis.task_common.event.TaskReassignedEvent
import ru.gardetra.sbis.tasks.R
import ru.gardetra.sbis.tasks.certificate_activation.CertKeyType
import ru.gardetra.sbis.tasks.certificate_activation.Certificate
import ru.gardetra.sbis.tasks.event.PhaseRecipientPanelClosedEvent
import ru.gardetra.sbis.tasks.event.SearchingForCertificateStartedEvent
import ru.gardetra.sbis.tasks.event.SearchingForCertificateStoppedEvent
import ru.gardetra.sbis.tasks.generated.PassagesApiException
import ru.gardetra.sbis.tasks.repository.ViewInteractorsHolder
import ru.gardetra.sbis.tasks.repository.base.TasksRepository
import ru.gardetra.sbis.tasks.repository.data.Passage
import ru.gardetra.sbis.tasks.repository.data.PassagesInfo
import ru.gardetra.sbis.tasks.repository.mapper.TasksCertificateMapper
import ru.gardetra.sbis.tasks.ui.faces.common.FacesSelectionLoader
import ru.gardetra.sbis.tasks.ui.message_fragment.MessageSaveKeys
import ru.gardetra.sbis.tasks.ui.taskcertificate.CertificateInteractor
import ru.gardetra.sbis.tasks.ui.taskreassign.interactor.PassagesInteractor
import ru.gardetra.sbis.tasks.ui.taskreassign.interactor.ReassignViewInteractor
import ru.gardetra.sbis.tasks.util.FacesCache
import ru.gardetra.sbis.tasks.util.Result
import ru.gardetra.sbis.tasks.util.TaskPrepareUtils
import ru.gardetra.sbis.tasks.util.TaskUtils
import timber.log.Timber

/**
 * Презентер панели выбора перехода для перенаправления задачи.
 *
 */
internal class ReassignPresenter @Inject constructor(
        private val resourceProvider: ResourceProvider,
        private val mPassagesInteractor: PassagesInteractor,
        private val tasksRepository: TasksRepository,
        private val executorsSelectionLoader: FacesSelectionLoader.ForExecutors,
        private val mFileUriUtil: FileUriUtil,
        private val mCertificateInteractor: CertificateInteractor,
        private val mRxBus: RxBus,
        private val mFacesCache: FacesCache,
        private val networkUtils: NetworkUtils,
        private val additionalContentPresenter: ReassignBottomPaneAdditionalContent.Presenter,
        private val viewInteractorsHolder: ViewInteractorsHolder
) : SelectionWindowPresenter<ReassignContract.View>(), ReassignContract.Presenter {

    /**
     * Owns every subscription of the presenter, including the three serial disposables created in
     * init, and is disposed only in onDestroy.
     */
    private val mCompositeDisposable = CompositeDisposable()
    /**
     * Starts with no passages; attachView treats an empty passage list as "nothing loaded yet" and
     * reloads.
     */
    private var mPassagesInfo = PassagesInfo()

    /**
     * Список переходов, возвращённых БЛ
     */
    @VisibleForTesting
    internal var mPassageVMs : MutableList<PassageItemViewModel> = ArrayList()

    /**
     * Recreated on every attachView; its approveComment shows mPassagesInfo.approveCommentInfo on
     * the passage list and is set to null while the next-phase executor list is shown.
     */
    @VisibleForTesting
    internal var messagePanelItem: MessagePanelItemViewModel? = null

    /**
     * Created only on the first attach and kept across re-attaches until onDestroy; withTopItems
     * puts it above every list.
     */
    private var additionalContentItem: AdditionalContentItemViewModel? = null

    /**
     * Список моделей фаз следующего шага.
     */
    private val nextPhaseVMs = mutableListOf<PassageItemViewModel>()

    /**
     * UUID перехода, по которому идёт перенаправление.
     */
    private var pendingNextPhasePassageUuid = ""

    /**
     * Id of the next-phase row last clicked for picking; updatePhases uses it to find the row to
     * replace once executors come back.
     */
    private var pendingNextPhaseId = 0L

    /**
     * Title shown in the executor selection header while next-phase executors are being chosen.
     */
    private var pendingNextPhasePassageTitle = ""

    /**
     * Must be set before refreshData does anything; its eventId is overwritten with the task's
     * active event id during loading and with the id returned by a successful passage.
     */
    private var mTaskIdentifiers: TaskIdentifiers? = null

    /**
     * If nothing sets it from outside, the first load fills it from the task's reglInfo guid; it
     * is passed to every person picker.
     */
    private var mTaskReglamentUuid: String? = null

    /**
     * Filled during loading; its id filters certificate search events and is read with !! when a
     * passage is prepared, so preparing before a load with an active event would throw.
     */
    private var activeEvent: Event? = null

    /**
     * The ReassignViewInteractor currently registered in viewInteractorsHolder; each
     * prepareExecPassage replaces it and onDestroy removes it.
     */
    private var viewInteractor: ReassignViewInteractor? = null

    /**
     * True while the next-phase executor list is shown; it routes onExecutorsSelected and makes
     * attachView and showContent redraw that list instead of the passages.
     */
    private var isSelectingNextPhaseExecutors = false

    /**
     * When false, loading shows no progress, and results and errors go to the view through
     * notifyDataLoaded, notifyNoData and notifyLoadingError instead of the usual messages.
     */
    private var showLoadingProgress = true

    /**
     * SerialDisposable.set disposes the previous subscription, so a new load, certificate request
     * or execution cancels the earlier one of the same kind.
     */
    private val mListDisposable: SerialDisposable
    private val mReassignDisposable: SerialDisposable
    private val mCertificateDisposable: SerialDisposable

    /**
     * Переход, по которому происходит выполнение.
     */
    private var mPendingPassage: Passage? = null

    /**
     * Идёт ли загрузка переходов.
     */
    private var mIsLoading = false
    /**
     * Passed to provideVM when rows are built, so a change only shows after the next
     * preparePassages.
     */
    private var hideNextPhaseAndArrow = false
    /**
     * When true, refreshData shows a connection error and closes the window if the device is
     * offline.
     */
    private var shouldCheckConnection = false
    /**
     * Recorded before execution or remote signing; closePanelWithReassignment reads the title with
     * !!, so one of those paths must run before the panel closes as reassigned.
     */
    private var executingPassageTitle: String? = null
    private var executingPassageState: String? = null
    /**
     * When true, the comment is requested from the view with requestComment and arrives through
     * setSelectedComment, and reassignment errors go to onReassignFailure.
     */
    private var delegateCommentInput = false
    /**
     * Together with expectingCommentFromDelegate, this records which passage a delegated comment
     * request was made for; resetCommentSelectionData clears both.
     */
    private var passageUuidForComment: String? = null
    private var expectingCommentFromDelegate = false
    /**
     * Set for the duration of executePassage so that passage clicks are ignored until the request
     * terminates.
     */
    private var mIsExecutingPassage = false
    /**
     * Set after a successful execution so that onCloseContent keeps the selected executors;
     * processReassignError sets it back to false.
     */
    private var reassignedSuccessfully = false

    /**
     * Built during loading from the task document uuid and the event id for comments and
     * attachments; it stays null until the first load emits.
     */
    private var draftSaveKey: MessageSaveKeys? = null

    /**
     * Список фаз, которые должны будут выполняться по текущему переходу, но у которых ещё нет исполнителей.
     */
    private var mPhasesWithoutDefaultExecutors: MutableList<Phase> = ArrayList()

    /**
     * Список фаз текущего перехода.
     */
    private var mPendingPhases: List<Phase> = ArrayList()

    /**
     * The serial disposables are registered in mCompositeDisposable here, so onDestroy also
     * cancels any load, certificate request or execution still running.
     */
    init {
        mListDisposable = createSerialDisposable()
        mReassignDisposable = createSerialDisposable()
        mCertificateDisposable = createSerialDisposable()

        // Only start events for the task's active event open the wait dialog; events arriving
        // before loading has set activeEvent are dropped.
        mCompositeDisposable.add(mRxBus.subscribe(SearchingForCertificateStartedEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .filter { event -> activeEvent != null && event.eventId == activeEvent!!.id }
                .subscribe(
                        { view?.showWaitForCertificateProgressDialog() },
                        { Timber.e(it) }))
        // Stop events are not filtered by event id; a successful stop finishes the reassignment
        // begun by the remote-key branch of processCertRequest.
        mCompositeDisposable.add(mRxBus.subscribe(SearchingForCertificateStoppedEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { event ->
                            view?.hideWaitForCertificateProgressDialog()
                            if (event.isSuccess) {
                                closePanelWithReassignment()
                            } else {
                                val errorMessage = event.errorMessage
                                // A null or empty error message only hides the dialog and shows no
                                // toast.
                                if (errorMessage != null && errorMessage.isNotEmpty()) {
                                    view?.showToast(errorMessage)
                                }
                            }
                        },
                        { Timber.e(it) })
        )
        // At construction mTaskIdentifiers is still null, so this call returns at once; the real
        // load starts from attachView or a later refreshData.
        refreshData()
    }

    /**
     * all() is true for an empty row list. Each pending phase is rebuilt with the executors of the
     * row that has the same id, or with an empty list if no row matches.
     */
    override fun onExecutorSelectionHeaderAcceptPressed() {
        //Проверяем, что выбраны все исполнители
        if (nextPhaseVMs.all { it.executors.isNotEmpty() }) {
            val pendingPhases = mPendingPhases.map { phase ->
                val phaseVM = nextPhaseVMs.firstOrNull { it.itemId == phase.id }
                Phase(
                        phase.id, phase.guid, phase.title, phase.color, phaseVM?.executors
                        ?: emptyList(), phase.executorRoles, phase.type, phase.multiExecutor
                )
            }
            onExecutorsForPhasesSelected(pendingPhases)
        } else {
            // Counts phases in mPendingPhases whose executorsInfo is empty. For example, phases A
            // with a default executor and B and C without one give 2.
            val needToPickCount = mPendingPhases.count { it.executorsInfo.isEmpty() }
            view?.showNeedToSelectExecutorsMessage(needToPickCount)
        }
    }

    /**
     * With no pending passage, as when selection was started through
     * setNextPhaseRecipientSelectionData, the window is closed; the remaining steps still restore
     * the passage list and its approve comment.
     */
    override fun onExecutorSelectionHeaderBackPressed() {
        if (mPendingPassage == null) {
            closePanelWithoutReassignment()
        }
        isSelectingNextPhaseExecutors = false
        view?.hideExecutorSelectionHeader()
        messagePanelItem?.approveComment?.set(mPassagesInfo.approveCommentInfo)
        view?.showData(withTopItems(mPassageVMs))
    }

    /**
     * Leaving during next-phase selection announces the closing on RxBus before the chosen
     * executors are cleared.
     */
    override fun onCloseClick() {
        if (isSelectingNextPhaseExecutors) {
            mRxBus.post(PhaseRecipientPanelClosedEvent())
        }
        cancelReassignment()
        super.onCloseClick()
    }

    /**
     * Загружаем переходы. При необходимости проверяет доступность интернета.
     */
    override fun refreshData() {
        // A load already running or missing identifiers makes this a no-op, which keeps at most
        // one mIsLoading load at a time.
        if (mIsLoading || mTaskIdentifiers == null) {
            return
        }
        if (shouldCheckConnection && !networkUtils.isConnected) {
            view?.showConnectionError()
            view?.closeWindow()
            return
        }

        // Reset in processLoadingComplete, which runs on the main thread through doOnTerminate on
        // both success and error.
        mIsLoading = true
        if (showLoadingProgress) {
            view?.showLoadingProgress()
        }
        mListDisposable.set(loadPassages())
    }

    override fun detachView() {
        //чистим слушатель комментария
        messagePanelItem?.onUnbindApproveComment()
    }

    override fun attachView(view: ReassignContract.View) {
        super.attachView(view)
        // Kept across re-attaches so that the additional content view model and its state survive.
        if (additionalContentItem == null) {
            additionalContentItem = view.tryToCreateAdditionalContentItemViewModel()
        }
        // Recreated on each attach because detachView unbinds the previous one's comment listener.
        messagePanelItem = view.tryToCreateMessagePanelItemViewModel()
        // Data is reloaded only when nothing is loaded, nothing is loading and phase selection is
        // not active. While the first load runs, its progress is shown again. Otherwise the
        // existing state is shown again.
        if (mPassagesInfo.passages.isEmpty() && !mIsLoading && !isSelectingNextPhaseExecutors) {
            refreshData()
        } else if (mPassagesInfo.passages.isEmpty() && !isSelectingNextPhaseExecutors) {
            if (showLoadingProgress) {
                view.showLoadingProgress()
            }
        } else {
            showContent()
        }
    }

    /**
     * Also removes the registered view interactor so that viewInteractorsHolder does not keep a
     * reference to this presenter's passage after destruction.
     */
    override fun onDestroy() {
        messagePanelItem = null
        additionalContentItem = null
        mCompositeDisposable.dispose()
        viewInteractor?.let { viewInteractorsHolder.remove(it) }
    }

    /**
     * The same picker result means different things depending on whether the per-phase list or the
     * single-phase picker is open.
     */
    override fun onExecutorsSelected(uuids: List<String>) {
        if (isSelectingNextPhaseExecutors) {
            onNextPhasesExecutorsSelected(uuids)
        } else {
            onSinglePhaseExecutorsSelected(uuids)
        }
    }

    override fun onCloseContent() {
        // After a successful reassignment the chosen executors are left in the loader; otherwise
        // closing clears them.
        if (!reassignedSuccessfully) {
            cancelReassignment()
        }
    }

    override fun setShowLoadingProgress(showLoadingProgress: Boolean) {
        this.showLoadingProgress = showLoadingProgress
    }

    /**
     * Resumes the flow interrupted by showCertificateActivatingFragment for the passage that was
     * pending.
     */
    override fun onCertificateActivated() {
        mPendingPassage?.let { executeAdditionalContentAction(it) }
    }

    override fun onCertificateActivationCanceled() {
        if (delegateCommentInput) {
            // In delegated mode, clearing the comment makes the next click ask the delegate for a
            // comment again.
            view?.setComment("")
        }
    }

    override fun onCommentProviderNotFound() {
        resetCommentSelectionData()
        processErrorMessage(resourceProvider.getString(R.string.tasks_reassign_comment_no_such_provider))
    }

    /**
     * Enters next-phase selection without setting mPendingPassage, so on accept
     * onExecutorsForPhasesSelected only notifies the view and executes nothing.
     */
    override fun setNextPhaseRecipientSelectionData(passageTitle: String, phases: List<Phase>, passageUuid: String) {
        isSelectingNextPhaseExecutors = true
        pendingNextPhasePassageTitle = passageTitle
        pendingNextPhasePassageUuid = passageUuid
        mPendingPhases = phases
    }

    override fun resetCommentSelectionData() {
        passageUuidForComment = null
        expectingCommentFromDelegate = false
    }

    override fun setDelegateCommentInput(useDelegateCommentInput: Boolean) {
        delegateCommentInput = useDelegateCommentInput
    }

    /**
     * A comment is accepted only while a delegated request is pending and only for the passage it
     * was requested for; it is written to the view and that passage is processed directly,
     * skipping checkComment.
     */
    override fun setSelectedComment(comment: String, passageUuid: String) {
        if (!expectingCommentFromDelegate) {
            resetCommentSelectionData()
            processErrorMessage(resourceProvider.getString(ru.gardetra.sbis.common.R.string.attach_photo_error))
        } else if (passageUuidForComment == passageUuid) {
            resetCommentSelectionData()
            view?.setComment(comment)
            // The row position is looked up by uuid because the delegate answers with a uuid, not
            // an index.
            val position = mPassageVMs.indexOfFirst { passage -> passage.passageUuid == passageUuid }
            processPassage(position)
        } else {
            resetCommentSelectionData()
            processErrorMessage(resourceProvider.getString(R.string.tasks_reassign_comment_uuid_diff))
        }
    }

    override fun setHideNextPhaseAndArrow(hideNextPhaseAndArrow: Boolean) {
        this.hideNextPhaseAndArrow = hideNextPhaseAndArrow
    }

    override fun getDraftSaveKey(): MessageSaveKeys? = draftSaveKey

    override fun setShouldCheckConnection(shouldCheckConnection: Boolean) {
        this.shouldCheckConnection = shouldCheckConnection
    }

    override fun setTaskIdentifiers(taskIdentifiers: TaskIdentifiers) {
        this.mTaskIdentifiers = taskIdentifiers
    }

    override fun setTaskReglamentUuid(taskReglamentUuid: String) {
        this.mTaskReglamentUuid = taskReglamentUuid
    }

    /**
     * Every serial disposable is added to mCompositeDisposable, so disposing the composite also
     * disposes whatever each one currently holds.
     */
    private fun createSerialDisposable(): SerialDisposable {
        val disposable = SerialDisposable()
        mCompositeDisposable.add(disposable)
        return disposable
    }

    /**
     * Загружаем переходы, которые должна отображать данная задача.
     *
     * @return [Disposable] загрузки данных
     */
    private fun loadPassages(): Disposable {
        // The task is read first because its active event id must be copied into mTaskIdentifiers
        // before passages are requested with them.
        return tasksRepository.getTaskObservable(mTaskIdentifiers!!)
                .flatMap { task ->
                    if (task.activeEvent != null) {
                        mTaskIdentifiers?.eventId = task.activeEvent!!.id
                    }
                    extractActiveEvent(task)
                    // A reglament uuid given from outside takes precedence over the one in the
                    // task.
                    if (mTaskReglamentUuid == null) {
                        mTaskReglamentUuid = task.reglInfo?.guid
                    }
                    return@flatMap mPassagesInteractor.getPassages(mTaskIdentifiers!!)
                            .doOnNext {
                                // The draft key is refreshed on every emission, so it follows the
                                // latest event id for comments and attachments.
                                draftSaveKey = MessageSaveKeys(task.uuidDoc, it.eventIdForCommentAndAttachments.toString())
                            }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate { processLoadingComplete() }
                .subscribe(
                    { passagesInfo -> setPassagesAndEventId(passagesInfo) },
                    { throwable -> processLoadError(throwable, !showLoadingProgress) }
                )
    }

    /**
     * Runs inside flatMap on the io scheduler, so the error is posted to the main thread.
     * activeEvent is still replaced even when null.
     */
    private fun extractActiveEvent(task: TaskRead) {
        if (task.activeEvent == null) {
            AndroidSchedulers.mainThread().scheduleDirect {
                view?.notifyLoadingError(
                        resourceProvider.getString(R.string.tasks_task_reassign_load_error_message),
                        true
                )
            }
        }
        activeEvent = task.activeEvent
    }

    /**
     * Завершаем загрузку переходов.
     */
    private fun processLoadingComplete() {
        mIsLoading = false
        if (showLoadingProgress) {
            view?.hideLoadingProgress()
        }
    }

    /**
     * Устанавливаем в [#mPassagesInfo] полученные переходы и показываем их.
     *
     * @param passagesInfo информация о переходах
     */
    private fun setPassagesAndEventId(passagesInfo: PassagesInfo) {
        mPassagesInfo = passagesInfo
        preparePassages()
        showContent(!showLoadingProgress)
    }

    /**
     * Обрабатываем ошибку при загрузке.
     *
     * @param throwable     ошибка загрузки
     * @param needNotifyErr признак необходимости уведомить об ошибке загрузки
     */
    private fun processLoadError(throwable: Throwable, needNotifyErr: Boolean) {
        if (needNotifyErr) {
            // isNeedCommon is true only for a PassagesApiException with this exact error code; any
            // other error passes false.
            val isNeedCommon = throwable is PassagesApiException && throwable.errorCode == 64002
            view?.notifyLoadingError(throwable.localizedMessage ?: "", isNeedCommon)
        } else {
            view?.showLoadingErrorMessage()
        }
        // The window closes after every load error, whichever way it was reported.
        view?.closeWindow()
        Timber.e(throwable)
    }

    /**
     * Заполняем элементы списка переходов.
     */
    private fun preparePassages() {
        // Row i is built from passages[i] and its click captures i, so a position in mPassageVMs
        // always indexes the same passage in mPassagesInfo.
        mPassageVMs.clear()
        for (i in mPassagesInfo.passages.indices) {
            val passageItemViewModel = mPassagesInfo.passages[i].provideVM(hideNextPhaseAndArrow)
            passageItemViewModel.setActionOnClick { onPassageItemClick(i) }
            mPassageVMs.add(passageItemViewModel)
        }
    }

    private fun onPassageItemClick(passagePosition: Int) {
        // Clicks during an execution are ignored, so a second passage cannot start while
        // mReassignDisposable is busy.
        if (mIsExecutingPassage) {
            return
        }
        if (!checkComment(passagePosition)) {
            return
        }
        view?.hideKeyboard()
        processPassage(passagePosition)
    }

    /**
     * Returns true only when the passage may proceed; in delegated mode it always returns false
     * because processing resumes from setSelectedComment.
     */
    private fun checkComment(passagePosition: Int): Boolean {
        //получаем версию PassageItemViewModel с высчитанным needComment
        val passage = mPassageVMs[passagePosition]

        if (delegateCommentInput) {
            passageUuidForComment = passage.passageUuid
            expectingCommentFromDelegate = true
            view?.requestComment(passage.passageUuid)
            return false
        }

        // A comment of only spaces counts as empty. For example, "  " trims to "" and, with
        // needComment set, shows the need-comment message.
        if (!passage.needComment || !(view?.getComment() ?: "").trim().isEmpty()) {
            return true
        }

        view?.showNeedComment()
        return false
    }

    /**
     * Picks one of three flows. For example, needExecutor with three phases of which two lack
     * executors opens the per-phase list; one phase lacking executors opens the picker; otherwise
     * execution is prepared.
     */
    private fun processPassage(passagePosition: Int) {
        //получаем версию PassageItemViewModel с высчитанным needExecutor
        val item = mPassageVMs[passagePosition]
        mPendingPassage = mPassagesInfo.passages[passagePosition]
        mPhasesWithoutDefaultExecutors = TaskUtils.getPhasesWithoutExecutors(item.phases)
        mPendingPhases = item.phases
        val needExecutor = item.needExecutor
        if (needExecutor && mPendingPhases.size > 1 && mPhasesWithoutDefaultExecutors.size > 0) {
            // Rows kept from an earlier visit to the same passage keep their chosen executors; a
            // different passage starts with fresh rows.
            if (pendingNextPhasePassageUuid != item.passageUuid) {
                nextPhaseVMs.clear()
            }
            pendingNextPhasePassageTitle = item.title
            pendingNextPhasePassageUuid = item.passageUuid
            showNextPhasesExecutorsSelection()
        } else if (needExecutor && mPhasesWithoutDefaultExecutors.size == 1) {
            val phase = mPhasesWithoutDefaultExecutors[0]
            // The last argument asks for a single choice when the phase is not multiExecutor; the
            // event id is passed here, while per-phase picking passes null.
            view?.pickPersonForReassignment(item.passageUuid, mTaskReglamentUuid, mPassagesInfo.eventId, !phase.multiExecutor)
        } else {
            mPendingPassage?.let { prepareExecPassage(it) }
        }
    }

    /**
     * The header and rows are shown together, and the approve comment is hidden while executors
     * are being chosen.
     */
    private fun showNextPhasesExecutorsSelection() {
        isSelectingNextPhaseExecutors = true
        // The phase rows are built once per passage and reused. Executors chosen earlier therefore
        // survive returning from the back button or re-attaching the view.
        if (nextPhaseVMs.isEmpty()) {
            nextPhaseVMs.addAll(prepareNextPhases(mPendingPhases))
        }
        view?.showExecutorSelectionHeader(pendingNextPhasePassageTitle)
        view?.showData(withTopItems(nextPhaseVMs))
        messagePanelItem?.approveComment?.set(null)
    }

    /**
     * Each phase becomes a row showing its default executors. The click handler captures whether
     * defaults existed at build time, so rows with defaults only show a message.
     */
    private fun prepareNextPhases(phases: List<Phase>): List<PassageItemViewModel> {
        return phases.map { phase ->
            val hasDefaultExecutors = phase.executorsInfo.isNotEmpty()
            PassageItemViewModel(
                    phase.id,
                    phase.title,
                    false,
                    phase.executorsInfo,
                    listOf(),
                    "",
                    false,
                    TaskPrepareUtils.getFormattedExecutors(phase.executorsInfo),
                    ru.gardetra.sbis.design.R.color.text_color_accent_1,
                    "",
                    "",
                    phase.multiExecutor,
                    false)
                    .also {
                        it.setActionOnClick {
                            onNextPhaseItemClick(
                                    phase.id,
                                    pendingNextPhasePassageUuid,
                                    phase.executorsInfo,
                                    hasDefaultExecutors,
                                    phase.multiExecutor
                            )
                        }
                    }
        }
    }

    private fun onNextPhaseItemClick(phaseId: Long, passageUuid: String, executorsInfo: List<Face>, hasDefaultExecutors: Boolean, multiExecutor: Boolean) {
        if (hasDefaultExecutors) {
            view?.showDefaultExecutorMessage()
        } else {
            pendingNextPhaseId = phaseId
            // The loader is given the phase's current executors, presumably so the picker opens
            // with them, before it is opened in single or multiple choice mode.
            executorsSelectionLoader.setFaces(executorsInfo)
            view?.pickPersonForReassignment(passageUuid, mTaskReglamentUuid, null, !multiExecutor)
        }
    }

    /**
     * Показываем данные.
     */
    private fun showContent(data: Boolean = false) {
        // Does nothing without a view. The data flag is true only when loading ran without
        // progress, and it selects notify callbacks over the visible messages.
        view?.let { view ->
            messagePanelItem?.approveComment?.set(mPassagesInfo.approveCommentInfo)
            if (isSelectingNextPhaseExecutors) {
                showNextPhasesExecutorsSelection()
            } else if (mPassageVMs.isNotEmpty()) {
                view.showData(withTopItems(mPassageVMs))
                if (data) {
                    view.notifyDataLoaded()
                }
            } else {
                if (data) {
                    view.notifyNoData()
                } else {
                    view.showNoDataErrorMessage()
                }
                // An empty passage list always closes the window, after either notifyNoData or the
                // no-data message.
                view.closeWindow()
            }
        }
    }

    /**
     * Подготавливаем данные к перенаправлению.
     *
     * @param pendingPassage переход, по которому выполняется перенаправление
     */
    private fun prepareExecPassage(pendingPassage: Passage) {
        // The comment and attachments are read from the view now and passed both to the view
        // interactor and to the certificate request.
        val comment = view?.getComment() ?: ""
        val attachments = view?.getAttachments() ?: emptyList()

        // Если до этого мы уже устанавливали viewInteractor, то убираем его и создаём аналогичный
        viewInteractor?.let { interactor -> viewInteractorsHolder.remove(interactor) }
        val newViewInteractor = ReassignViewInteractor(mPassagesInteractor, mRxBus, activeEvent!!.id, pendingPassage.passageId, mPendingPhases, comment)
        viewInteractorsHolder.add(newViewInteractor)
        viewInteractor = newViewInteractor

        // The certificate interactor returns signing information, which is mapped to Certificate
        // and handled on the main thread; failures go to processError.
        mCertificateDisposable.set(mCertificateInteractor.prepareAndExecuteViaCallback(
                mTaskIdentifiers!!,
                activeEvent!!.id,
                mPassagesInfo.eventId,
                mPassagesInfo.fromPhase,
                pendingPassage,
                mPendingPhases,
                comment,
                attachments)
                .map(TasksCertificateMapper())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::processCertRequest, this::processError))
    }

    /**
     * Обрабатываем ответ запроса сервиса сертификатов на перенаправление.
     *
     * @param certificate ответ запроса сервиса сертификатов - информация о сертификате либо инструкция дальшейших
     *                    действий.
     */
    private fun processCertRequest(certificate: Certificate) {
        // A response that arrives after the pending passage has been cleared is ignored.
        if (mPendingPassage == null) {
            return
        }
        // For a remote key the passage is not executed here; only its title and state are stored
        // for closePanelWithReassignment, which the SearchingForCertificateStoppedEvent
        // subscription calls on success.
        if (certificate.keyType == CertKeyType.REMOTE) {
            setExecutingPassageInfo(mPendingPassage!!)
        } else {
            // An id of 0 or an available certificate goes straight on; otherwise activation is
            // shown and onCertificateActivated resumes later.
            if (certificate.id == 0L || certificate.isAvailable) {
                executeAdditionalContentAction(mPendingPassage!!)
            } else {
                view?.showCertificateActivatingFragment(certificate, mPassagesInfo.eventId, mPendingPassage!!.passageId)
            }
        }
    }

    /**
     * The additional content must finish its action before the passage runs; if it fails,
     * execution does not start and the error is shown.
     */
    private fun executeAdditionalContentAction(pendingPassage: Passage) {
        mCompositeDisposable.add(additionalContentPresenter.performAction()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ executePassage(pendingPassage) }, { processError(it) }))
    }

    /**
     * Осуществляем перенаправление.
     *
     * @param passage переход, по которому выполняется перенаправление
     */
    private fun executePassage(passage: Passage) {
        // The flag and progress are cleared by processPassageComplete when the request terminates,
        // on success or on error.
        mIsExecutingPassage = true
        view?.showExecutingProgress()
        setExecutingPassageInfo(passage)

        val reassignDisposable = mPassagesInteractor.executePassage(passage,
                mTaskIdentifiers!!,
                mPassagesInfo.eventId,
                mPendingPhases,
                view?.getComment() ?: "",
                { _: String ->
                    mPhasesWithoutDefaultExecutors.add(mPendingPhases[0])
                    view?.pickPersonForReassignment(passage.passageUuid,
                            mTaskReglamentUuid,
                            mPassagesInfo.eventId,
                            !mPendingPhases[0].multiExecutor)
                    false
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate { processPassageComplete() }

        // The subscription goes into mReassignDisposable, replacing and disposing any previous
        // execution subscription.
        mReassignDisposable.set(reassignDisposable.subscribe(
                { processReassignNext(it) },
                { thr -> processReassignError(thr.message ?: "") }))
    }

    /**
     * Запоминаем название и состояние выполняемого перехода.
     *
     * @param passage переход
     */
    private fun setExecutingPassageInfo(passage: Passage) {
        executingPassageTitle = passage.title
        executingPassageState = passage.state
    }

    /**
     * Завершаем перенаправление.
     */
    private fun processPassageComplete() {
        mIsExecutingPassage = false
        view?.hideExecutingProgress()
    }

    /**
     * После прохода перехода обрабатываем результат перенаправления.
     *
     * @param result результат с идентификатором события для дальнейшего перехода
     */
    private fun processReassignNext(result: Result<Long>) {
        if (result.isSuccess) {
            reassignedSuccessfully = true
            // A non-null value becomes the task's new event id before TaskReassignedEvent is
            // posted with the identifiers.
            if (result.value != null) {
                mTaskIdentifiers!!.eventId = result.value!!
            }
            closePanelWithReassignment()
            //ToDo перенести, чтобы вызывалось в onCloseView?
            executorsSelectionLoader.setFaces(emptyList())
        } else {
            // A failed result goes through the same rollback and error display as a thrown error.
            processReassignError(result.error)
        }
    }

    /**
     * Отменяет перенаправление - сбрасывает выбранных исполнителей.
     */
    private fun cancelReassignment() {
        // Clearing the loader's faces drops any executors chosen in the picker.
        executorsSelectionLoader.setFaces(emptyList())
    }

    /**
     * Закрываем панель после успешного перенаправления.
     */
    private fun closePanelWithReassignment() {
        // The window is closed before the success callback and the bus event, and the title must
        // already be set by setExecutingPassageInfo.
        view?.closeWindow()
        view?.onReassignSuccess(executingPassageTitle!!, executingPassageState)
        mRxBus.post(TaskReassignedEvent(mTaskIdentifiers!!))
    }

    /**
     * Закрываем панель без перенаправления.
     */
    private fun closePanelWithoutReassignment() {
        view?.closeWindow()
    }

    /**
     * Обрабатываем ошибку при подготовке к перенаправлению.
     *
     * @param err ошибка
     */
    private fun processError(err: Throwable) {
        // A general task error shows its own message; any other error shows the throwable's
        // localized message.
        val taskError = tasksRepository.createTaskErrorFrom(err)

        view?.showReassignError(if (taskError is TaskError.General) taskError.message else err.localizedMessage)
        Timber.e(err)
    }

    private fun processErrorMessage(message: String) {
        view?.showReassignError(message)
        Timber.e(message)
    }

    /**
     * Обрабатываем ошибку при проходе по переходу.
     *
     * @param err текст ошибки
     */
    private fun processReassignError(err: String) {
        // Executors added to phases that had none are cleared, so a retry asks for them again. The
        // error is shown after rollback whether or not the rollback succeeds.
        reassignedSuccessfully = false
        mPhasesWithoutDefaultExecutors.forEach { it.executorsInfo.clear()}
        mCompositeDisposable.add(additionalContentPresenter.rollback()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ showReassignError(err) }, { showReassignError(err) }))
    }

    private fun showReassignError(err: String) {
        // In delegated comment mode the failure goes to the delegate instead of being shown as a
        // reassignment error.
        if (delegateCommentInput) {
            view?.onReassignFailure(err)
        } else {
            view?.showReassignError(err)
        }
        Timber.e(err)
    }

    /**
     * The view is notified of the chosen phases even when there is no pending passage, which is
     * the case when selection was started from setNextPhaseRecipientSelectionData.
     */
    internal fun onExecutorsForPhasesSelected(phases: List<Phase>) {
        view?.notifyNextPhasesRecipientsSelectionDone(phases)

        if (mPendingPassage == null) {
            return
        }

        mPendingPhases = phases
        // Phases are matched by guid, so the list of phases lacking executors is rebuilt from the
        // newly chosen phase objects. For example, guids {b} and phases a, b, c leave only b.
        val phachesWithoutExecutersIds = mPhasesWithoutDefaultExecutors.map { it.guid }
        val newPhasesWithoutExecutors: ArrayList<Phase> = ArrayList(phases.filter { phachesWithoutExecutersIds.contains(it.guid) })
        mPhasesWithoutDefaultExecutors.clear()
        mPhasesWithoutDefaultExecutors.addAll(newPhasesWithoutExecutors)
        prepareExecPassage(mPendingPassage!!)
    }

    /**
     * Adds each face the cache returns to the first phase lacking executors, then prepares
     * execution of the pending passage, which must be set by processPassage.
     */
    private fun onSinglePhaseExecutorsSelected(uuids: List<String>) {
        if (mPhasesWithoutDefaultExecutors.isNotEmpty()) {
            val phase = mPhasesWithoutDefaultExecutors[0]
            uuids.forEach { uuid -> phase.executorsInfo.add(mFacesCache.getByUuid(uuid)) }
        }
        prepareExecPassage(mPendingPassage!!)
    }

    private fun onNextPhasesExecutorsSelected(uuids: List<String>) {
        // Uuids that the cache cannot resolve are dropped, so the row may show fewer executors
        // than were picked.
        val executors = uuids.mapNotNull { mFacesCache.getByUuid(it) }
        updatePhases(executors)
    }

    /**
     * The clicked row is replaced at the same index to keep the phase order. For example, with
     * rows [A, B, C] and pendingNextPhaseId equal to B's id, the result is [A, B', C].
     */
    private fun updatePhases(executors: List<Face>) {
        val clickedPhaseIndex = nextPhaseVMs.indexOfFirst { it.itemId == pendingNextPhaseId }
        val oldItem = nextPhaseVMs[clickedPhaseIndex]
        nextPhaseVMs.removeAt(clickedPhaseIndex)
        val newItem = oldItem.copy(
                executors = executors,
                formattedExecutors = TaskPrepareUtils.getFormattedExecutors(executors)
        )
        // The new handler passes hasDefaultExecutors false and the chosen executors, so the row
        // can be clicked again to change its selection.
        newItem.setActionOnClick {
            onNextPhaseItemClick(
                    newItem.itemId,
                    newItem.passageUuid,
                    executors,
                    hasDefaultExecutors = false,
                    multiExecutor = newItem.isMultiExecutor
            )
        }
        nextPhaseVMs.add(clickedPhaseIndex, newItem)
        view?.showData(withTopItems(nextPhaseVMs))
    }

    /**
     * Additional content comes first, then the message panel, then the given rows; missing top
     * items are left out.
     */
    private fun withTopItems(items: List<ReassignItemViewModel>) = listOfNotNull(
            additionalContentItem,
            messagePanelItem
    ) + items
}
