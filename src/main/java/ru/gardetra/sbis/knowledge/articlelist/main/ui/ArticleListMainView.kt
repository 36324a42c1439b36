package ru.gardetra.sbis.knowledge.articlelist.main.ui

import com.arkivanov.mvikotlin.core.view.MviView

import ru.gardetra.sbis.knowledge.articlelist.ArticleListContentType
import ru.gardetra.sbis.knowledge.articlelist.main.ui.ArticleListMainView.Event
import ru.gardetra.sbis.knowledge.articlelist.main.ui.ArticleListMainView.Model

/**
 * MVIView для ленты списка статей.
 */
interface ArticleListMainView : MviView<Model, Event> {

    /** Модель состояния. */
    data class Model(
        /** Тип основного контента экрана. */
        val contentType: ArticleListContentType?
    )

    /** Событие интерфейса. */
    interface Event
}
