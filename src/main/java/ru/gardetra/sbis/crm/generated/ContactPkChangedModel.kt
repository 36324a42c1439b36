package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Смена локального ключа контактных данных. No caller reads a field of it.
 */
@Keep
class ContactPkChangedModel
