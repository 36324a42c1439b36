/*
 * Reads feed items through the base read command and joins the mapped card with the feed
 * controller's visibility menu, using the repost mapper to combine the two.
 */
package ru.gardetra.sbis.news.data.interactor

import io.reactivex.Observable
import io.reactivex.functions.Function
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.mvp.interactor.crudinterface.CRUDRepository
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadCommand
import ru.gardetra.sbis.news.data.mapper.RepostMapper
import ru.gardetra.sbis.news.ui.newscard.adapter.NewsCardViewModel
import ru.gardetra.sbis.socnet.generated.Feed
import ru.gardetra.sbis.socnet.generated.FeedController

class RepostReadCommand(
    repository: CRUDRepository<Feed>,
    mapper: Function<Feed, NewsCardViewModel>,
    private val controller: DependencyProvider<FeedController>,
    private val repostMapper: RepostMapper
)
    : ReadCommand<NewsCardViewModel, Feed>(repository, mapper) {

    override fun fetch(rawData: Observable<Feed>, refresh: Boolean): Observable<NewsCardViewModel> {

        // The menu is read from the controller on subscription, on the background schedulers the
        // base command supplies.
        val visibilityMenu = Observable
            .fromCallable { controller.get().getVisibilityMenu() }
            .compose(getObservableBackgroundSchedulers())

        // Zip pairs values by position, so with one menu value the result holds at most one card,
        // built by repostMapper.
        return Observable.zip(
            super.fetch(rawData, refresh),
            visibilityMenu,
            repostMapper
        )
    }
}
