package ru.gardetra.sbis.diskmobile.generated

import androidx.annotation.Keep

/**
 * Обработчик внешнего хранилища, передаваемый контроллеру. No caller implements a member of it.
 */
@Keep
abstract class DeviceStorageHandler
