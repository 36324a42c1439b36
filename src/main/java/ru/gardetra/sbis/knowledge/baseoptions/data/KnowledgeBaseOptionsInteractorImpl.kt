/*
 * Turns a favorite-flag change for a knowledge base into a Completable that, once subscribed,
 * takes the controller from its provider and calls setFavorited, with
 * completableBackgroundSchedulers composed onto it.
 */
package ru.gardetra.sbis.knowledge.baseoptions.data

import io.reactivex.Completable
import java.util.UUID
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseController

/**
 * Реализация интерактора [KnowledgeBaseOptionsInteractor].
 */
internal class KnowledgeBaseOptionsInteractorImpl(
    private val controller: DependencyProvider<KnowledgeBaseController>
) : BaseInteractor(), KnowledgeBaseOptionsInteractor {

    public override fun changeFavorite(uuid: UUID, favorite: Boolean): Completable {
        return Completable.fromAction { controller.get().setFavorited(uuid, favorite) }
            .compose(completableBackgroundSchedulers)
    }
}
