/*
 * Fetches the actions available for an article and changes its favourite flag through the article
 * controller. Each call runs on the base interactor's background schedulers. The options come from
 * the controller's actions, passed one by one through the mapper.
 */
package ru.gardetra.sbis.knowledge.articleoptions.data

import io.reactivex.Completable
import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.wiki.generated.ArticleController

/** @SelfDocumented */
internal class ArticleOptionsInteractorImpl(
    private val controller: DependencyProvider<ArticleController>,
    private val articleOptionsMapper: ArticleOptionsMapper
): BaseInteractor(), ArticleOptionsInteractor {

    /**
     * The controller call sits inside fromCallable, so it runs only on subscription and on the
     * background scheduler.
     */
    override fun getActions(fileId: UUID): Single<List<ArticleOption>> = Single
        .fromCallable { controller.get().getActions(fileId) }
        .map { actions ->
            val options = mutableListOf<ArticleOption>()
            // Actions the mapper turns into null are skipped. For example, three actions with one
            // unmapped kind give two options.
            actions.forEach { action -> articleOptionsMapper.apply(action)?.let { options.add(it) } }
            options
        }
        .compose(getSingleBackgroundSchedulers())

    /**
     * Completes once setFavorited returns. An exception it throws reaches the subscriber as an
     * error.
     */
    override fun changeFavorite(uuid: UUID, favorite: Boolean): Completable = Completable
        .fromAction { controller.get().setFavorited(uuid, favorite) }
        .compose(completableBackgroundSchedulers)
}
