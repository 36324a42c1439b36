package ru.gardetra.sbis.mobile.tasks.folders.generated

import androidx.annotation.Keep

// Модель синхронизации делегирования с её типом: входящие или исходящие делегирования.
@Keep
data class DelegateDataSyncedModel(
    var type: DelegationSyncType,
    // Описание ошибки синхронизации делегирования.
    var error: DelegateSyncError? = null
)
