package ru.gardetra.sbis.docface.generated

import androidx.annotation.Keep

/**
 * Данные события обновления лиц. No caller reads a field of it.
 */
@Keep
class EventPayload
