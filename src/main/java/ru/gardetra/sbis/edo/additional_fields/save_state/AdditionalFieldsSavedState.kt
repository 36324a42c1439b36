package ru.gardetra.sbis.edo.additional_fields.save_state

import java.util.UUID

/**
 * Сохранённое состояние полей: значения по идентификаторам полей; для неизменённых полей -
 * признак [UNCHANGED_VALUE].
 */
data class AdditionalFieldsSavedState(val values: Map<UUID, Any?>)
