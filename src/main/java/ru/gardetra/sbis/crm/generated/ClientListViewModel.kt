package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Элемент списка клиентов. No caller reads a field of it.
 */
@Keep
class ClientListViewModel
