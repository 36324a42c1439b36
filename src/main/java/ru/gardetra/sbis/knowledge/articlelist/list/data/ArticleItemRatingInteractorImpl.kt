/*
 * Builds refreshed rating data for one article and keeps its comment counter current.
 * refreshRatingData fetches a fresh rating from the RatingController and writes it into the
 * Article. It copies the comment count and the estimation right from the previous SocnetRatingData
 * into the same Article, then passes the Article through ratingDataMapper. updateCommentCounter
 * works on the caller's SocnetRatingData object directly.
 */
package ru.gardetra.sbis.knowledge.articlelist.list.data

import io.reactivex.Observable
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.socnet.generated.Permission
import ru.gardetra.sbis.socnet.generated.RatingController
import ru.gardetra.sbis.socnet_rating.data.mapper.rating.RatingMapper
import ru.gardetra.sbis.socnet_rating.data.model.RatingCounter
import ru.gardetra.sbis.socnet_rating.data.model.RatingType
import ru.gardetra.sbis.socnet_rating.data.model.SocnetRatingData
import ru.gardetra.sbis.wiki.generated.Article

/**
 * Интерактор виджета рейтинга статьи.
 */
internal class ArticleItemRatingInteractorImpl(
    private val controller: DependencyProvider<RatingController>,
    private val ratingDataMapper: RatingMapper<Article>
) : BaseInteractor(), ArticleItemRatingInteractor {

    /**
     * Falls back to 0 when ratingData or its ratingCounter is null.
     */
    private fun getCommentCounter(ratingData: SocnetRatingData?): Int {
        return ratingData?.ratingCounter?.getCounter(RatingType.COMMENT) ?: 0
    }

    override fun refreshRatingData(ratingData: SocnetRatingData?, article: Article): Observable<SocnetRatingData> {
        // fromCallable defers the controller call until subscription, so it runs on the schedulers
        // from getObservableBackgroundSchedulers.
        return Observable.fromCallable {
            // The passed Article is changed in place before mapping.
            article.rating = controller.get().refreshRating(article.counterId)
            article.commentsCount = getCommentCounter(ratingData)
            // Only an explicit true grants READ_WRITE; a null ratingData or false gives NONE.
            article.ratingPermission = if (ratingData?.isCanEstimation == true) Permission.READ_WRITE else Permission.NONE
            article
        }
            .map(ratingDataMapper)
            .compose(getObservableBackgroundSchedulers())
    }

    /**
     * Returns true when the value differs, e.g. old 3 and counter 5 gives true. Equal values, e.g.
     * 3 and 3, return false and leave the data untouched.
     */
    override fun updateCommentCounter(ratingData: SocnetRatingData, counter: Int): Boolean {
        val oldValue = getCommentCounter(ratingData)
        return if (oldValue != counter) {
            ratingData.ratingCounter?.let {
                // Replaces the counter object with a new one instead of editing the existing one.
                ratingData.ratingCounter =  it.createNewCounter(ratingType = RatingType.COMMENT, counter = counter)
            }
            true
        } else {
            false
        }
    }
}
