/*
 * Fetches a folder's name by its UUID through the knowledge base controller, wrapping the blocking
 * call in an Observable and applying the background schedulers inherited from BaseInteractor.
 */
package ru.gardetra.sbis.knowledge.baselist.folder.data

import io.reactivex.Observable
import java.util.UUID
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseController

/**
 * Имплементация интерактора [KnowledgeBaseFolderInteractor]
 */
class KnowledgeBaseFolderInteractorImpl(
    private val controller: DependencyProvider<KnowledgeBaseController>
) : BaseInteractor(), KnowledgeBaseFolderInteractor {

    override fun getFolderName(folderUuid: UUID): Observable<String?> {
        // fromCallable defers both the controller lookup and the name request until subscription,
        // so each subscriber triggers its own request, which emits once and completes.
        return Observable.fromCallable { controller.get().getCurrentKnowledgeBaseName(folderUuid) }
            .compose(getObservableBackgroundSchedulers())
    }
}
