/*
 * Internal store message; its only case changes the spoiler flag.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.poas.mvi

import ru.gardetra.sbis.crypto_common.models.Message

internal sealed interface PoasListMessage: Message {

    object ToggleSpoiler: PoasListMessage
}
