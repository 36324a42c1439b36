/*
 * Defines the one-shot labels the Poa entry store emits for its host to act on: opening a file
 * picker, opening a details view by url and title, delivering a selection result, pushing updated
 * Poas for a certificate thumbprint, or showing a message.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.enter.poa.mvi

import ru.gardetra.sbis.crypto_common.models.Label
import ru.gardetra.sbis.crypto_common.models.Thumbprint
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData
import ru.gardetra.sbis.crypto_operation.features.selection2.base.PoasData
import ru.gardetra.sbis.crypto_operation.features.selection2.base.SelectionResult

/**
 * Sealed, so a when over these labels in a consumer can be exhaustive without an else branch.
 */
internal sealed interface EnterPoaLabel : Label {
    /** Открыть выбор файла. */
    data object OpenFilePicker : EnterPoaLabel

    /** Открыть просмотр полномочий. */
    data class OpenPoaDetails(
        val url: String,
        val title: String,
    ) : EnterPoaLabel

    /** Установить результат. */
    data class SetResult(val result: SelectionResult) : EnterPoaLabel

    /** Обновить полномочия для сертификата. */
    data class UpdatePoas(
        val thumbprint: Thumbprint,
        val poas: PoasData,
    ) : EnterPoaLabel

    /** Показать сообщение. */
    data class ShowMessage(val messageData: MessageData) : EnterPoaLabel
}
