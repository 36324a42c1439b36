/*
 * Defines both sides of the forum comment list MVP: the View that the presenter drives, and the
 * Presenter that receives the view's UI events.
 */
package ru.gardetra.sbis.forum.comment.ui

import java.util.UUID
import ru.gardetra.sbis.forum.comment.data.ForumCommentVM
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSectionHolder
import ru.gardetra.sbis.message_panel.model.ShareContent
import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.mvp.presenter.DisplayErrorDelegate
import ru.gardetra.sbis.mvp.presenter.loadcontent.BaseCardView
import ru.gardetra.sbis.socnet_comment.ui.commentlist.ShowingStubListener

/**
 * Контракт списка комментариев к статье.
 *
 */
interface ForumCommentListContract {

    /**
     * On top of list loading, error display, sections and stub callbacks from its parents, the
     * view offers keyboard hiding, refresh, opening an article, starting a reply and sharing.
     */
    interface View : BaseCardView<ForumCommentVM, Void>,
        DisplayErrorDelegate,
        ListSectionHolder,
        ShowingStubListener {

        fun forceHideKeyboard()

        fun dispatchRefresh()

        fun showSingleArticle(fileId: UUID?, url: String?)

        fun replyComment(messageUuid: UUID)

        fun shareContent(shareContent: ShareContent)

    }

    interface Presenter : BasePresenter<View>, ShowingStubListener {

        fun onToolbarClick()

        fun onRefresh()

        fun onScroll(dy: Int, state: Int)

        fun onKeyboardOpened(opened: Boolean)

    }
}
