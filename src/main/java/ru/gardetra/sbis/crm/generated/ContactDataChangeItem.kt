package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Изменение контактных данных. No caller reads a field of it.
 */
@Keep
class ContactDataChangeItem
