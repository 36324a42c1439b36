package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/** Показать диалог открытия звонка в браузере */
@Keep
data class ShowOpenInBrowserDialogCommand(
        var callUrl: String = ""
)
