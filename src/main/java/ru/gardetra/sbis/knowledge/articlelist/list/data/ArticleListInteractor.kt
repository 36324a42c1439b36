package ru.gardetra.sbis.knowledge.articlelist.list.data

import io.reactivex.Observable
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.wiki.generated.ArticleCallback
import ru.gardetra.sbis.wiki.generated.ArticleListFilter
import ru.gardetra.sbis.wiki.generated.DataRefreshedArticleControllerCallback
import ru.gardetra.sbis.wiki.generated.SetArticleCallbackCallback

/**
 * Интерактор списка статей.
 */
internal interface ArticleListInteractor :
    BaseListObservableCommand<PagedListResult<UniversalBindingItem>, ArticleListFilter, DataRefreshedArticleControllerCallback> {

    /**
     * Установить callback на навигацию внутри статьи.
     */
    fun setArticleCallback(
        screenId: Int,
        callback: ArticleCallback,
        setArticleCallback: SetArticleCallbackCallback): Observable<Subscription>
}
