package ru.gardetra.sbis.news.data.mapper

import ru.gardetra.sbis.news.data.model.MenuOptionNewsAction
import ru.gardetra.sbis.socnet.generated.Feed

/**
 * Маппер действий над новостью в пункты меню.
 */
interface FeedActionsMapper {

    /**
     * Преобразовать действия новости [feed] в упорядоченный список пунктов меню.
     */
    fun apply(feed: Feed): List<MenuOptionNewsAction>
}
