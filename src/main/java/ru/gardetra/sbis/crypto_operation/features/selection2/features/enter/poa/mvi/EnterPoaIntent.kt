/*
 * Declares the closed set of Intent values for the same screen; most mirror an EnterPoaEvent
 * one-to-one with matching fields, while HandleResetRequest has no event counterpart.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.enter.poa.mvi

import ru.gardetra.sbis.crypto_common.models.Intent
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData
import ru.gardetra.sbis.cryptography.generated.PowerOfAttorney

/** Намерения экрана ввода доверенности **/
internal sealed interface EnterPoaIntent : Intent {
    data object HandleResetRequest : EnterPoaIntent

    data class HandleSetIdClick(
        val id: String
    ) : EnterPoaIntent

    data class HandlePoaClick(
        val poa: PowerOfAttorney
    ) : EnterPoaIntent

    /**
     * A plain class like FilePicked, so equality is by identity and the byte array is never
     * compared by content.
     */
    class HandleFilePick(
        val uri: String,
        val bytes: ByteArray
    ) : EnterPoaIntent

    data class HandleFilePickFail(
        val messageData: MessageData? = null
    ) : EnterPoaIntent

    data object HandleUploadFileClick : EnterPoaIntent

    data object HandleEnterIdClick : EnterPoaIntent

    data class HandlePoaDetailsClick(
        val poa: PowerOfAttorney
    ) : EnterPoaIntent
}
