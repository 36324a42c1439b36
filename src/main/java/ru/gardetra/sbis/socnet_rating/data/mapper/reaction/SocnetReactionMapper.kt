package ru.gardetra.sbis.socnet_rating.data.mapper.reaction

import ru.gardetra.sbis.socnet_rating.data.model.SocnetReactionData

/**
 * Интерфейс мапперов к [SocnetReactionData].
 *
 * @param T тип данных постов/элементов комментирования.
 */
interface SocnetReactionMapper<in T> : (T) -> SocnetReactionData
