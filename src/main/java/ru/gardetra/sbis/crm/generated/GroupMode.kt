/*
 * Enum selecting whether groups show as a collection or in a card.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Режим списка групп.
 */
@Keep
enum class GroupMode {
    TAG_COLLECTION,
    CLIENT_CARD
}
