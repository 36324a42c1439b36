package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * Событие нажатия на правую кнопку на заголовке экрана
 *
 * [button] нажатая кнопка
 */
@Keep
data class CallScreenTitleRightButtonTappedEvent(
    var button: CallScreenTitleModelRightButton
)
