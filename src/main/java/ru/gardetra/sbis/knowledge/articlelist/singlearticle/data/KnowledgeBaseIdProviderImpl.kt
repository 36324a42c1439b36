/*
 * Looks up the knowledge base UUID for an article UUID by querying the article controller once per
 * subscription. It emits at most one value and then completes. The work runs on the background
 * schedulers provided by BaseInteractor.
 */
package ru.gardetra.sbis.knowledge.articlelist.singlearticle.data

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import java.util.UUID

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.rx.subscribe.SafeObservableOnSubscribe
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.wiki.generated.ArticleController

import timber.log.Timber

/**
 * Реализация [KnowledgeBaseIdProvider].
 *
 * @see KnowledgeBaseIdProvider
 *
 * @property controller Controller для получения uuid базы знаний по uuid статьи.
 */
internal class KnowledgeBaseIdProviderImpl(private val controller: DependencyProvider<ArticleController>) :
    BaseInteractor(),
    KnowledgeBaseIdProvider {

    override fun getKnowledgeBaseIdByArticleId(fileId: UUID): Observable<UUID> {
        return Observable.create(object : SafeObservableOnSubscribe<UUID>() {
            override fun process(e: ObservableEmitter<UUID>) {
                if (!e.isDisposed) {
                    // When the controller returns null, the failure is only logged and the stream
                    // completes empty, so subscribers receive neither a value nor an error.
                    controller.get().getKnowledgeBaseId(fileId)?.let {
                        e.onNext(it)
                    } ?: Timber.e(IllegalStateException("Failed to load knowledge base uuid from cache"))
                    e.onComplete()
                }
            }
        }).compose(getObservableBackgroundSchedulers())
    }
}
