package ru.gardetra.sbis.desktop.working_domain.generated

import androidx.annotation.Keep

/**
 * История подключений к рабочим средам.
 */
@Keep
class ConnectionHistory
