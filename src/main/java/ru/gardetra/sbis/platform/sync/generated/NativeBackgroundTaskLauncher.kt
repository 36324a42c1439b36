package ru.gardetra.sbis.platform.sync.generated

import androidx.annotation.Keep

/**
 * Запуск фоновой задачи платформы, реализуется на стороне Kotlin и регистрируется в [IosBackgroundTaskController]
 */
@Keep
public interface NativeBackgroundTaskLauncher
