/*
 * Builds the view and comment counters for a feed entry: views come from the rating, and comments
 * from the comment count when the permission allows.
 */
package ru.gardetra.sbis.news.data.mapper.counter

import ru.gardetra.sbis.news.adapter.item.data.NewsCounterData
import ru.gardetra.sbis.socnet.generated.Feed
import ru.gardetra.sbis.socnet.generated.Permission

/**
 * @see NewsCounterMapper
 */
internal class NewsCounterMapperImpl : NewsCounterMapper {

    override fun invoke(feed: Feed): NewsCounterData {
        val views = feed.rating?.view ?: 0
        // Comments are counted only when the permission lets the user read them. Any other
        // permission, or null, gives 0.
        val comments = if (feed.commentPermission == Permission.READ || feed.commentPermission == Permission.READ_WRITE) {
            feed.commentCount.toInt()
        } else {
            0
        }
        return NewsCounterData(views, comments)
    }
}
