/*
 * Declares the closed set of Event values that the power-of-attorney entry screen can emit, each
 * carrying only the data its action needs.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.enter.poa.mvi

import ru.gardetra.sbis.crypto_common.models.Event
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData
import ru.gardetra.sbis.cryptography.generated.PowerOfAttorney

/** События экрана ввода доверенности **/
internal sealed interface EnterPoaEvent : Event {

    /**
     * A plain class rather than a data class, so two instances compare by identity, not by uri and
     * byte content.
     */
    class FilePicked(
        val uri: String,
        val bytes: ByteArray
    ) : EnterPoaEvent

    data class FilePickFailed(
        val messageData: MessageData? = null
    ) : EnterPoaEvent

    data class SetIdClicked(
        val id: String
    ) : EnterPoaEvent

    data class PoaClicked(
        val poa: PowerOfAttorney
    ) : EnterPoaEvent

    data class PoaDetailsClicked(
        val poa: PowerOfAttorney
    ) : EnterPoaEvent

    data object EnterIdClicked : EnterPoaEvent

    data object UploadFileClicked : EnterPoaEvent
}
