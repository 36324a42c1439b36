package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * Команда открыть селектор фона.
 */
@Keep
data class OpenBackdropSelectorCommand(
    val dummy: Unit? = null
)
