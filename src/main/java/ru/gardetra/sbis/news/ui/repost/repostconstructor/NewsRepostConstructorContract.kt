package ru.gardetra.sbis.news.ui.repost.repostconstructor

import ru.gardetra.sbis.communication_decl.employeeselection.result.RecipientSelectionResultDataForRepostContract
import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.news.ui.newscard.NewsCardContract
import ru.gardetra.sbis.news.ui.newscard.adapter.NewsCardViewModel
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.RepostCreationVM
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.RepostVisibilityScopeClickHandler
import ru.gardetra.sbis.socnet.generated.VisibilityItem

/**
 * Контракт для представления и поведения конструктора репоста.
 */
interface NewsRepostConstructorContract {

    /**
     * Extends the news card view, so every implementation must also provide all
     * NewsCardContract.View methods.
     */
    interface View : NewsCardContract.View {

        /** Скрыть конструктор постинга репоста. */
        fun closeRepost()

        /** Показать диалоговое окно выбора видимости событий между адресатами репоста. */
        fun showRepostVisibilityDialog(menu: java.util.ArrayList<VisibilityItem>)

        /**
         * Индицировать превышение лимита получателей репоста по сравнению с допустимым.
         */
        fun showExcessOfLimitMessage()

        /** Открыть экран выбора получателей репоста. */
        fun showRecipientSelectionWindow()

        /** Обработать обновление списка получателей. */
        fun handleRecipientSelectionUpdate(recipients: List<RecipientSelectionResultDataForRepostContract>)
    }

    /**
     * Also receives visibility-scope row clicks through RepostVisibilityScopeClickHandler. The Int
     * passed to setPublicationChannel is compared with RepostPublicationChannel ordinals, and the
     * Int passed to setRepostVisibilityScope with Visibility ordinals.
     */
    interface Presenter : BasePresenter<View>, RepostVisibilityScopeClickHandler {

        /** Задать основную модель отображения фида вместе с данными репоста. */
        fun setViewModel(newsCardViewModel: NewsCardViewModel?, repostBuilderViewModel: RepostCreationVM?)

        /**
         * Обработать выбор канала публикации.
         *
         * @param channel выбранный канал публикации репоста.
         */
        fun setPublicationChannel(channel: Int)

        /**
         * Обработать выбор пользователем допустимой области действия репоста.
         *
         * @param visibilityScope выбранная область действия репоста.
         */
        fun setRepostVisibilityScope(visibilityScope: Int)

        /** Обработать нажатие кнопки подтверждения постинга репоста. */
        fun onApplyButtonClick()
    }
}
