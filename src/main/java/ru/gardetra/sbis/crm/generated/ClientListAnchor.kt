package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Якорь страницы списка клиентов. No caller reads a field of it.
 */
@Keep
class ClientListAnchor
