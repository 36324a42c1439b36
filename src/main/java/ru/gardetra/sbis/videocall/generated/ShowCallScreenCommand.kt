package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/** Показать экран звонка */
@Keep
data class ShowCallScreenCommand(
        var screen: ru.gardetra.sbis.videocall.generated.CallScreenViewModel
)
