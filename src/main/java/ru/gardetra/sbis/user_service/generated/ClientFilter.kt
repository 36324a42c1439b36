package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep

/**
 * Фильтр клиентов. No caller reads a field of it.
 */
@Keep
class ClientFilter
