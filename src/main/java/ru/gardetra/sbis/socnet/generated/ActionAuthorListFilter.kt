package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 * Фильтр списка авторов действий рейтинга.
 */
@Keep
class ActionAuthorListFilter
