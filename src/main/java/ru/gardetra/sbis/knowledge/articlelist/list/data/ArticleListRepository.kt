package ru.gardetra.sbis.knowledge.articlelist.list.data

import java.util.HashMap
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.wiki.generated.Article
import ru.gardetra.sbis.wiki.generated.ArticleCallback
import ru.gardetra.sbis.wiki.generated.ArticleListFilter
import ru.gardetra.sbis.wiki.generated.DataRefreshedArticleControllerCallback
import ru.gardetra.sbis.wiki.generated.SetArticleCallbackCallback

/**
 * Репозиторий для списка статей.
 * Тип листа - статьи в пагинации.
 */
internal interface ArticleListRepository :
    BaseListRepository<ListResult<Article, HashMap<String, String>>, ArticleListFilter, DataRefreshedArticleControllerCallback> {

    /**
     * Установка callback'а, который должен заниматься обработкой перехода на другую статью внутри статьи.
     */
    fun setArticleCallback(
        screenId: Int,
        callback: ArticleCallback,
        setArticleCallback: SetArticleCallbackCallback
    ): Subscription
}
