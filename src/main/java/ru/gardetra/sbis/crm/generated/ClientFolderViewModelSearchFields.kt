package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Поля папки клиентов, в которых подсвечивается найденное.
 */
@Keep
enum class ClientFolderViewModelSearchFields {
    NAME
}
