/*
 * Reads crypto signature request metadata from a JsonViewModel, treating a missing or empty value
 * as null.
 */
package ru.gardetra.sbis.notification_ui.contract.action.button

import java.util.UUID

import ru.gardetra.sbis.common.data.model.JsonViewModel

/**
 * Ключи метаданных заявки на криптоподпись.
 */
private const val IMPRINT_KEY = "imprint"
private const val PETITION_UUID_KEY = "petitionUuid"

/**
 * См. [IMPRINT_KEY].
 */
internal fun JsonViewModel.getImprint(): String? {
    return getAsStringNonEmpty(IMPRINT_KEY)
}

/**
 * См. [PETITION_UUID_KEY].
 */
internal fun JsonViewModel.getPetitionUuid(): UUID? {
    // A non-empty value that is not a valid UUID makes UUID.fromString throw
    // IllegalArgumentException instead of returning null.
    return getAsStringNonEmpty(PETITION_UUID_KEY)?.run { UUID.fromString(this) }
}
