package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Тип элементов списка клиентов.
 */
@Keep
enum class ClientListEntityType {
    CLIENT,
    FOLDER
}
