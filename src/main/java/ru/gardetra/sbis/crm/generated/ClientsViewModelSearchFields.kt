package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Поля элемента списка клиентов, в которых подсвечивается найденное.
 */
@Keep
enum class ClientsViewModelSearchFields
