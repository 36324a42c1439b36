package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep
import java.util.UUID

/** Требуется настройка биометрии для пользователя. */
@Keep
data class BiometrySetupRequired(
        var userUuid: UUID
        )
