package ru.gardetra.sbis.crypto_operation.features.selection2.features.enter.poa.mvi

import ru.gardetra.sbis.crypto_common.models.Message
import ru.gardetra.sbis.crypto_operation.features.selection2.features.enter.poa.ui.EnterPoaMode

/**
 * Inputs to EnterPoaReducer. Because the interface is sealed, adding a case forces a new branch in
 * the reducer's exhaustive when.
 */
internal sealed interface EnterPoaMessage : Message {
    /** Установить режим. */
    data class ModeChanged(val mode: EnterPoaMode) : EnterPoaMessage

    /** Установить путь к файлу. */
    data class FileUriChanged(val uri: String?) : EnterPoaMessage

    /** Установить признак загрузки. */
    data class LoadingChanged(val isLoading: Boolean) : EnterPoaMessage

    /** Сброс модели на начальное состояние. */
    data object Reset : EnterPoaMessage
}
