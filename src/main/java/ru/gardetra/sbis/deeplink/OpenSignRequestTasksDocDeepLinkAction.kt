/*
 * Holds a document UUID, type and title plus an optional docUrl that defaults to null.
 */
package ru.gardetra.sbis.deeplink

import java.util.UUID

data class OpenSignRequestTasksDocDeepLinkAction(
    val docUuid: UUID,
    val docType: String,
    val docUrl: String? = null,
    val docTitle: String
): SerializableDeeplinkAction
