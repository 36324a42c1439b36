/*
 * Drives a paged, searchable article list on top of a two-way pagination base presenter, using the
 * interactor as the source of pages. Each finished load goes through processUpdatingDataListResult
 * or one of the page handlers, then onDataListChanged, which updates the FAB, retries a pending
 * anchor scroll and refreshes the sticky header. Platform refresh callbacks first go to
 * handleCallback, which patches favorite, rating or comment data of loaded items in place; only
 * unhandled events reach the base refresh logic. Anchor scroll requests from the platform scroll
 * at once if the anchor is loaded, and otherwise reload with the anchor set on the filter. The
 * router is bound to the view between attachView and detachView, and onDestroy releases the screen
 * id and disposes rating subscriptions.
 */
package ru.gardetra.sbis.knowledge.articlelist.list.ui

import android.content.Context
import io.reactivex.disposables.CompositeDisposable
import java.util.UUID
import kotlin.math.min
import org.apache.commons.lang3.StringUtils
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.info_decl.forum.ForumCommentAccessLevel
import ru.gardetra.sbis.info_decl.forum.ForumCommentPermission
import ru.gardetra.sbis.knowledge.articlecontents.data.ScreenIdGenerator
import ru.gardetra.sbis.knowledge.articlelist.ArticleListQueryFilter
import ru.gardetra.sbis.knowledge.articlelist.ArticleStickyHeaderInfoHolder
import ru.gardetra.sbis.knowledge.articlelist.host.data.filter.ArticleFilterInfo
import ru.gardetra.sbis.knowledge.articlelist.list.data.ArticleItemRatingInteractor
import ru.gardetra.sbis.knowledge.articlelist.list.data.ArticleListInteractor
import ru.gardetra.sbis.knowledge.articlelist.list.data.ArticleListSearchQuery
import ru.gardetra.sbis.knowledge.articlelist.list.data.hasNewerPage
import ru.gardetra.sbis.knowledge.articlelist.list.ui.router.ArticleListRouter
import ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.BaseArticleListVM
import ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.RichTextArticleListVM
import ru.gardetra.sbis.knowledge.articleoptions.data.ArticleOptionsTransferModel
import ru.gardetra.sbis.knowledge.articleoptions.ui.ArticleOptionListener
import ru.gardetra.sbis.knowledge.util.pagination.PaginationStubContentProvider
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseSearchableListAbstractTwoWayPaginationPresenter
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.richtext.span.view.BaseAttributesVM
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.socnet_common.util.SocnetEventData
import ru.gardetra.sbis.socnet_common.util.SocnetEventSubscriberHelper
import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings
import ru.gardetra.sbis.wiki.generated.ArticleAnchor
import ru.gardetra.sbis.wiki.generated.ArticleCallback
import ru.gardetra.sbis.wiki.generated.ArticleListFilter
import ru.gardetra.sbis.wiki.generated.DataRefreshedArticleControllerCallback
import ru.gardetra.sbis.wiki.generated.SetArticleCallbackCallback

/**
 * Реализация [ArticleListContract.Presenter].
 *
 * Отвечает за загрузку данных, обработку событий ui, делегирование работы с роутером.
 */
internal class ArticleListPresenter(
    private val baseUuid: UUID?,
    private val interactor: ArticleListInteractor,
    private val ratingInteractor: ArticleItemRatingInteractor,
    private val filter: ArticleListUiFilter,
    private val stubContentProvider: PaginationStubContentProvider,
    subscriptionManager: SubscriptionManager,
    networkUtils: NetworkUtils,
    scrollHelper: ScrollHelper,
    private var searchQuery: ArticleListSearchQuery?,
    private val actionBlockSettingsFactory: ActionBlockSettings.Factory,
    private val router: ArticleListRouter,
) : BaseSearchableListAbstractTwoWayPaginationPresenter<ArticleListContract.View, UniversalBindingItem, ArticleListUiFilter, ArticleListFilter, DataRefreshedArticleControllerCallback>(
    filter,
    subscriptionManager,
    networkUtils,
    scrollHelper
), ArticleListContract.Presenter {

    /**
     * Holds the rating refresh subscriptions made in handleRatingUpdate; cleared only by
     * onDestroy.
     */
    private val disposables = CompositeDisposable()

    /** Метаданные для обновления списка. */
    private var updateMetadata: HashMap<String, String>? = null

    /** Идентификатор экрана списка статей. */
    private val screenId = ScreenIdGenerator.generateArticleListId()

    /** Анкер статьи, к позиции которой требуется прокрутить в исходящем списке. */
    private var pendingScrollAnchor: ArticleAnchor? = searchQuery?.anchor

    /**
     * The stub's error action triggers a forced full reload, and the filter gets the initial query
     * so the first load already applies it.
     */
    init {
        stubContentProvider.setErrorAction { forceReloadDataList() }
        filter.searchQuery = searchQuery
    }

    //region Structure
    override fun getListObservableCommand(): BaseListObservableCommand<out PagedListResult<UniversalBindingItem>, ArticleListFilter, DataRefreshedArticleControllerCallback> {
        // The interactor itself acts as the list command the base class uses for every page load.
        return interactor
    }

    override fun isNeedToDisplayViewState(): Boolean {
        return true
    }

    override fun isNeedToRestoreScrollPosition(): Boolean {
        return false
    }

    override fun getPageSize(): Int {
        return PAGE_SIZE
    }

    override fun getItemsReserve(): Int {
        return ITEM_RESERVE
    }

    override fun attachView(view: ArticleListContract.View) {
        router.attachComponent(view)
        super.attachView(view)
    }

    override fun detachView() {
        router.detachComponent()
        super.detachView()
    }

    override fun getMaxDataListSize(): Int {
        return MAX_DATA_LIST_SIZE
    }

    override fun getEmptyViewErrorId(): Int {
        return 0
    }
    //endregion

    //region Pagination
    override fun processUpdatingDataListResult(
        result: PagedListResult<UniversalBindingItem>,
        updatingFromTail: Boolean,
    ) {
        // Kept so stubContentFactory can build the empty or error stub from the metadata of the
        // latest update.
        updateMetadata = result.metaData

        // The query anchor is dropped only after a non-empty result, so an empty response leaves
        // it in place for the next reload.
        if (result.dataList.isNotEmpty()) {
            filter.pendingQueryAnchor = null
            filter.resetSearchQueryAnchor()
        }

        // Only head or full updates change the newer-page flag; tail updates keep it, and when
        // metadata carries no flag the previous value stays.
        if (!updatingFromTail) {
            mHasNewerPage = result.metaData.hasNewerPage ?: mHasNewerPage
        }
        super.processUpdatingDataListResult(result, updatingFromTail)
        // Runs after the base class has applied the new items, so FAB, anchor and sticky checks
        // see the updated dataList.
        onDataListChanged()
    }

    override fun processLoadingOlderPageResult(result: PagedListResult<UniversalBindingItem>) {
        super.processLoadingOlderPageResult(result)
        onDataListChanged()
    }

    override fun processLoadingNewerPageResult(result: PagedListResult<UniversalBindingItem>) {
        super.processLoadingNewerPageResult(result)
        onDataListChanged()
    }

    /**
     * When no sync is shown, the first visible position is 0 and newer pages exist, the last
     * loaded item is used instead of the base class choice.
     */
    override fun getLastEntityForUpdate(): UniversalBindingItem? {
        return if (!mShowSyncProcess && mLastFirstVisiblePosition == 0 && mHasNewerPage) {
            dataList.lastOrNull()
        } else {
            super.getLastEntityForUpdate()
        }
    }
    //endregion

    //region View
    override fun displayViewState(view: ArticleListContract.View) {
        super.displayViewState(view)
        // The view gets the whole window plus its offset; a view position is always dataList index
        // plus mDataListOffset.
        view.updateDataList(dataList, mDataListOffset)
        requestFABVisibility()
    }

    override fun stubContentFactory(): (Context) -> StubViewContent {
        // The provider takes a ListResult, so an empty one is built just to carry the stored
        // update metadata.
        return stubContentProvider.provideStubViewContentFactory(
            ListResult<UniversalBindingItem, HashMap<String, String>>().apply {
                metadata = updateMetadata
            }
        )
    }
    //endregion

    //region Searching
    override fun onSearchQueryChanged(newQuery: String) {
        stubContentProvider.dispatchOnSearchQueryChanged(newQuery)
    }

    override fun onSearchQueryRemoved() {
        // Reloads only when a query was active; repeated removals do nothing.
        if (searchQuery != null) {
            searchQuery = null
            filter.searchQuery = searchQuery
            updateDataList(false)
        }
    }

    override fun onSearchClearButtonClicked() {
        mView?.clearSearchQuery()
    }

    override fun onSearchButtonClicked() {
        // Pressing search is handled like closing the keyboard, passing true.
        onKeyboardClosed(true)
    }
    //endregion

    //region Actions handling
    override fun onScrollToTop() {
        // Does nothing on an empty list. A reload happens only when the window does not start at
        // the head or newer pages exist, e.g. offset 30 forces a reload, offset 0 with no newer
        // page does not.
        if (dataList.isNotEmpty()) {
            mView?.resetUiState()
            mScrollHelper?.resetState()
            if (mDataListOffset != 0 || mHasNewerPage) {
                forceReloadDataList()
            }
        }
    }

    override fun onFilterLoaded(filterInfo: ArticleFilterInfo) {
        // The filter name is always passed to the stub provider, but the list reloads only when
        // the filter actually changed.
        stubContentProvider.dispatchCurrentFilter(filterInfo.filterName)
        if (filterInfo.changed) {
            forceReloadDataList()
        }
    }

    override fun onRatingClick(vm: BaseArticleListVM) {
        val rating = vm.ratingData
        val uuid = rating?.uuid
        // True only when rating data exists and allows estimation; all three values must be
        // present before the rating block opens.
        val canEstimate = rating?.takeIf { it.isCanEstimation } != null
        val anchorViewTag = rating?.anchorViewTag
        if (rating != null && uuid != null && canEstimate) {
            mView?.hideKeyboard()
            router.showRatingBlock(
                objectUuid = uuid,
                actionBlockSettings = actionBlockSettingsFactory.createSettings(
                    rating.hasViews(),
                    canEstimate
                ),
                viewTag = anchorViewTag,
            )
        }
    }

    override fun onCommentClick(vm: BaseArticleListVM) {
        val documentId = vm.documentId
        val themeId = vm.themeId
        if (documentId != null && themeId != null) {
            mView?.hideKeyboard()
            // Missing permission defaults to NONE and missing access level to FULL before the
            // comment list opens.
            val commentPermission = vm.commentPermission ?: ForumCommentPermission.NONE
            val commentAccessLevel = vm.commentAccessLevel ?: ForumCommentAccessLevel.FULL
            router.showCommentList(
                documentId,
                themeId,
                vm.fileId,
                commentPermission,
                commentAccessLevel
            )
        }
    }

    override fun onAttachmentClick(vm: BaseArticleListVM) {
        // Items with an external document id open as an instruction; all others open as an
        // attachment model.
        val extDocumentUuid = vm.extDocumentId
        if (extDocumentUuid != null) {
            router.openInstruction(extDocumentUuid)
        } else {
            router.openAttachment(vm.toAttachmentModel())
        }
    }

    override fun onOptionMenuClick(vm: BaseArticleListVM) {
        mView?.hideKeyboard()
        // The listener keeps the clicked vm, so "open" reuses onAttachmentClick, while "discuss"
        // acts only when the model carries an external document uuid.
        router.showArticleOptions(
            ArticleOptionsTransferModel(
                vm.itemTypeId,
                vm.linkUrl,
                vm.fileId,
                vm.fileName,
                vm.downloadUrl,
                vm.extDocumentId
            ),
            object : ArticleOptionListener {
                override fun onOpenOptionClick(model: ArticleOptionsTransferModel) {
                    mView?.hideKeyboard()
                    onAttachmentClick(vm)
                }

                override fun onDiscussOptionClick(model: ArticleOptionsTransferModel) {
                    mView?.hideKeyboard()
                    model.extDocumentUuid?.also {
                        router.discussArticle(it)
                    }
                }

                override fun onDownloadOptionClick(model: ArticleOptionsTransferModel) {
                    mView?.hideKeyboard()
                    router.downloadArticle(model)
                }
            })
    }

    override fun onFABClick() {
        // Works only when a base uuid was given. The view position is turned into a dataList index
        // and clamped to the last item, e.g. topPosition 50, offset 40, size 5 gives min(10, 4) =
        // 4; a negative index yields a null article uuid.
        baseUuid?.also { baseUuid ->
            mView?.findRelevantItemPosition { topPosition ->
                router.showArticleContents(
                    baseUuid,
                    getArticleUuidByPosition(
                        min(
                            topPosition - mDataListOffset,
                            dataList.size - 1
                        )
                    )
                )
            }

        }
    }

    override fun onRichTextImageClick(vm: RichTextArticleListVM, image: BaseAttributesVM, serialIndex: Int) {
        router.openRichTextImage(vm, image, serialIndex)
    }
    //endregion

    //region Callbacks delivery & listening
    override fun getDataRefreshCallback(): DataRefreshedArticleControllerCallback {
        // The platform delivers a map with non-null types; it is cast to the nullable-key form so
        // onRefreshCallback can be reused.
        return object : DataRefreshedArticleControllerCallback() {
            @Suppress("UNCHECKED_CAST")
            override fun onEvent(param: HashMap<String, String>) {
                onRefreshCallback(param as HashMap<String?, String?>)
            }
        }
    }

    override fun onRefreshCallback(event: HashMap<String?, String?>?) {
        // Events handled in place skip the base refresh handling, so favorite, rating or comment
        // changes patch items instead of reloading the list.
        if (!handleCallback(event)) {
            super.onRefreshCallback(event)
        }
    }

    override fun configureSubscriptions(batch: SubscriptionManager.Batch) {
        super.configureSubscriptions(batch)
        // The helper joins the same subscription batch and listens on the "ArticleList" channel.
        platformEventSubscriberHelper.configureSubscriptions(batch)

        val articleCallback = object : ArticleCallback {
            // Runs on the UI thread. When the anchor is not among loaded items it stays pending
            // and is also put on the filter; after the reload, onDataListChanged retries the
            // scroll.
            override fun scrollTo(anchor: ArticleAnchor) {
                runOnUiThread {
                    pendingScrollAnchor = anchor

                    val scrolledToAnchor = scrollToPendingAnchor()

                    if (!scrolledToAnchor) {
                        filter.pendingQueryAnchor = anchor
                        forceReloadDataList()
                    }
                }
            }
        }
        val callback = object : SetArticleCallbackCallback() {
            // Completion of setting the article callback needs no handling here.
            override fun onEvent() {}
        }
        // Registers the callback under this screen's id so scroll requests reach only this list.
        batch.manage(
            null,
            interactor.setArticleCallback(screenId, articleCallback, callback),
            false
        )
    }

    override fun onEvent(eventData: EventData) {
        super.onEvent(eventData)
        // Platform events also go to the socnet helper, which reports errors through the callback
        // below.
        platformEventSubscriberHelper.onEvent(eventData)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The generated screen id is returned to the generator, and pending rating refreshes are
        // disposed.
        ScreenIdGenerator.releaseArticleListId(screenId)
        disposables.dispose()
    }
    //endregion

    /**
     * Поток обработки событий от платформы.
     */
    private val platformEventSubscriberHelper = SocnetEventSubscriberHelper(
        callback = { eventData: SocnetEventData ->
            stubContentProvider.dispatchErrorEvent(eventData)

            val message = eventData.message
            if (eventData.isNotifyUser && message != null) {
                // The server message is shown only when the event asks to notify the user and
                // carries a message; otherwise only the network-error flag is reported.
                notifySyncFailed(message, eventData.isNetworkError)
            } else {
                notifySyncFailed(eventData.isNetworkError)
            }
        },
        channels = arrayOf("ArticleList")
    )

    /**
     * Прокрутить к элемента списка с проставленным pendingScrollAnchor, если такой есть.
     * @return true, если элемента с таким анкером существует.
     */
    private fun scrollToPendingAnchor(): Boolean {
        // Linear scan; the first matching item wins. The anchor is cleared only on success, so
        // later data changes do not scroll again, while a miss keeps it for the next load.
        pendingScrollAnchor?.also { pendingScrollAnchor ->
            if (dataList.isNotEmpty()) {
                for (i in dataList.indices) {
                    val item = dataList[i]
                    if (item is BaseArticleListVM && item.anchor == pendingScrollAnchor) {
                        // The dataList index is shifted by the window offset to get the adapter
                        // position.
                        val itemPos = i + mDataListOffset
                        this.pendingScrollAnchor = null
                        mView?.scrollToAnchorPosition(itemPos)
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Обработчик указателей об изменении датасета на экране списка.
     * Вызывается после загрузки данных на первом экране или постранично - при скролле.
     */
    private fun onDataListChanged() {
        // Order matters little for the FAB, but the anchor scroll must follow the base class
        // applying the new items.
        requestFABVisibility()
        scrollToPendingAnchor()
        updateActiveStickyView()
    }

    /**
     * Обновить состояние отображения заголовка StickyHeaderView.
     */
    private fun updateActiveStickyView() {
        // The sticky header is active whenever any loaded holder is unpublished, i.e. at least one
        // draft is in the window.
        val hasDraft = dataList.any { it is ArticleStickyHeaderInfoHolder && !it.isPublished }
        mView?.setStickyViewActive(hasDraft)
    }

    //region Actions handling
    /**
     * Найти айтем с указанным [fileId], выполнить над ним действие [onItemFound] при нахождении.
     */
    private fun findItem(fileId: UUID, onItemFound: (Int, BaseArticleListVM) -> Unit) {
        // Items sharing a fileId are expected next to each other: the callback runs for each item
        // in the first matching run, and the next non-matching article stops the scan. Non-article
        // items never stop it. Positions passed are dataList indices, not view positions.
        var itemFound = false
        for (position in dataList.indices) {
            val item = dataList[position]
            if (item is BaseArticleListVM) {
                if (item.fileId == fileId) {
                    onItemFound(position, item)
                    itemFound = true
                } else if (itemFound) {
                    break
                }
            }
        }
    }

    /**
     * Обработать действие на основании параметров события.
     * @param event параметры события.
     * @return true, если обработка выполнена.
     */
    private fun handleCallback(event: HashMap<String?, String?>?): Boolean {
        // инвалидация предыдущей ошибки
        platformEventSubscriberHelper.invalidateCachedError()
        // сброс состояния заглушки ошибки
        stubContentProvider.dispatchErrorEvent(null)

        // The cached platform error and the error stub are reset before any other check, even for
        // a null event.
        var isHandled = false

        if (event != null) {
            val action = event["Action"]
            if (action != null) {
                // FileIds is split on ", "; only an event naming exactly one id is matched against
                // an action, e.g. "a, b" gives two ids and no in-place handling.
                val targetUuids = event["FileIds"]?.split(", ")?.map { UUIDUtils.fromString(it) }

                if (targetUuids != null && targetUuids.size == 1) {
                    val targetUuid = targetUuids.first()
                    // Unknown actions count as unhandled and fall through to the search text
                    // check.
                    isHandled = when (action) {
                        "SetFavoritedTrue" -> handleFavoriteUpdate(true, targetUuid)
                        "SetFavoritedFalse" -> handleFavoriteUpdate(false, targetUuid)
                        "UpdateRating" -> handleRatingUpdate(targetUuid)
                        "SetCommentsCount" -> handleCommentUpdate(event, targetUuid)
                        else -> false
                    }
                }
            }

            // An event tagged with another search text is marked handled, so the base class does
            // not reload for it. Both sides are trimmed to null, so "foo " equals "foo" and blank
            // text counts as absent.
            if (!isHandled) {
                // событие, относящееся к другому поисковому запросу, дальше не обрабатывается
                val callbackQuery = StringUtils.trimToNull(event["SearchText"])
                if (callbackQuery != null && callbackQuery != StringUtils.trimToNull(searchQuery?.query)) {
                    isHandled = true
                }
            }
        }

        return isHandled
    }

    private fun handleCommentUpdate(event: HashMap<String?, String?>, targetUuid: UUID): Boolean {
        // A missing or non-numeric count returns false, leaving the event to the search text check
        // and the base refresh.
        val commentCount = event["CommentsCount"]?.toIntOrNull()
        if (commentCount != null) {
            // Returns true right away; the counter update runs later on the UI thread.
            runOnUiThread {
                findItem(targetUuid) { position, vm ->

                    val ratingData = vm.ratingData
                    // The view is notified only when the interactor reports that the counter
                    // changed, using the view position (index plus offset).
                    if (ratingData != null && ratingInteractor.updateCommentCounter(
                            ratingData,
                            commentCount
                        )
                    ) {
                        mView?.notifyItemsChanged(
                            position + mDataListOffset,
                            1,
                            vm.getChangePayload(vm)
                        )
                    }
                }
            }
            return true
        }
        return false
    }

    private fun handleRatingUpdate(targetUuid: UUID): Boolean {
        // The last matching item with rating data supplies the request. The refreshed rating is
        // then written to each matching item whose current rating is present and different.
        runOnUiThread {
            var vmForUpdate: BaseArticleListVM? = null
            findItem(targetUuid) { _, vm ->
                if (vm.ratingData != null) {
                    // должен быть взят последний айтем с targetUuid
                    vmForUpdate = vm
                }
            }
            vmForUpdate?.also { vm ->
                disposables.add(
                    ratingInteractor.refreshRatingData(vm.ratingData, vm.toStubArticle())
                        .subscribe { ratingData ->
                            findItem(targetUuid) { position, item ->
                                val ratingDataForUpdate = item.ratingData
                                // Items without rating data are skipped, and equal data causes no
                                // redraw.
                                if (ratingDataForUpdate != null && ratingDataForUpdate != ratingData) {
                                    item.ratingData = ratingData
                                    mView?.notifyItemsChanged(
                                        position + mDataListOffset,
                                        1,
                                        item.getChangePayload(item)
                                    )
                                }
                            }
                        })
            }
        }
        // Reports handled even when no item matched, so the base class never reloads for a rating
        // update.
        return true
    }

    private fun handleFavoriteUpdate(isFavorite: Boolean, targetUuid: UUID): Boolean {
        runOnUiThread {
            // Only the flag on each matching vm is changed; no item change notification is sent to
            // the view here.
            findItem(targetUuid) { _, vm -> vm.favorite = isFavorite }
        }
        return true
    }

    override fun requestFABVisibility() {
        // The FAB is shown only for the ALL query filter and when at least two article items are
        // loaded.
        val visible =
            filter.queryFilter == ArticleListQueryFilter.ALL && hasArticleCount(2)
        mView?.setFABVisibility(visible)
    }

    private fun hasArticleCount(count: Int): Boolean {
        // Counts article items and stops at the first point where the count is reached; an empty
        // list gives false.
        var articleCount = 0
        for (item in dataList) {
            if (articleCount < count && item is BaseArticleListVM) {
                articleCount++
            }
            if (articleCount == count) {
                return true
            }
        }
        return false
    }

    /**
     * Получить uuid статьи, находящейся в списке на заданной позиции.
     * Выполняется перебор с приближением в сторону больших позиций до ближайшей статьи, если не удалось найти по
     * требуемой позиции.
     */
    private fun getArticleUuidByPosition(index: Int): UUID? {
        // Walks forward until an article is found, e.g. index 3 is a header and index 4 an article
        // gives item 4's fileId; running past the end gives null.
        return when (val vm = dataList.getOrNull(index)) {
            is BaseArticleListVM -> vm.fileId
            null -> null
            else -> getArticleUuidByPosition(index + 1)
        }
    }
    //endregion
}

/**
 * Page size, item reserve and the maximum window size are passed to the base pagination through
 * their getters.
 */
private const val PAGE_SIZE = 15
private const val ITEM_RESERVE = 7
private const val MAX_DATA_LIST_SIZE = 120
