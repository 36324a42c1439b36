package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Место показа групп клиента.
 */
@Keep
enum class GetClientGroupMode {
    CLIENT_REGISTRY_CELL,
    CLIENT_CARD,
    DEAL_CARD
}
