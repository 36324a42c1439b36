package ru.gardetra.sbis.socnet_comment.ui.commentlist

import androidx.annotation.StringRes

import java.util.UUID

import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListController
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.mvp.presenter.BaseTwoWayPaginationPresenter
import ru.gardetra.sbis.mvp.presenter.BaseTwoWayPaginationView
import ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.AnswerLoadMoreClickHandler
import ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.CommentClickHandler
import ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.LoadingBranchProvider
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentDeleteAdminOption
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentOptionsTransferModel
import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings

/**
 * Контракт компонента CommentList. Комментарии представляют из себя древовидный список.
 */
interface CommentListContract {

    /**
     * Контракт view-компонента списка комментариев.
     */
    interface View : BaseTwoWayPaginationView<UniversalBindingItem> {

        /**
         * Копировать комментарий.
         */
        fun copyComment(textToCopy: CharSequence)

        /**
         * Показать сообщение об успешной отправке комментария.
         */
        fun showCommentSentMessage()

        /**
         * Проскролить список на [scrollDistance] пикселей.
         * @return true, если действие произошло
         */
        fun scrollByDistance(scrollDistance: Int): Boolean

        /**
         * Начать редактирование комментария
         */
        fun editComment(messageUuid: UUID)

        /**
         * Ответить на комментарий
         */
        fun replyComment(themeUuid: UUID, messageUuid: UUID, counterUuid: UUID, showKeyboard: Boolean)

        /**
         * Отменить редактирование комментария
         */
        fun cancelEditComment(messageUuid: UUID)

        /**
         * Свернуть открытые ответы к комментариям
         */
        fun collapseExpandedComments()

        /**
         * Скроллить к секции комментариев.
         */
        fun scrollToCommentSection()

        /**
         * Отобразить диалог подтверждения операции по комментарию.
         */
        fun showCommentOperationConfirmDialog(@StringRes questionStringRes: Int)

        /**
         * Раскрыть панель ввода текста комментария.
         */
        fun expandMessagePanel()

        /**
         * Показать интерфейс с функциональностью панели Emoji для режима Rating
         * @param transferModel - модель-параметр для целевого компонента
         * @param actionBlockSettings - конфигурация экшен-блока
         * @param tag - тег фрагмента для работы с backstack
         */
        fun showRatingCommentOptions(transferModel: CommentOptionsTransferModel, actionBlockSettings: ActionBlockSettings, tag: String?)

        /**
         * Показать интерфейс с функциональностью панели Emoji для режима Reaction
         * @param transferModel - модель-параметр для целевого компонента
         * @param tag - тег фрагмента для работы с backstack
         */
        fun showReactionCommentOptions(transferModel: CommentOptionsTransferModel, tag: String?)

        /**
         * Показать список реакций с проскролливанием до выранной реакции
         * @param objectId - id позиции которую нужно выбрать в списке
         */
        fun showReactionList(objectId: UUID)

        /**
         * Вывести диалог для удаления директором сообщения участника
         * @param options - строковые опции для отображения в диалоге
         */
        fun showAdminCommentDeleteConfirmDialog(options: Array<CommentDeleteAdminOption>)

        /**
         * Показать диалог жалоб на комментарий
         * @param documentUuid идентификатор документа
         * @param messageUuid идентификатор сообщения
         */
        fun showComplainDialog(
            documentUuid: UUID,
            messageUuid: UUID
        )
    }

    /**
     * Контракт presenter-компонента списка комментариев.
     */
    interface Presenter : BaseTwoWayPaginationPresenter<View>,
            AnswerLoadMoreClickHandler,
            CommentClickHandler,
            LoadingBranchProvider,
            ListController {

        /**
         * Обработчик подтверждения директором удаления сообщения участника
         * @param position - позиция, на которой директор выполнил операцию
         */
        fun onCommentAdminDeleteConfirmed(position: Int)

        /**
         * Сообщить о подтверждении операции по комментарию.
         */
        fun onCommentOperationOk()

        /**
         * Сообщить об отмене операции по комментарию.
         */
        fun onCommentOperationCancel()

        /**
         * Указать идентификаторы документа и темы комментриев
         */
        fun setDocumentUuid(documentUuid: UUID, themeUuid: UUID?)

        /**
         * Задать опциональный размер массива комментриев.
         */
        fun setExternalCommentCounter(counter: Int?)
    }

    /**
     * These are const val, so their values are inlined into every caller at compile time, and
     * changing one requires recompiling dependents. The tags are passed as the tag argument of
     * showRatingCommentOptions and showReactionCommentOptions, which use it to find the fragment
     * in the backstack. Code that shows a panel and code that later looks it up must therefore use
     * the same constant. The two values must also stay different so that one panel is never found
     * in place of the other.
     */
    companion object {

        /**
         * tag видимости блока действий под комментарием
         */
        const val ACTION_BLOCK_TAG = "COMMENT_ACTION_BLOCK_TAG"

        /**
         * tag видимости панели эмодзи для списка комментариев
         */
        const val REACTION_PANEL_TAG = "COMMENT_LIST_REACTION_PANEL_TAG"
    }

}
