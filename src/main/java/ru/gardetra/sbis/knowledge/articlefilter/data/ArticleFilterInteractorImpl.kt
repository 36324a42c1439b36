package ru.gardetra.sbis.knowledge.articlefilter.data

import io.reactivex.Completable
import io.reactivex.Observable
import java.util.UUID
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.wiki.generated.ArticleController
import ru.gardetra.sbis.wiki.generated.ArticleFilterItem
import ru.gardetra.sbis.wiki.generated.ArticleFilterType

/**
 * Дефолтный интерактор для фильтров на странице со списком статей базы знаний
 *
 * @property controller - зависимость для обращения к контроллеру для статей
 *
 * @property baseUuid - ID текущей базы знаний
 *
 */
internal class ArticleFilterInteractorImpl(
        private val controller: DependencyProvider<ArticleController>,
        private val baseUuid: UUID
) : BaseInteractor(), ArticleFilterInteractor {

    /**
     * The controller call runs inside fromCallable, so it happens on subscription and on the
     * background schedulers, not when loadOptions is called.
     */
    override fun loadOptions(): Observable<List<ArticleFilterItem>> = Observable
        .fromCallable {
            controller.get().getFilterList(baseUuid)
        }
        .compose(getObservableBackgroundSchedulers())

    override fun setFilter(filterType: ArticleFilterType): Completable = Completable
        .fromAction {
            // Completes once the controller has stored the filter for baseUuid; an exception from
            // the call reaches subscribers as onError.
            controller.get().setFilter(baseUuid, filterType)
        }
        .compose(getCompletableBackgroundSchedulers())

}
