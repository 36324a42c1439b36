package ru.gardetra.sbis.platform

import androidx.annotation.Keep

import ru.gardetra.sbis.platform.generated.UiDiskInfoProvider

/**
 * Реализация поставщика сведений о диске для UI-фреймворка, регистрируется в [Initializer].
 */
@Keep
class DiskInfoProviderImpl : UiDiskInfoProvider
