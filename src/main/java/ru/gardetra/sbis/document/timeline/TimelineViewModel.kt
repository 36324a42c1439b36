/*
 * Loads a task by its uuid, then keeps one subscription to the repository's timeline stream that
 * turns each list of phases into a TimelineTree and renders it. Each phase list first gets its
 * executor and actual-executor faces fetched and written onto the phases, then is mapped to a
 * tree, merged with the current tree and given click listeners on the computation thread, and
 * finally swapped in on the main thread. Each rendered sheet goes both to the attached view and to
 * mShowDataEvent, and message counts reach mMessageCountEvent through a repository listener.
 * setDocUuid must run before attach or refreshTimeline, since both read docUuid.
 */
package ru.gardetra.sbis.document.timeline

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.communication_decl.model.ConversationType
import ru.gardetra.sbis.document.DocumentDependency
import ru.gardetra.sbis.document.R
import ru.gardetra.sbis.document.timeline.data.CollageTimelineSubHeaderItem
import ru.gardetra.sbis.document.timeline.data.GroupTimelineSubHeaderItem
import ru.gardetra.sbis.document.timeline.data.MessageSeparatorDecoration
import ru.gardetra.sbis.document.timeline.data.TimelineHeaderItem
import ru.gardetra.sbis.document.timeline.data.TimelineMessageItem
import ru.gardetra.sbis.document.timeline.data.TimelinePhaseBottomItem
import ru.gardetra.sbis.document.timeline.data.TimelinePhaseTopItem
import ru.gardetra.sbis.document.timeline.utils.TimelineMapper
import ru.gardetra.sbis.document.timeline.utils.TimelineTree
import ru.gardetra.sbis.edo_decl.document.DocumentInterface
import ru.gardetra.sbis.edo_decl.document.TaskIdentifiers
import ru.gardetra.sbis.task_common.data.DocPhase
import ru.gardetra.sbis.task_common.data.FaceType
import ru.gardetra.sbis.task_common.data.FileInfo
import ru.gardetra.sbis.task_common.data.TaskMessagesCountListener
import ru.gardetra.sbis.task_common.repository.DocumentRepository
import ru.gardetra.sbis.task_common.utils.TaskAttachmentUtils
import timber.log.Timber

/**
 * Компонент для отображения таймлайна документов (поручения, задачи и тд).
 */
@Deprecated("Переход на CRUD-овый модуль задач")
class TimelineViewModel @Inject constructor(
    private val mDocumentRepository: DocumentRepository,
    private val mTimelineMapper: TimelineMapper,
    private val documentDependency: DocumentDependency,
    provider: ResourceProvider
) : OrderTimelineContract.ViewModel {

    /* region Поля */
    private lateinit var docUuid: String

    /**
     * Set by loadData and cleared only by processComplete, so attach can show progress again to a
     * newly attached view while a load is in flight.
     */
    private var mIsLoading: Boolean = false
    /**
     * Null between onDetach and attach, so every call on the view uses a safe call and is skipped
     * while detached.
     */
    private var mView: DocumentInterface.TimelineContract.ViewDelegate? = null
    private val mCompositeDisposable = CompositeDisposable()
    /**
     * Starts disposed so that the first subscribeToDocumentTimelineChanges passes its guard; it
     * holds the single timeline subscription, kept apart from the task loads in
     * mCompositeDisposable.
     */
    private var disposable: Disposable = Disposables.disposed()
    /**
     * Starts empty and is replaced only by processData; attach checks whether it is empty to
     * decide whether to render at once or load.
     */
    private var mTimelineTree: TimelineTree = TimelineTree(
        attachmentItemSize = provider.getDimensionPixelSize(
            ru.gardetra.sbis.common_attachments.R.dimen.attachments_item_size_default
        )
    )

    /**
     * A PublishSubject does not replay, so observeTimeline subscribers get only sheets rendered
     * after they subscribe.
     */
    private val mShowDataEvent = PublishSubject.create<List<Any>>()
    private val mMessageCountEvent = PublishSubject.create<Long>()

    /**
     * When false and the tree is still empty, attach skips the task load and subscribes to
     * timeline changes directly.
     */
    private var needToReadTask = true
    /**
     * The last phase list from the timeline stream, written on a background thread; empty until
     * the first emission, so long clicks before then find nothing.
     */
    private var rawPhases: List<DocPhase> = emptyList()

    internal val timelineIds = TimelineIds()

    /**
     * These handlers are read when assignListeners runs, so changing them affects only trees built
     * afterwards, not the one on screen.
     */
    var addRecipientClickHandler: (UUID) -> Unit = {}
    var personPhotoClickHandler: (faceId: String, personUuid: String?, faceType: FaceType) -> Unit =
        { _, _, _ -> }

    /**
     * Passed to observeTimelineChanges; it forwards counts to mMessageCountEvent, which
     * observeMessagesCount delivers on the main thread.
     */
    private val mTaskMessagesCountListener = object : TaskMessagesCountListener {
        override fun onTaskMessageCountChanged(messagesCount: Long) {
            mMessageCountEvent.onNext(messagesCount)
        }
    }
    /* endregion */

    /* region Инициализация */

    /**
     * Назначение листенеров на элементы таймлайна.
     * Для внешнего документа переход в переписку и клик по фото отключены.
     */
    private fun assignListeners(tree: TimelineTree): TimelineTree {
        val noAction: ((String) -> Unit)? =
            if (mDocumentRepository.docviewContext == "ВнешнийДокумент") { { _ -> } } else null
        val noPersonAction: ((String, String?, FaceType) -> Unit)? =
            if (mDocumentRepository.docviewContext == "ВнешнийДокумент") { { _, _, _ -> } } else null
        // Listeners are bound to the tree passed in, not to mTimelineTree, because this runs
        // before processData swaps the new tree in; the first one re-renders whatever tree is
        // current when it fires.
        tree.assignListeners(
            { showTimeline() },
            noPersonAction ?: personPhotoClickHandler,
            ::openAttachmentsViewer,
            ::messageExpandClickHandler,
            ::onPassageLongClick,
            addRecipientClickHandler,
            noAction ?: ::showConversationScreen
        )
        return tree
    }

    /**
     * Поиск прохождения документа по идентификатору, который относится к событию таймлайна.
     */
    private fun getDocPhaseByEventId(eventId: Long): DocPhase? {
        return rawPhases.firstOrNull { it.eventId == eventId }
    }

    private fun loadData() {
        // Overlapping loads are dropped. The flag is cleared in processComplete, that is, when a
        // built tree arrives or the task load fails.
        if (mIsLoading) return
        mIsLoading = true

        // docUuid is lateinit, so calling this before setDocUuid throws.
        val identifiers = TaskIdentifiers().apply { uuid = docUuid }
        // Success only starts the timeline subscription and leaves the loading flag set until a
        // built tree reaches processData; an error clears it at once and shows the error view.
        mCompositeDisposable.add(
            mDocumentRepository.getTaskObservable(identifiers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { subscribeToDocumentTimelineChanges() },
                    { error ->
                        processComplete()
                        processError(error)
                    }
                )
        )
        // Results are delivered through the main-thread scheduler, so when this runs on the main
        // thread the progress shown here is hidden only afterwards.
        mView?.showProgress()
    }
    /* endregion */

    /* region Обработчики таймлайна */

    private fun messageExpandClickHandler(eventId: Long, messageId: Long) {
        // Only toggles expansion in the current tree and re-renders; nothing is reloaded.
        mTimelineTree.expandOrCollapsePhaseMessageList(eventId, messageId)
        showTimeline()
    }

    private fun onPassageLongClick(eventId: Long) {
        // Does nothing when no phase has that event id or no view is attached.
        getDocPhaseByEventId(eventId)?.let { mView?.showPhaseDetails(it) }
    }

    private fun openAttachmentsViewer(attachments: List<FileInfo>, clickedIndex: Int) {
        // The intent is built from the view's context, passed in when the view starts it.
        mView?.startIntent { context ->
            documentDependency.createViewerSliderIntent(
                context,
                TaskAttachmentUtils.createViewerSliderArgs(attachments, clickedIndex)
            )
        }
    }

    /**
     * Завершить обработку данных и убрать затемнение
     */
    private fun processComplete() {
        mIsLoading = false
        mView?.hideProgress()
    }

    /**
     * Обработать данные для отображения.
     *
     * @param tree дерево таймлайна.
     */
    private fun processData(tree: TimelineTree) {
        // Order: clear the loading state first, then swap the tree, then render the new one.
        processComplete()
        mTimelineTree = tree
        showTimeline()
    }

    /**
     * Обработать ошибку при получении данных.
     *
     * @param t ошибка.
     */
    private fun processError(t: Throwable) {
        // The current tree is kept as is; the error is logged at debug level.
        mView?.showErrorView()
        Timber.d(t)
    }
    /**
     * Отобразить экран переписки
     */
    private fun showConversationScreen(dialogUuid: String) {
        // The dialog uuid string is parsed into the settings uuid of a document conversation
        // screen.
        val intent = documentDependency.getConversationActivityIntent(
            settingsUuid = UUIDUtils.fromString(dialogUuid),
            type = ConversationType.DOCUMENT_CONVERSATION
        ).apply {
            putExtra("need_to_add_fragment_to_backstack", true)
            putExtra("hide_toolbar_button_and_delete_action", true)
        }
        mView?.startIntent(intent)
    }

    private fun showTimeline() {
        // The same flattened list goes both to subject subscribers and to the attached view.
        mTimelineTree.getSheet().let {
            mShowDataEvent.onNext(it)
            mView?.showTimelineData(it)
        }
        // Cleared after every render, so the merge uses an expand-dialog uuid only for the next
        // tree built after it was set.
        timelineIds.messageSent.expandDialogUuid = ""
    }

    /* endregion */

    /* region Вспомогательные методы */
    /**
     * Отслеживание изменений таймлайна документа.
     */
    private fun subscribeToDocumentTimelineChanges() {
        // At most one timeline subscription exists; while it is live, refreshes rely on it to
        // deliver new data.
        if (!disposable.isDisposed) return
        // Face lookups run only for positive ids: executor 5 and actual executor 5 gives one
        // request, 5 and 7 gives two, 0 and 0 gives none.
        disposable = mDocumentRepository.observeTimelineChanges(docUuid, mTaskMessagesCountListener)
            .flatMap { phases ->
                Observable
                    .fromIterable(phases)
                    .flatMap { phase ->
                        if (phase.executorFaceId > 0) {
                            mDocumentRepository.getFaceWithPhotoReplacedByHeadPhoto(phase.executorFaceId)
                                .doOnNext { face -> phase.executorFace = face }.map { phase }
                        } else {
                            Observable.just(phase)
                        }
                    }
                    .flatMap { phase ->
                        if (phase.factExecutorFaceId > 0 && phase.factExecutorFaceId != phase.executorFaceId) {
                            mDocumentRepository.getFaceWithPhotoReplacedByHeadPhoto(phase.factExecutorFaceId)
                                .doOnNext { face -> phase.factExecutorFace = face }.map { phase }
                        } else {
                            Observable.just(phase)
                        }
                    }
                    .collectInto(phases) { _, _ -> }
                    .toObservable()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .doOnNext { rawPhases = it }
            .map { phases -> mTimelineMapper.prepareTimelineTree(phases, timelineIds.cloudClick) }
            .map { tree -> mTimelineTree.merge(tree, timelineIds.messageSent.expandDialogUuid) }
            .map(::assignListeners)
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { error ->
                processError(error)
                mTimelineTree
            }
            .subscribe(::processData, Timber::e)
    }
    /* endregion */

    override fun attach(view: DocumentInterface.TimelineContract.ViewDelegate) {
        mView = view
        // A view attached during a load gets the progress indicator as well.
        if (mIsLoading) view.showProgress()

        // A built tree is rendered and then the subscription is ensured; an empty tree that needs
        // the task goes through loadData; an empty tree that does not subscribes at once.
        when {
            // дерево уже построено - показываем текущие данные
            !mTimelineTree.isEmpty -> showTimeline()
            // подписка на изменения произойдёт после загрузки задачи
            needToReadTask -> { loadData(); return }
        }
        subscribeToDocumentTimelineChanges()
    }

    /**
     * Maps each item class to its layout; an item type without an entry here has no layout.
     */
    override fun getViewHolderDelegate(): DocumentInterface.TimelineContract.ViewHolderDelegate<*> = TimelineHoldersDelegate().also {
        it.registeredVM[TimelineHeaderItem::class.java] = R.layout.document_item_timeline_header
        it.registeredVM[TimelineMessageItem.Simple.Outgoing::class.java] = R.layout.document_item_timeline_message_outgoing
        it.registeredVM[TimelineMessageItem.Simple.Incoming::class.java] = R.layout.document_item_timeline_message_incoming
        it.registeredVM[TimelineMessageItem.Broadcast.FromMe::class.java] = R.layout.document_item_timeline_message_broadcast_from_me
        it.registeredVM[TimelineMessageItem.Broadcast.FromOthers::class.java] = R.layout.document_item_timeline_message_broadcast_from_others
        it.registeredVM[TimelinePhaseTopItem::class.java] = R.layout.document_item_timeline_phase_top
        it.registeredVM[TimelinePhaseBottomItem::class.java] = R.layout.document_item_timeline_phase_bottom
        it.registeredVM[GroupTimelineSubHeaderItem::class.java] =
            R.layout.document_item_timeline_group_subheader
        it.registeredVM[CollageTimelineSubHeaderItem::class.java] =
            R.layout.document_item_timeline_collage_subheader
        it.registeredVM[MessageSeparatorDecoration::class.java] = R.layout.document_item_timeline_message_separator
    }

    fun observeMessagesCount(): Observable<Long> =
        mMessageCountEvent.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    override fun observeTimeline(): Observable<List<Any>> =
        mShowDataEvent.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * After this, task loads added to the disposed composite are disposed at once, so the view
     * model is not meant to be reused.
     */
    override fun onDestroy() {
        mDocumentRepository.dispose()
        disposable.dispose()
        mCompositeDisposable.dispose()
    }

    override fun onDetach() {
        // Only the add-recipient handler is reset; trees already built keep the handlers they were
        // given.
        addRecipientClickHandler = {}
        mView = null
    }

    /**
     * Reloads the task. A new timeline subscription is made only if the previous one has ended;
     * otherwise the active timeline subscription delivers the new data.
     */
    override fun refreshTimeline() = loadData()

    override fun setDocUuid(docUuid: String) {
        this.docUuid = docUuid
    }

    /**
     * Read only by attach, and only while the tree is still empty.
     */
    override fun setNeedToReadTask(needToReadTask: Boolean) {
        this.needToReadTask = needToReadTask
    }
}
