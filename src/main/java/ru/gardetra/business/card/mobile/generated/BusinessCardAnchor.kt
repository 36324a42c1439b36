package ru.gardetra.business.card.mobile.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Якорь для пагинации бизнес карт.
 *
 * @property uuid идентификатор якоря.
 */
@Keep
data class BusinessCardAnchor(
    var uuid: UUID) {
}
