package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Параметры создания связанных контактных данных. No caller reads a field of it.
 */
@Keep
class BoundCdInfo
