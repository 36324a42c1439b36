/*
 * Builds the ordered item list for the news menu from the model's flags: REACTIONS first when
 * reacting is allowed, then VIEWS always, then REPORT when reporting is allowed; for example
 * canReact=false and canReport=true give [VIEWS, REPORT].
 */
package ru.gardetra.sbis.news.ui.newslist.reaction_menu

import androidx.core.util.Function

/**
 * Маппер [NewsReactionMenuModel] → [NewsReactionMenuItem]
 */
internal class NewsReactionMenuMapper: Function<NewsReactionMenuModel, List<NewsReactionMenuItem>> {
    override fun apply(value: NewsReactionMenuModel): List<NewsReactionMenuItem> {
        return arrayListOf<NewsReactionMenuItem>().apply {
            if (value.canReact) {
                add(NewsReactionMenuItem.REACTIONS)
            }
            add(NewsReactionMenuItem.VIEWS)
            if (value.canReport) {
                add(NewsReactionMenuItem.REPORT)
            }
        }
    }
}
