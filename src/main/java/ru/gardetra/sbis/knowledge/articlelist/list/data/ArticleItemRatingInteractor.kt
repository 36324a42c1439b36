package ru.gardetra.sbis.knowledge.articlelist.list.data

import io.reactivex.Observable
import ru.gardetra.sbis.socnet_rating.data.model.SocnetRatingData
import ru.gardetra.sbis.wiki.generated.Article

/**
 * Интерактор виджета рейтинга статьи.
 */
interface ArticleItemRatingInteractor {

    /** Обновить данные рейтинга статьи [article]. */
    fun refreshRatingData(ratingData: SocnetRatingData?, article: Article): Observable<SocnetRatingData>

    /** Заменить счётчик комментариев на [counter]; true, если он изменился. */
    fun updateCommentCounter(ratingData: SocnetRatingData, counter: Int): Boolean
}
