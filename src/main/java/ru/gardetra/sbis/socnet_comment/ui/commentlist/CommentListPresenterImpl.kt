/*
 * Shows and maintains the comment list of one document on top of a two-way pagination base, which
 * here only loads older pages. Answer branches are loaded separately, page by page, into the same
 * list. Observer and platform events either update single items or reload the whole list. Comment
 * option actions (delete, resend, copy, reply, edit, complain, reactions) go through the action
 * interactor. setDocumentUuid must come first: until then page loads and updates do nothing and
 * configureListQuery throws. After every page or update result the presenter tries, in a fixed
 * order, to scroll to the comment section, to a just-sent comment and to a marked target.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentlist

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import kotlinx.coroutines.rx2.asObservable
import io.reactivex.internal.functions.Functions
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedList
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.comments.generated.CommentMessageListFilter
import ru.gardetra.sbis.comments.generated.OnDeleteQuestionKind
import ru.gardetra.sbis.common.generated.QueryDirection
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.collections.ListUtils
import ru.gardetra.sbis.communication_decl.complain.ComplainService
import ru.gardetra.sbis.communicator.generated.MessageResult
import ru.gardetra.sbis.communicator.generated.SendMessageResult
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListAbstractTwoWayPaginationPresenter
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.socnet.generated.OnRatingDataUpdateCallback
import ru.gardetra.sbis.socnet_comment.R
import ru.gardetra.sbis.socnet_comment.contract.review.SocnetCommentReviewEvent
import ru.gardetra.sbis.socnet_comment.data.interactor.CommentActionInteractor
import ru.gardetra.sbis.socnet_comment.data.interactor.CommentListInteractor
import ru.gardetra.sbis.socnet_comment.data.observer.CommentObserver
import ru.gardetra.sbis.socnet_comment.ui.commentlist.CommentListContract.Presenter
import ru.gardetra.sbis.socnet_comment.ui.commentlist.CommentListContract.View
import ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.viewmodel.AnswerLoadMoreVM
import ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.viewmodel.BaseCommentVM
import ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.viewmodel.CommentMessageType
import ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.viewmodel.CommentVM
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentDeleteAdminOption
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentOption
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentOptionsTransferModel
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentPendingOperation
import ru.gardetra.sbis.socnet_common.util.SocnetEventSubscriberHelper
import ru.gardetra.sbis.socnet_common.util.getCachedErrorResId
import ru.gardetra.sbis.socnet_rating.data.observer.RatingObserver
import timber.log.Timber

/**
 * targetMessageUuid is read only to set the initial awaitPendingScroll. The refresh-callback type
 * argument is Any because the presenter never uses that callback.
 */
class CommentListPresenterImpl(
    private val interactor: CommentListInteractor,
    targetMessageUuid: UUID?,
    private val scrollToCommentSection: Boolean,
    private val commentActionInteractor: CommentActionInteractor,
    private val commentObserver: CommentObserver,
    private val ratingObserver: RatingObserver,
    private val scrollConfiguration: PendingScrollConfiguration,
    private val emojiFeature: CommentEmojiFeature,
    private val complainServiceProvider: ComplainService.Provider?,
    private val reviewFeature: ReviewFeature?,
    filter: CommentListUiFilter,
    subscriptionManager: SubscriptionManager,
    networkUtils: NetworkUtils
) : BaseListAbstractTwoWayPaginationPresenter<View, UniversalBindingItem, CommentListUiFilter, CommentMessageListFilter, Any>(
    filter, subscriptionManager, networkUtils
), Presenter, CommentEventHandler {

    /**
     * Filled when the delete question kind arrives in performPendingOperation. Consumed and
     * cleared by onCommentOperationOk or onCommentAdminDeleteConfirmed, and cleared by
     * onCommentOperationCancel.
     */
    private var commentPendingOperation: CommentPendingOperation? = null
    /**
     * Null until setDocumentUuid. While null, page loads and updateDataList are skipped and
     * configureListQuery throws.
     */
    private var documentUuid: UUID? = null
    /**
     * A value of 0 makes the empty view show the default empty message instead of a cached sync
     * error.
     */
    private var externalCommentCounter: Int? = null
    /**
     * Running sum of signed scroll deltas. For example, +120 then -50 gives 70. Pending scrolls
     * apply only while its absolute value stays below scrollConfiguration.threshold.
     */
    private var manualScroll: Int = 0
    /**
     * True only during the synchronous updateDataList call in updateDataListAfterNetworkConnected,
     * where it makes getLastEntityForUpdate return null.
     */
    private var networkConnectedRequest: Boolean = false
    /**
     * Set by onRefresh and consumed when the next update result arrives, so expanded comments
     * collapse after a pull-to-refresh.
     */
    private var pendingCollapseComments: Boolean = false
    private var themeUuid: UUID? = null

    /**
     * Holds the default answer count, the answer page size and the per-theme state that goes into
     * list queries. The loaded answers are reset on refresh.
     */
    private val commentListState = CommentListState()

    /**
     * Answer-page loads. They are kept apart from action work and disposed only on destroy.
     */
    private val answerDisposable = CompositeDisposable()
    private val commentActionDisposables = CompositeDisposable()
    /**
     * Cleared on detach and refilled in attachView, so these subscriptions live only while a view
     * is attached.
     */
    private val eventDisposables = CompositeDisposable()
    /**
     * Root UUIDs of branches with an answer load in flight. Results for a branch that is no longer
     * in this set are dropped.
     */
    private val loadingBranches = HashSet<UUID>()
    /**
     * A serial disposable, so each new pending-scroll timer disposes the previous one.
     */
    private val pendingScrollDisposable = SerialDisposable()

    /**
     * True when the screen should jump to a target message or to the comment section. Cleared by
     * user taps, by a scroll that has been done, or by the 2.5-second timer.
     */
    private var awaitPendingScroll = targetMessageUuid != null || scrollToCommentSection
    /**
     * FIFO of sent message UUID strings. Each list result polls one entry and looks for an item
     * with that type id.
     */
    private val pendingSentCommentQueue = LinkedList<String>()

    /**
     * Reports sync failures from the listed channel, with the event message only when the user is
     * to be notified and a message exists.
     */
    private val platformEventSubscriberHelper = SocnetEventSubscriberHelper({ eventData ->
        if (eventData.isNotifyUser && eventData.message != null) {
            notifySyncFailed(eventData.message!!, eventData.isNetworkError)
        } else {
            notifySyncFailed(eventData.isNetworkError)
        }
    }, arrayOf("Comments"))

    //region:overrides
    override fun attachView(view: View) {
        // Option and blocked-list subscriptions are recreated on each attach because detachView
        // clears eventDisposables.
        super.attachView(view)
        subscribeOnCommentOptions()
        subscribeOnBlockedList()
    }

    /**
     * Throws IllegalStateException if no document is set. The theme state is built from the items
     * currently in dataList, so the query reflects the branches already loaded.
     */
    override fun configureListQuery(queryBuilder: ListFilter.Builder<UniversalBindingItem, CommentMessageListFilter>) {
        super.configureListQuery(queryBuilder)
        checkNotNull(documentUuid) { "Document uuid not specified yet" }.let {
            (queryBuilder as CommentListUiFilter.CommentListUiFilterBuilder).documentUuid(it, themeUuid)
                .answerCount(commentListState.defaultAnswerCount)
                .themeState(commentListState.buildThemeStateList(dataList))
        }
    }

    override fun configureSubscriptions(batch: SubscriptionManager.Batch) {
        super.configureSubscriptions(batch)
        // The rating callback is managed by the subscription manager under a null key, alongside
        // the base subscriptions.
        mSubscriptionManager.manage(null, ratingObserver.subscribe(createOnRatingDataUpdateCallback()))
        platformEventSubscriberHelper.configureSubscriptions(batch)
    }

    override fun detachView() {
        super.detachView()
        // clear, not dispose, so attachView can add new subscriptions to the same container later.
        eventDisposables.clear()
    }

    override fun displayViewState(view: View) {
        super.displayViewState(view)
        view.updateDataList(dataList, mDataListOffset)
    }

    /**
     * Calling this throws, because the refresh callback type is never used here.
     */
    override fun getDataRefreshCallback(): Any = error("Unused callback declaration")

    override fun getEmptyViewErrorId(): Int {
        val cachedErrorId = platformEventSubscriberHelper.getCachedErrorResId()
        // Evaluated as (counter known and 0) or no older-page progress. Either case yields null
        // and the default message. For example, counter 5 with progress shown gives the cached
        // error id, if any.
        val noComment =
            if (externalCommentCounter != null && checkNotNull(externalCommentCounter) == 0 || !mShowOlderProgress) {
                null
            } else {
                cachedErrorId
            }

        return noComment ?: R.string.socnet_comment_list_empty_message
    }

    /**
     * Returns the base entity only while an older page remains and the update is not the
     * post-reconnect one; otherwise it returns null.
     */
    override fun getLastEntityForUpdate(): UniversalBindingItem? =
        if (mHasOlderPage && !networkConnectedRequest) super.getLastEntityForUpdate() else null

    override fun getListObservableCommand(): BaseListObservableCommand<out PagedListResult<UniversalBindingItem>, CommentMessageListFilter, Any> = interactor

    /**
     * UI work is posted with runOnUiThread. A single changed UUID is handled as a local deletion;
     * several UUIDs reload the list. onRefresh drops the cached error first so a stale error is
     * not shown after the reload.
     */
    override fun getRefreshCallbackSubscription(): Observable<Subscription> = commentObserver.subscribe(
        onNetworkConnect = { runOnUiThread { onNetworkConnected() } },
        onChangedOriginIds = { list -> runOnUiThread { updateCommentList(list) } },
        onRefresh = {
            platformEventSubscriberHelper.invalidateCachedError()
            onRefreshCallback(null)
        },
        onThemeMemberDeleted = { _, _, _ -> },
        onChangedMessageUuids = { list -> if (list.isNotEmpty()) runOnUiThread { if (list.size == 1) onCommentDeleted(list[0]) else updateDataList(false) } },
        onRefreshThreadAnswer = { threadUuid ->
            runOnUiThread {
                // A refresh for a branch that is loading restarts its answer load from the current
                // anchor. If no anchor remains, only the loading flag is cleared. A branch that is
                // not loading causes a full update.
                if (isBranchLoading(threadUuid)) {
                    val anchor = findBranchAnchor(threadUuid)
                    if (anchor != null) {
                        loadAnswerOlderPage(anchor, refresh = true)
                    } else {
                        markBranchAsDefault(threadUuid)
                    }
                } else {
                    updateDataList(false)
                }
            }
        }
    )

    override fun isBranchLoading(branchUuid: UUID) = branchUuid in loadingBranches

    override fun isNeedToDisplayViewState() = true

    override fun isNeedToRestoreScrollPosition() = false

    override fun isNewerPaginationSupported() = false

    override fun knownHead() = true

    /**
     * The tail is known once the base reports no older page.
     */
    override fun knownTail() = !mHasOlderPage

    /**
     * Both page loads do nothing until a document UUID is set.
     */
    override fun loadNewerPage() = documentUuid?.let { super.loadNewerPage() } ?: Unit

    override fun loadOlderPage() = documentUuid?.let { super.loadOlderPage() } ?: Unit

    override fun loadPagesIfNeeded() {
        // Newer pagination is unsupported, so the flag is forced off before the base decides what
        // to load.
        mHasNewerPage = false
        super.loadPagesIfNeeded()
    }

    override fun onAnswerLoadMoreClick(answerLoadMoreVM: AnswerLoadMoreVM) {
        // A tap on load-more cancels the pending target scroll so the list does not jump away from
        // the branch.
        awaitPendingScroll = false
        // Marked before the load starts, because results are applied only while the branch is in
        // loadingBranches.
        markBranchAsLoading(answerLoadMoreVM)
        loadAnswerOlderPage(answerLoadMoreVM, refresh = false)
    }

    override fun onCommentAdminDeleteConfirmed(position: Int) {
        commentPendingOperation?.let {
            // position indexes the same entries array that performPendingOperation passes to the
            // admin dialog. An index outside it throws.
            when (CommentDeleteAdminOption.entries[position]) {
                CommentDeleteAdminOption.CANCEL -> onCommentOperationCancel()
                CommentDeleteAdminOption.COMMENT -> performDeleteComment(it.model, false)
                CommentDeleteAdminOption.THREAD -> performDeleteComment(it.model, true)
            }

            // The operation is dropped after any choice, cancel included.
            commentPendingOperation = null
        }
    }

    override fun onCommentClick(commentVM: CommentVM) {
        awaitPendingScroll = false
        val view = mView ?: return
        view.expandMessagePanel()

        // Rating permission wins, then the reaction canReact flag, else false.
        val canEstimation = commentVM.ratingData?.isCanEstimation ?: commentVM.reactionData?.canReact ?: false

        val messageUuid = commentVM.anchor.messageUuid
        val anchorViewTag = commentVM.ratingData?.anchorViewTag ?: commentVM.reactionData?.anchorViewTag

        val transferModel = CommentOptionsTransferModel(
            messageUuid = messageUuid,
            themeUuid = commentVM.anchor.themeUuid,
            documentUuid = documentUuid,
            messageType = commentVM.messageType,
            canReply = commentVM.canReply,
            canEdit = commentVM.canEdit,
            canDelete = commentVM.canDelete,
            canDeleteForMe = commentVM.canDeleteForMe,
            canRate = canEstimation,
            canResend = commentVM.canResend,
            canCopy = commentVM.canCopy,
            canReport = commentVM.canReport,
            popupMenuAnchorTag = anchorViewTag
        )

        // No menu is shown when the model has no active option. The emoji feature picks the rating
        // or the reaction menu; the rating menu also needs action-block settings.
        if (transferModel.hasActiveOptions()) {
            when (val feature = emojiFeature) {
                is CommentEmojiFeature.Rating -> {
                    val settings = feature.settings.actionBlockSettingsFactory.createSettings(
                        withViewers = false,
                        canEstimate = transferModel.canRate
                    )
                    view.showRatingCommentOptions(transferModel, settings, anchorViewTag)
                }
                CommentEmojiFeature.Reaction -> view.showReactionCommentOptions(transferModel, anchorViewTag)
            }
        }
    }

    /**
     * Re-fetches only the edited message. It requires messageResult.data to be non-null.
     */
    override fun onCommentEdit(messageResult: MessageResult) = updateComment(messageResult.data!!.uuid)

    override fun onCommentOperationCancel() {
        commentPendingOperation = null
    }

    /**
     * For DELETE, answers are deleted too only when the question kind was
     * CONFIRM_COMPLETLY_DELETION. Other options do nothing here, and the operation is cleared in
     * all cases.
     */
    override fun onCommentOperationOk() {
        commentPendingOperation?.let {
            when (it.option) {
                CommentOption.DELETE -> performDeleteComment(
                    model = it.model,
                    deleteWithAnswers = it.deleteQuestionKind == OnDeleteQuestionKind.CONFIRM_COMPLETLY_DELETION
                )
                CommentOption.DELETE_FOR_ME -> performDeleteCommentForMe(it.model)
                else -> Unit
            }

            commentPendingOperation = null
        }
    }

    override fun onCommentSend(sendMessageResult: SendMessageResult) {
        // Queued first so the update triggered below can scroll to the new comment.
        pendingSentCommentQueue.add(sendMessageResult.messageUuid.toString())

        // Without a known theme, the comment is synced using the dialog UUID from the send result.
        // The list updates only after that sync; with a theme it updates at once.
        if (themeUuid == null) {
            commentActionDisposables.add(
                commentActionInteractor.syncSentComment(
                    documentUuid = documentUuid!!,
                    themeUuid = sendMessageResult.dialogUuid!!,
                    messageUuid = sendMessageResult.messageUuid!!
                ).subscribe({ updateDataList(false) }, { Timber.e(it) })
            )
        } else {
            updateDataList(false)
        }

        reviewFeature?.onEvent(SocnetCommentReviewEvent.COMMENT_SENT, 300L)
    }

    /**
     * Disposes every container here; nothing is recreated after destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        answerDisposable.dispose()
        commentActionDisposables.dispose()
        eventDisposables.dispose()
        pendingScrollDisposable.dispose()
    }

    override fun onEvent(eventData: EventData) {
        super.onEvent(eventData)
        platformEventSubscriberHelper.onEvent(eventData)
    }

    /**
     * Ignored without a view. Answers loaded beyond the default count are reset, and the flag
     * makes the next update result collapse expanded comments.
     */
    override fun onRefresh() {
        if (mView != null) {
            commentListState.resetLoadedAnswers()
            pendingCollapseComments = true
            super.onRefresh()
        }
    }

    override fun onScroll(
        dy: Int, firstVisibleItemPosition: Int, lastVisibleItemPosition: Int, computeVerticalScrollOffset: Int
    ) {
        super.onScroll(dy, firstVisibleItemPosition, lastVisibleItemPosition, computeVerticalScrollOffset)
        // Every reported delta adds to the manual-scroll sum, including calls forwarded from
        // onVisibleRangeChanged.
        manualScroll += dy
    }

    override fun onVisibleRangeChanged(firstVisible: Int, lastVisible: Int, direction: Int) {
        // direction is passed as dy, so it counts toward manualScroll like a scroll delta.
        onScroll(direction, firstVisible, lastVisible, 0)
    }

    override fun processLoadingNewerPageResult(pagedListResult: PagedListResult<UniversalBindingItem>) {
        super.processLoadingNewerPageResult(pagedListResult)
        // The order matters: a comment-section scroll clears awaitPendingScroll, and so does a
        // sent-comment scroll that finds its item, so the target scroll is then skipped.
        scrollToCommentSectionIfNeed()
        scrollToSentCommentIfNeed()
        scrollToTargetIfNeed()
    }

    override fun processLoadingOlderPageResult(pagedListResult: PagedListResult<UniversalBindingItem>) {
        super.processLoadingOlderPageResult(pagedListResult)
        scrollToCommentSectionIfNeed()
        scrollToSentCommentIfNeed()
        scrollToTargetIfNeed()
    }

    override fun processUpdatingDataListResult(pagedListResult: PagedListResult<UniversalBindingItem>, updatingFromTail: Boolean) {
        super.processUpdatingDataListResult(pagedListResult, updatingFromTail)
        scrollToCommentSectionIfNeed()
        scrollToSentCommentIfNeed()
        scrollToTargetIfNeed()
        // Collapsing happens only after an update result, the path a pull-to-refresh takes.
        collapseExpandedCommentsIfNeed()
    }

    override fun setDocumentUuid(documentUuid: UUID, themeUuid: UUID?) {
        // Only a changed document resets the theme and the observer. The same document with
        // another theme UUID is ignored.
        if (this.documentUuid != documentUuid) {
            this.documentUuid = documentUuid
            this.themeUuid = themeUuid
            commentObserver.documentUuid(documentUuid)
        }
    }

    override fun setExternalCommentCounter(counter: Int?) {
        externalCommentCounter = counter
        // A zero counter updates the empty view at once, without waiting for a load.
        if (counter == 0) {
            mView?.showMessageInEmptyView(getEmptyViewErrorId())
        }
    }

    override fun updateDataList(fromPullToRefresh: Boolean) {
        if (documentUuid != null) {
            super.updateDataList(fromPullToRefresh)
        }
    }

    /**
     * The flag is true only during the synchronous part of updateDataList. Work that runs later
     * sees it false again.
     */
    override fun updateDataListAfterNetworkConnected() {
        networkConnectedRequest = true
        updateDataList(true)
        networkConnectedRequest = false
    }
    //endregion

    //region:functions
    private fun applyPendingScroll() {
        // Scrolls to the first marked CommentVM, adding mDataListOffset to map list index to
        // adapter position. It does nothing once the user has scrolled past the threshold.
        if (awaitPendingScroll && abs(manualScroll) < scrollConfiguration.threshold) {
            for (i in dataList.indices) {
                val item = dataList[i]
                if (item is CommentVM && item.isMarked) {
                    mView?.expandMessagePanel()
                    mView?.scrollToPosition(mDataListOffset + i)
                    break
                }
            }
        }
    }

    private fun collapseExpandedCommentsIfNeed() {
        if (pendingCollapseComments) {
            mView?.collapseExpandedComments()
            pendingCollapseComments = false
        }
    }

    /**
     * Rating-channel events update matching items; any other event reloads the list on the UI
     * thread.
     */
    private fun createOnRatingDataUpdateCallback() = object : OnRatingDataUpdateCallback() {
        override fun onEvent(params: HashMap<String, String>) {
            if (!handleCallback(params)) {
                runOnUiThread { updateDataList(false) }
            }
        }
    }

    /**
     * Finds the ROOT item of the branch, then returns the next BaseCommentVM only if it is an
     * ANSWER of the same branch. Non-comment items are skipped. For example, [ROOT r, ANSWER r]
     * returns the answer, while [ROOT r, ROOT s] returns null.
     */
    private fun findBranchAnchor(branchUuid: UUID): BaseCommentVM? {
        var found = false
        for (item in dataList) {
            if (item !is BaseCommentVM) {
                continue
            }
            val itemAnchor = item.anchor.rootUuid
            if (!found) {
                if (itemAnchor == branchUuid && item.messageType == CommentMessageType.ROOT) {
                    found = true
                }
            } else {
                if (itemAnchor == branchUuid && item.messageType == CommentMessageType.ANSWER) {
                    return item
                } else {
                    break
                }
            }
        }

        return null
    }

    /**
     * Stops at the first CommentVM with that message UUID. The processor gets its dataList index,
     * without the offset.
     */
    private fun findCommentByMessage(messageUuid: UUID, processor: (position: Int, comment: CommentVM) -> Unit) {
        for (i in dataList.indices) {
            val item = dataList[i]
            if (item is CommentVM && item.anchor.messageUuid == messageUuid) {
                processor(i, item)
                break
            }
        }
    }

    /**
     * True only for ChannelId RatingUpdate; a false result makes the caller reload the list.
     */
    private fun handleCallback(params: HashMap<String, String>?): Boolean =
        if (params?.get("ChannelId")?.equals("RatingUpdate") == true) {
            handleRatingUpdate(params)
        } else false

    /**
     * Returns true even without an Id, so such events never trigger a full reload. The Id is
     * compared to item type ids and parsed as a UUID to refresh that comment.
     */
    private fun handleRatingUpdate(params: HashMap<String, String>): Boolean {
        val typeId = params["Id"]
        if (typeId != null) {
            runOnUiThread {
                for (item in dataList) {
                    if (item is CommentVM && item.itemTypeId == typeId) {
                        updateComment(UUIDUtils.fromString(typeId))
                        break
                    }
                }
            }
        }

        return true
    }

    /**
     * A fresh query builder is used so the shared list filter is not changed. It loads
     * answerPageSize items newer than the anchor; refresh selects interactor.refresh over list.
     */
    private fun loadAnswerOlderPage(anchorModel: BaseCommentVM, refresh: Boolean) {
        val filter = ((mFilter as CommentListUiFilter).queryBuilder() as CommentListUiFilter.CommentListUiFilterBuilder)
            .documentUuid(documentUuid!!, themeUuid)
            .anchorModel(anchorModel)
            .direction(QueryDirection.TO_NEWER)
            .itemsCount(commentListState.answerPageSize)
            .build() as CommentMessageListFilter

        val rootUuid = anchorModel.anchor.rootUuid
        answerDisposable.add(
            (if (refresh) interactor.refresh(filter) else interactor.list(filter))
                .subscribe({ result ->
                    if (isBranchLoading(rootUuid)) {
                        // An empty page with more to come inserts nothing and leaves the branch as
                        // it is. Otherwise the loading flag is cleared and the anchor is looked up
                        // again, since the list may have changed while loading.
                        val branchAnchor = if (result.dataList.isEmpty() && result.hasMore()) null else {
                            markBranchAsDefault(rootUuid)
                            findBranchAnchor(rootUuid)
                        }

                        branchAnchor?.let { anchor ->
                            var position = dataList.indexOf(anchor)
                            if (position != -1) {
                                // Items go after a load-more anchor and before any other anchor.
                                // For example, a load-more at 4 with 3 results inserts at 5, 6 and
                                // 7 and notifies (5, 3).
                                if (anchor is AnswerLoadMoreVM) {
                                    position += 1
                                }

                                var count = 0
                                for (item in result.dataList) {
                                    if (count == 0) {
                                        // The anchor takes the first new item's anchor, so the
                                        // next page continues from there.
                                        anchor.anchor = (item as BaseCommentVM).anchor
                                    }
                                    dataList.add(position + count, item)
                                    count += 1
                                }

                                if (count > 0) {
                                    mView?.notifyItemsInserted(position, count)
                                }
                            }

                            // With no more answers the load-more row is removed; otherwise its row
                            // is redrawn without the loading state.
                            if (!result.hasMore()) {
                                removeAnswerLoadMoreItem(anchor)
                            } else {
                                markBranchAsDefault(rootUuid, anchor)
                            }
                        }
                    }
                }, {
                    // On error the loading flag is cleared and the anchor row redrawn before the
                    // base error handling.
                    markBranchAsDefault(rootUuid, findBranchAnchor(rootUuid))
                    processLoadingNextPageError(it)
                })
        )
    }

    private fun markBranchAsDefault(branchUuid: UUID, branchAnchor: BaseCommentVM? = null) {
        loadingBranches.remove(branchUuid)
        // The Unit payload asks the view for a partial rebind of the anchor row.
        branchAnchor?.let { mView?.notifyItemsChanged(dataList.indexOf(branchAnchor), 1, Unit) }
    }

    private fun markBranchAsLoading(rootAnchor: BaseCommentVM) {
        val rootUuid = rootAnchor.anchor.rootUuid
        loadingBranches.add(rootUuid)
        mView?.notifyItemsChanged(dataList.indexOf(rootAnchor), 1, Unit)
    }

    /**
     * A deleted root removes its whole branch and a deleted load-more row reloads the list. Any
     * other comment is removed alone. Only the first match is handled.
     */
    private fun onCommentDeleted(messageUuid: UUID) {
        for (i in dataList.indices) {
            val item = dataList[i]
            if (item is BaseCommentVM && item.anchor.messageUuid == messageUuid) {
                if (item.messageType == CommentMessageType.ROOT) {
                    removeBranch(item.anchor.rootUuid, i)
                } else if (item is AnswerLoadMoreVM) {
                    updateDataList(false)
                } else {
                    dataList.removeAt(i)
                    mView?.notifyItemsRemoved(i, 1)
                }
                break
            }
        }
    }

    private fun performCopyComment(transferModel: CommentOptionsTransferModel) {
        val messageUuid = transferModel.messageUuid
        findCommentByMessage(messageUuid) { _, item ->
            item.text?.let { mView?.copyComment(it) }
        }
    }

    /**
     * Only failure is handled here, by showing a delete error; success needs no handling in this
     * method.
     */
    private fun performDeleteComment(model: CommentOptionsTransferModel, deleteWithAnswers: Boolean) {
        commentActionDisposables.add(
            commentActionInteractor.delete(documentUuid!!, model.themeUuid, model.messageUuid, deleteWithAnswers)
                .subscribe(Functions.EMPTY_ACTION) {
                    mView?.showLoadingError(R.string.socnet_comment_delete_error)
                }
        )
    }

    private fun performDeleteCommentForMe(model: CommentOptionsTransferModel) {
        commentActionDisposables.add(
            commentActionInteractor.deleteForMe(documentUuid!!, model.messageUuid)
                .subscribe(Functions.EMPTY_ACTION) { mView?.showLoadingError(R.string.socnet_comment_delete_error) }
        )
    }

    /**
     * First asks which deletion question applies, then stores the pending operation and opens the
     * matching dialog. The admin dialog's answer comes back through onCommentAdminDeleteConfirmed,
     * the plain dialog's through onCommentOperationOk.
     */
    private fun performPendingOperation(optionType: CommentOption, model: CommentOptionsTransferModel) {
        when (optionType) {
            CommentOption.DELETE, CommentOption.DELETE_FOR_ME -> {
                commentActionDisposables.add(
                    interactor.getDeleteQuestionKind(model.messageUuid).subscribe({ deletionQuestionKind ->
                        CommentPendingOperation(optionType, model).apply {
                            this.deleteQuestionKind = deletionQuestionKind
                            commentPendingOperation = this
                        }

                        if (deletionQuestionKind == OnDeleteQuestionKind.ASK_DELETION_MODE) {
                            mView?.showAdminCommentDeleteConfirmDialog(CommentDeleteAdminOption.entries.toTypedArray())
                        } else {
                            mView?.showCommentOperationConfirmDialog(R.string.socnet_comment_delete_dialog_question)
                        }
                    }, {
                        mView?.showLoadingError(R.string.socnet_comment_delete_error)
                    })
                )
            }
            else -> Unit
        }
    }

    /**
     * After a successful resend only that comment is re-fetched.
     */
    private fun performResendComment(model: CommentOptionsTransferModel) {
        commentActionDisposables.add(
            commentActionInteractor.resend(model.messageUuid)
                .subscribe({ updateComment(model.messageUuid) }) {
                    mView?.showLoadingError(R.string.socnet_comment_send_error)
                }
        )
    }

    private fun removeAnswerLoadMoreItem(answerLoadMoreVM: BaseCommentVM) {
        // Does nothing for anchors that are not load-more items.
        if (answerLoadMoreVM is AnswerLoadMoreVM) {
            val position = dataList.indexOf(answerLoadMoreVM)
             if (position > -1) {
                dataList.removeAt(position)
                mView?.notifyItemsRemoved(position, 1)
            }
        }
    }

    /**
     * Removes the first contiguous run of the branch's items at or after fromPosition and stops at
     * the first item outside the run. For example, [A r1, B r2, C r2, D r3] with r2 removes
     * positions 1 and 2 and notifies (1, 2).
     */
    private fun removeBranch(branchUuid: UUID, fromPosition: Int = 0)  {
        var removeStart: Int? = null
        var count = 0
        markBranchAsDefault(branchUuid)
        var position = fromPosition
        while (position < dataList.size) {
            val item = dataList[position]
            if (item is BaseCommentVM && item.anchor.rootUuid == branchUuid) {
                if (removeStart == null) {
                    removeStart = position
                }
                // the next item shifts into the current position after removal
                dataList.removeAt(position)
                count += 1
            } else if (count > 0) {
                break
            } else {
                position += 1
            }
        }

        removeStart?.let {
            mView?.notifyItemsRemoved(it, count)
            // An emptied list is reloaded rather than left blank.
            if (dataList.isEmpty()) {
                updateDataList(false)
            }
        }
    }

    private fun scrollToCommentSectionIfNeed() {
        // Runs once the list has items. The flag is cleared even when manual scrolling blocked the
        // jump, so the jump is not tried again.
        if (awaitPendingScroll && scrollToCommentSection && !mDataList.isEmpty()) {
            if (abs(manualScroll) < scrollConfiguration.threshold) {
                mView?.scrollToCommentSection()
            }
            awaitPendingScroll = false
        }
    }

    private fun scrollToSentCommentIfNeed() {
        val view = mView ?: return

        // One queued id is consumed per result, whether or not it is found. It is searched from
        // the end of the list.
        val originId = pendingSentCommentQueue.poll()
        if (originId != null) {
            for (i in mDataList.indices.reversed()) {
                if (mDataList[i].getItemTypeId() == originId) {
                    awaitPendingScroll = false
                    mView?.expandMessagePanel()
                    view.scrollToPosition(i)
                    return
                }
            }

            // If the sent comment is not in the list, the view shows a sent notice instead of
            // scrolling.
            view.showCommentSentMessage()
        }
    }

    private fun scrollToTargetIfNeed() {
        // Each result restarts a 2500 ms timer on the main thread; when it fires the target scroll
        // stops being tried. Results inside that window retry the scroll.
        if (awaitPendingScroll) {
            applyPendingScroll()
            pendingScrollDisposable.set(
                Completable.timer(2500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { awaitPendingScroll = false }
            )
        }
    }

    private fun subscribeOnBlockedList() {
        // Only when a complain service is available; any blocked-list change reloads the list on
        // the UI thread.
        complainServiceProvider?.complainService?.let { complainService ->
            eventDisposables += complainService.blockedListChangedFlow.asObservable().subscribe {
                runOnUiThread {
                    updateDataList(false)
                }
            }
        }
    }

    private fun subscribeOnCommentOptions() {
        eventDisposables.add(
            commentObserver.subscribeOnOptions().subscribe {
                Timber.v("%s, %s", "modelDocUuid: ${it.commentOptionsTransferModel.documentUuid}", "presenterDocUuid: ${documentUuid.toString()}")
                // Options for other documents are ignored, because the observer stream may carry
                // options from other lists.
                if (it.commentOptionsTransferModel.documentUuid == documentUuid) {
                    when (it.commentOption) {
                        CommentOption.DELETE,
                        CommentOption.DELETE_FOR_ME -> {
                            // A comment being edited is cancelled before its deletion is
                            // requested.
                            mView?.cancelEditComment(it.commentOptionsTransferModel.messageUuid)
                            performPendingOperation(it.commentOption, it.commentOptionsTransferModel)
                        }
                        CommentOption.RESEND -> performResendComment(it.commentOptionsTransferModel)
                        CommentOption.COPY -> performCopyComment(it.commentOptionsTransferModel)
                        CommentOption.REPLY -> {
                            val uuid = documentUuid
                            if (uuid != null) {
                                it.commentOptionsTransferModel.let { model ->
                                    mView?.replyComment(model.themeUuid, model.messageUuid, uuid, true)
                                }
                            } else {
                                Timber.e("Unknown CommentListPresenterImpl state: counterUuid is null")
                            }
                        }
                        CommentOption.EDIT -> {
                            mView?.editComment(it.commentOptionsTransferModel.messageUuid)
                        }
                        CommentOption.COMPLAIN -> {
                            documentUuid?.let { uuid ->
                                mView?.showComplainDialog(uuid, it.commentOptionsTransferModel.messageUuid)
                            }
                        }
                        CommentOption.REACTIONS -> {
                            mView?.showReactionList(it.commentOptionsTransferModel.messageUuid)
                        }
                    }
                }
            }
        )
    }

    private fun updateComment(messageUuid: UUID) {
        // Single-UUID form of updateCommentList.
        updateCommentList(ListUtils.singletonArrayList(messageUuid))
    }

    private fun updateCommentList(messageUuids: ArrayList<UUID>) {
        commentActionDisposables.add(
            interactor.refresh(messageUuids).subscribe({ list ->
                for (newItem in list) {
                    if (newItem is CommentVM) {
                        val messageUuid = newItem.anchor.messageUuid
                        for (i in dataList.indices) {
                            val oldItem = dataList[i]
                            if (oldItem is CommentVM && oldItem.anchor.messageUuid == messageUuid) {
                                // parentAnchor is copied from the old item before the comparison,
                                // so the local thread link is kept and cannot by itself cause a
                                // change.
                                val knownThreadId = oldItem.parentAnchor
                                newItem.parentAnchor = knownThreadId

                                // Equal items are left in place. A changed item is replaced and
                                // the view gets an offset position with the old-versus-new change
                                // payload.
                                if (newItem != oldItem) {
                                    val payload = oldItem.getChangePayload(newItem)
                                    dataList[i] = newItem
                                    mView?.notifyItemsChanged(mDataListOffset + i, 1, payload)
                                }

                                break
                            }
                        }
                    }
                }
            }, { Timber.e(it) })
        )
    }
    //endregion
}
