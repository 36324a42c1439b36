package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Данные элемента иерархического списка клиентов. No caller reads a field of it.
 */
@Keep
class ClientListItem
