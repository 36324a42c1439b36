/*
 * Shows one news card and keeps it current. The base card presenter loads the view model through
 * the read command. Each load is then gated by the feed access level and by the no-permission
 * stub. Feed, rating, comment-counter, interview and blocked-list events trigger reloads through
 * onFeedChanged. attachView registers the view with the router, rejects an invalid uuid,
 * subscribes to the observers and starts any pending reply. onViewModelLoaded runs the one-shot
 * reply and share steps once access is granted. Menu, toolbar and voting clicks either navigate
 * through the router or run controller actions via actionPerformer, whose disposables live until
 * onDestroy.
 */
package ru.gardetra.sbis.news.ui.newscard

import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.emotion.generated.EntityType
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.mvp.presenter.loadcontent.AbstractLoadContentPresenter
import ru.gardetra.sbis.mvp.presenter.loadcontent.BaseCardPresenter
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.adapter.item.data.NewsCounterData
import ru.gardetra.sbis.news.adapter.item.data.WebViewButtonData
import ru.gardetra.sbis.news.data.block.NewsBlockingService
import ru.gardetra.sbis.news.data.interactor.NewsActionHandler
import ru.gardetra.sbis.news.data.interactor.interview.InterviewInteractor
import ru.gardetra.sbis.news.data.mapper.MotivationRecipientMapper
import ru.gardetra.sbis.news.data.model.ComplainAction
import ru.gardetra.sbis.news.data.model.CopyLinkAction
import ru.gardetra.sbis.news.data.model.EditAction
import ru.gardetra.sbis.news.data.model.NewsAction
import ru.gardetra.sbis.news.data.model.RepostAction
import ru.gardetra.sbis.news.data.model.ShareOutAction
import ru.gardetra.sbis.news.data.observer.FeedObserver
import ru.gardetra.sbis.news.data.observer.InterviewCallbackUtil
import ru.gardetra.sbis.news.data.observer.InterviewObserver
import ru.gardetra.sbis.news.data.observer.comment.CommentCounterObserver
import ru.gardetra.sbis.news.ui.WaitDialogContainer
import ru.gardetra.sbis.news.ui.newscard.adapter.FeedAccessDenied
import ru.gardetra.sbis.news.ui.newscard.adapter.FeedAccessGranted
import ru.gardetra.sbis.news.ui.newscard.adapter.FeedAccessLevel
import ru.gardetra.sbis.news.ui.newscard.adapter.FeedBlocked
import ru.gardetra.sbis.news.ui.newscard.adapter.FeedDeleted
import ru.gardetra.sbis.news.ui.newscard.adapter.FeedOtherAccountRequired
import ru.gardetra.sbis.news.ui.newscard.adapter.NewsCardViewModel
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsInterviewVM
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsOpenOutsideVM
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsRepostVM
import ru.gardetra.sbis.news.ui.newscard.router.NewsCardRouter
import ru.gardetra.sbis.news.util.NewsActionPerformer
import ru.gardetra.sbis.news.util.NewsSessionHelper
import ru.gardetra.sbis.news.util.createOnCommentCounterUpdateCallback
import ru.gardetra.sbis.news.util.createOnDataUpdateInterviewControllerCallback
import ru.gardetra.sbis.news.util.createOnFeedUpdateByIdCallback
import ru.gardetra.sbis.news.util.createOnFeedUpdateFromCloudCallback
import ru.gardetra.sbis.news.util.createOnRatingDataUpdateCallback
import ru.gardetra.sbis.news.util.revision.Revision
import ru.gardetra.sbis.news.view.listview.PreparedInformationContent
import ru.gardetra.sbis.news.view.votingview.model.BaseInterviewAnswerVM
import ru.gardetra.sbis.news.view.votingview.model.InterviewUserAnswerVM
import ru.gardetra.sbis.news.view.votingview.model.InterviewVM
import ru.gardetra.sbis.socnet.generated.ActionOnNews
import ru.gardetra.sbis.socnet_comment.data.CommentListShareContent
import ru.gardetra.sbis.socnet_common.util.SocnetEventData
import ru.gardetra.sbis.socnet_common.util.SocnetEventSubscriberHelper
import ru.gardetra.sbis.socnet_common.util.getCachedErrorResId
import ru.gardetra.sbis.socnet_rating.data.observer.RatingObserver
import java.util.UUID

/**
 * Имплементация контракта презентора.
 *
 * @param newsUuid              Идентифиактор новости.
 * @param themeUuid             Идентификатор темы комментариев.
 * @param messageUuid           Идентификатор комментария.
 * @param pendingReply          Флаг открытия сразу подачи комментария.
 * @param readCommand           Команда чтения.
 * @param feedObserver          Наблюдатель за лентой.
 * @param ratingObserver        Наблюдатель за лайками.
 * @param commentCounterObserver Наблюдатель за счеткчиками.
 * @param interviewInteractor   Интерактор работы с голосованиями.
 * @param actionsHandler        Обработчик действий контроллера.
 * @param sessionHelper         Хелпер cycleGuid сессии.
 * @param networkUtils          Утилита для проверки состояния сети.
 * @param subscriptionManager   Управляет подписками презентера для коммуникации с внешним миром.
 * @param errorHandler          Обработчик ошибок при загрузке списка.
 */
internal class NewsCardPresenterImpl(
    private val newsUuid: String,
    private val themeUuid: UUID?,
    private val messageUuid: UUID?,
    pendingReply: Boolean,
    private val shareContent: CommentListShareContent?,
    readCommand: ReadObservableCommand<NewsCardViewModel>,
    private val feedObserver: FeedObserver,
    private val ratingObserver: RatingObserver,
    private val interviewObserver: InterviewObserver,
    private val commentCounterObserver: CommentCounterObserver,
    private val interviewInteractor: InterviewInteractor,
    private val actionsHandler: NewsActionHandler,
    private val motivationRecipientMapper: MotivationRecipientMapper,
    private val sessionHelper: NewsSessionHelper,
    private val networkUtils: NetworkUtils,
    private val blockingService: NewsBlockingService,
    subscriptionManager: SubscriptionManager,
    errorHandler: ErrorHandler<SimpleInformationView.Content>?,
    private val clipboardManager: ClipboardManager,
    private val router: NewsCardRouter,
    private val transferModel: NewsCardTransferModel?
) : BaseCardPresenter<NewsCardContract.View, NewsCardViewModel, SimpleInformationView.Content>(
    readCommand,
    subscriptionManager,
    errorHandler
), NewsCardContract.Presenter {

    /**
     * True only when the caller asked for a reply and both thread ids are present, so
     * startReplyIfNeed never sees a half-specified reply. The flag is cleared at the first attempt
     * that has a view, a model and a counter uuid.
     */
    private var pendingReply: Boolean = pendingReply && themeUuid != null && messageUuid != null
    /**
     * Consumed once by shareContentIfNeed, which clears it even when the model does not allow
     * sending comments.
     */
    private var pendingShare: Boolean = shareContent != null
    /**
     * Set only by closeCard. needDisplayOnAttach refuses to display while it is set, and
     * attachView calls closeCard again so a view attached after closing is dismissed at once.
     */
    private var closed = false
    private var isKeyboardOpened: Boolean = false
    /**
     * Set when showStub receives the NO_PERMISSIONS content and cleared by hideStub. While it is
     * true, loaded models are stored without being shown, attachView skips subscriptions, and
     * motivation cards display an empty model.
     */
    private var noPermissionStubContentShown = false
    /**
     * Compared against the revision carried by interview callbacks, so changes made from this card
     * are not echoed back as reloads.
     */
    private val currentRevisionSource: Revision.ModifySource = Revision.ModifySource.NEWS_CARD
    /**
     * Holds user-triggered actions. They are disposed only in onDestroy, so an action started
     * before the view detaches still completes.
     */
    private val actionDisposables = CompositeDisposable()
    /**
     * Holds the blocked-list subscription. It is cleared in detachView because every attachView
     * subscribes again, and without the clear the subscriptions would pile up.
     */
    private val eventDisposables = CompositeDisposable()
    /**
     * These update callbacks all funnel into onEvent(HashMap), which decides between a targeted
     * check and a full reload. The cloud-update callback ignores its payload.
     */
    private val feedUpdateByIdCallback = createOnFeedUpdateByIdCallback(::onEvent)
    private val feedUpdateFromCloudCallback = createOnFeedUpdateFromCloudCallback { }
    private val ratingDataUpdateCallback = createOnRatingDataUpdateCallback(::onEvent)
    private val commentCounterUpdateCallback =
        createOnCommentCounterUpdateCallback(
            ::onEvent
        )
    private val dataUpdateInterviewControllerCallback =
        createOnDataUpdateInterviewControllerCallback(
            ::onEvent
        )

    /**
     * performAction opens the editor with the same request code 42, so returning from editing
     * reloads the card with startLoading(true, false) rather than the (false, false) used for
     * event reloads.
     */
    init {
        // 42 - код запроса, по результату которого карточка перезагружается
        router.registerOnActivityResult(42) { startLoading(true, false)}
    }

    /**
     * Used as the success callback of controller actions. Only accepting, declining or
     * acknowledging an invitation and hiding the news close the card; any other action leaves it
     * open.
     */
    private fun closeCardIfNeeded(action: ActionOnNews) {
        if (action == ActionOnNews.INVITATION_ACCEPT || action == ActionOnNews.INVITATION_DECLINE
            || action == ActionOnNews.INVITATION_INFORMED || action == ActionOnNews.HIDE) {
            closeCard()
        }
    }

    /**
     * Listens to platform events of the "FeedPanel" kind that ask to notify the user. If no model
     * has loaded yet, the cached error resource replaces the empty view; any message is then shown
     * as a loading error flagged with whether it came from the network.
     */
    private val platformEventSubscriberHelper: SocnetEventSubscriberHelper = SocnetEventSubscriberHelper(
        { data: SocnetEventData ->
            if (data.isNotifyUser) {
                if (viewModel == null) {
                    platformEventSubscriberHelper.getCachedErrorResId()?.let { contentResId ->
                        mView?.updateEmptyView(contentResId)
                    }
                }
                data.message?.let { message ->
                    mView?.showLoadingError(message, data.isNetworkError)
                }
            }
        },
        arrayOf("FeedPanel")
    )

    /**
     * The view doubles as the wait-dialog container. The cast yields null when no view is
     * attached, but throws if an attached view does not implement WaitDialogContainer.
     */
    private val actionPerformer = object : NewsActionPerformer(actionsHandler, networkUtils) {

        override fun getDialogContainer(): WaitDialogContainer? {
            return mView as WaitDialogContainer?
        }
    }

    /**
     * Sets closed before asking the router to close, so that a later attachView or
     * needDisplayOnAttach also sees the card as closed.
     */
    private fun closeCard() {
        closed = true
        mView?.hideWaitDialog()
        router.closeCard()
    }

    private fun copyLinkToClipboard(link: String) {
        clipboardManager.copyToClipboard(
            link,
            ru.gardetra.sbis.socnet_common.R.string.socnet_common_link_copied_to_clipboard
        )
    }

    /**
     * Returns true only for FeedAccessGranted; every other level shows its own dialog or empty
     * view and returns false. Because this when is an expression with no else branch, a new access
     * level needs a branch here.
     */
    private fun handleAccessibility(accessLevel: FeedAccessLevel): Boolean =
        when (accessLevel) {
            is FeedAccessGranted -> true
            is FeedDeleted -> {
                mView?.showInaccessibilityErrorDialog(R.string.news_not_available_dialog_message)
                false
            }
            is FeedAccessDenied -> {
                mView?.showAccessDeniedEmptyView()
                false
            }
            is FeedOtherAccountRequired -> {
                mView?.showOtherAccountRequiredMessage(accessLevel.externalUrl)
                false
            }
            is FeedBlocked -> {
                mView?.showBlockedEmptyView()
                false
            }
        }

    /**
     * Every non-null event invalidates the cached platform error. The result is false for null
     * params or an unknown ChannelId, and onEvent then reloads the whole card; true means the
     * event was handled here, whether or not it led to a reload.
     */
    private fun handleCallback(params: HashMap<String, String>?): Boolean {
        params ?: return false
        platformEventSubscriberHelper.invalidateCachedError()
        return when (params["ChannelId"]) {
            "RatingUpdate" -> handleRatingUpdate(params)
            "SetCommentCount" -> handleCounterUpdate(params)
            "InterviewUpdate" -> handleInterviewUpdate(params)
            else -> false
        }
    }

    /**
     * A missing Id returns false, so the caller falls back to a full reload. An Id that does not
     * match the card's counterUuid returns true, so unrelated counters cause no reload.
     */
    private fun handleCounterUpdate(params: HashMap<String, String>): Boolean {
        val uuid = params["Id"] ?: return false
        if (viewModel?.counterUuid?.toString() == uuid) {
            runOnUiThread { onFeedChanged() }
        }
        return true
    }

    /**
     * The revision lookup runs on the calling thread and the item scan on the UI thread. A reload
     * is started for each interview item whose uuid matches and whose revision check passes, so
     * two matching items start two loads.
     */
    private fun handleInterviewUpdate(params: HashMap<String, String>): Boolean {
        val interviewUuid = params["Id"] ?: return false
        val revisionId = InterviewCallbackUtil.getRevisionId(params)
        val currentRevisionId = sessionHelper.getCurrentRevision(interviewUuid)
        runOnUiThread {
            viewModel?.newsContentItemList?.forEach { contentItem ->
                if (contentItem is NewsInterviewVM) {
                    if (contentItem.model.interviewUuid == interviewUuid
                        && InterviewCallbackUtil.checkCurrentRevision(currentRevisionId, revisionId, currentRevisionSource)) {
                        onFeedChanged()
                    }
                }
            }
        }
        return true
    }

    /**
     * For example, Key "NEWS_CARD_ACTION_BLOCK_TAG", or EntityType "news" in any letter case, goes
     * on to the counter check. Any other rating update returns true and is ignored. A null
     * EntityType simply compares unequal.
     */
    private fun handleRatingUpdate(params: HashMap<String, String>): Boolean {
        val key = params["Key"]
        val entityType = params["EntityType"]
        return if (key == "NEWS_CARD_ACTION_BLOCK_TAG" || key == "NEWS_LIST_ACTION_BLOCK_TAG" || entityType.equals(
                EntityType.NEWS.toString(),
                ignoreCase = true
            )
        ) handleCounterUpdate(params)
        else true
    }

    /**
     * The fallback path: any event that handleCallback did not claim reloads the card on the UI
     * thread.
     */
    private fun onEvent(params: HashMap<String, String>) {
        if (!handleCallback(params)) {
            runOnUiThread {
                onFeedChanged()
            }
        }
    }

    private fun onFeedChanged() {
        startLoading(false, false)
    }

    /**
     * The feed subscriptions are keyed by the validated content uuid, so an invalid newsUuid
     * subscribes with UUIDUtils.NIL_UUID.
     */
    override fun configureSubscriptions(batch: SubscriptionManager.Batch) {
        super.configureSubscriptions(batch)
        batch.apply {
            manage(null, feedObserver.subscribe(getContentUuid(), feedUpdateByIdCallback), false)
            manage(null, feedObserver.startUpdateFromCloud(getContentUuid(), feedUpdateFromCloudCallback), false)
            platformEventSubscriberHelper.configureSubscriptions(this)
        }
    }

    /**
     * The router is detached before the base detach, and the blocked-list subscription is dropped
     * so the next attachView can subscribe afresh.
     */
    override fun detachView() {
        router.detachComponent()
        super.detachView()
        eventDisposables.clear()
    }

    override fun hideStub() {
        noPermissionStubContentShown = false
        mView?.hideStub()
    }

    override fun knownHead(): Boolean = true

    /**
     * The tail is known only once a load has happened and a model is held; the head is always
     * known.
     */
    override fun knownTail(): Boolean =
        loadingStatus != AbstractLoadContentPresenter.LoadingStatus.NOT_LOADED && viewModel != null

    override fun onActionClick(objectUuid: String, action: NewsAction) {
        performAction(objectUuid, action)
    }

    override fun onArbitraryAnswerTextChanged(voting: InterviewVM, answerModel: InterviewUserAnswerVM) {
        interviewInteractor.setTextToMyAnswer(
            voting.interviewUuid,
            voting.questionUuid,
            answerModel.draftAnswerText,
            Revision.ModifySource.NEWS_CARD
        )
    }

    /**
     * Closes the container whatever button or container id is passed.
     */
    override fun onButtonClick(containerId: String?, buttonId: String, container: SbisContainerImpl) {
        container.viewModel.closeContainer()
    }

    override fun onCheckedAnswerChanged(voting: InterviewVM, answer: BaseInterviewAnswerVM) {
        interviewInteractor.selectionChanged(
            voting.interviewUuid,
            voting.questionUuid,
            answer.answerUuid,
            answer.isChecked,
            Revision.ModifySource.NEWS_CARD
        )
    }

    /**
     * The answer is sent through actionPerformer, which handles the wait dialog and the network
     * check, and the disposable is kept until onDestroy.
     */
    override fun onChoiceConfirmed(voting: InterviewVM) {
        actionDisposables.add(actionPerformer.performAction(interviewInteractor.sendAnswer(voting)))
    }

    override fun onCommentChanged(interviewVM: InterviewVM, answerModel: BaseInterviewAnswerVM) {
        interviewInteractor.setComment(
            interviewVM.interviewUuid,
            interviewVM.questionUuid,
            answerModel.answerUuid,
            answerModel.userComment,
            Revision.ModifySource.NEWS_CARD
        )
    }

    /**
     * After the base handling, a cached platform error, if there is one, replaces the empty-view
     * content.
     */
    override fun onDataNotFound() {
        super.onDataNotFound()
        platformEventSubscriberHelper.getCachedErrorResId()?.let {contentResId ->
            mView?.updateEmptyView(contentResId)
        }
    }

    /**
     * The interactor is disposed along with both disposable sets, so the presenter cannot be
     * reused after this call.
     */
    override fun onDestroy() {
        super.onDestroy()
        actionDisposables.dispose()
        eventDisposables.dispose()
        interviewInteractor.dispose()
    }

    /**
     * The mapper keeps the expanded state, and the reload remaps the recipients collage with it.
     */
    override fun onExpandCollageClick(expand: Boolean) {
        motivationRecipientMapper.setExpanded(expand)
        startLoading(false, false)
    }

    override fun onInaccessibilityDialogOk() {
        closeCard()
    }

    override fun onKeyboardOpened(opened: Boolean) {
        isKeyboardOpened = opened
    }

    override fun onOpenOutsideClick(openOutsideVM: NewsOpenOutsideVM) {
        router.showLinkInWebView(openOutsideVM.link, openOutsideVM.linkTitle)
    }

    /**
     * A repost that cannot be opened shows an error dialog instead. Otherwise its event data is
     * forwarded in a new transfer model for the repost card.
     */
    override fun onOpenRepostNewsClick(newsRepost: NewsRepostVM) {
        if (!newsRepost.canOpen) {
            router.showLoadingErrorDialog(R.string.news_not_available_error, R.string.news_not_available_cause_message)
            return
        }
        router.showRepost(newsRepost.repostUuid, NewsCardTransferModel(eventData = newsRepost.eventData))
    }

    /**
     * Does nothing until a model with a counter uuid has loaded.
     */
    override fun onReactionClick(reactionView: View) {
        viewModel?.let { model ->
            model.counterUuid?.let { counterUuid ->
                router.showReactionPanel(counterUuid, reactionView)
            }
        }
    }

    /**
     * A new session is started before the base refresh, and the sections are refreshed after it.
     */
    override fun onRefresh() {
        mView?.clearListFocus()
        sessionHelper.newSession()
        super.onRefresh()
        mView?.refreshSections()
    }

    /**
     * The keyboard is hidden only while it is open, the user is dragging and dy is above 1;
     * smaller moves and fling or idle states are ignored.
     */
    override fun onScroll(dy: Int, scrollState: Int) {
        if (isKeyboardOpened && dy > 1 && scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
            mView?.forceHideKeyboard() }
    }

    override fun onSetUserAnswer(interviewVM: InterviewVM, answerModel: InterviewUserAnswerVM) {
        interviewInteractor.selectMyAnswer(
            answerModel.isChecked,
            interviewVM.interviewUuid,
            interviewVM.questionUuid,
            Revision.ModifySource.NEWS_CARD
        )
    }

    /**
     * Each feed action becomes a menu item, and destructive ones get the danger icon colour. Every
     * item dispatches with newsUuid, not with any id of its own.
     */
    override fun onShowMenuClicked() {
        viewModel?.feedActions?.let { actionsList ->
            val menuData = actionsList.map { item ->
                SbisMenuItem(
                    title = item.title,
                    icon = item.icon,
                    settings = MenuItemSettings(
                        if (item.isDestructiveOption) SbisColor.Icon(IconColor.DANGER) else null,
                        HorizontalPosition.LEFT
                    )
                ) { onActionClick(newsUuid, item) }
            }
            mView?.showOptionsMenu(menuData)
        }
    }

    override fun onToolbarBackClick() {
        mView?.forceHideKeyboard()
        router.closeCard()
    }

    /**
     * For wall news the card closes back to where it came from; otherwise the channel card opens
     * when the model has a channel id.
     */
    override fun onToolbarContentClick() {
        if (transferModel?.isWallNews == true) {
            router.closeCard()
        } else {
            viewModel?.channelId?.let { channelId ->
                router.showChannelCard(channelId)
            }
        }
    }

    /**
     * Shows the recipients only when they exist and a view is attached, with a hidden count of 0
     * when unknown; otherwise it behaves like a toolbar content click.
     */
    override fun onToolbarTitleClick() {
        viewModel?.toolbarVM?.recipients?.let { recipients ->
            if (mView != null) {
                mView?.showRecipientsContainer(recipients, viewModel?.toolbarVM?.hiddenRecipientsCount ?: 0)
                return@onToolbarTitleClick
            }
        }
        onToolbarContentClick()
    }

    override fun onViewsPanelClick() {
        viewModel?.reactionData?.let {
            router.showViewsReactionDialog(it.objectId, it.anchorViewTag)
        }
    }

    /**
     * Toggles the interview: one that is not in progress is started, and one in progress is
     * stopped. UUID.fromString throws IllegalArgumentException on a malformed interview uuid.
     */
    override fun onVoteFinished(voting: InterviewVM) {
        val uuid = UUID.fromString(voting.interviewUuid)
        val interviewAction = if (!voting.isInProgress) {
            interviewInteractor.startInterview(uuid)
        } else {
            interviewInteractor.stopInterview(uuid)
        }
        actionDisposables.add(actionPerformer.performAction(interviewAction))
    }

    override fun onVoteTotalClicked(model: InterviewVM) {
        router.showInterviewDetails(model)
    }

    /**
     * When access is granted and no permission stub is shown, the base display runs followed by
     * the pending reply and share. Otherwise the model is only stored, so attachView and
     * needDisplayOnAttach can read its access level later.
     */
    override fun onViewModelLoaded(cardVM: NewsCardViewModel) {
        if (handleAccessibility(cardVM.accessLevel) && !noPermissionStubContentShown) {
            super.onViewModelLoaded(cardVM)
            startReplyIfNeed()
            shareContentIfNeed()
        } else {
            viewModel = cardVM
        }
    }

    override fun onWebViewButtonClick(buttonData: WebViewButtonData) {
        buttonData.webViewData.run {
            router.showLinkInWebView(url, title)
        }
    }

    /**
     * The base handling runs first, then the platform helper gets the same event.
     */
    override fun onEvent(event: EventData) {
        super.onEvent(event)
        platformEventSubscriberHelper.onEvent(event)
    }

    override fun onVisibleRangeChanged(first: Int, last: Int, scrollState: Int) {
    }

    /**
     * The no-permission state is decided by comparing the stub's content with the NO_PERMISSIONS
     * case content.
     */
    override fun showStub(stubContent: PreparedInformationContent) {
        noPermissionStubContentShown = stubContent.content == StubViewCase.NO_PERMISSIONS.content
        mView?.showStub(stubContent)
    }

    /**
     * Non-motivation cards go through the base display. Motivation cards are shown directly, and
     * become an empty model while the no-permission stub is shown.
     */
    override fun displayData(view: NewsCardContract.View, viewModel: NewsCardViewModel) {
        if (!viewModel.isMotivation) {
            super.displayData(view, viewModel)
            return
        }
        if (noPermissionStubContentShown) {
            view.displayData(prepareEmptyViewModel(viewModel))
        } else {
            view.displayData(viewModel)
        }
    }

    /**
     * attachView treats UUIDUtils.NIL_UUID from this call as an invalid link.
     */
    override fun getContentUuid(): UUID = UUIDUtils.validateUuid(newsUuid)

    /**
     * On top of the base check, the card is not redisplayed once closed or when the access level
     * needs a stub. FeedAccessGranted and FeedDeleted pass this check.
     */
    override fun needDisplayOnAttach(viewModel: NewsCardViewModel): Boolean =
        super.needDisplayOnAttach(viewModel)
            && !closed
            && viewModel.run {
                with(accessLevel) {
                    this !is FeedOtherAccountRequired
                        && this !is FeedAccessDenied
                        && this !is FeedBlocked
                }
            }

    /**
     * Keeps only the uuid and the motivation flag, with empty lists, granted access and zero
     * counters, so the stub is not covered by content.
     */
    private fun prepareEmptyViewModel(viewModel: NewsCardViewModel): NewsCardViewModel {
        return NewsCardViewModel(
            ArrayList(),
            ArrayList(),
            viewModel.originalUuid,
            viewModel.isMotivation,
            null,
            false,
            false,
            FeedAccessGranted,
            NewsCounterData(0, 0),
            false
        )
    }

    /**
     * The router gets the view first. An invalid uuid stores the view directly and skips the base
     * attach, so only the error dialog is shown and nothing is subscribed.
     */
    override fun attachView(view: NewsCardContract.View) {
        router.attachComponent(view)
        if (getContentUuid() == UUIDUtils.NIL_UUID) {
            mView = view
            onInvalidUuid()
            return
        }
        super.attachView(view)
        // A card closed while detached is closed again as soon as a view attaches.
        if (closed) {
            closeCard()
            return
        }

        // A stored model without access, or with the permission stub shown, stops here, before the
        // wait dialog update and any observer subscription.
        viewModel?.run {
            if (!handleAccessibility(accessLevel) || noPermissionStubContentShown) {
                return@attachView
            }
        }
        actionPerformer.updateWaitDialog()
        // A session is created only when none is active, so reattaching keeps the current session.
        if (!sessionHelper.hasActiveSession()) {
            sessionHelper.newSession()
        }
        // These observer subscriptions go through subscriptionManager, unlike the feed ones set up
        // in configureSubscriptions.
        subscriptionManager.manage(null, ratingObserver.subscribe(ratingDataUpdateCallback))
        subscriptionManager.manage(null, commentCounterObserver.subscribe(commentCounterUpdateCallback))
        subscriptionManager.manage(null, interviewObserver.subscribe(dataUpdateInterviewControllerCallback))
        subscribeOnBlockedList()
        // Retried here because onViewModelLoaded may have run while no view was attached and left
        // pendingReply set.
        startReplyIfNeed()
    }

    override fun getSyncEventName(): String? = null

    private fun onInvalidUuid() {
        mView?.showInaccessibilityErrorDialog(R.string.news_invalid_link_dialog_message)
    }

    /**
     * Copy, share, repost, complain and edit are handled locally or by the router. Every other
     * action goes to the controller, with closeCardIfNeeded as its success callback.
     */
    private fun performAction(objectUuid: String, action: NewsAction) {
        when (action) {
            is CopyLinkAction -> copyLinkToClipboard(action.url)
            is ShareOutAction -> router.showShareOutDialog(action.url)
            is RepostAction -> router.openRepostWizard(action.wizardParams)
            is ComplainAction -> viewModel?.run { counterUuid?.let {
                router.showComplainDialog(it)
            } }
            is EditAction -> viewModel?.run { counterUuid?.let { router.openEditor(it, 42) } }
            else -> performControllerAction(action, objectUuid) { closeCardIfNeeded(it) }
        }
    }


    /**
     * action.isAsync picks the async or the plain path of actionPerformer; in both cases the
     * disposable joins actionDisposables.
     */
    private fun performControllerAction(
        action: NewsAction,
        objectUuid: String, doOnSuccessAction: (ActionOnNews) -> Unit
    ) {
        if (action.isAsync) {
            actionDisposables.add(
                actionPerformer.performAsyncAction(
                    objectUuid,
                    action.controllerAction
                ) { doOnSuccessAction(it) }
            )
        } else {
            actionDisposables.add(
                actionPerformer.performAction(
                    objectUuid,
                    action.controllerAction
                ) { doOnSuccessAction(it) }
            )
        }
    }

    /**
     * Needs both a view and a model; if either is missing the flag stays set. Once both are
     * present the flag is cleared before the permission check, so sharing is never retried.
     */
    private fun shareContentIfNeed() {
        mView?.let { view ->
            viewModel?.let { viewModel ->
                if (!pendingShare) return@shareContentIfNeed
                pendingShare = false
                if (viewModel.canSendComment) {
                    shareContent?.toMessagePanelShareContent()?.let { messagePanelShareContent ->
                        view.shareContent(messagePanelShareContent)
                    }
                }
            }
        }
    }

    /**
     * The card's counter uuid serves as the topic. Missing a view, a model or a counter uuid
     * leaves the flag set for the next attempt.
     */
    private fun startReplyIfNeed() {
        mView?.let { view ->
            viewModel?.let { viewModel ->
                viewModel.counterUuid?.let { topicUuid ->
                    if (!pendingReply) return@startReplyIfNeed
                    pendingReply = false
                    if (viewModel.canSendComment) {
                        themeUuid?.let { themeUuid ->
                            messageUuid?.let { messageUuid ->
                                view.replyComment(themeUuid, messageUuid, topicUuid, false)
                            }}}}}}
    }

    /**
     * Every change of the blocked list reloads the card on the UI thread until detachView clears
     * the subscription.
     */
    private fun subscribeOnBlockedList() {
        eventDisposables += blockingService.getBlockedListChangedObservable().subscribe {
            runOnUiThread { onFeedChanged() }
        }
    }
}
