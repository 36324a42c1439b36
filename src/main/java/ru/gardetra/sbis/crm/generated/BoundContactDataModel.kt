package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Связанные контактные данные. No caller reads a field of it.
 */
@Keep
class BoundContactDataModel
