package ru.gardetra.sbis.mobile.tasks.folders.generated

import androidx.annotation.Keep

// Ошибка синхронизации делегирования.
@Keep
data class DelegateSyncError(
    // Сообщение об ошибке для пользователя.
    var userMessage: String = ""
)
