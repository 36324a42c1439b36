package ru.gardetra.sbis.calendar.calendar_complect_card.contract.internal

import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.attachments.decl.attachment_list.AttachmentListViewHolder
import ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView
import ru.gardetra.sbis.calendar.calendar_complect_card.data.ActionOption
import ru.gardetra.sbis.calendar.calendar_complect_card.data.EventCardArgs
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.reporting.complect_card_controller.ReportingComplectCard

/**
 * MVP contract for the complect card screen. The view shows either the complect card or the event
 * card, plus errors and progress. The presenter drives the action flow.
 */
internal interface ComplectCardContract {

    interface View : AndroidComponent {

        /**
         * Показать или скрыть прогрессбар
         *
         * @param isShow - Если параметр истина, то показываем прогрессбар, иначе скрываем
         */
        fun progressBarVisibility(isShow: Boolean)

        /**
         * Показать сообщение об ошибке
         *
         * @param content - сообщение об ошибке
         */
        fun visibleError(content: StubViewContent?)

        /**
         * Отобразить пришедшие данные о карточке комплекта документов
         * и выпонить их инициализацию.
         *
         * @param complectCard данные о карточке комплекта документов
         */
        fun showComplectCard(complectCard: ReportingComplectCard)

        /**
         * Отобразить окно с вариантами действий, которые могут быть совершены в рамках текущей карточки.
         *
         * @param actions список действий для выбора
         */
        fun onOpenActionsList(actions: List<ActionOption>)

        /**
         * Отобразить окно ввода комментария [actionOption] при необходимости.
         *
         * @param actionOption выбранное действие для которого необходим ввод комментария
         */
        fun showCommentInput(actionOption: ActionOption)

        /**
         * Принудительно скрыть клавиатуру.
         */
        fun forceHideKeyboard()

        /**
         * Очистить поле ввода комментария
         */
        fun clearComment()

        /**
         * Установить видимость кнопки меню
         */
        fun setMenuVisibility(visible: Boolean)

        /**
         * Gives the view the holder through which the attachment card list is bound. The list view
         * type is nullable.
         */
        fun initAttacher(attachmentListViewHolder: AttachmentListViewHolder<AttachmentCardListView?>)

        /**
         * Инициализация карточки мероприятия
         */
        fun showEventCard(eventCardArgs: EventCardArgs)


    }

    /**
     * The view type is nullable, so presenter code must cope with no view being attached. Action
     * flow: handleMenuClick leads to onOpenActionsList. Picking an option calls handleNewAction,
     * which may lead to showCommentInput. confirmAction then sends the action with the comment.
     */
    interface Presenter : BasePresenter<View?> {
        /**
         * Обработка нажатия на меню (список выбора действий)
         */
        fun handleMenuClick()

        /**
         * Подтверждение выбранного действия и его отправка на сервер
         *
         * @param comment комментарий к действию
         */
        fun confirmAction(comment: String?)

        /**
         * Обработка нажатия на определенное действие из списка всех возможных действий
         *
         * @param actionOption выбранное действие
         */
        fun handleNewAction(actionOption: ActionOption)

        /**
         * Вызывается после восстановления работы фрагмента. Позволяет выполнить действия
         * отложенные onCreateDependencyView().
         */
        fun onResume()
    }
}
