package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * Команда на обновление информации о звонке.
 * @property callUiModel Данные для обновления о звонке.
 */
@Keep
data class UpdateCallCommand(
    var callUiModel: CallUiModel
)
