package ru.gardetra.sbis.client_activities.generated

import androidx.annotation.Keep

/**
 * Фильтр активностей клиента по типу.
 */
@Keep
enum class ClientActivityTypeFilter {
    ALL
}
