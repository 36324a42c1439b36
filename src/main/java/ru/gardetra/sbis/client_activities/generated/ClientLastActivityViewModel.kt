package ru.gardetra.sbis.client_activities.generated

import androidx.annotation.Keep

/**
 * Последняя активность клиента.
 */
@Keep
class ClientLastActivityViewModel
