/*
 * Supplies the shared rating mapper with an article's counter id, rating and rating permission,
 * and adds the article's comment count as an extra counter. Whether an article has rating data is
 * decided from the base content fixed at construction, so the answer is the same for every article
 * in one list.
 */
package ru.gardetra.sbis.knowledge.articlelist.list.data.mapper

import java.util.UUID

import ru.gardetra.sbis.info_decl.knowledge_ui.KnowledgeBaseContent
import ru.gardetra.sbis.socnet.generated.Permission
import ru.gardetra.sbis.socnet.generated.Rating
import ru.gardetra.sbis.socnet_rating.data.mapper.rating.RatingDataProvider
import ru.gardetra.sbis.socnet_rating.data.model.RatingCounter
import ru.gardetra.sbis.socnet_rating.data.model.RatingType
import ru.gardetra.sbis.wiki.generated.Article

/**
 * Класс для настройки блока рейтинга статьи для списка доступных статей.
 * @property baseContent определяет должен ли быть блок с рейтингом отображаться
 */
internal class ArticleRatingDataProvider(
    private val baseContent: KnowledgeBaseContent
) : RatingDataProvider<Article> {

    override val anchorTagPrefix: String = "ARTICLE_LIST_RATING_BLOCK_TAG"

    override fun getRatingUuid(data: Article): UUID = data.counterId
    override fun getRating(data: Article): Rating? = data.rating
    override fun getRatingPermission(data: Article): Permission = data.ratingPermission
    /**
     * The article itself is ignored: every article has rating data when baseContent is Wiki and
     * none otherwise.
     */
    override fun hasRatingData(data: Article): Boolean = baseContent == KnowledgeBaseContent.Wiki
    override fun considerViews(): Boolean = false

    override fun decorateRatingCounter(data: Article, ratingCounter: RatingCounter) {
        // The default decoration runs first, and the comment counter is then added on top of
        // whatever it set up.
        super.decorateRatingCounter(data, ratingCounter)
        ratingCounter.addCounter(RatingType.COMMENT, data.commentsCount)
    }
}
