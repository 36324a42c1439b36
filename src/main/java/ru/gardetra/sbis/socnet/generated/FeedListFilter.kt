package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 * Фильтр ленты.
 */
@Keep
class FeedListFilter
