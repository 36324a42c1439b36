package ru.gardetra.sbis.client_activities.generated

import androidx.annotation.Keep

/**
 * Разделитель в списке активностей клиента.
 */
@Keep
class ClientActivitySeparator
