package ru.gardetra.sbis.news.data.mapper

import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsToolbarVM
import ru.gardetra.sbis.socnet.generated.Feed

/**
 * Маппер шапки карточки новости.
 */
interface NewsCardToolbarMapper {

    /**
     * Создать модель шапки новости [feed].
     */
    fun apply(feed: Feed): NewsToolbarVM
}
