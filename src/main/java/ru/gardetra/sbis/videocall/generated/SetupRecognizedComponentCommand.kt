package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

/** Параметры для настройки компонента распознавания */
@Keep
data class SetupRecognizedComponentCommand(
        var callId: UUID,
        var phoneNumber: String = ""
)
