package ru.gardetra.sbis.news.data.counter

import ru.gardetra.sbis.counter_provider.AbstractCounterProvider
import ru.gardetra.sbis.info_decl.news.NewsCounterModel

/**
 * Поставщик счётчика непрочитанных новостей.
 */
class NewsCounterProvider(
    repository: NewsCounterRepository
) : AbstractCounterProvider<NewsCounterModel, NewsCounterRepository>(repository)
