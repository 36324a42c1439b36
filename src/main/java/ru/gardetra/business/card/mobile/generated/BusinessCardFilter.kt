package ru.gardetra.business.card.mobile.generated

import androidx.annotation.Keep

/**
 * Фильтр бизнес карт
 *
 */
@Keep
data class BusinessCardFilter(
    val dummy: Unit? = null) {
}
