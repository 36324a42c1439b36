package ru.gardetra.business.card.mobile.generated

import androidx.annotation.Keep

/**
 * Ссылка
 *
 * @property title название сайта.
 * @property url ссылка.
 */
@Keep
data class BusinessCardLink(
    var title: String? = null,
    var url: String = "") {
}
