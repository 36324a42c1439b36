/*
 * Presents a searchable, two-way paginated news feed on top of a shared list presenter. It loads
 * pages through the list command and keeps the base class's item list and offset in step with the
 * view, where an adapter position is the offset plus the list index. Platform pull events (feed
 * add, update and delete, comment counters, interview changes, ratings) are sorted by channel and
 * either refresh single items, edit the list in place or trigger a full reload on the UI thread.
 * User actions are passed to the interactors, the action performer and the router. attachView sets
 * up session, filter and observer subscriptions, detachView clears the view-scoped ones, and
 * onDestroy disposes everything and closes the session.
 */
package ru.gardetra.sbis.news.ui.newslist

import android.annotation.SuppressLint
import android.view.View

import io.reactivex.disposables.CompositeDisposable

import org.apache.commons.lang3.StringUtils

import ru.gardetra.sbis.base_components.adapter.selectable.SelectionHelper
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.emotion.generated.EntityType
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseSearchableListAbstractTwoWayPaginationPresenter
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.news.adapter.binding.interview.SingleInterviewData
import ru.gardetra.sbis.news.adapter.item.data.WebViewButtonData
import ru.gardetra.sbis.news.data.StandardReadOptions
import ru.gardetra.sbis.news.data.block.NewsBlockingService
import ru.gardetra.sbis.news.data.interactor.NewsActionHandler
import ru.gardetra.sbis.news.data.interactor.RefreshListCommand
import ru.gardetra.sbis.news.data.interactor.filter.NewsListActionInteractor
import ru.gardetra.sbis.news.data.interactor.interview.InterviewInteractor
import ru.gardetra.sbis.news.data.lifecycle.ScreenAttachTracker
import ru.gardetra.sbis.news.data.model.MotivationEventData
import ru.gardetra.sbis.news.data.model.NewsAction
import ru.gardetra.sbis.news.data.observer.FeedFilterChangedObserver
import ru.gardetra.sbis.news.data.observer.InterviewCallbackUtil
import ru.gardetra.sbis.news.data.observer.InterviewObserver
import ru.gardetra.sbis.news.data.observer.NewsFilterInfo
import ru.gardetra.sbis.news.data.observer.comment.CommentCounterObserver
import ru.gardetra.sbis.news.ui.WaitDialogContainer
import ru.gardetra.sbis.news.ui.newscard.NewsCardTransferModel
import ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.BaseNewsListVM
import ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.MotivationListVM
import ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.NewsListVM
import ru.gardetra.sbis.news.ui.newslist.reaction_menu.NewsReactionMenuItem
import ru.gardetra.sbis.news.ui.newslist.reaction_menu.NewsReactionMenuModel
import ru.gardetra.sbis.news.ui.newslist.router.NewsListRouter
import ru.gardetra.sbis.news.util.NewsActionPerformer
import ru.gardetra.sbis.news.util.createOnCommentCounterUpdateCallback
import ru.gardetra.sbis.news.util.createOnDataUpdateInterviewControllerCallback
import ru.gardetra.sbis.news.util.createOnRatingDataUpdateCallback
import ru.gardetra.sbis.news.util.NewsSessionHelper
import ru.gardetra.sbis.news.util.revision.Revision
import ru.gardetra.sbis.news.view.listview.NewsEmptyViewCase
import ru.gardetra.sbis.news.view.votingview.model.BaseInterviewAnswerVM
import ru.gardetra.sbis.news.view.votingview.model.InterviewUserAnswerVM
import ru.gardetra.sbis.news.view.votingview.model.InterviewVM
import ru.gardetra.sbis.socnet.generated.ActionOnNews
import ru.gardetra.sbis.socnet.generated.DataRefreshedFeedControllerCallback
import ru.gardetra.sbis.socnet.generated.FeedAnchor
import ru.gardetra.sbis.socnet.generated.FeedListFilter
import ru.gardetra.sbis.socnet_common.util.SocnetEventData
import ru.gardetra.sbis.socnet_common.util.SocnetEventSubscriberHelper
import ru.gardetra.sbis.socnet_common.util.getCachedErrorResId
import ru.gardetra.sbis.socnet_rating.data.model.SocnetReactionData
import ru.gardetra.sbis.socnet_rating.data.observer.RatingObserver

import timber.log.Timber

import java.util.HashMap

/**
 * Реализация [presenter][NewsListContract.Presenter] для ленты новостей
 *
 * @param listCommand                 Команда загрузки списка новостей
 * @param readCommand                 Команда обновления элемента ленты новостей, содержащего в себе данные для отображения
 * @param refreshListCommand          Команда обновление списка новостей по идентификаторам в фоновом режиме
 * @param interviewInteractor         Интерактор голосований
 * @param newsActionHandler           Обработчик действий с новостью
 * @param filterObserver              Наблюдатель изменений фильтра ленты
 * @param sessionHelper               Помощник для работы с сессией загрузки ленты
 * @param ratingObserver              Наблюдатель изменений рейтинга для реализации pull callback
 * @param commentCounterObserver      Наблюдатель изменений количества комментариев для реализации pull callback'ов
 * @param interviewObserver           Наблюдатель изменений сущности IInterviewController для реализации pull callback'ов
 * @param filter                      фильтр ленты - спецфильтры и фильтр конкретного узла в дереве
 * @param subscriptionManager         Менеджер pull callback'ов от платформы
 * @param networkUtils                Информация о состоянии сети
 * @param scrollHelper                Помощник обработки прокруток
 * @param selectionHelper             Дополнительный класс для реализации эффекта выбора новости в ленте на планшетах.
 * @param screenAttachTracker         Трекер, информирующий о прикреплении экрана ленты к активити.
 * @param newsListActionInteractor    Интерактор действий со списком новостей
 * @param router                      Роутер экрана ленты новостей
 * @param blockingService             Сервис, предоставляющий доступ к блоклисту.
 */
internal class NewsListPresenterImpl(
    private val listCommand: BaseListObservableCommand<PagedListResult<UniversalBindingItem>, FeedListFilter, DataRefreshedFeedControllerCallback>,
    private val readCommand: ReadObservableCommand<UniversalBindingItem>,
    private val refreshListCommand: RefreshListCommand,
    private val interviewInteractor: InterviewInteractor,
    private val newsActionHandler: NewsActionHandler,
    private val filterObserver: FeedFilterChangedObserver,
    private val sessionHelper: NewsSessionHelper,
    private val ratingObserver: RatingObserver,
    private val commentCounterObserver: CommentCounterObserver,
    private val interviewObserver: InterviewObserver,
    filter: NewsListUiFilter,
    subscriptionManager: SubscriptionManager,
    private val networkUtils: NetworkUtils,
    scrollHelper: ScrollHelper,
    private val selectionHelper: SelectionHelper<UniversalBindingItem>,
    private val screenAttachTracker: ScreenAttachTracker,
    private val newsListActionInteractor: NewsListActionInteractor,
    private val router: NewsListRouter,
    blockingService: NewsBlockingService
) : BaseSearchableListAbstractTwoWayPaginationPresenter<NewsListContract.View, UniversalBindingItem, NewsListUiFilter, FeedListFilter, DataRefreshedFeedControllerCallback>(
    filter, subscriptionManager, networkUtils, scrollHelper,
), NewsListContract.Presenter {

    /**
     * Passed as the modify source with every interview edit made from this screen, and given to
     * the revision check in handleInterviewUpdate when deciding whether an incoming interview
     * event should refresh items.
     */
    private val currentRevisionSource = Revision.ModifySource.NEWS_LIST

    /**
     * Lives as long as the presenter and is disposed only in onDestroy; after that, RxJava
     * disposes at once any disposable added to it.
     */
    private val disposables = CompositeDisposable()
    /**
     * Holds subscriptions tied to one attached view; detachView clears it so the next attachView
     * can reuse it, and onDestroy disposes it.
     */
    private val viewDisposable = CompositeDisposable()
    /**
     * Handles platform events for the "FeedList" channel. The lambda chooses the notifySyncFailed
     * overload: the cached message is passed only when the user is to be notified and a message
     * exists; otherwise only the network-error flag is reported. The helper's cached error is read
     * by getEmptyViewErrorId and cleared in handlePullData.
     */
    private val platformEventSubscriberHelper = SocnetEventSubscriberHelper(
        { eventData: SocnetEventData ->
            if (eventData.isNotifyUser) {
                val cachedMessage = eventData.message
                if (cachedMessage != null) {
                    notifySyncFailed(cachedMessage, eventData.isNetworkError)
                } else {
                    notifySyncFailed(eventData.isNetworkError)
                }
            } else {
                notifySyncFailed(eventData.isNetworkError)
            }
        },
        arrayOf("FeedList")
    )
    /**
     * Supplies the current view as the wait-dialog container, so the attached view must implement
     * WaitDialogContainer when an action runs.
     */
    private val actionPerformer: NewsActionPerformer =
        object : NewsActionPerformer(newsActionHandler, networkUtils) {
            override fun getDialogContainer(): WaitDialogContainer = mView as WaitDialogContainer
        }

    init {
        // A selected BaseNewsListVM opens the news card, but only while a view is attached; banner
        // data is sent only for NewsListVM and a motivation event only for MotivationListVM,
        // otherwise both are null. onCommentClick raises pendingScrollToComments only for the
        // length of its selectItem call, so the flag reaches the card only if this subscriber runs
        // within that call.
        disposables += selectionHelper.itemSelectionObservable.subscribe { item: UniversalBindingItem ->
            val view = mView ?: return@subscribe

            if (item !is BaseNewsListVM) return@subscribe
            view.hideKeyboard()
            view.closeAllSwipePanels()

            val userBannerData = (item as? NewsListVM)?.bannerData

            val motivationEventData = (item as? MotivationListVM)?.let { motivationListVM ->
                MotivationEventData(motivationListVM.isPositive)
            }

            router.showNewsCard(
                uuid = item.itemTypeId,
                transferModel = NewsCardTransferModel(
                    scrollToComments = item.pendingScrollToComments,
                    bannerData = userBannerData,
                    eventData = motivationEventData
                )
            )
        }
        // Any change to the block list reloads the whole list, because blocked items can appear
        // anywhere in it.
        disposables +=
                blockingService.getBlockedListChangedObservable().subscribe { runOnUiThread { updateDataList(false) } }
    }

    /**
     * Snapshot of the pagination state taken after each run of loadPagesIfNeeded, compared by
     * isPaginationStateChanged.
     */
    private var prevItemsCount = 0
    private var prevOffset = 0
    private var prevSession = 0L
    private var prevQuery = ""

    /**
     * Pull data is offered to this presenter's handlers first; the base refresh runs only when
     * they do not consume it, which is why the missing-super lint warning is suppressed.
     */
    @SuppressLint("MissingSuperCall")
    override fun onRefreshCallback(pullData: HashMap<String, String>?) {
        if (!handlePullData(pullData)) super.onRefreshCallback(pullData)
    }

    /**
     * The base class handles the event first, then the helper gets it so it can update its cached
     * sync error.
     */
    override fun onEvent(eventData: EventData) {
        super.onEvent(eventData)
        platformEventSubscriberHelper.onEvent(eventData)
    }

    /**
     * Returns true when the event was consumed. The cached error is cleared before anything else,
     * so even a null payload removes a stale sync error from the empty view. A null payload or an
     * unknown ChannelId returns false and leaves the refresh to the caller.
     */
    private fun handlePullData(pullData: HashMap<String, String>?): Boolean {
        platformEventSubscriberHelper.invalidateCachedError()
        pullData ?: return false

        return when (pullData["ChannelId"]) {
            "FeedUpdate" -> handleFeedUpdate(pullData)
            "SetCommentCount" -> handleCounterUpdate(pullData)
            "InterviewUpdate" -> handleInterviewUpdate(pullData)
            "RatingUpdate" -> handleRatingUpdate(pullData)
            else -> false
        }
    }

    /**
     * Entry point for the rating, comment-counter and interview observers wired in attachView;
     * unlike onRefreshCallback, an unconsumed event falls back to a full reload on the UI thread
     * instead of the base refresh.
     */
    private fun onEvent(pullData: HashMap<String, String>) {
        if (!handlePullData(pullData)) {
            runOnUiThread { updateDataList(false) }
        }
    }

    /**
     * Closes the detail pane only when the event asked for it and the selected item is the one
     * being removed; any exception from the selection lookup is logged and swallowed, so a
     * deletion never fails on it.
     */
    private fun invalidateSubContentIfNeed(needCloseDetailForItem: Boolean, eventUuid: String) {
        if (mView != null && needCloseDetailForItem) {
            try {
                val selectedItem = selectionHelper.selectedItem
                if (selectedItem?.itemTypeId == eventUuid) {
                    router.invalidateSubContent()
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Set by readOnPageAndBelow and reset by onListItemFound, so exactly one found item is used as
     * the anchor for reading below.
     */
    private var mIsWaitingForReadBelowItem = false
    /**
     * Counts back-to-back calls of loadPagesIfNeeded made while the pagination state stays the
     * same.
     */
    private var loadPagesRepeatCount = 0
    /**
     * True when the item count, offset, session id or search query differs from the snapshot taken
     * after the last page load.
     */
    private fun isPaginationStateChanged(): Boolean {
        return prevItemsCount != mDataList.size || prevOffset != mDataListOffset || prevSession != sessionHelper.sessionId || prevQuery != mSearchQuery
    }

    /**
     * An event counts for this list when its Key is one of the two news action-block tags or its
     * EntityType equals NEWS in any case; a missing EntityType just fails that comparison. Events
     * for other entities return true so they are dropped, with neither the base refresh nor a full
     * reload.
     */
    private fun handleRatingUpdate(pullData: HashMap<String, String>): Boolean {
        val key = pullData["Key"]
        val entityId = pullData["EntityType"]
        val isEventRelativeToMe =
            key == "NEWS_CARD_ACTION_BLOCK_TAG" || key == "NEWS_LIST_ACTION_BLOCK_TAG"
                    || entityId.equals(EntityType.NEWS.toString(), ignoreCase = true)

        return if (isEventRelativeToMe) {
            handleCounterUpdate(pullData)
        } else {
            true
        }
    }

    /**
     * Matches the event Id against each news item's reaction object id and refreshes only the
     * first match. It returns true as soon as an Id is present, even though the search runs later
     * on the UI thread and may find nothing; a missing Id returns false so the caller falls back.
     */
    private fun handleCounterUpdate(pullData: HashMap<String, String>): Boolean {
        val message = pullData["Id"]

        if (message != null) {
            runOnUiThread {
                for (item: UniversalBindingItem in mDataList) {
                    if (item is BaseNewsListVM) {
                        val objectId = item.reactionData?.objectIdString
                        if (objectId == message) {
                            refreshFeedItem(item.itemTypeId)
                            break
                        }
                    }
                }
            }
            return true
        }

        return false
    }

    /**
     * Revisions are read before posting to the UI thread. The revision check does not depend on
     * the item, so it either passes for all matching items or for none; unlike the counter handler
     * there is no break, so every item showing the same single interview is refreshed.
     */
    private fun handleInterviewUpdate(pullData: HashMap<String, String>): Boolean {
        val eventUuid = pullData["Id"]

        if (eventUuid != null) {
            val interviewCurrentRevision = sessionHelper.getCurrentRevision(eventUuid)
            val incomingEventRevision = InterviewCallbackUtil.getRevisionId(pullData)

            runOnUiThread {
                for (item: UniversalBindingItem in mDataList) {
                    if (item is BaseNewsListVM) {
                        val contentData = item.contentData
                        val interviewData = contentData?.interviewData
                        if (interviewData is SingleInterviewData
                            && interviewData.model.interviewUuid == eventUuid
                            && InterviewCallbackUtil.checkCurrentRevision(
                                interviewCurrentRevision,
                                incomingEventRevision,
                                currentRevisionSource
                            )
                        ) {
                            refreshFeedItem(item.itemTypeId)
                        }
                    }
                }
            }

            return true
        }

        return false
    }

    private fun handleFeedUpdate(pullData: HashMap<String, String>): Boolean {
        // Ids arrive as one quoted, comma-separated string, for example "'a', 'b'" becomes ["a",
        // "b"]; splitting needs the exact ", " separator.
        val eventUuids = pullData["Ids"]?.split(", ")?.map {
            it.replace("'", "")
        }
        var isHandled = false
        if (eventUuids != null) {
            isHandled = when (pullData["Action"]) {
                "Update" -> handleItemUpdating(eventUuids)
                "Add" -> handleItemAddition(eventUuids)
                "Delete" -> handleItemDeletion(eventUuids, pullData)
                else -> false
            }
        }
        // An event that was not handled but carries a search text different from the current query
        // (trimmed, with blank counted as none) belongs to another search, so returning true drops
        // it. For example, SearchText "cats" against the query "dogs" is dropped, while a missing
        // SearchText returns false and the base refresh runs.
        if (!isHandled) {
            val pullSearchText = StringUtils.trimToNull(pullData["SearchText"])
            if (pullSearchText != null && pullSearchText != StringUtils.trimToNull(mFilter.searchQuery)) {
                return true
            }
        }
        return isHandled
    }

    /**
     * Ignores the ids and reloads the whole list.
     */
    private fun handleItemAddition(eventUuids: List<String>): Boolean {
        runOnUiThread { updateDataList(false) }
        return true
    }

    /**
     * NeedCloseDetails has to be exactly "True". For each id only the first item with that id is
     * checked; it is removed and reported at adapter position offset + index only when it is a
     * BaseNewsListVM, otherwise the search for that id stops without removing anything. Breaking
     * right after removal keeps the captured size from going stale. Empty-view and search state
     * are refreshed once after all ids are processed.
     */
    private fun handleItemDeletion(eventUuids: List<String>, pullData: HashMap<String, String>): Boolean {
        val needCloseDetailForItem = pullData["NeedCloseDetails"] == "True"
        runOnUiThread {
            for (removeUuid in eventUuids) {
                if (removeUuid != null) {
                    val mDataListSize = mDataList.size
                    for (i in 0 until mDataListSize) {
                        val item = mDataList[i]
                        if (item.itemTypeId == removeUuid) {
                            if (item is BaseNewsListVM) {
                                invalidateSubContentIfNeed(needCloseDetailForItem, removeUuid)
                                dataList.removeAt(i)
                                mView?.notifyItemsRemoved(mDataListOffset + i, 1)
                            }
                            break
                        }
                    }
                }
            }

            mView?.let { view ->
                showEmptyViewIfNeeded(view, dataList, getEmptyViewErrorId())
                refreshSearchState()
            }
        }
        return true
    }

    /**
     * Updated items are fetched as one batch for the current session and merged one by one in
     * onFeedItemsReloaded.
     */
    private fun handleItemUpdating(eventUuids: List<String>): Boolean {
        refreshFeedItems(eventUuids)
        return true
    }

    /**
     * Prevents loading an older page while the list is empty.
     */
    override fun checkLastVisiblePositionForLoadOlderPage(lastVisibleItemPosition: Int): Boolean {
        return !dataList.isEmpty() && super.checkLastVisiblePositionForLoadOlderPage(lastVisibleItemPosition)
    }

    /**
     * Adds the subscription for the "FeedList" platform event to the same batch as the base
     * subscriptions.
     */
    override fun configureSubscriptions(batch: SubscriptionManager.Batch) {
        super.configureSubscriptions(batch)
        platformEventSubscriberHelper.configureSubscriptions(batch)
    }

    /**
     * Router and selection helper let go of the view before the base detach; viewDisposable is
     * cleared, not disposed, so the filter subscription can be added again on the next attach.
     */
    override fun detachView() {
        router.detachComponent()
        selectionHelper.detachAdapter()
        super.detachView()
        screenAttachTracker.onDetach()
        viewDisposable.clear()
    }

    /**
     * Search visibility depends on the list content, so it is recomputed after each update
     * finishes.
     */
    override fun finalProcessUpdating() {
        super.finalProcessUpdating()
        refreshSearchState()
    }

    /**
     * Selection and the open detail pane are reset before the base reload, so no item from the old
     * list stays selected or shown.
     */
    override fun forceReloadDataList() {
        selectionHelper.resetSelection()
        router.invalidateSubContent()
        super.forceReloadDataList()
    }

    /**
     * Picks the empty-view case in order: a cached sync error wins, then no filter and no query
     * gives the plain empty case, then a non-empty query gives the search case even when a filter
     * is also set, and a filter alone gives the filter case. For example, filter "Unread" with an
     * empty query yields NEWS_LIST_EMPTY_CAUSE_FILTER.
     */
    override fun getEmptyViewErrorId(): Int {
        platformEventSubscriberHelper.getCachedErrorResId()?.let { return it }
        if (mFilter.currentFilterName.isNullOrEmpty() && mFilter.searchQuery.isNullOrEmpty()) {
            return NewsEmptyViewCase.NEWS_LIST_JUST_EMPTY.key
        }
        if (!mFilter.searchQuery.isNullOrEmpty()) {
            return NewsEmptyViewCase.EMPTY_LIST_BY_SEARCH_REQUEST.key
        } else if (!mFilter.currentFilterName.isNullOrEmpty()) {
            return NewsEmptyViewCase.NEWS_LIST_EMPTY_CAUSE_FILTER.key
        }
        return NewsEmptyViewCase.EMPTY_LIST_BY_SEARCH_REQUEST.key
    }

    override fun getListObservableCommand() =
        listCommand

    override fun getItemsReserve() =
        15

    /**
     * Limits repeated loads while nothing changes. With an unchanged state the count goes 0 then 1
     * on the first call, 1 then 2 on the second, and the third call returns early because the
     * count is above 1; any change in offset, size, session or query resets the count to 0. The
     * snapshot is taken after the base call so that it records the state the load produced.
     */
    override fun loadPagesIfNeeded() {
        val paginationStateChanged = isPaginationStateChanged()
        if (loadPagesRepeatCount > 1 && !paginationStateChanged) {
            return
        }
        if (paginationStateChanged) {
            loadPagesRepeatCount = 0
        }
        super.loadPagesIfNeeded()
        loadPagesRepeatCount++
        prevOffset = mDataListOffset
        prevItemsCount = mDataList.size
        prevQuery = mSearchQuery
        prevSession = sessionHelper.sessionId
    }

    override fun getPageSize() = 25

    /**
     * The action's isAsync flag selects the performer method; the returned disposable is kept
     * until onDestroy.
     */
    override fun onActionClick(objectUuid: String, action: NewsAction) {
        if (action.isAsync) {
            disposables.add(actionPerformer.performAsyncAction(objectUuid, action.controllerAction))
        } else {
            disposables.add(actionPerformer.performAction(objectUuid, action.controllerAction))
        }
    }

    override fun onAddNewsClick() {
        router.showNewsCreator()
    }

    override fun onArbitraryAnswerTextChanged(
        interviewVM: InterviewVM,
        answerVM: InterviewUserAnswerVM
    ) {
        // Only the draft text is stored here; the answer is sent in onChoiceConfirmed.
        interviewInteractor.setTextToMyAnswer(
            interviewUuid = interviewVM.interviewUuid,
            questionUuid = interviewVM.questionUuid,
            answerText = answerVM.draftAnswerText,
            modifySource = currentRevisionSource
        )
    }

    override fun onCheckedAnswerChanged(
        voting: InterviewVM,
        answer: BaseInterviewAnswerVM
    ) {
        interviewInteractor.selectionChanged(
            interviewUuid = voting.interviewUuid,
            questionUuid = voting.questionUuid,
            answerUuid = answer.answerUuid,
            isChecked = answer.isChecked,
            modifySource = currentRevisionSource
        )
    }

    override fun onChoiceConfirmed(model: InterviewVM) {
        // Sending the answer goes through the action performer, which provides the wait dialog
        // from the attached view.
        disposables.add(actionPerformer.performAction(interviewInteractor.sendAnswer(model)))
    }

    override fun onCommentChanged(
        interviewVM: InterviewVM,
        answerModel: BaseInterviewAnswerVM
    ) {
        interviewInteractor.setComment(
            interviewUuid = interviewVM.interviewUuid,
            questionUuid = interviewVM.questionUuid,
            answerUuid = answerModel.answerUuid,
            commentText = answerModel.userComment,
            modifySource = currentRevisionSource
        )
    }

    /**
     * The flag is raised only for the length of selectItem, so the card opened by the selection
     * subscriber scrolls to comments while later selections of the same item do not.
     */
    override fun onCommentClick(item: BaseNewsListVM) {
        item.pendingScrollToComments = true
        selectionHelper.selectItem(item)
        item.pendingScrollToComments = false
    }

    /**
     * dispose is used rather than clear because the presenter is finished; the session is closed
     * last.
     */
    override fun onDestroy() {
        super.onDestroy()

        viewDisposable.dispose()
        filterObserver.dispose()
        disposables.dispose()
        interviewInteractor.dispose()
        sessionHelper.closeSession()
    }

    override fun onFilterCleared() {
        // The result is ignored; the disposable is stored only so onDestroy can cancel it.
        newsListActionInteractor.clearFilter().subscribe().storeIn(disposables)
    }

    override fun onFilterClick() {
        router.showNewsFilter()
    }

    /**
     * Hides the news item through an async action; the list itself is not changed here, only the
     * empty view is checked again.
     */
    override fun onItemRemoved(itemTypeId: String) {
        disposables.add(actionPerformer.performAsyncAction(itemTypeId, ActionOnNews.HIDE))

        mView?.let { view ->
            showEmptyViewIfNeeded(view, dataList, getEmptyViewErrorId())
        }
    }

    /**
     * The flag is cleared on the first found item even when it is not a news item or has no feed
     * anchor, in which case nothing is marked read.
     */
    override fun onListItemFound(item: UniversalBindingItem) {
        if (mIsWaitingForReadBelowItem) {
            mIsWaitingForReadBelowItem = false
            val feedAnchor: FeedAnchor? = (item as? BaseNewsListVM)?.feedAnchor
            if (feedAnchor != null) {
                readAllBelow(feedAnchor)
            }
        }
    }

    /**
     * The menu is shown only for items with reaction data; canReact defaults to false, and the
     * anchor view's tag is passed as a string so the chosen option can find the same anchor again.
     */
    override fun onReactionPanelClick(item: BaseNewsListVM, anchorView: View) {
        val reactionData = item.reactionData
        if (reactionData != null) {
            val newsReactionMenuModel =
                NewsReactionMenuModel(
                    counterId = reactionData.objectId,
                    canReact = item.reactionData?.canReact ?: false,
                    canReport = item.canReport,
                    anchorTag = anchorView.tag.toString()
                )

            router.showReactionPanel(newsReactionMenuModel) { menuItem: NewsReactionMenuItem ->
                handleMenuOption(
                    selectedItem = menuItem,
                    model = reactionData,
                    anchorView = anchorView
                )
            }
        }
    }

    private fun handleMenuOption(
        selectedItem: NewsReactionMenuItem,
        model: SocnetReactionData,
        anchorView: View
    ) {
        // Each menu item opens its own dialog or screen using the reaction object id.
        when (selectedItem) {
            NewsReactionMenuItem.VIEWS -> router.showViewsReactionDialog(
                counterId = model.objectId,
                anchorViewTag = anchorView.tag.toString()
            )

            NewsReactionMenuItem.REACTIONS -> router.showReactionList(model.objectId)

            NewsReactionMenuItem.REPORT -> router.showComplainDialog(model.objectId)
        }
    }

    override fun onReadOptionClick(option: Int) {
        // Other option values are ignored.
        when (option) {
            StandardReadOptions.READ_ALL.value -> readAll()
            StandardReadOptions.READ_ON_THIS_PAGE_AND_BELOW.value -> readOnPageAndBelow()
        }
    }

    override fun onRefresh() {
        // A new session starts before the base refresh, so the following loads and batch refreshes
        // use the new id, and the pagination snapshot counts as changed.
        sessionHelper.newSession()
        mView?.closeAllSwipePanels()
        super.onRefresh()
    }

    override fun onReloadStubClick() {
        makeSearchRequest()
    }

    /**
     * Does nothing on an empty list. After resetting UI and scroll state, a reload is forced only
     * when the loaded window does not start at offset 0, since newer items are not in memory then.
     */
    override fun onScrollToTop() {
        if (!dataList.isEmpty()) {
            mView?.resetUiState()
            mScrollHelper?.resetState()

            if (mDataListOffset != 0) {
                forceReloadDataList()
            }
        }
    }

    override fun onSetUserAnswer(
        interviewVM: InterviewVM,
        answerVM: InterviewUserAnswerVM
    ) {
        interviewInteractor.selectMyAnswer(
            isSelected = answerVM.isChecked,
            interviewUuid = interviewVM.interviewUuid,
            questionUuid = interviewVM.questionUuid,
            modifySource = currentRevisionSource
        )
    }

    override fun onVoteFinished(model: InterviewVM) = Unit

    override fun onVoteTotalClicked(model: InterviewVM) {
        router.showInterviewDetails(model)
    }

    override fun onWebViewButtonClick(data: WebViewButtonData) {
        router.showLinkInWebView(data.webViewData)
    }

    /**
     * Swipe states are reset before the base call changes the list.
     */
    override fun resetPagination(clearData: Boolean) {
        mView?.resetAllSwipeStates()
        super.resetPagination(clearData)
    }

    override fun updateDataListAfterNetworkConnected() {
        // With an active search query the list is reloaded with the flag set to true; otherwise
        // the base reconnect handling runs.
        if (mSearchQuery.isNotEmpty()) {
            updateDataList(true)
        } else {
            super.updateDataListAfterNetworkConnected()
        }
    }

    /**
     * Merges one reloaded item into the list. Only the first item with the same id is checked, and
     * nothing happens when it is equal to the new one or not a news item. A changed anchor date
     * means the item moved in the feed, so the whole list is reloaded; otherwise the item is
     * replaced and a change payload is sent, e.g. index 3 with offset 50 notifies position 53. A
     * new item that is not a news item has no date, which also leads to a reload when the old item
     * has one.
     */
    private fun onFeedItemReloaded(item: UniversalBindingItem) {
        val uuid = item.itemTypeId ?: return
        for (i in 0 until mDataList.size) {
            val existingItem: UniversalBindingItem = mDataList[i]
            if (existingItem.itemTypeId != uuid) continue

            if (existingItem is BaseNewsListVM && existingItem != item) {

                val leftDate = existingItem.feedAnchor?.dateTime
                val rightDate = (item as? BaseNewsListVM)?.feedAnchor?.dateTime
                if (leftDate != rightDate) {
                    // Сдвиг в ленте - обработка через полное обновление
                    updateDataList(false)
                    break
                }

                // Элементы BaseNewsVM отличаются и имеют одинаковую позицию в ленте - обновляем только изменившиеся данные
                val payload = existingItem.getChangePayload(item)
                mDataList[i] = item
                mView?.notifyItemsChanged(mDataListOffset + i, 1, payload)
            }
            break
        }
    }

    private fun onFeedItemsReloaded(items: List<UniversalBindingItem>) {
        for (item in items) {
            onFeedItemReloaded(item)
        }
    }

    override fun displayViewState(view: NewsListContract.View) {
        super.displayViewState(view)
        // The full list is sent together with its offset so that the adapter positions match
        // mDataListOffset + index.
        view.updateDataList(dataList, mDataListOffset)
    }

    override fun getDataRefreshCallback(): DataRefreshedFeedControllerCallback {
        // Routes the platform refresh callback into onRefreshCallback, so feed pull events reach
        // handlePullData before the base refresh.
        return object : DataRefreshedFeedControllerCallback() {
            override fun onEvent(params: HashMap<String, String>) = onRefreshCallback(params)
        }
    }

    override fun isNeedToDisplayViewState(): Boolean {
        return true
    }

    /**
     * Items that carry web view data open the link instead of the card: keyboard, detail pane,
     * swipe panels and selection are reset, and the item is marked read in the background. Other
     * items go through selection, which opens the card in the init subscription.
     */
    override fun onItemClick(item: BaseNewsListVM) {
        val webViewData = item.webViewData
        if (webViewData != null) {
            mView?.hideKeyboard()
            router.invalidateSubContent()
            mView?.closeAllSwipePanels()
            selectionHelper.resetSelection()
            disposables.add(
                actionPerformer.performAsyncAction(
                    item.itemTypeId,
                    ActionOnNews.MARK_READ
                )
            )
            router.showLinkInWebView(webViewData)
        } else {
            selectionHelper.selectItem(item)
        }
    }

    /**
     * The router is attached before the base attach and the tracker is told after it, with the
     * current filter; the wait dialog update comes after the base attach because the performer
     * reads mView.
     */
    override fun attachView(view: NewsListContract.View) {
        router.attachComponent(view)
        super.attachView(view)
        screenAttachTracker.onAttach(filter = mFilter)
        view.attachSelectionHelper(selectionHelper)

        if (!sessionHelper.hasActiveSession())
            sessionHelper.newSession()
        actionPerformer.updateWaitDialog()

        // Each emission updates the filter name and header; the list is reloaded only when the
        // filter actually changed.
        viewDisposable.add(
            filterObserver.getFeedFilterChangedObservable().subscribe { info: NewsFilterInfo? ->
                updateFilterInfo(info!!)
                if (info.changed) {
                    forceReloadDataList()
                }
            })

        // The three observer callbacks all go to the private onEvent, so anything they leave
        // unhandled ends in a full reload.
        val dataRefOnRatingDataUpdatedCallback =
            createOnRatingDataUpdateCallback { pullData: HashMap<String, String> -> onEvent(pullData) }
        val dataRefOnCommentCounterUpdatedCallback =
            createOnCommentCounterUpdateCallback { pullData: HashMap<String, String> -> onEvent(pullData) }
        val dataRefOnInterviewUpdatedCallback =
            createOnDataUpdateInterviewControllerCallback { pullData: HashMap<String, String> ->
                onEvent(pullData)
            }

        // The observer subscriptions are registered with the subscription manager rather than with
        // the disposables.
        mSubscriptionManager.manage(
            null,
            ratingObserver.subscribe(dataRefOnRatingDataUpdatedCallback)
        )
        mSubscriptionManager.manage(
            null,
            commentCounterObserver.subscribe(dataRefOnCommentCounterUpdatedCallback)
        )
        mSubscriptionManager.manage(
            null,
            interviewObserver.subscribe(dataRefOnInterviewUpdatedCallback)
        )

        mView?.changeAddNewsButtonVisible(true)
    }

    /**
     * The stored name is read by getEmptyViewErrorId and refreshSearchState.
     */
    private fun updateFilterInfo(info: NewsFilterInfo) {
        mFilter.currentFilterName = info.filterName
        mView?.updateFilterInfo(info)
    }

    /**
     * Search stays visible when a filter is set, a query is typed or the list has items; it is
     * hidden only when all three are empty.
     */
    private fun refreshSearchState() {
        if (!mFilter.currentFilterName.isNullOrEmpty() ||
            mSearchQuery.isNotEmpty() ||
            dataList.isNotEmpty()
        ) {
            mView?.changeSearchVisibility(true)
        } else {
            mView?.changeSearchVisibility(false)
        }
    }

    private fun refreshFeedItem(uuid: String) {
        // The string id is turned into a UUID for a single-item read, and the result is merged by
        // onFeedItemReloaded.
        val observable = readCommand.refresh(UUIDUtils.fromString(uuid))
        disposables.add(observable.subscribe(this::onFeedItemReloaded))
    }

    private fun refreshFeedItems(uuids: List<String>) {
        // The session id goes with the batch, so a refresh after onRefresh belongs to the new
        // session.
        val observable = refreshListCommand.refresh(uuids, sessionHelper.sessionId)
        disposables.add(observable.subscribe(this::onFeedItemsReloaded))
    }

    private fun readAll() {
        disposables.add(newsListActionInteractor.readAll().subscribe())
    }

    /**
     * A two-step read: the flag is raised and the view is asked for its first visible item, and
     * onListItemFound then uses that item's anchor. Without a view nothing happens and the flag
     * stays down.
     */
    private fun readOnPageAndBelow() {
        mView?.let { view ->
            mIsWaitingForReadBelowItem = true
            view.findFirstVisibleListItem()
        }
    }

    private fun readAllBelow(anchor: FeedAnchor) {
        disposables.add(newsListActionInteractor.readAllBelow(anchor).subscribe())
    }

    /**
     * Runs the action only for the first item with the given id and only when it is a news item; a
     * null id or a non-news match does nothing.
     */
    private fun findItem(uuid: String?, action: (index: Int, item: BaseNewsListVM) -> Unit) {
        if (uuid != null) {
            val size = mDataList.size
            for (i in 0 until size) {
                val item = mDataList[i]
                if (item.itemTypeId == uuid) {
                    if (item is BaseNewsListVM) {
                        action(i, item)
                    }
                    break
                }
            }
        }
    }
}
