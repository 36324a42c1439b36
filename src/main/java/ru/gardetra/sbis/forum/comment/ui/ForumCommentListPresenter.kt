/*
 * Shows the comment list of a forum theme, or of a training article when articleFileUuid is set.
 * In theme mode the view model comes from the interactor: a cached read or a refresh, chosen by
 * getContentSource. In article mode it is built locally in attachView. subscriptionManager follows
 * the view lifecycle: attachView resumes it, detachView pauses it and onDestroy disposes it. A
 * reply or share passed to the constructor is handled once, the first time both a view and a view
 * model are present, and only if sending comments is available.
 */
package ru.gardetra.sbis.forum.comment.ui

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import ru.gardetra.sbis.common.util.StringProvider
import ru.gardetra.sbis.forum.comment.data.ForumCommentInteractor
import ru.gardetra.sbis.forum.comment.data.ForumCommentVM
import ru.gardetra.sbis.forum.comment.data.getMessageRes
import ru.gardetra.sbis.forums.generated.OnForumUpdateCallback
import ru.gardetra.sbis.forums.generated.OnForumUpdateFromCloudCallback
import ru.gardetra.sbis.info_decl.forum.ForumCommentAccessLevel
import ru.gardetra.sbis.info_decl.forum.ForumCommentPermission
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.mvp.presenter.loadcontent.AbstractCardPresenter
import ru.gardetra.sbis.socnet_comment.data.CommentListShareContent
import java.util.HashMap
import java.util.UUID

/**
 * Имплементация презентера для отображения списка комментариев.
 *
 * @param subscriptionManager         сборщик подписок
 * @param interactor                  интерактор комментариев
 * @param stringProvider              провайдер строк
 * @param articleFileUuid             UUID обучающей статьи
 * @param themeUuid                   UUID темы форума, к которой необходимо указать комментарии
 * @param commentPermission           разрешения на создание/редактирование комментариев
 * @param commentAccessLevel          уровень доступа пользователя к созданию/редактированию/удалению комментариев
 * @param replyMessageUuid            комментарий для ответа
 * @param shareContent                контент для шаринга комментария
 *
 * @property isKeyboardOpened признак открытой клавиатуры
 * @property pendingReply признак того, что ответ на сообщение был запрошен, но еще не был передан во View
 * @property pendingShare признак того, что шаринг сообщения был запрошен, но еще не был передан во View
 */
class ForumCommentListPresenter(
    private val subscriptionManager: SubscriptionManager,
    private val interactor: ForumCommentInteractor,
    private val stringProvider: StringProvider,
    private val articleFileUuid: UUID?,
    private val themeUuid: UUID,
    private val commentPermission: ForumCommentPermission,
    private val commentAccessLevel: ForumCommentAccessLevel,
    private val replyMessageUuid: UUID?,
    private val shareContent: CommentListShareContent?,
) : AbstractCardPresenter<ForumCommentListContract.View, ForumCommentVM, Void>(null),
        ForumCommentListContract.Presenter {

    /**
     * Set by onKeyboardOpened and read by onScroll to decide whether a drag should hide the
     * keyboard.
     */
    private var isKeyboardOpened = false
    /**
     * Starts true only when a reply target was passed in; startReplyIfNeed clears it.
     */
    private var pendingReply = replyMessageUuid != null
    /**
     * Starts true only when share content was passed in; shareContentIfNeed clears it.
     */
    private var pendingShare = shareContent != null

    override fun detachView() {
        super.detachView()
        subscriptionManager.pause()
    }

    /**
     * Both branches are keyed by themeUuid; refresh = true goes to interactor.refresh, otherwise
     * interactor.read.
     */
    override fun getContentSource(refresh: Boolean): Observable<ForumCommentVM> {
        return if(refresh) {
            interactor.refresh(themeUuid)
        } else {
            interactor.read(themeUuid)
        }
    }

    /**
     * The cloud update subscription is always started, but the toolbar callback and the first load
     * run only in theme mode, because article mode builds its view model in attachView.
     */
    override fun initializeLoadingProcess() {
        subscribeOnCloudUpdate(themeUuid)
        if(articleFileUuid == null) {
            val batch = subscriptionManager.batch()
            batch.manage(
                subscriber = null,
                subscription = interactor.setToolbarRefreshCallback(object : OnForumUpdateCallback(){
                    override fun onEvent(p0: HashMap<String, String>) {
                        // Callback events are posted to the UI thread before loading starts.
                        runOnUiThread { startLoading(false, false) }
                    }

                }, themeUuid),
                hasUiLinkage = false
            )
            // Loading starts only after the batch is subscribed, so the toolbar refresh callback
            // is in place before the first content arrives.
            batch.doAfterSubscribing {
                startLoading(true, true)
            }
            batch.subscribe()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        subscriptionManager.dispose()
    }

    override fun onKeyboardOpened(isKeyboardOpened: Boolean) {
        this.isKeyboardOpened = isKeyboardOpened
    }

    override fun onRefresh() {
        mView?.dispatchRefresh()
    }

    override fun onScroll(dy: Int, newState: Int) {
        // Hides the keyboard only when it is open, the user is dragging and dy is above 1; for
        // example, dy = 1 while dragging leaves it open.
        if(isKeyboardOpened && dy > 1 && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            mView?.forceHideKeyboard()
        }
    }

    override fun onToolbarClick() {
        // In article mode the toolbar click does nothing; in theme mode nothing happens until a
        // view model has loaded.
        if (articleFileUuid == null) {
            viewModel?.run {
                mView?.showSingleArticle(fileId, externalUrl)
            }
        }
    }

    override fun showStubByMessage(@StringRes messageRes: Int) {
        // Only the generic empty-list message is replaced, by a message for the access level. The
        // loaded view model's level is used first, then the constructor's. Any other message
        // passes through unchanged, because the level stays null.
        val commentAccessLevel = if (messageRes == ru.gardetra.sbis.socnet_comment.R.string.socnet_comment_list_empty_message) {
            viewModel?.commentAccessLevel ?: this.commentAccessLevel
        } else null
        mView?.showStubByMessage(commentAccessLevel?.getMessageRes() ?: messageRes)
    }

    override fun onViewModelLoaded(viewModel: ForumCommentVM) {
        // Pending actions run only after the base class has stored the view model; each one also
        // checks for an attached view.
        super.onViewModelLoaded(viewModel)
        startReplyIfNeed()
        shareContentIfNeed()
    }

    override fun attachView(view: ForumCommentListContract.View) {
        super.attachView(view)
        subscriptionManager.resume()
        // The viewModel == null check stops the local view model from being rebuilt on every
        // reattach. Calling onViewModelLoaded here, with the view already attached, lets a pending
        // reply or share go out right away.
        if (articleFileUuid != null && viewModel == null) {
            onViewModelLoaded(
                ForumCommentVM(
                    fileId = articleFileUuid,
                    title = stringProvider.getString(ru.gardetra.sbis.forum.R.string.forum_comment_list_title),
                    commentPermission = commentPermission,
                    commentAccessLevel = commentAccessLevel
                )
            )
        }
    }

    private fun shareContentIfNeed() {
        if(pendingShare && mView != null) {
            viewModel?.let {
                // The local copy lets the nullable property be smart-cast inside the check.
                val shareContent = shareContent
                // The flag is cleared before the availability check, so a share blocked by
                // isCommentSendAvailable is dropped and not retried.
                pendingShare = false
                if (it.isCommentSendAvailable && shareContent != null) {
                    // If the conversion gives null, nothing is shared.
                    shareContent.toMessagePanelShareContent()?.let { mView?.shareContent(it) }
                }
            }
        }
    }

    private fun startReplyIfNeed() {
        if(pendingReply && mView != null) {
            viewModel?.let {
                val replyMessageUuid = replyMessageUuid
                // The flag is cleared before the availability check, so a reply is tried at most
                // once.
                pendingReply = false
                if (it.isCommentSendAvailable && replyMessageUuid != null) {
                    mView?.replyComment(replyMessageUuid)
                }
            }
        }
    }

    private fun subscribeOnCloudUpdate(uuid: UUID) {
        // Events from this callback are ignored; the subscription is created for the interactor's
        // cloud update of the theme.
        val callback = object : OnForumUpdateFromCloudCallback() {
            override fun onEvent(p0: HashMap<String, String>) {
            }
        }

        // Registering it with subscriptionManager makes it follow the same pause, resume and
        // dispose calls as the other subscriptions.
        subscriptionManager.manage(
            subscriber = null,
            subscription = interactor.startUpdateFromCloud(
                uuid,
                callback
            )
        )
    }
}
