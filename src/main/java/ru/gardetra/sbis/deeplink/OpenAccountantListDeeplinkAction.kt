/*
 * Serializable deeplink action carrying an optional organization UUID, id and name, all null by
 * default.
 */
package ru.gardetra.sbis.deeplink

import java.util.UUID

data class OpenAccountantListDeeplinkAction(
    val organizationUuid: UUID? = null,
    val organizationId: Int? = null,
    val organizationName: String? = null,
) : SerializableDeeplinkAction
