package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Результат отправки клиента в облако. No caller reads a field of it.
 */
@Keep
class ClientPushResult
