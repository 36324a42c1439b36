package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * Внутреннее событие - текущий тип отображения экрана звонка изменился.
 */
@Keep
data class DisplayModeChangedEvent(
    var mode: CallScreenDisplayMode = CallScreenDisplayMode.COMPACT
)
