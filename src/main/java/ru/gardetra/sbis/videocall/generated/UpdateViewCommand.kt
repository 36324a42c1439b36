package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * Команда об обновлении экрана звонка.
 * @property screen Модель экрана звонка.
 */
@Keep
data class UpdateViewCommand(
    var screen: CallScreenViewModel
)
