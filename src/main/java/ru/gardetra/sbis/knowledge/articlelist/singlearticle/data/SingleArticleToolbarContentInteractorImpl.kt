/*
 * Loads a single article's header from the article controller, maps it to a toolbar view model,
 * and registers listeners for header updates. read and refresh share one private loader and differ
 * only in the error type raised when no header is available. Every stream is composed with the
 * base interactor's background schedulers.
 */
package ru.gardetra.sbis.knowledge.articlelist.singlearticle.data

import io.reactivex.Observable
import io.reactivex.functions.Function

import java.util.UUID

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.wiki.generated.ArticleController
import ru.gardetra.sbis.wiki.generated.ArticleDetailsHead
import ru.gardetra.sbis.wiki.generated.OnArticleHeadUpdateCallback

/**
 * Реализация взаимодействия с данными при чтении шапки экрана отдельной статьи.
 *
 * @property controller               целевой контроллер статей, для которого поддерживается шапка экрана отдельной статьи.
 * @property mapper                   маппер преобразующий данные в [SingleArticleToolbarVM].
 */
internal class SingleArticleToolbarContentInteractorImpl(
    private val controller: DependencyProvider<ArticleController>,
    private val mapper: Function<ArticleDetailsHead, SingleArticleToolbarVM>
) : BaseInteractor(), SingleArticleToolbarContentInteractor {

    /**
     * The controller is fetched only on subscription, and the resulting Subscription is emitted so
     * the caller can keep it.
     */
    override fun setToolbarUpdateCallback(callback: OnArticleHeadUpdateCallback): Observable<Subscription> {
        return Observable.fromCallable {
            controller.get().onArticleHeadUpdate().subscribe(callback)
        }.compose(getObservableBackgroundSchedulers())
    }

    override fun read(uuid: UUID): Observable<SingleArticleToolbarVM> {
        return read(uuid, refresh = false)
    }

    override fun refresh(uuid: UUID): Observable<SingleArticleToolbarVM> {
        return read(uuid, refresh = true)
    }

    /**
     * A missing header throws LoadDataException: refresh reports NOT_FOUND, while read reports
     * NOT_LOADED_YET, so read(id) for an uncached article fails with NOT_LOADED_YET.
     */
    private fun read(fileId: UUID, refresh: Boolean) =
        Observable.fromCallable {
            controller.get().getDetailsHead(fileId)
                ?: throw LoadDataException(
                    if (refresh) {
                        LoadDataException.Type.NOT_FOUND
                    } else {
                        LoadDataException.Type.NOT_LOADED_YET
                    }
                )
        }
            .map(mapper)
            .compose(getObservableBackgroundSchedulers())
}
