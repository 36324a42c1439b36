/*
 * Holds an origin UUID and an optional relevant-message UUID; @Parcelize generates the Parcelable
 * code.
 */
package ru.gardetra.sbis.deeplink

import java.util.UUID

import kotlinx.parcelize.Parcelize

@Parcelize
data class OpenSabyGetConversationDeeplinkAction(
    val originUuid: UUID,
    val relevantMessageUuid: UUID? = null
) : ParcelableDeeplinkAction
