/*
 * Reads a knowledge base's options from the base controller and emits them as a transfer model
 * holding the identifier string, the favorite flag and the URL, through a one-shot Observable.
 */
package ru.gardetra.sbis.knowledge.articlelist.host.data

import io.reactivex.Observable
import java.util.UUID
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.knowledge.baseoptions.data.KnowledgeBaseOptionsTransferModel
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseController

/**
 * Реализация [ArticleHostInteractor].
 *
 * @property baseController контроллер для доступа к базам знаний
 */
internal class ArticleHostInteractorImpl(private val baseController: DependencyProvider<KnowledgeBaseController>): BaseInteractor(), ArticleHostInteractor {

    override fun getKnowledgeOptionsModel(uuid: UUID): Observable<KnowledgeBaseOptionsTransferModel> {
        return Observable
            .create<KnowledgeBaseOptionsTransferModel> {
                if (!it.isDisposed) {
                    val options = baseController.get().read(uuid)
                    // A null read result emits nothing, so subscribers may see the stream complete
                    // with no item.
                    if (options != null && !it.isDisposed) {
                        it.onNext(KnowledgeBaseOptionsTransferModel(uuid.toString(), options.isFavorited, options.url))
                    }
                }
                // Completes even when disposed or nothing was read, so at most one item is ever
                // emitted.
                it.onComplete()
            }
            .compose(getObservableBackgroundSchedulers())
    }
}
