/*
 * Supplies header data for the article list host. With no folder it streams the knowledge base
 * header and re-reads it from the base controller on each update event. With a folder it emits one
 * header built from the article name. The base stream registers for updates when subscribed and
 * disables that registration on dispose.
 */
package ru.gardetra.sbis.knowledge.articlelist.host.data

import androidx.annotation.WorkerThread
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.util.UUID
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.socnet.generated.Permission
import ru.gardetra.sbis.wiki.generated.ArticleController
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseController
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseHeaderData
import ru.gardetra.sbis.common.rx.subscribe.SafeObservableOnSubscribe
import ru.gardetra.sbis.wiki.generated.OnKbUpdateCallback

/**
 * Реализация [KnowledgeBaseHeaderDataProvider].
 *
 * @property baseController контроллер для доступа к базам знаний
 * @property articleController контроллер для доступа к статьям и папкам
 */
internal class KnowledgeBaseHeaderDataProviderImpl(
    private val baseController: DependencyProvider<KnowledgeBaseController>,
    private val articleController: DependencyProvider<ArticleController>
): BaseInteractor(), KnowledgeBaseHeaderDataProvider {

    override fun getKnowledgeBaseHeaderData(uuid: UUID, folderUuid: UUID?): Observable<KnowledgeBaseHeaderData> {
        // A null folderUuid selects the live base header, while a given folder ignores uuid
        // entirely.
        return if (folderUuid == null) getKnowledgeBaseHeaderObservable(uuid) else getFolderHeaderObservable(folderUuid)
    }

    /*
        Получить данные для шапки папки.
     */
    private fun getFolderHeaderObservable(folderUuid: UUID): Observable<KnowledgeBaseHeaderData> {
        return Observable.fromCallable {
            // A missing article name becomes an empty title.
            articleController.get().getArticleName(folderUuid) ?: ""
        }.map {
            // Folder headers are always built with Permission.READ.
            KnowledgeBaseHeaderData(it, Permission.READ)
        }.compose(getObservableBackgroundSchedulers())
    }

    /*
        Получить данные для шапки БЗ.
     */
    private fun getKnowledgeBaseHeaderObservable(baseUuid: UUID): Observable<KnowledgeBaseHeaderData> {
        // Captured by both the subscribe body and the dispose handler, so the update registration
        // can be disabled when the stream is disposed.
        var subscription: Subscription? = null

        return Observable.create(object : SafeObservableOnSubscribe<KnowledgeBaseHeaderData>() {

            override fun process(emitter: ObservableEmitter<KnowledgeBaseHeaderData>) {
                subscription = baseController.get().onKbUpdate(baseUuid)
                    .subscribe(object : OnKbUpdateCallback() {
                        override fun onEvent(params: HashMap<String, String>) {
                            dispatchHeaderData(baseUuid, emitter)
                        }
                    })
                // The current header is emitted only after the update callback is registered, so a
                // change made between the two steps still triggers a re-read.
                dispatchHeaderData(baseUuid, emitter)
            }
        }).doOnDispose {
            subscription?.disable()
            subscription = null
        }.compose(getObservableBackgroundSchedulers())
    }
    
    @WorkerThread
    private fun dispatchHeaderData(baseUuid: UUID, emitter: ObservableEmitter<KnowledgeBaseHeaderData>) {
        // Skips the read once disposed, and a null header emits nothing while leaving the stream
        // open.
        if (!emitter.isDisposed) {
            val headerData = baseController.get().getHeaderData(baseUuid)
            if (headerData != null) {
                emitter.onNext(headerData)
            }
        }
    }
}
