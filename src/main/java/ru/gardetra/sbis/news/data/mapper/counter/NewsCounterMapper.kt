package ru.gardetra.sbis.news.data.mapper.counter

import ru.gardetra.sbis.news.adapter.item.data.NewsCounterData
import ru.gardetra.sbis.socnet.generated.Feed

/**
 * Интерфейс вычисления данных счетчика для ленты.
 */
interface NewsCounterMapper : (Feed) -> NewsCounterData
