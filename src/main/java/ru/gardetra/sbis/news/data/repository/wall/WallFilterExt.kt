package ru.gardetra.sbis.news.data.repository.wall

import ru.gardetra.sbis.socnet.generated.WallFilter

/**
 * Данные запроса ленты событий.
 *
 * @property source Фильтр запроса ленты событий.
 * @property limited Запрашивать на один элемент больше, чтобы определить наличие следующих данных.
 */
internal data class WallFilterExt(
        val source: WallFilter,
        val limited: Boolean = false
)
