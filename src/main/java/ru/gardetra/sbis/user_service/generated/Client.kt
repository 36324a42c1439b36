package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep

/**
 * Клиент (организация). No caller reads a field of it.
 */
@Keep
class Client
