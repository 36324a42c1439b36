package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep

/**
 * Аргументы фильтра для постраничной навигации
 *
 * @property limit Количество записей на странице
 */
@Keep
data class Navigation(
    var limit: Int = 0
)
