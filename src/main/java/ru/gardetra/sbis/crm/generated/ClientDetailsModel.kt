package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Реквизиты клиента в карточке. No caller reads a field of it.
 */
@Keep
class ClientDetailsModel
