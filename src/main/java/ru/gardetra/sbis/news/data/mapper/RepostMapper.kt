package ru.gardetra.sbis.news.data.mapper

import io.reactivex.functions.BiFunction
import ru.gardetra.sbis.news.ui.newscard.adapter.NewsCardViewModel
import ru.gardetra.sbis.socnet.generated.VisibilityItem

/**
 * Маппер карточки новости в карточку конструктора репоста с меню областей видимости.
 */
interface RepostMapper : BiFunction<NewsCardViewModel, ArrayList<VisibilityItem>, NewsCardViewModel>
