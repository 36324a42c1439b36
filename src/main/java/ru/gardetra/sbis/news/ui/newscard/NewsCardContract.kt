package ru.gardetra.sbis.news.ui.newscard

import androidx.annotation.StringRes

import java.util.UUID

import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListController
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSectionHolder
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.message_panel.model.ShareContent
import ru.gardetra.sbis.mvp.presenter.DisplayErrorDelegate
import ru.gardetra.sbis.mvp.presenter.loadcontent.BaseCardView
import ru.gardetra.sbis.mvp.presenter.loadcontent.LoadContentPresenter
import ru.gardetra.sbis.news.adapter.listener.NewsActionListener
import ru.gardetra.sbis.news.ui.WaitDialogContainer
import ru.gardetra.sbis.news.ui.newscard.adapter.ButtonPanelClickHandler
import ru.gardetra.sbis.news.ui.newscard.adapter.NewsCardViewModel
import ru.gardetra.sbis.news.ui.newscard.adapter.OnExpandCollageClickListener
import ru.gardetra.sbis.news.ui.newscard.adapter.OpenOutsideClickHandler
import ru.gardetra.sbis.news.ui.newscard.adapter.OpenRepostNewsClickHandler
import ru.gardetra.sbis.news.ui.newscard.sections.NewsContentSectionManager
import ru.gardetra.sbis.news.view.votingview.OnVotingActionListener
import ru.gardetra.sbis.socnet_common.router.RouterComponent

/**
 * Contract of the news card screen: the View it drives and the Presenter that receives the card's
 * events.
 */
interface NewsCardContract {

    /**
     * The View also implements ShowHideStubDelegate, the same interface the Presenter extends.
     */
    interface View : BaseCardView<NewsCardViewModel, SimpleInformationView.Content>, WaitDialogContainer,
        DisplayErrorDelegate, ListSectionHolder, RouterComponent, NewsContentSectionManager.ShowHideStubDelegate {

        /**
         * Убрать фокус у всех View RecycledView
         */
        fun clearListFocus()

        /**
         * Показать сообщение об ошибке.
         */
        fun showInaccessibilityErrorDialog(@StringRes errorMessageRes: Int)

        /**
         * Показать меню с доступными действиями для новости
         */
        fun showOptionsMenu(options: List<SbisMenuItem>)

        /**
         * Показать панель со списком получателей
         */
        fun showRecipientsContainer(recipients: List<String>, hiddenRecipientsCount: Int)

        /**
         * Обновить пустое состояние
         */
        fun updateEmptyView(@StringRes keyRes: Int)

        /**
         * Поделиться новостью
         */
        fun shareContent(shareContent: ShareContent)

        /**
         * Скрыть клавиатуру
         */
        fun forceHideKeyboard()

        /**
         * Отобразить информационное сообщение, что для получения доступа к новости необходимо сменить аккаунт
         * и перейти по переданной ссылке во внешний браузер.
         *
         * @param externalUrl ссылка на новость во внешнем контуре
         */
        fun showOtherAccountRequiredMessage(externalUrl: String)

        /**
         * Обновить данные секций контроллера отображения
         */
        fun refreshSections()

        /**
         *  Показать экран блокировки доступа к новости.
         */
        fun showBlockedEmptyView()

        /**
         *  Показать экран отказа в доступе.
         */
        fun showAccessDeniedEmptyView()


        /** Ответить на комментарий */
        fun replyComment(themeUuid: UUID, messageUuid: UUID, counterUuid: UUID, showKeyboard: Boolean)
    }

    /**
     * Besides its own methods, the Presenter receives the card items' callbacks through the
     * listener and handler interfaces it extends.
     */
    interface Presenter : LoadContentPresenter<View>, ListController, OnVotingActionListener,
        OnExpandCollageClickListener, NewsActionListener, OpenOutsideClickHandler, OpenRepostNewsClickHandler,
        ConfirmationButtonHandler, ButtonPanelClickHandler, NewsContentSectionManager.ShowHideStubDelegate {

        /**
         * Клик по Кнопке назад
         */
        fun onToolbarBackClick()

        /**
         * Click on the toolbar as a whole; a click on the title goes to onToolbarTitleClick
         * instead.
         */
        fun onToolbarContentClick()

        /**
         * Click on the toolbar title only.
         */
        fun onToolbarTitleClick()

        /**
         * Request to open the news options menu, which the View shows through showOptionsMenu.
         */
        fun onShowMenuClicked()

        /**
         * Click on the views counter panel.
         */
        fun onViewsPanelClick()

        /**
         * The view that was clicked is passed as targetView.
         */
        fun onReactionClick(targetView: android.view.View)

        /**
         * Called with true when the keyboard opens and false when it closes.
         */
        fun onKeyboardOpened(opened: Boolean)

        /**
         * Пользователь прокрутил содержимое карточки
         */
        fun onScroll(dy: Int, state: Int)

        /**
         * Пользователь согласился получить доступ к новости во внешнем контуре.
         */
        fun onInaccessibilityDialogOk()
    }

    /**
     * Tags of the reaction panel and the action block.
     */
    companion object {
        /**
         * Тэг панели реакций.
         */
        const val REACTION_PANEL_TAG = "NEWS_CARD_REACTION_PANEL_TAG"

        /**
         * Тэг блока действий.
         */
        const val ACTION_BLOCK_TAG = "NEWS_CARD_ACTION_BLOCK_TAG"
    }
}
